/*
 * Immutable keyboard settings of capitalization, keyboard type and IME action, held as ints. The
 * value -1 (capitalization, IME action) or 0 (keyboard type) means unset. toImeOptions turns them
 * into an OnImeAction, substituting 0, 1 and 1 for unset values.
 */
package unnamed;

public final class KeyboardOptions {
	public static final KeyboardOptions Default;
	public final int capitalization;
	public final int imeAction;
	public final int keyboardType;

	static {
		// Mask 127 sets bits 1, 4 and 8, so Default is capitalization -1, keyboardType 0,
		// imeAction -1: everything unset.
		Default = new KeyboardOptions(0, 0, 127, 0);
	}

	public KeyboardOptions(final int capitalization, final int keyboardType, final int imeAction) {
		this.capitalization = capitalization;
		this.keyboardType = keyboardType;
		this.imeAction = imeAction;
	}

	public KeyboardOptions(final int keyboardType, final int imeAction, final int mask, final int unused) {
		// Mask bits choose unset values. Bit 1 makes capitalization -1 (otherwise 3), bit 4 makes
		// keyboardType 0, and bit 8 makes imeAction -1. Other bits and the last argument are
		// ignored.
		this(((mask & 1) != 0) ? -1 : 3, (((mask) & 0x4) != 0) ? 0 : keyboardType, (((mask & 8) != 0) ? -1 : imeAction));
	}

	/**
	 * Copies Default's capitalization and IME action, so only the keyboard type differs from
	 * Default.
	 */
	public static KeyboardOptions withKeyboardType(final int keyboardType) {
		final KeyboardOptions defaults = KeyboardOptions.Default;
		final int capitalization = defaults.capitalization;
		final int imeAction = defaults.imeAction;
		return new KeyboardOptions(capitalization, keyboardType, imeAction);
	}

	@Override
	public final boolean equals(final Object o) {
		return this == o || (o instanceof KeyboardOptions && this.capitalization == ((KeyboardOptions)o).capitalization && this.keyboardType == ((KeyboardOptions)o).keyboardType && this.imeAction == ((KeyboardOptions)o).imeAction);
	}

	@Override
	public final int hashCode() {
		// Folds the same three fields that equals compares, starting from capitalization's hash
		// times 961, so equal objects hash equally.
		return StringUtils2.combineHash(this.imeAction, StringUtils2.combineHash(this.keyboardType, Integer.hashCode(this.capitalization) * 961, 31), 29791);
	}

	public final OnImeAction toImeOptions(final boolean b) {
		final Object defaults = OnImeAction.Default;
		final int capitalization = this.capitalization;
		CapitalizationOption capitalizationOption = new CapitalizationOption(capitalization);
		// Capitalization -1 is unset, and the value falls back to 0.
		if (capitalization == -1) {
			capitalizationOption = null;
		}
		final int value = (capitalizationOption != null) ? capitalizationOption.value : 0;
		final int keyboardType = this.keyboardType;
		KeyboardTypeOption keyboardTypeOption = new KeyboardTypeOption(keyboardType);
		// Keyboard type 0 is unset, and the value falls back to 1.
		if (keyboardType == 0) {
			keyboardTypeOption = null;
		}
		final int value2 = (keyboardTypeOption != null) ? keyboardTypeOption.value : 1;
		final int imeAction = this.imeAction;
		final ImeActionOption createdOption = new ImeActionOption(imeAction);
		ImeActionOption imeActionOption = null;
		// IME action -1 is unset and gives 1. The option object is created either way but used
		// only otherwise.
		if (imeAction != -1) {
			imeActionOption = createdOption;
		}
		final int value3 = (imeActionOption != null) ? imeActionOption.value : 1;
		return new OnImeAction(b, value, true, value2, value3, ColorRef.Empty);
	}

	@Override
	public final String toString() {
		final String name = CapitalizationOption.name(this.capitalization);
		final String name2 = KeyboardTypeOption.name(this.keyboardType);
		final String name3 = ImeActionOption.name(this.imeAction);
		// Properties this class does not hold are printed as null.
		return StringUtils2.finishString(StringUtils2.concatFields("KeyboardOptions(capitalization=", name, ", autoCorrectEnabled=null, keyboardType=", name2, ", imeAction="), name3, ", platformImeOptions=nullshowKeyboardOnFocus=null, hintLocales=null)");
	}
}
