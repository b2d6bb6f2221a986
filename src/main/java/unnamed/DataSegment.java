/*
 * Describes one run of a source text held in a MultiTypeHolder2, with its SegmentMode, start
 * offset, character length and an index into the EciCharsets entries. getByteLength gives the
 * run's encoded size, and toString gives a printable label.
 */
package unnamed;

public final class DataSegment {

    public final MultiTypeHolder2 source;

    public final SegmentMode mode;

    public final int start;

    public final int charsetIndex;

    public final int length;

    public final int getByteLength() {
        // Only BYTE mode encodes the substring start..start+length with the charset at
        // charsetIndex; "éé" under a UTF-8 entry gives 4. Every other mode returns length, the
        // character count.
        if (this.mode != SegmentMode.BYTE) {
            return this.length;
        }
        SegmentSource segmentSource = (SegmentSource) this.source.content;
        EciCharsets eciCharsets = (EciCharsets) segmentSource.charsets;
        String text = (String) segmentSource.text;
        int i = this.start;
        String str = text.substring(i, this.length + i);
        byte[] bArr = str.getBytes(eciCharsets.entries[this.charsetIndex].charset());
        return bArr.length;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        SegmentMode mode = this.mode;
        sb.append(mode);
        sb.append('(');
        SegmentSource e = (SegmentSource) this.source.content;
        // ECI segments print the charset's display name. Every other mode prints its text with
        // each character outside space..tilde replaced by '.', so "a\tb" prints as "a.b".
        if (mode == SegmentMode.ECI) {
            sb.append(((EciCharsets) e.charsets).entries[this.charsetIndex].charset().displayName());
        } else {
            String substring = ((String) e.text).substring(this.start, this.length + this.start);
            StringBuilder sb2 = new StringBuilder();
            for (int i = 0; i < substring.length(); i++) {
                if (substring.charAt(i) < ' ' || substring.charAt(i) > '~') {
                    sb2.append('.');
                } else {
                    sb2.append(substring.charAt(i));
                }
            }
            sb.append(sb2.toString());
        }
        sb.append(')');
        return sb.toString();
    }

    public DataSegment(MultiTypeHolder2 source, SegmentMode mode, int start, int charsetIndex, int length) {
        this.source = source;
        this.mode = mode;
        this.start = start;
        this.charsetIndex = charsetIndex;
        this.length = length;
    }
}
