/*
 * Camera result that pairs the active camera handle with a session token.
 */
package unnamed;

public final class SuccessResult implements CameraResult {
    public final CameraHandle activeCamera;
    public final SessionToken token;

    public SuccessResult(CameraHandle activeCamera, SessionToken token) {
        this.activeCamera = activeCamera;
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        Object other = o;
        // Fields are compared by reference, not with equals, so two results are equal only when
        // they hold the same handle and token objects.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessResult)) {
            return false;
        }
        SuccessResult that = (SuccessResult) other;
        if (activeCamera != that.activeCamera) {
            return false;
        } else {
            return token == that.token;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as 31 times the camera's hash plus the token's. A null
        // field throws NullPointerException.
        return token.hashCode() + activeCamera.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Success(activeCamera=" + this.activeCamera + ", token=" + this.token + ")";
    }
}
