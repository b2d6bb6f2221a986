package unnamed

/**
 * A helper class that can run the provided keyboard actions or the default focus and keyboard
 * actions according to the IME action code.
 */
class KeyboardActionRunner(
    val keyboardController: KeyboardController?,
) {
    /**
     * Must be assigned before onImeAction gets any code other than 0 or 1; reading an unset
     * lateinit property throws.
     */
    lateinit var keyboardActions: KeyboardActionSet
    lateinit var focusManager: Configurable

    /**
     * @param imeAction the IME action code
     * @return true if the provided or default onAction has run. Otherwise false.
     */
    fun onImeAction(imeAction: Int): Boolean {
        // Only codes 7 and 6 can yield a provided handler. Codes 2, 5, 3 and 4 still read
        // keyboardActions but always yield null, so only the defaults below can apply to them.
        val action: ((KeyboardActionRunner) -> Unit)? = when (imeAction) {
            7 -> keyboardActions.onDone
            2 -> {
                keyboardActions
                null
            }
            6 -> keyboardActions.onNext
            5 -> {
                keyboardActions
                null
            }
            3 -> {
                keyboardActions
                null
            }
            4 -> {
                keyboardActions
                null
            }
            0 -> null
            1 -> null
            else -> {
                Errors.illegalState("invalid ImeAction")
                return false
            }
        }

        // run the provided action
        if (action != null) {
            action.invoke(this)
            return true
        }

        //run default action
        when (imeAction) {
            6 -> {
                (focusManager as FocusMover).moveFocus(1, true)
                return true
            }
            5 -> {
                (focusManager as FocusMover).moveFocus(2, true)
                return true
            }
            7 -> {
                if (keyboardController != null) {
                    (keyboardController as KeyboardControllerImpl).hide()
                    return true
                }
            }
        }

        // Reached for codes 0 to 4, and for 7 when there is no controller.
        return false
    }
}
