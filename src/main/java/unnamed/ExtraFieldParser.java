/*
 * Reads timestamps from zip extra-field records and acts as a callback that receives a header id
 * and a data size. Kind 0 handles the extended timestamp record: it reads a flag byte and up to
 * three 4-byte little-endian times. Kind 1 handles NTFS attribute tag 1, reading three 8-byte
 * little-endian values. Results go into the shared CoroutineRef holders rather than the return
 * value, so callers read those holders after the walk. Any other header id is left unread and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExtraFieldParser implements Function2 {
    /**
     * Fixed by which constructor runs: ZipInput as the first argument gives 0, and a CoroutineRef
     * first gives 1.
     */
    public final byte kind;
    public final ZipInput input;
    public final CoroutineRef modTime;
    public final CoroutineRef accessTime;
    public final CoroutineRef createTime;

    public ExtraFieldParser(ZipInput input, CoroutineRef modTime, CoroutineRef accessTime, CoroutineRef createTime) {
        this.kind = 0;
        this.input = input;
        this.modTime = modTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    public ExtraFieldParser(CoroutineRef modTime, ZipInput input, CoroutineRef accessTime, CoroutineRef createTime) {
        this.kind = 1;
        this.modTime = modTime;
        this.input = input;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(Object headerId, Object dataSize) {
        int headerId_int;
        long dataSize_long;
        switch (this.kind) {
            case 0: {
                headerId_int = (Integer) headerId;
                dataSize_long = (Long) dataSize;
                // 0x5455: extended timestamp extra field
                if (headerId_int == 21589) {
                    // The flag byte itself needs one byte, so a size of 0 is rejected before
                    // anything is read.
                    if (dataSize_long < 1L) {
                        IoErrors.fail("bad zip: extended timestamp extra too short");
                        return null;
                    }
                    byte flags = this.input.readByte();
                    boolean hasModTime = (flags & 1) == 1;
                    boolean hasAccessTime = (flags & 2) == 2;
                    boolean hasCreateTime = (flags & 4) == 4;
                    // Each flagged time adds 4 bytes to the one flag byte. For example, flags
                    // 0b101 (modification plus creation) give 1, then 5, then 9, so the data size
                    // must be at least 9.
                    long requiredSize = 1L;
                    if (hasModTime) {
                        requiredSize = 5L;
                    }
                    if (hasAccessTime) {
                        requiredSize += 4L;
                    }
                    if (hasCreateTime) {
                        requiredSize += 4L;
                    }
                    if (dataSize_long < requiredSize) {
                        IoErrors.fail("bad zip: extended timestamp extra too short");
                        return null;
                    }
                    // Times are read in the fixed order modification, access, creation, matching
                    // the flag bits 1, 2 and 4.
                    if (hasModTime) {
                        this.modTime.value = this.input.readLittleEndianInt();
                    }
                    if (hasAccessTime) {
                        this.accessTime.value = this.input.readLittleEndianInt();
                    }
                    if (hasCreateTime) {
                        this.createTime.value = this.input.readLittleEndianInt();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                headerId_int = (Integer) headerId;
                dataSize_long = (Long) dataSize;
                // Attribute tag 0x0001 of the NTFS extra field
                if (headerId_int == 1) {
                    // The modification holder must still be null on entry, so a second tag 1 in
                    // the same record is rejected.
                    if (this.modTime.value != null) {
                        IoErrors.fail("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        return null;
                    }
                    // 24 bytes is exactly three 8-byte little-endian values, with nothing before
                    // or after them.
                    if (dataSize_long != 24L) {
                        IoErrors.fail("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        return null;
                    }
                    this.modTime.value = this.input.readLittleEndianLong();
                    this.accessTime.value = this.input.readLittleEndianLong();
                    this.createTime.value = this.input.readLittleEndianLong();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
