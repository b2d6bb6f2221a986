/*
 * Abstract base for number values: subclasses supply the arithmetic and a BigInteger view, and
 * toString renders that BigInteger in base 2. Loading the class also builds two shared
 * ComposableLambda2 constants from content lambda objects.
 */
package unnamed;

import java.math.BigInteger;

public abstract class BigNumber implements CurveConstants {
    public static String publicKey = "PUBLIC_KEY_PLACEHOLDER";
    public static boolean enabled;
    public static final ComposableLambda2 FIRST_CONSTANT;
    public static final ComposableLambda2 SECOND_CONSTANT;
    /**
     * The only constructor sets this to 2, so toString always takes the binary branch.
     */
    public final byte kind;

    static {
        FirstContentLambdas firstContent = new FirstContentLambdas((byte) 8);
        FIRST_CONSTANT = new ComposableLambda2(-509297964, false, firstContent);
        SecondContentLambdas secondContent = new SecondContentLambdas((byte) 27);
        SECOND_CONSTANT = new ComposableLambda2(373420669, false, secondContent);
    }

    public BigNumber() {
        kind = 2;
    }

    public BigNumber normalize() {
        return this;
    }

    /**
     * Throws unless a subclass overrides it.
     */
    public BigNumber reciprocal() {
        throw new RuntimeException("Not implemented");
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                // Example: a value of 5 prints "101", and -5 prints "-101".
                return toBigInteger().toString(2);
            default:
                return super.toString();
        }
    }

    public abstract BigNumber add(BigNumber other);

    public abstract BigNumber subtract(BigNumber other);

    public abstract int signum();

    public abstract BigNumber negate();

    public abstract BigNumber multiply(BigNumber other);

    public abstract BigNumber abs();

    public abstract BigNumber divide(BigNumber other);

    public abstract BigInteger toBigInteger();
}
