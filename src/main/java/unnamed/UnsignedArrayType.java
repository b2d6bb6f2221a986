/*
 * Names the four Kotlin unsigned array classes. Each constant converts the node parsed from its
 * kotlin/ path into the Visitor stored in classId.
 */
package unnamed;

public enum UnsignedArrayType {
    UBYTEARRAY(ComposeStateFlowKt.classIdFromString("kotlin/UByteArray", false)),
    USHORTARRAY(ComposeStateFlowKt.classIdFromString("kotlin/UShortArray", false)),
    UINTARRAY(ComposeStateFlowKt.classIdFromString("kotlin/UIntArray", false)),
    ULONGARRAY(ComposeStateFlowKt.classIdFromString("kotlin/ULongArray", false));
    
    public final Visitor classId;

    private UnsignedArrayType(Node node) {
        this.classId = node.toVisitor();
    }
}
