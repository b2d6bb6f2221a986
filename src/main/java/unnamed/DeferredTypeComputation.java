/*
 * Lazily produces a type-related value from a type source, with the kind chosen by the mode byte.
 * Mode 0 builds a simple type from the source's constructor with default projections, or an error
 * type when the source is an error. Mode 1 wraps the source's scope owner, and any other mode
 * wraps the source itself. Nothing is computed until invoke runs.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class DeferredTypeComputation implements Function0 {
    public final byte mode;
    public final TypeSource source;

    public DeferredTypeComputation(TypeSource source, byte mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        byte m = this.mode;
        TypeSource types = this.source;
        switch (m) {
            case 0: {
                ScopeOwner scopeOwner = types.scopeOwner();
                ComputationLambda supplier = new ComputationLambda(this, (byte) 1);
                ErrorTypes errorTypes = TypeHelpers.errorTypes;
                ComputedType kotlinType;
                // Error sources skip the constructor lookup, and the error type carries the
                // source's text.
                if (TypeUtils.isError(types)) {
                    kotlinType = TypeUtils.createErrorType(ErrorTypeKind.UNABLE_TO_SUBSTITUTE_TYPE, types.toString());
                } else {
                    TypeConstructorRef constructor = types.typeConstructor();
                    List parameters = TypeHelpers.defaultProjections(constructor.getParameters());
                    kotlinType = TypeFactories.simpleType(TypeAttributeSets.DEFAULT, constructor, parameters, false,
                            scopeOwner, supplier);
                }
                return kotlinType;
            }
            case 1:
                return new KotlinTypeHolder(types.scopeOwner());
            default:
                return new TypeSourceWrapper(types);
        }
    }

}
