/*
 * Runs a verification pass when invoked with a VerifiableModel: it sets the model's verifying
 * flag, calls verify on every child in firstChildren and then on every child in secondChildren,
 * clears the flag, reads the trigger's value and returns Unit. The mode byte decides how the
 * children are cast. Mode 0 treats them as ModelNode, and any other value treats them as
 * ModelElement. Both branches run the same steps in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildrenInvoker implements Function1 {
    /**
     * Selects the child type: 0 means ModelNode, and any other value means ModelElement.
     */
    public final byte mode;
    /**
     * Read once, only after both child lists have been verified.
     */
    public final SettableValue trigger;
    public final ArrayList firstChildren;
    public final List secondChildren;

    public ChildrenInvoker(SettableValue trigger, ArrayList firstChildren, List secondChildren, boolean z, byte mode) {
        this.mode = mode;
        this.trigger = trigger;
        this.firstChildren = firstChildren;
        this.secondChildren = secondChildren;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object me) {
        byte mode = this.mode;
        List secondChildren = this.secondChildren;
        ArrayList firstChildren = this.firstChildren;
        ValueSource trigger = this.trigger;
        VerifiableModel IVerifiableModel = (VerifiableModel) me;
        // A child whose runtime type does not match the mode's cast throws ClassCastException.
        switch (mode) {
            case 0:
                IVerifiableModel.verifying = true;
                int i = 0;
                for (int size = firstChildren.size(); i < size; size = size) {
                    ((ModelNode) firstChildren.get(i)).verify(IVerifiableModel);
                    i++;
                }
                int i2 = 0;
                for (int size2 = ((Collection) secondChildren).size(); i2 < size2; size2 = size2) {
                    ((ModelNode) secondChildren.get(i2)).verify(IVerifiableModel);
                    i2++;
                }
                // The flag is cleared only after both lists have finished. An exception from any
                // verify call skips this reset and the trigger read.
                IVerifiableModel.verifying = false;
                // The returned value is discarded.
                trigger.getValue();
                return Unit.INSTANCE;
            default:
                IVerifiableModel.verifying = true;
                int i3 = 0;
                for (int size3 = firstChildren.size(); i3 < size3; size3 = size3) {
                    ((ModelElement) firstChildren.get(i3)).verify(IVerifiableModel);
                    i3++;
                }
                int i4 = 0;
                for (int size4 = ((Collection) secondChildren).size(); i4 < size4; size4 = size4) {
                    ((ModelElement) secondChildren.get(i4)).verify(IVerifiableModel);
                    i4++;
                }
                IVerifiableModel.verifying = false;
                trigger.getValue();
                return Unit.INSTANCE;
        }
    }
}
