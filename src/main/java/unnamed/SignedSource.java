/*
 * Declaration contract that also reports whether it is signed and its signature.
 */
package unnamed;

public interface SignedSource extends JavaDeclarationProvider, ActionCaller, Descriptor {
    boolean isSigned();

    String getSignature();
}
