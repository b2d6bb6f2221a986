/*
 * Reads and writes primitive values at raw offsets through the Unsafe handed to the mqa base. Byte
 * and boolean access goes through qqe, which picks its c/j or d/k variant by the flag qqe.g.
 * Booleans are stored as byte 1 or 0. Floats and doubles move as their raw int or long bits. Some
 * overrides take the offset before the target, so argument order must follow each signature.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends mqa {

	@Override public final void m(Object target, long offset, byte value) {
		if (qqe.g) {
			qqe.c(target, offset, value);
		} else {
			qqe.d(target, offset, value);
		}
	}

	@Override public final boolean s(long offset, Object target) {
		if (qqe.g) {
			return qqe.j(offset, target);
		}
		return qqe.k(offset, target);
	}

	@Override public final void l(long offset, Object target, boolean value) {
		if (qqe.g) {
			qqe.c(target, offset, (byte) (value ? 1 : 0));
		} else {
			qqe.d(target, offset, (byte) (value ? 1 : 0));
		}
	}

	@Override public final float k(long offset, Object target) {
		return Float.intBitsToFloat(a.getInt(target, offset));
	}

	@Override public final void q(Object target, long offset, float value) {
		a.putInt(target, offset, Float.floatToIntBits(value));
	}

	@Override public final double j(long offset, Object target) {
		return Double.longBitsToDouble(a.getLong(target, offset));
	}

	@Override public final void o(Object target, long offset, double value) {
		a.putLong(target, offset, Double.doubleToLongBits(value));
	}

	public UnsafeMemoryAccessor( Unsafe fullUnsafe) {
		super(fullUnsafe);
	}
}
