/*
 * Pairs a ComposeRoute with a start size packed into a long, and gives the pair value-style
 * equals, hashCode and toString. The size is compared and printed through SizeCodec rather than as
 * a raw long.
 */
package unnamed;

public final class AnimData {
    public final ComposeRoute anim;
    public long startSize;

    
    public AnimData(ComposeRoute anim,
                     long startSize)
    {
        super();
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public int hashCode() {
        int result = anim.hashCode();

        return (result * 31 + Long.hashCode(startSize));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj instanceof AnimData) {
            AnimData other = (AnimData) obj;
            // anim is compared by identity, not with equals.
            if (anim != other.anim) {
                return false;
            }
            return SizeCodec.areEqual(startSize, other.startSize);
        }
        else {
            return false;
        }
    }

    @Override
    public String toString() {
        return "AnimData(anim=" +
                anim +
                ", startSize=" +
                SizeCodec.format(startSize) + ')';
    }
}
