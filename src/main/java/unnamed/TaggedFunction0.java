/*
 * A Function0 whose behavior is picked by its kind byte. Kind 1 wraps a value read from a
 * StateReader, and kind 2 builds a ModelStateHolder. Kind 0 groups an ItemGroup's entries by key
 * into a StateRegistry. Any other kind runs a MeasureKey against a new MapController whose camera
 * is at latitude and longitude zero with zero zoom, tilt and bearing. Each branch casts the
 * payload, so its type must match the kind.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class TaggedFunction0 implements Function0
{
    public final byte kind;
    public final Object payload;

    public TaggedFunction0(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        switch (kind) {
            case 1: {
                StateReader reader = (StateReader)this.payload;
                return DerivedValues.of(reader.read());
            }
            case 2: {
                ModelState payload = (ModelState)this.payload;
                return new ModelStateHolder(payload);
            }
            // Any kind other than 0, 1 or 2 ends up here even though case 0 is written later,
            // since the order of switch cases does not matter.
            default: {
                CameraPosition position = new CameraPosition(new LatLng(0.0, 0.0), 0.0F, 0.0F, 0.0F);
                MapController out = new MapController(position);
                MeasureKey mp = (MeasureKey)this.payload;
                mp.invoke(out);
                return out;
            }
            case 0: {
                ItemGroup group = (ItemGroup)this.payload;
                int size = group.items.size();
                StateRegistry registry = new StateRegistry(size);
                ArrayList list = group.items;
                int size2 = list.size();
                int index = 0;
                while (index < size2) {
                    KeyedEntry entry = (KeyedEntry)list.get(index);
                    // The group key is the bare int key when there is no tag, otherwise a
                    // CompositeKey of key and tag, so equal keys with different tags stay apart.
                    int key = entry.key;
                    Object object = entry.tag;
                    if (object != null) {
                        object = new CompositeKey(key, object);
                    }
                    else {
                        object = Integer.valueOf(key);
                    }
                    // A negative slot means the key is absent, and ~slot then gives the insertion
                    // point used below.
                    int slot = registry.findSlot(object);
                    boolean absent;
                    if (slot < 0) {
                        absent = true;
                    } else {
                        absent = false;
                    }
                    Object valuesArray;
                    if (absent) {
                        valuesArray = null;
                    } else {
                        valuesArray = registry.values[slot];
                    }
                    Object stored = entry;
                    // The first entry for a key is stored alone, a second one turns the value into
                    // an ItemBuffer holding both, and later entries are appended to that buffer.
                    // Entries keyed 5, 5, 7 leave 5 mapped to a buffer of two and 7 to its single
                    // entry.
                    if (valuesArray != null) {
                        Object grouped;
                        if (valuesArray instanceof ItemBuffer) {
                            ItemBuffer existing = (ItemBuffer)valuesArray;
                            existing.add(entry);
                            grouped = existing;
                        } else {
                            Object[] emptyObjects = EmptyArrays.EMPTY_OBJECTS;
                            ItemBuffer builder = new ItemBuffer(2);
                            builder.add(valuesArray);
                            builder.add(entry);
                            grouped = builder;
                        }
                        stored = grouped;
                    }
                    if (!absent) {
                        registry.values[slot] = stored;
                    } else {
                        // Writes straight into keys and values at the insertion point; the
                        // registry was sized to the item count up front.
                        int insertAt = ~slot;
                        registry.keys[insertAt] = object;
                        registry.values[insertAt] = stored;
                    }
                    index++;
                }
                return new GroupedItems(registry);
            }
        }
    }
}
