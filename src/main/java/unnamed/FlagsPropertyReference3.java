/*
 * Gives property-style read and write access to the int flags field of a FlagsHolder through one
 * shared instance. get boxes the field's value, and set unboxes any Number into it.
 */
package unnamed;

public final class FlagsPropertyReference3 extends MutablePropertyRef {

	public static final FlagsPropertyReference3 FLAGS_PROPERTY = new FlagsPropertyReference3(FlagsHolder.class, "flags",
																							 "getFlags$org_jetbrains_kotlin_kotlin_metadata()I",
																							 0);

	@Override
	public final Object get(Object obj) {
		FlagsHolder holder;

		// An argument that is not a FlagsHolder throws ClassCastException here.
		holder = (FlagsHolder) obj;

		return holder.flags;
	}

	@Override
	public final void set(Object obj, Object val) {
		FlagsHolder holder;

		holder = (FlagsHolder) obj;
		// A Long or Double is narrowed by intValue and loses range or its fraction, and a value
		// that is not a Number throws ClassCastException.
		holder.flags = ((Number) val).intValue();
	}

	public FlagsPropertyReference3(Class clazz, String name, String sig, int arity) {
		super(clazz, name, sig, arity);
	}
}
