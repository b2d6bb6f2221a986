/*
 * Four keyboard actions, each with a flag that is true only for StartInput and ShowKeyboard.
 */
package unnamed;

public enum KeyboardAction {
    StartInput(true),
    StopInput(false),
    ShowKeyboard(true),
    HideKeyboard(false);

    public final boolean showing;

    KeyboardAction(boolean z) {
        showing = z;
    }
}
