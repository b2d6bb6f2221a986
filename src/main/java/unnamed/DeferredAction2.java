/*
 * Packs three actions on a SelectionManager into one Function0, chosen by kind. Kind 0 reports
 * whether the field is editable, kind 1 selects all the text, and any other kind runs the optional
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction2 implements Function0 {
  public final byte kind;
  public final SelectionManager manager;

  public DeferredAction2(SelectionManager manager, byte kind) {
    this.kind = kind;
    this.manager = manager;
  }

  @Override
  public final Object invoke() {
    switch(this.kind) {
      case 0:
        // Returns the inverse of readOnly, as a boxed Boolean.
        return !this.manager.readOnly;
      case 1:
        return this.selectAll();
      default:
        return this.runCallback();
    }
  }

  private final Object runCallback() {
    Function0 callback = this.manager.callback;
    if (callback != null) {
      // A missing callback is a no-op, and Unit is still returned.
      callback.invoke();
    }

    return Unit.INSTANCE;
  }

  private final Object selectAll() {
    // selection spans the whole text
    TextFieldValue value = SelectionManager.withSelection(this.manager.getValue().annotatedString, ComposerKt.packRange(0, this.manager.getValue().annotatedString.text.length()));
    // The new value is published before the cached selection and value are updated. refresh then
    // runs with the updated state.
    this.manager.onValueChange.invoke(value);
    long selection = value.selection;
    this.manager.lastSelection = new TextRange(selection);
    this.manager.lastValue = TextFieldValue.copy(this.manager.lastValue, null, selection, 5);
    this.manager.refresh(true);
    return Unit.INSTANCE;
  }
}
