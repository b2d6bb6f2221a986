package unnamed;

import android.content.SharedPreferences;

/**
 * Static session state. userStateFlow starts as null, which isLoggedIn treats as logged out.
 */
public final class UserSessionStore {

   public static final ObservableState userStateFlow;
   public static final LazyValue userInfoLazy;
   public static final StateFlowHolder userInfoStore;
   public static final LazyValue authLazy;
   public static final SharedState authStore;
   public static String authUatToken;


   static {
      userStateFlow = StateFactory.create(null);
      userInfoLazy = LazyFactory.of(new StoreInitializer((byte)0));
      // Calling the getter here forces the lazy provider to be created during class
      // initialization, not on first use.
      userInfoStore = StateAdapters.readOnlyState(getUserInfoProvider());
      authLazy = LazyFactory.of(new StoreInitializer((byte)1));
      authStore = StateAdapters.readOnlySharedState(getAuthProvider());
   }

   public static ListingResponse getUserState() {
      return (ListingResponse)userStateFlow.getValue();
   }

   public static MutableStateHolder getUserInfoProvider() {
      return (MutableStateHolder)userInfoLazy.getValue();
   }

   public static MutableSharedState getAuthProvider() {
      return (MutableSharedState)authLazy.getValue();
   }

   /**
    * When an X-Auth-Uat header is present, the token is stored in the static field, the shared
    * request headers and FlagStore under "auth". The body is saved even without a token. A null
    * response or body returns null.
    */
   public static ListingResponse handleResponseUser(ApiResult response) {
      if(response != null) {
         RawHttpResponse rawResponse = response.rawResponse;
         if(rawResponse != null) {
            HeaderSet headers = rawResponse.headers();
            if(headers != null) {
               String token = headers.get("X-Auth-Uat");
               if(token != null) {
                  authUatToken = token;
                  ApiContext context = ApiContext.INSTANCE;
                  context.headers.put("X-Auth-Uat", token);
                  FlagStore.putString("auth", token);
               }
            }
         }
      }

      if(response != null) {
         ListingResponse user = (ListingResponse)response.body;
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
         SharedPreferences preferences = FlagStore.preferences;
         Object encoded;
         try {
            JsonCodec codec = JsonCodecProvider.instance;
            encoded = codec.encode((EncodingStrategy)ListingResponse.Companion.serializer(), user);
         } catch (Throwable e) {
            // An encoding failure is caught, and null is stored under "userinfo" instead of
            // throwing.
            encoded = new ResultFailure(e);
         }

         // Saving does not touch userStateFlow. isLoggedIn changes only through setUserState.
         FlagStore.putString("userinfo", (String)(encoded instanceof ResultFailure ? null : encoded));
      }
   }

   public static void setUserState(ListingResponse user) {
      userStateFlow.setValue(user);
   }
}
