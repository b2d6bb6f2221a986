/*
 * Immutable parcelable record that writes its fields into a header-framed Parcel layout, where
 * each field carries a numeric id. The first constructor validates the id and normalises the
 * description. The second assigns its arguments unchanged and takes them in parcel-id order. The
 * write order differs from the field order, and any change to an id or value type must be matched
 * wherever the parcel is read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class PaymentRecord extends ParcelableBase {
    public static final Parcelable.Creator<PaymentRecord> CREATOR = new ParcelCreator((byte) 27);
    public final String id;
    public final String description;
    public final String code;
    public final long enabled;
    public final String source;
    public final long timestamp;
    public final long title;
    public final String createdAt;
    public final boolean updatedAt;
    public final boolean status;
    public final String archived;
    public final long note;
    public final int amount;
    public final boolean count;
    public final boolean active;
    /**
     * Nullable unlike the primitive flags. A null here leaves its field out of the parcel
     * entirely, while the primitive booleans are always written.
     */
    public final Boolean deleted;
    public final long optional;
    public final List items;
    public final String label;
    public final String subtitle;
    public final String tag;
    public final boolean visible;
    public final long total;
    public final int level;
    public final String reference;
    public final int version;
    public final long startTime;
    public final String region;
    public final String country;
    public final long endTime;
    public final int rank;
    public final long expiresAt;
    public final long refreshedAt;
    public final boolean premium;
    public final long sequence;

    /**
     * Validating constructor: an empty id fails ArgumentChecks.checkNotEmpty. Its parameter order
     * differs from the second constructor, where enabled comes after status instead of fourth.
     * Callers must follow the order of the overload they use.
     */
    public PaymentRecord(String id, String description, String code, long enabled, String source, long timestamp, long title, String createdAt, boolean updatedAt, boolean status, String archived, long note, int amount, boolean count, boolean active, Boolean deleted, long optional, List items, String label, String subtitle, String tag, boolean visible, long total, int level, String reference, int version, long startTime, String region, String country, long endTime, int rank, long expiresAt, long refreshedAt, boolean premium, long sequence) {
        super(0);
        ArgumentChecks.checkNotEmpty(id);
        this.id = id;
        // TextUtils.isEmpty is true for both null and "", so both are stored as null and an empty
        // description is never written as "".
        this.description = true == TextUtils.isEmpty(description) ? null : description;
        this.code = code;
        this.enabled = enabled;
        this.source = source;
        this.timestamp = timestamp;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
        this.archived = archived;
        this.note = note;
        this.amount = amount;
        this.count = count;
        this.active = active;
        this.deleted = deleted;
        this.optional = optional;
        this.items = items;
        this.label = label;
        this.subtitle = subtitle;
        this.tag = tag;
        this.visible = visible;
        this.total = total;
        this.level = level;
        this.reference = reference;
        this.version = version;
        this.startTime = startTime;
        this.region = region;
        this.country = country;
        this.endTime = endTime;
        this.rank = rank;
        this.expiresAt = expiresAt;
        this.refreshedAt = refreshedAt;
        this.premium = premium;
        this.sequence = sequence;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Opens the object under the given id and returns a position that finishObjectHeader needs
        // to close it, so every field write must sit between the two calls.
        int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
        // Ids 13, 17, 19, 20, 24 and 33 are never written, and id 11 holds enabled even though
        // that field is declared fourth.
        ParcelWriter.writeString(dest, 2, this.id);
        ParcelWriter.writeString(dest, 3, this.description);
        ParcelWriter.writeString(dest, 4, this.code);
        ParcelWriter.writeString(dest, 5, this.source);
        ParcelWriter.writeLong(dest, 6, this.timestamp);
        ParcelWriter.writeLong(dest, 7, this.title);
        ParcelWriter.writeString(dest, 8, this.createdAt);
        ParcelWriter.writeBoolean(dest, 9, this.updatedAt);
        ParcelWriter.writeBoolean(dest, 10, this.status);
        ParcelWriter.writeLong(dest, 11, this.enabled);
        ParcelWriter.writeString(dest, 12, this.archived);
        ParcelWriter.writeLong(dest, 14, this.note);
        ParcelWriter.writeInt(dest, 15, this.amount);
        ParcelWriter.writeBoolean(dest, 16, this.count);
        ParcelWriter.writeBoolean(dest, 18, this.active);
        Boolean bool = this.deleted;
        // Written by hand rather than through a helper, so a null leaves field 21 out of the
        // parcel instead of writing false.
        if (bool != null) {
            // header for field 21 with a 4-byte payload
            dest.writeInt(262165);
            // True is encoded as 1 and false as 0.
            dest.writeInt(bool.booleanValue() ? 1 : 0);
        }
        ParcelWriter.writeLong(dest, 22, this.optional);
        // Written as a string list, so the elements of items are treated as strings.
        ParcelWriter.writeStringList(dest, 23, this.items);
        ParcelWriter.writeString(dest, 25, this.label);
        ParcelWriter.writeString(dest, 26, this.subtitle);
        ParcelWriter.writeString(dest, 27, this.tag);
        ParcelWriter.writeBoolean(dest, 28, this.visible);
        ParcelWriter.writeLong(dest, 29, this.total);
        ParcelWriter.writeInt(dest, 30, this.level);
        ParcelWriter.writeString(dest, 31, this.reference);
        ParcelWriter.writeInt(dest, 32, this.version);
        ParcelWriter.writeLong(dest, 34, this.startTime);
        ParcelWriter.writeString(dest, 35, this.region);
        ParcelWriter.writeString(dest, 36, this.country);
        ParcelWriter.writeLong(dest, 37, this.endTime);
        ParcelWriter.writeInt(dest, 38, this.rank);
        ParcelWriter.writeLong(dest, 39, this.expiresAt);
        ParcelWriter.writeLong(dest, 40, this.refreshedAt);
        ParcelWriter.writeBoolean(dest, 41, this.premium);
        ParcelWriter.writeLong(dest, 42, this.sequence);
        // Must come after every field write and use the position returned at the start.
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }

    /**
     * Assigns every argument as given, with no id check and no description normalisation. Its
     * parameter order follows the parcel ids, with enabled after status as field 11.
     */
    public PaymentRecord(String id, String description, String code, String source, long timestamp, long title, String createdAt, boolean updatedAt, boolean status, long enabled, String archived, long note, int amount, boolean count, boolean active, Boolean deleted, long optional, ArrayList items, String label, String subtitle, String tag, boolean visible, long total, int level, String reference, int version, long startTime, String region, String country, long endTime, int rank, long expiresAt, long refreshedAt, boolean premium, long sequence) {
        super(0);
        this.id = id;
        this.description = description;
        this.code = code;
        this.enabled = enabled;
        this.source = source;
        this.timestamp = timestamp;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.status = status;
        this.archived = archived;
        this.note = note;
        this.amount = amount;
        this.count = count;
        this.active = active;
        this.deleted = deleted;
        this.optional = optional;
        this.items = items;
        this.label = label;
        this.subtitle = subtitle;
        this.tag = tag;
        this.visible = visible;
        this.total = total;
        this.level = level;
        this.reference = reference;
        this.version = version;
        this.startTime = startTime;
        this.region = region;
        this.country = country;
        this.endTime = endTime;
        this.rank = rank;
        this.expiresAt = expiresAt;
        this.refreshedAt = refreshedAt;
        this.premium = premium;
        this.sequence = sequence;
    }
}
