/*
 * An immutable stack frame value: program counter, symbol, file, offset and importance, with
 * equality, hashing and text form built from all five fields.
 */
package unnamed;

public final class StackFrame extends d42 {
    public final long pc;
    public final String symbol;
    public final String file;
    public final long offset;
    public final int importance;

    public StackFrame(long pc, String symbol, String file, long offset, int importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof d42)) {
            return false;
        }
        // Any d42 is cast to StackFrame here. symbol is compared with equals on this object's
        // value, so it must be non-null; file may be null on either side.
        StackFrame stackFrame = (StackFrame) ((d42) obj);
        String file = this.file;
        return this.pc == stackFrame.pc && this.symbol.equals(stackFrame.symbol) && (file == null ? stackFrame.file == null : file.equals(stackFrame.file)) && this.offset == stackFrame.offset && this.importance == stackFrame.importance;
    }

    @Override
    public final int hashCode() {
        long pc = this.pc;
        // Each long is folded to an int as (v >>> 32) ^ v, and each field is mixed in by XOR
        // followed by multiplying by 1000003, in the order pc, symbol, file (0 when null), offset,
        // importance. Example: pc = 0x100000002 folds to 1 ^ 0x100000002, whose low 32 bits give
        // 3.
        int hashCode = ((((int) (pc >>> 32 ^ pc)) ^ 1000003) * 1000003 ^ this.symbol.hashCode()) * 1000003;
        String file = this.file;
        int hashCode2 = (hashCode ^ (file == null ? 0 : file.hashCode())) * 1000003;
        long offset = this.offset;
        return (hashCode2 ^ (int) (offset >>> 32 ^ offset)) * 1000003 ^ this.importance;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Frame{pc=");
        builder.append(this.pc);
        builder.append(", symbol=");
        builder.append(this.symbol);
        builder.append(", file=");
        builder.append(this.file);
        builder.append(", offset=");
        builder.append(this.offset);
        builder.append(", importance=");
        // The importance value and the closing "}" are handed to un9.w along with the builder,
        // which produces the returned string.
        return un9.w(this.importance, "}", builder);
    }
}
