/*
 * Keeps the signed-in user and auth token in process-wide static state. A state flow holds the
 * current user, where null means logged out, and lazily created user-info and auth flows are
 * exposed read-only. handleResponseUser copies the X-Auth-Uat header into the static token, the
 * shared request headers and stored config, then persists the user as JSON. It does not update
 * userStateFlow, so callers must call setUserState separately for isLoggedIn to change.
 */
package unnamed;

import android.content.SharedPreferences;

import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import kotlin.Result;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class UserSessionStore {

   public static final MutableStateFlow userStateFlow;
   public static final LazyValue userInfoLazy;
   public static final StateFlow userInfoStore;
   public static final LazyValue authLazy;
   public static final SharedFlow authStore;
   public static String authUatToken;


   static {
      userStateFlow = StateFlowKt.MutableStateFlow(null);
      userInfoLazy = LazyFactory.of(new StoreInitializer((byte)0));
      // Forces the lazy value during class initialization, so userInfoLazy must already be
      // assigned above; the same order holds for the auth pair.
      userInfoStore = FlowKt.asStateFlow(getUserInfoProvider());
      authLazy = LazyFactory.of(new StoreInitializer((byte)1));
      authStore = FlowKt.asSharedFlow(getAuthProvider());
   }

   public static ListingResponse getUserState() {
      // Returns null when no user is set, which isLoggedIn relies on.
      return (ListingResponse)userStateFlow.getValue();
   }

   public static MutableStateFlow getUserInfoProvider() {
      return (MutableStateFlow)userInfoLazy.getValue();
   }

   public static MutableSharedFlow getAuthProvider() {
      return (MutableSharedFlow)authLazy.getValue();
   }

   public static ListingResponse handleResponseUser(ApiResult response) {
      if(response != null) {
         HttpResponse rawResponse = response.getResponse();
         if(rawResponse != null) {
            Headers headers = rawResponse.getHeaders();
            if(headers != null) {
               String token = headers.get("X-Auth-Uat");
               // The token is applied only when the header is present, so a response without it
               // keeps the previous token everywhere.
               if(token != null) {
                  authUatToken = token;
                  ApiContext context = ApiContext.INSTANCE;
                  context.headers.put("X-Auth-Uat", token);
                  EnvConfig.putString("auth", token);
               }
            }
         }
      }

      if(response != null) {
         // A response without data returns null, even if a token was taken from its headers.
         ListingResponse user = (ListingResponse)response.getData();
         if(user != null) {
            saveUserInfo(user);
            return user;
         }
      }

      return null;
   }

   public static boolean isLoggedIn() {
      return getUserState() != null;
   }

   public static void saveUserInfo(ListingResponse user) {
      if(user != null) {
         SharedPreferences preferences = EnvConfig.INSTANCE.getPreferences();
         Object encoded;
         try {
            Json codec = ResponseCodec.Companion.getDefault().getJson();
            encoded = codec.encodeToString((SerializationStrategy)ListingResponse.Companion.serializer(), user);
         } catch (Throwable e) {
            // Encoding failures are caught and turned into a failure result instead of being
            // thrown.
            encoded = ResultKt.createFailure(e);
         }

         // A failed encoding passes null under userinfo rather than the error.
         EnvConfig.putString("userinfo", (String)(encoded instanceof Result.Failure ? null : encoded));
      }
   }

   public static void setUserState(ListingResponse user) {
      userStateFlow.setValue(user);
   }
}
