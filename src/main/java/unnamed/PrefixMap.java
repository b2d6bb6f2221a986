/*
 * A HashMap wrapper serving several separate uses: prefix buckets compiled into a BinaryIndex,
 * case-insensitive string lists, a class-to-codec registry and a key-to-value store. The kind byte
 * only picks the initial capacity and whether toString prints sorted entries. For prefixes,
 * addValue collects values under 0- or 5-byte keys, and compile merges each 5-byte bucket with the
 * empty-prefix defaults into parallel arrays. String methods lower-case keys with Locale.US, so
 * case is ignored as that locale defines it.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PrefixMap {
    /**
     * Kind 3 starts the map at capacity 3, and only kind 0 gets the sorted toString.
     */
    public final byte kind;
    /**
     * Raw map shared by every method; each method casts keys and values for its own use, so one
     * instance is expected to stick to one family of methods.
     */
    public final HashMap map;

    public PrefixMap(byte kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.map = new HashMap();
                return;
            case 1:
                this.map = new HashMap();
                return;
            case 2:
                this.map = new HashMap();
                return;
            case 3:
                this.map = new HashMap(3);
                return;
        }
    }

    /**
     * Empty-prefix values become the defaults, or an empty list if none were added. Each 5-byte
     * bucket becomes a key from BinaryIndex.decodeUint40 with its own values followed by the
     * defaults, so a bucket [a] with defaults [d] yields [a, d]. Keys of any other length are
     * skipped.
     */
    public final BinaryIndex compile() {
        List defaultValues;
        HelperResult emptyPrefix = BinaryIndex.EMPTY_BYTES;
        HashMap map = this.map;
        List list = (List) map.get(emptyPrefix);
        if (list != null) {
            // Copying means later addValue calls on the empty prefix do not alter defaults already
            // handed to a BinaryIndex.
            defaultValues = Collections.unmodifiableList(new ArrayList(list));
        } else {
            defaultValues = Collections.EMPTY_LIST;
        }

        ArrayList prefixEntries = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (((HelperResult) entry.getKey()).bytes.length == 5) {
                long key = BinaryIndex.decodeUint40(((HelperResult) entry.getKey()).toBytes());
                int size = ((List) entry.getValue()).size();
                int capacity = defaultValues.size() + size;
                ArrayList merged = new ArrayList(capacity);
                merged.addAll((Collection) entry.getValue());
                merged.addAll(defaultValues);
                List unmodifiable = Collections.unmodifiableList(merged);
                prefixEntries.add(new PrefixEntry(key, unmodifiable));
            }
        }

        // Entries are sorted with KindComparator((byte) 8) before flattening; keys[i] and
        // valueLists[i] stay paired because both are read from the same sorted entry.
        prefixEntries.sort(new KindComparator((byte) 8));
        long[] keys = new long[prefixEntries.size()];
        List[] valueLists = new List[prefixEntries.size()];
        for (int index = 0; index < prefixEntries.size(); index++) {
            keys[index] = ((PrefixEntry) prefixEntries.get(index)).key;
            valueLists[index] = ((PrefixEntry) prefixEntries.get(index)).values;
        }

        return new BinaryIndex(keys, valueLists, defaultValues);
    }

    /**
     * A missing key returns the shared EmptyValueList instead of null, so callers need no null
     * check.
     */
    public final List getList(String key) {
        String lower = key.toLowerCase(Locale.US);
        List values = (List) this.map.get(lower);
        if (values == null) {
            ListHandle bucket = SharedLists.HANDLE;
            return EmptyValueList.INSTANCE;
        }
        return values;
    }

    /**
     * A later registration for the same class replaces the earlier codec.
     */
    public final void register(Class clazz, Codec decoder) {
        this.map.put(clazz, decoder);
    }

    /**
     * Returns null when the lower-cased key is absent, otherwise the non-null values joined by
     * commas: ["a", null, "b"] gives "a,b". isFirst flips only after an append, so skipped nulls
     * never cause a leading or doubled comma.
     */
    public final String joinValues(String key) {
        Locale us = Locale.US;
        String loweredKey = key.toLowerCase(us);
        HashMap map = this.map;
        if (!map.containsKey(loweredKey)) {
            return null;
        }

        StringBuilder builder = new StringBuilder();
        List values = (List) map.get(key.toLowerCase(us));
        String separator = ",";
        boolean isFirst = true;
        for (Object value : values) {
            if (value != null) {
                if (!isFirst) {
                    builder.append(separator);
                }
                builder.append((String) value);
                isFirst = false;
            }
        }
        return builder.toString();
    }

    /**
     * A null value removes the key, so this method never stores null.
     */
    public final void setValue(Key key, Object value) {
        HashMap map = this.map;
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    /**
     * A null prefix or value throws NullPointerException; a prefix of any length other than 0 or 5
     * bytes is logged and dropped. The ListFactory supplies a list the first time a prefix is
     * seen, and later values append to it in call order.
     */
    public final void addValue(HelperResult prefix, Object value) {
        Objects.requireNonNull(prefix, "prefix must be non-null");
        Objects.requireNonNull(value, "primitive must be non-null");
        int length = prefix.bytes.length;
        if (length != 0 && length != 5) {
            Logger5.error("PrefixMap only supports 0 and 5 byte prefixes");
            return;
        }
        ListFactory factory = new ListFactory((byte) 1);
        ((List) this.map.computeIfAbsent(prefix, factory)).add(value);
    }

    /**
     * Only kind 0 prints its contents, copying the entries and sorting them with
     * KindComparator((byte) 5), then writing {k=v, k2=v2} through ValueFormatter; every other kind
     * falls back to Object's toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                ArrayList entries = new ArrayList(this.map.entrySet());
                Collections.sort(entries, new KindComparator((byte) 5));
                StringBuilder builder = new StringBuilder("{");
                char separator = '=';
                String separatorStr = String.valueOf(separator);
                separatorStr.getClass();
                Iterator iterator = entries.iterator();
                // Appendable.append declares IOException, which is why the catch exists, although
                // StringBuilder itself does not throw it.
                try {
                    if (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        ((Appendable) builder).append(ValueFormatter.format(entry.getKey()));
                        ((Appendable) builder).append((CharSequence) separatorStr);
                        ((Appendable) builder).append(ValueFormatter.format(entry.getValue()));
                        while (iterator.hasNext()) {
                            ((Appendable) builder).append((CharSequence) ", ");
                            Map.Entry nextEntry = (Map.Entry) iterator.next();
                            ((Appendable) builder).append(ValueFormatter.format(nextEntry.getKey()));
                            ((Appendable) builder).append((CharSequence) separatorStr);
                            ((Appendable) builder).append(ValueFormatter.format(nextEntry.getValue()));
                        }
                    }
                    ((Appendable) builder).append('}');
                    return builder.toString();
                } catch (IOException e) {
                    Logger2.handleException(e);
                    return null;
                }
            default:
                return super.toString();
        }
    }

    /**
     * An empty key goes to Preconditions2.fail, and a null value throws at value.getClass().
     * Otherwise the lower-cased key gets a fresh list holding only this value, replacing any list
     * it had before.
     */
    public final void putSingle(String key, String value) {
        if (!key.isEmpty()) {
            value.getClass();
            String lower = key.toLowerCase(Locale.US);
            ArrayList values = new ArrayList();
            HashMap map = this.map;
            map.put(lower, values);
            ((List) map.get(lower)).add(value);
            return;
        }
        Preconditions2.fail();
    }
}
