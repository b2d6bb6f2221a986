/*
 * Shared supplier whose holder is built once, with fresh MeasurementFlags, when the instance is
 * constructed. Each get reads the holder's current value.
 */
package unnamed;

public final class LazyHolderProvider implements InstanceSupplier {
	public final ValueHolder holder;

	public static final LazyHolderProvider INSTANCE = new LazyHolderProvider();

	public LazyHolderProvider() {
		super();
		MeasurementFlags flags = new MeasurementFlags();
		holder = new ValueHolder(flags);
	}

	@Override
		public Object get() {
		return holder.value;
	}
}
