/*
 * Adapts a zero-argument function into a FloatSupplier: invoke casts the function's result to
 * Number and converts it to Float, while equality and hashing follow the wrapped function.
 */
package unnamed

class FloatProviderAdapter(
    @JvmField val producer: Function0<*>
) : FloatSupplier, FunctionHolder {

    override fun getDelegate(): Function<*> = producer

    override fun equals(other: Any?): Boolean {
        if (other is FloatSupplier && other is FunctionHolder) {
            return producer == other.getDelegate()
        }
        return false
    }

    override fun hashCode(): Int = producer.hashCode()

    override fun invoke(): Float = (producer.invoke() as Number).toFloat()
}
