/*
 * A static initializer builds two client factories, each with its own ApiCallbacks, and wraps them
 * in "SignIn.API" and "SignIn.INTERNAL_API" descriptors. Only the public descriptor and its
 * factory are stored in static fields.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

/**
 * Api entrypoints for Sign-In.
 */
public abstract class SignInApis {
    public static final SignInClientFactory signInClientFactory;
    public static final ModuleApi signInApi;

    static {
        ApiCallbacks clientCallbacks = new ApiCallbacks();
        ApiCallbacks googleClientCallbacks = new ApiCallbacks();
        signInClientFactory = new SignInClientFactory((byte) 2);
        SignInClientFactory googleSignInClientFactory = new SignInClientFactory((byte) 3);

        new Scope(1, "profile");
        new Scope(1, "email");

        // Public API.
        signInApi = new ModuleApi("SignIn.API", signInClientFactory, clientCallbacks);

        // Internal API.
        new ModuleApi("SignIn.INTERNAL_API", googleSignInClientFactory, googleClientCallbacks);
    }
}
