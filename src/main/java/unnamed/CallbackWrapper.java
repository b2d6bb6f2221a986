/*
 * The constructor builds a PaddingScheme around a CameraQuirkTask holding this instance and keeps
 * neither.
 */
package unnamed;

public final class CallbackWrapper implements StateHolder {
    public CallbackWrapper(ComposeOwner composeOwner) {
        new PaddingScheme(new CameraQuirkTask(this, (byte) 11));
    }
}
