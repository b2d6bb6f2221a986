/*
 * Starts a Facebook read-permission login as soon as the activity is created and routes the result
 * back through request-code handlers. onCreate first clears the current credential, identity token
 * and profile. It then registers a LoginResultHandler in this activity's registry and builds a
 * LoginRequest with a random nonce, a code verifier and its challenge. After logging a start
 * event, it adds a PendingLoginHandler to the shared static table and launches FacebookActivity
 * for a result. onActivityResult sends the reply to the instance handler first and to the static
 * handler only when no instance handler is registered for that code.
 */
package com.minebex.spotapp.share;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.facebook.FacebookActivity;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccessCredential;
import unnamed.ActivityResultHandler;
import unnamed.BaseActivity;
import unnamed.CallbackRegistry;
import unnamed.CharSpan;
import unnamed.CodeChallengeUtils;
import unnamed.CollectionUtils;
import unnamed.CredentialStore;
import unnamed.EnumNames;
import unnamed.ErrorReporter;
import unnamed.ExceptionReporter;
import unnamed.IconResolver;
import unnamed.IdentityTokenStore;
import unnamed.InitChecker;
import unnamed.Logger4;
import unnamed.LoggerProvider;
import unnamed.LoginBundles;
import unnamed.LoginController;
import unnamed.LoginControllerCompanion;
import unnamed.LoginEventLogger;
import unnamed.LoginRequest;
import unnamed.LoginResultHandler;
import unnamed.MiscUtils;
import unnamed.MultiTypeHolder;
import unnamed.PendingLoginHandler;
import unnamed.ProfilingContext;
import unnamed.RequestCodeOffsets;
import unnamed.SdkException;
import unnamed.StringUtils2;
import unnamed.UserProfileStore;

public final class FacebookLoginActivity extends BaseActivity {
    /**
     * Holds per-activity result handlers keyed by request code. onCreate puts the login handler
     * here, so onActivityResult finds it before it looks in the shared static table.
     */
    public final CallbackRegistry callbackManager = new CallbackRegistry();

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // The instance registry is checked first. The static table is read only when no instance
        // handler exists for this request code.
        ActivityResultHandler handler = (ActivityResultHandler) this.callbackManager.callbacks.get(i);
        if (handler != null) {
            handler.handleResult(i2, intent);
        } else {
            ActivityResultHandler staticHandler;
            // The static table is shared across instances, so it is read under the same lock that
            // onCreate holds while writing it.
            synchronized (CallbackRegistry.lock) {
                staticHandler = (ActivityResultHandler) CallbackRegistry.staticCallbacks.get(i);
            }
            if (staticHandler != null) {
                staticHandler.handleResult(i2, intent);
            }
        }
        // Called after dispatch in every case, including when no handler matched.
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final MultiTypeHolder multiTypeHolder = new MultiTypeHolder(this, (byte) 14);
        LoginControllerCompanion companion = LoginController.instance;
        LoginController sessionState = companion.getSessionState();
        Date date = AccessCredential.defaultExpiration;
        // Clears the current credential, identity token and profile, and turns off
        // express_login_allowed, so each launch starts signed out. apply() writes the preference
        // asynchronously.
        CredentialStore.holder.getInstance().setCurrent(null, true);
        IdentityTokenStore.setCurrent(null);
        UserProfileStore.holder.getInstance().setCurrent(null, true);
        SharedPreferences.Editor edit = sessionState.preferences.edit();
        edit.putBoolean("express_login_allowed", false);
        edit.apply();
        LoginController sessionState2 = companion.getSessionState();
        CallbackRegistry registry = this.callbackManager;
        if (registry == null) {
            ErrorReporter.report("Unexpected CallbackManager, please use the provided Factory.");
        } else {
            // The request code from RequestCodeOffsets.toZeroBasedIndex(1) is also used for the
            // static handler, the logged request_code and startActivityForResult. All of them must
            // match, or onActivityResult will find no handler.
            int zeroBasedIndex = RequestCodeOffsets.toZeroBasedIndex(1);
            LoginResultHandler resultHandler = new LoginResultHandler(sessionState2, multiTypeHolder);
            Integer valueOf = Integer.valueOf(zeroBasedIndex);
            registry.callbacks.put(valueOf, resultHandler);
            LoginController sessionState3 = companion.getSessionState();
            // These are read permissions. The loop throws SdkException before any request is built
            // if one of them counts as a publish permission.
            ArrayList asList = CollectionUtils.asList(new String[]{"public_profile", "email"});
            Iterator it = asList.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                LoginControllerCompanion companion2 = LoginController.instance;
                if (LoginControllerCompanion.isPublishPermission(str)) {
                    throw new SdkException(StringUtils2.format("Cannot pass a publish or manage permission (", str, ") to a request for read authorization"));
                }
            }
            // Passed to LoginRequest as the nonce and checked below for being non-empty and free
            // of spaces.
            String randomUUID = UUID.randomUUID().toString();
            randomUUID.getClass();
            SecureRandom secureRandom = new SecureRandom();
            // nextInt(86) returns 0 to 85, so the verifier length is 43 to 128 characters.
            int nextInt = secureRandom.nextInt(86) + 43;
            // The pool is a–z, A–Z, 0–9 plus '-', '.', '_' and '~': 26 + 26 + 10 + 4 = 66
            // characters.
            ArrayList allowedChars = (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(new CharSpan('a', 'z'), new CharSpan('A', 'Z')), new CharSpan('0', '9')), '-'), '.'), '_'), '~');
            ArrayList arrayList = new ArrayList(nextInt);
            for (int i = 0; i < nextInt; i++) {
                arrayList.add(Character.valueOf(((Character) allowedChars.get(secureRandom.nextInt(allowedChars.size()))).charValue()));
            }
            // With an empty separator, prefix and postfix and a limit of -1, the characters are
            // simply concatenated; for example ['a','B','~'] becomes "aB~".
            String codeVerifier = CollectionsKt.joinToString(arrayList, "", "", "", -1, "...", null);
            // The nonce must be non-empty and contain no spaces
            if (!(randomUUID.length() == 0 ? false : StringsKt.indexOf(randomUUID, ' ', 0, false) < 0) || !CodeChallengeUtils.isValidVerifier(codeVerifier)) {
                // On failure only a warning is logged. No request is built, no handler is added to
                // the static table, and the activity stays open.
                Logger4.warn("Failed requirement.");
            } else {
                // Adds openid to the requested permissions. The HashSet drops any duplicate before
                // the set is wrapped as unmodifiable.
                HashSet hashSet = new HashSet(asList);
                hashSet.add("openid");
                Set<String> unmodifiableSet = Collections.unmodifiableSet(hashSet);
                unmodifiableSet.getClass();
                Log.w(LoginController.TAG, "You're calling logging in Facebook with an activity supports androidx activity result APIs. Please follow our document to upgrade to new APIs to avoid overriding onActivityResult().");
                // By default the challenge is the verifier itself with method 2. If
                // computeChallenge succeeds, the computed value and method 1 replace them; an
                // SdkException leaves the defaults in place.
                String codeChallenge = codeVerifier;
                int challengeMethod = 2;
                try {
                    codeChallenge = CodeChallengeUtils.computeChallenge(codeVerifier);
                    challengeMethod = 1;
                } catch (SdkException ignored) {
                }
                Set permissionSet = CollectionsKt.toSet(unmodifiableSet);
                String generateId = ProfilingContext.generateId();
                String randomUUID2 = UUID.randomUUID().toString();
                randomUUID2.getClass();
                // ensureInit runs before each read of the app id and secret, and a null value
                // becomes an empty string so LoginRequest never receives null.
                InitChecker.ensureInit();
                String appId = ProfilingContext.appId;
                if (appId == null) {
                    appId = "";
                }
                InitChecker.ensureInit();
                String appSecret = ProfilingContext.appSecret;
                if (appSecret == null) {
                    appSecret = "";
                }
                LoginRequest loginRequest = new LoginRequest(permissionSet, generateId, randomUUID2, randomUUID, codeVerifier, codeChallenge, challengeMethod, appId, appSecret);
                Date date2 = AccessCredential.defaultExpiration;
                // Taken from MiscUtils.hasValidToken; the other flags are fixed for this flow.
                loginRequest.isReauthorize = MiscUtils.hasValidToken();
                loginRequest.authType = null;
                loginRequest.isFamilyLogin = false;
                loginRequest.isFoa = false;
                loginRequest.isFacebookOnly = false;
                LoginEventLogger logger = LoggerProvider.instance.obtain(this);
                // isFoa was set to false just above, so the event logged here is
                // fb_mobile_login_start.
                String eventName = loginRequest.isFoa ? "foa_mobile_login_start" : "fb_mobile_login_start";
                Set set = ExceptionReporter.reportedObjects;
                // Logging is skipped for a logger that is already in reportedObjects. Any
                // Throwable raised while logging is handed to reportFailure, and the login still
                // goes ahead.
                if (!set.contains(logger)) {
                    try {
                        ScheduledExecutorService scheduledExecutorService = LoginEventLogger.executor;
                        Bundle params = LoginBundles.newBundle(loginRequest.loggerId);
                        // A JSONException leaves 6_extras unset, but the start event is still
                        // logged with the loggerId bundle.
                        try {
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("login_behavior", "NATIVE_WITH_FALLBACK");
                            jSONObject.put("request_code", RequestCodeOffsets.toZeroBasedIndex(1));
                            jSONObject.put("permissions", TextUtils.join(",", (Iterable) loginRequest.permissions));
                            jSONObject.put("default_audience", EnumNames.nameOf(loginRequest.defaultAudience));
                            jSONObject.put("isReauthorize", loginRequest.isReauthorize);
                            String version = logger.version;
                            if (version != null) {
                                jSONObject.put("facebookVersion", version);
                            }
                            jSONObject.put("target_app", IconResolver.resolveTarget(loginRequest.targetApp));
                            params.putString("6_extras", jSONObject.toString());
                        } catch (JSONException ignored) {
                        }
                        logger.logEvent(params, eventName);
                    } catch (Throwable throwable) {
                        ExceptionReporter.reportFailure(logger, throwable);
                    }
                }
                ProfilingContext profilingContext = ProfilingContext.instance;
                int zeroBasedIndex2 = RequestCodeOffsets.toZeroBasedIndex(1);
                PendingLoginHandler pendingHandler = new PendingLoginHandler(sessionState3);
                synchronized (CallbackRegistry.lock) {
                    HashMap hashMap = CallbackRegistry.staticCallbacks;
                    // Added only when the code has no entry yet, so an existing static handler for
                    // this code is kept.
                    if (!hashMap.containsKey(Integer.valueOf(zeroBasedIndex2))) {
                        hashMap.put(Integer.valueOf(zeroBasedIndex2), pendingHandler);
                    }
                }
                Intent intent = new Intent();
                intent.setClass(ProfilingContext.getApplicationContext(), FacebookActivity.class);
                intent.setAction(IconResolver.resolveAction(loginRequest.loginAction));
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("request", loginRequest);
                intent.putExtra("com.facebook.LoginFragment:Request", bundle2);
                // When no activity resolves the intent, the error is reported through
                // reportLoginError and the same exception is thrown, ending onCreate. The catch
                // below does the same if the start fails anyway.
                if (ProfilingContext.getApplicationContext().getPackageManager().resolveActivity(intent, 0) == null) {
                    SdkException exception = new SdkException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    LoginController.reportLoginError(this, 3, null, exception, false, loginRequest);
                    throw exception;
                }
                try {
                    // The reply arrives in onActivityResult under this same request code.
                    startActivityForResult(intent, RequestCodeOffsets.toZeroBasedIndex(1));
                    return;
                } catch (ActivityNotFoundException ignored) {
                    SdkException exception2 = new SdkException("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
                    LoginController.reportLoginError(this, 3, null, exception2, false, loginRequest);
                    throw exception2;
                }
            }
        }
    }
}
