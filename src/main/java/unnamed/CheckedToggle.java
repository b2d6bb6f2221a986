package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The checkbox row's tap: hands the toggled value to onCheckedChange (the row keeps no state). */
public final class CheckedToggle implements Function0<Unit> {
    private final Function1 onCheckedChange;
    private final boolean checked;

    public CheckedToggle(Function1 onCheckedChange, boolean checked, byte kind) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Unit invoke() {
        onCheckedChange.invoke(!checked);
        return Unit.INSTANCE;
    }
}
