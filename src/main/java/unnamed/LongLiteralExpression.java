/*
 * A numeric literal typed as the builtin Long and printed as its value followed by .toLong(); for
 * example 5 prints as 5.toLong().
 */
package unnamed;

public final class LongLiteralExpression extends NumberLiteral {
    public LongLiteralExpression(long l) {
        super(l);
    }

    @Override
    public final KotlinType getType(TypeSystem typeSystem) {
        BuiltinTypes builtinTypes = typeSystem.getBuiltins();
        return builtinTypes.getPrimitiveType(PrimitiveType.LONG);
    }

    @Override
    public final String toString() {
        // The stored value is read as a Number and narrowed with longValue before printing.
        return ((Number)this.value).longValue() + ".toLong()";
    }
}
