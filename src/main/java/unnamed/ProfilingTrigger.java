/*
 * Immutable value pairing a trigger id with two heap-dump flags. Its equals, hashCode and toString
 * are all based on those three fields.
 */
package unnamed;

public final class ProfilingTrigger extends ProfilingTriggerBase
{
    public final int triggerId;
    public final boolean heapDumpEnabled;
    public final boolean heapDumpGenerated;
    
    public ProfilingTrigger(final int triggerId, final boolean heapDumpEnabled, final boolean heapDumpGenerated) {
        this.triggerId = triggerId;
        this.heapDumpEnabled = heapDumpEnabled;
        this.heapDumpGenerated = heapDumpGenerated;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProfilingTriggerBase) {
            final ProfilingTrigger other = (ProfilingTrigger)o;
            // Equal only when the id and both flags match.
            if (this.triggerId == other.triggerId && this.heapDumpEnabled == other.heapDumpEnabled && this.heapDumpGenerated == other.heapDumpGenerated) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Multiply-and-xor hash: the id is xored with 1000003 (0xF4243) and each step multiplies
        // by 1000003. Booleans contribute 1231 or 1237 as Boolean.hashCode does, so equal triggers
        // hash alike.
        return ((this.triggerId ^ 0xF4243) * 1000003 ^ (this.heapDumpEnabled ? 1231 : 1237)) * 1000003 ^ (this.heapDumpGenerated ? 1231 : 1237);
    }
    
    @Override
    public final String toString() {
        // Produces, for example, ProfilingTrigger{trigger=3, isHeapDumpCollectionEnabled=true,
        // wasHeapDumpGenerated=false}.
        final StringBuilder sb = new StringBuilder("ProfilingTrigger{trigger=");
        sb.append(this.triggerId);
        sb.append(", isHeapDumpCollectionEnabled=");
        sb.append(this.heapDumpEnabled);
        sb.append(", wasHeapDumpGenerated=");
        sb.append(this.heapDumpGenerated);
        sb.append("}");
        return sb.toString();
    }
}
