/*
 * Describes a property setter as a descriptor object. The constructor builds a special name from
 * the property's name, rejects a kind of 0 and records an original, and the accessors expose the
 * setter's single value parameter, its return type and its original. createSetter makes the
 * parameter object that has to be stored in the setter field before getValueParameters is called.
 * Null-contract failures go through throwFormattedError, which picks an exception type and message
 * from a numeric index.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PropertySetterImpl extends PropertyAccessorBase {
    public ValueParameterImpl setter;
    public final PropertySetterImpl original;

    public PropertySetterImpl(
            @NotNull FunctionHolder correspondingProperty,
            @NotNull Annotations annotations,
            @NotNull Modality modality,
            @NotNull ScreenState visibility,
            boolean isDefault,
            boolean isExternal,
            boolean isInline,
            int kind,
            PropertySetterImpl original,
            @NotNull ScreenCallbacks source
    ) {
        // a kind of 0 is reported as a missing argument
        if (kind == 0) {
            // Index 4 throws an IllegalArgumentException saying the argument for 'kind' of the
            // class's <init> must not be null.
            throwFormattedError(4);
        }
        // The name passed up is built from the property's name, so a property named count gives
        // <set-count>.
        super(modality, visibility, correspondingProperty,
                annotations, Visitor.special("<set-" + correspondingProperty.getName() + ">"),
                isDefault, isExternal, isInline, kind, source);
        // A null original makes this instance its own original, so the field is never null after
        // construction.
        this.original = original != null ? original : this;
    }

    /**
     * Builds the setter's parameter at index 0 with an empty name and no source; the three false
     * flags and the null are passed to ValueParameterImpl as given.
     */
    public static ValueParameterImpl createSetter(PropertySetterImpl setterDescriptor,
            @NotNull KotlinType type,
            @NotNull Annotations annotations) {
        return new ValueParameterImpl(setterDescriptor, null, 0, annotations, ParameterNames.EMPTY, type,
                false, false, false, null, ScreenCallbacks.NO_SOURCE);
    }

    @Override public final Object accept(NodeVisitor visitor, Object data) {
        return visitor.visitTypeNode(this, data);
    }

    @Override @NotNull public final List getValueParameters() {
        ValueParameterImpl setter = this.setter;
        // setter has to be assigned before this runs; while it is null the ArrayExceptions.fail
        // path is taken instead of returning a list.
        if (setter != null) {
            // A one-element immutable list, so callers cannot add or remove parameters.
            List<ValueParameterImpl> list = Collections.singletonList(setter);
            if (list == null) throwFormattedError(11);
            return list;
        } else {
            ArrayExceptions.fail();
            return null;
        }
    }

    @Override @NotNull public final PropertySetterImpl getOriginal() {
        PropertySetterImpl original = this.original;
        if (original == null) throwFormattedError(13);
        return original;
    }

    @Override public final KotlinType getReturnType() {
        int version = DescriptorModule.version;
        // The return type comes from the descriptor view of this setter, not from a stored field;
        // getClass() makes a null descriptor fail here with a NullPointerException.
        DescriptorView descriptor = ClassIdMapper.descriptorOf(this);
        descriptor.getClass();
        return descriptor.getType().getReturnType();
    }

    @Override public final Collection getParameters() {
        return collectAccessors(false);
    }

    @Override public final CallableDescriptor getOriginalDescriptor() {
        return getOriginal();
    }

    @Override public final OriginalDescriptor getOriginalSource() {
        return getOriginal();
    }

    public static void throwFormattedError(int index) {
        String message;
        switch (index) {
            case 10:
            case 11:
            case 12:
            case 13:
                message = "@NotNull method %s.%s must not return null";
                break;
            default:
                message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
                break;
        }

        int count;
        switch (index) {
            case 10:
            case 11:
            case 12:
            case 13:
                count = 2;
                break;
            default:
                count = 3;
                break;
        }

        Object[] args = new Object[count];
        // Index 0 and any unlisted value reach default and name correspondingProperty; the default
        // sits mid-switch, which Java allows without changing which case matches.
        switch (index) {
            case 1:
                args[0] = "annotations";
                break;
            case 2:
                args[0] = "modality";
                break;
            case 3:
                args[0] = "visibility";
                break;
            case 4:
                args[0] = "kind";
                break;
            case 5:
                args[0] = "source";
                break;
            case 6:
                args[0] = "parameter";
                break;
            case 8:
                args[0] = "type";
                break;
            case 9:
                args[0] = "annotations";
                break;
            default:
                args[0] = "correspondingProperty";
                break;
            case 7:
                args[0] = "setterDescriptor";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertySetterDescriptorImpl";
                break;
        }

        switch (index) {
            case 10:
                args[1] = "getOverriddenDescriptors";
                break;
            case 11:
                args[1] = "getValueParameters";
                break;
            case 12:
                args[1] = "getReturnType";
                break;
            case 13:
                args[1] = "getOriginal";
                break;
            default:
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertySetterDescriptorImpl";
                break;
        }

        // Index 6 names initialize and 7 to 9 name createSetterParameter; for 10 to 13 the array
        // has only two slots, so nothing is written.
        switch (index) {
            case 6:
                args[2] = "initialize";
                break;
            case 7:
            case 8:
            case 9:
                args[2] = "createSetterParameter";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                break;
            default:
                args[2] = "<init>";
                break;
        }

        String formatted = String.format(message, args);
        RuntimeException exception;
        switch (index) {
            case 10:
            case 11:
            case 12:
            case 13:
                exception = new IllegalStateException(formatted);
                break;
            default:
                exception = new IllegalArgumentException(formatted);
                break;
        }

        throw exception;
    }
}
