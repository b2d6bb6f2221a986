/*
 * Exception for a failed attempt to clear credential state. Its two shorter constructors fill in a
 * fixed type string, and the first also supplies a fixed message.
 */
package unnamed;

public final class ClearCredentialStateException extends Exception {
    public ClearCredentialStateException(String type, String message) {
        // Only the message becomes the detail message, and a null message leaves it null.
        super(message != null ? message.toString() : null);
    }

    public ClearCredentialStateException() {
        this("androidx.credentials.TYPE_CLEAR_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION", "clearCredentialStateAsync no provider dependencies found - please ensure the desired provider dependencies are added");
    }

    public ClearCredentialStateException(String message) {
        this("android.credentials.ClearCredentialStateException.TYPE_UNKNOWN", message);
    }
}
