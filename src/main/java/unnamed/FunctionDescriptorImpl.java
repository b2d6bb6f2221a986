/*
 * Function descriptor that stores annotation data, visibility, source, overridden functions and
 * container source on top of BaseDescriptor. It can copy itself with a new owner, name, kind and
 * callbacks, carrying those five values and the isSetter flag over.
 */
package unnamed;

public final class FunctionDescriptorImpl extends BaseDescriptor implements FunctionDescriptorProvider {
    public final FunctionData annotations;
    public final Visibility2 visibility;
    public final SourceElement source;
    public final OverriddenFunctions overriddenFunctions;
    public final LabelProvider containerSource;

    public FunctionDescriptorImpl(Declaration labelEffect, BaseDescriptor javaTypeParameterDescriptor, Annotations dispatchReceiverParameter, ScreenRoute labelName, int kind, FunctionData visibility, Visibility2 arg7, SourceElement bufferInfo, OverriddenFunctions addresses, LabelProvider containerProvider, ScreenCallbacks overriddenFunctions) {
        // A null callbacks argument is replaced by ScreenCallbacks.DEFAULT before reaching the
        // superclass. The kind check below runs only after super, because Java requires the super
        // call first.
        super(labelEffect, javaTypeParameterDescriptor, dispatchReceiverParameter, labelName, kind, overriddenFunctions == null ? ScreenCallbacks.DEFAULT : overriddenFunctions);
        if(kind == 0) {
            // Kind 0 is rejected; throw null raises a NullPointerException.
            throw null;
        }

        // The parameter named visibility is stored as annotations, and arg7 as visibility; go by
        // position, not by parameter name.
        this.annotations = visibility;
        this.visibility = arg7;
        this.source = bufferInfo;
        this.overriddenFunctions = addresses;
        this.containerSource = containerProvider;
    }

    @Override
    public final SourceElement getSource() {
        return this.source;
    }

    @Override
    public final Visibility2 getVisibility() {
        return this.visibility;
    }

    @Override
    public final LabelProvider getContainerSource() {
        return this.containerSource;
    }

    @Override
    public final FunctionDescriptor2 copy(int kind, Annotations annotations, Declaration name, OriginalDescriptor modality, ScreenRoute newOwner, ScreenCallbacks addresses) {
        if(kind == 0) {
            throw null;
        }

        // The new owner must be a BaseDescriptor, or this cast throws ClassCastException.
        BaseDescriptor owner = (BaseDescriptor)modality;
        if(newOwner == null) {
            // A null name keeps this descriptor's own name.
            newOwner = this.getName();
        }

        FunctionDescriptorImpl functionDescriptor = new FunctionDescriptorImpl(name, owner, annotations, newOwner, kind, this.annotations, this.visibility, this.source, this.overriddenFunctions, this.containerSource, addresses);
        // isSetter is not a constructor argument, so it is copied by hand.
        functionDescriptor.isSetter = this.isSetter;
        return functionDescriptor;
    }

    @Override
    public final DataElement getDispatchReceiverParameter() {
        // Returns the stored FunctionData, the same value held in the annotations field.
        return this.annotations;
    }
}
