/*
 * Holds a BigInteger key with its key domain as asymmetric key parameters, always passing true as
 * the first argument to the superclass. Equality and hashing combine the key with the inherited
 * state.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerKeyParameters extends AsymmetricKeyParameters
{
	public final BigInteger key;

	public BigIntegerKeyParameters(BigInteger key, KeyDomain keyDomain)
	{
		super(true, keyDomain);

		this.key = key;
	}

	public boolean equals(Object o)
	{
		if (!(o instanceof BigIntegerKeyParameters))
		{
			return false;
		}

		BigIntegerKeyParameters other = (BigIntegerKeyParameters)o;

		// A null key in either object throws a NullPointerException here rather than returning
		// false.
		return other.key.equals(this.key) && super.equals(o);
	}

	public int hashCode()
	{
		return key.hashCode() ^ super.hashCode();
	}
}
