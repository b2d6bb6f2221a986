/*
 * Builds the authentication API descriptors once, in a static initializer run at class load. The
 * proxy entries are copied from AuthProxy. The Google sign-in descriptor pairs its own ApiOptions
 * with its own ConnectionCallbacks.
 */
package unnamed;

public abstract class AuthApis {
    @Deprecated
    public static final ModuleApi PROXY_API;
    public static final ModuleApi GOOGLE_SIGN_IN_API;
    @Deprecated
    public static final ProxyApiInterface ProxyApi;

    static {
        ConnectionCallbacks credentialsClientBuilder = new ConnectionCallbacks();
        ConnectionCallbacks GoogleSignInClientBuilder = new ConnectionCallbacks();
        // Both option objects come from the same constructor and differ only in the byte they are
        // given.
        ApiOptions clientKey = new ApiOptions((byte) 8);
        ApiOptions clientKey2 = new ApiOptions((byte) 11);

        PROXY_API = AuthProxy.API;

        new ModuleApi("Auth.CREDENTIALS_API", clientKey, credentialsClientBuilder);
        GOOGLE_SIGN_IN_API = new ModuleApi("Auth.GOOGLE_SIGN_IN_API", clientKey2, GoogleSignInClientBuilder);
        ProxyApi = AuthProxy.ProxyApi;
    }
}
