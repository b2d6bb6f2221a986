/*
 * Function kind for class Function in the built-ins package, numbered 254, with a shared constant
 * instance.
 */
package unnamed;

public final class FunctionType extends FunctionKindBase {
    public static final FunctionType FUNCTION_TYPE = new FunctionType(StandardPackages.BUILT_INS_PACKAGE, "Function", 254);

    public FunctionType(QualifiedName packageFqName, String className, int numberedFunction) {
        super(packageFqName, className, numberedFunction);
    }
}
