/*
 * Keeps up to five named float channels per item id in hash maps, along with a fraction and a
 * spread mode. putValues registers the id with the group and stores each value that is not NaN.
 * The getters return 0 for an id that was never given a value in that channel.
 */
package unnamed;

import java.util.HashMap;

public abstract class KeyframeHolder extends ItemGroup {
    public HashMap fourthValues;
    public HashMap fifthValues;
    public float fraction = 0.5f;
    public final HashMap firstValues = new HashMap();
    public final HashMap secondValues = new HashMap();
    public final HashMap thirdValues = new HashMap();
    public SpreadMode scaleType = SpreadMode.SPREAD;

    public KeyframeHolder(LayoutState state, int level) {
        super(state, level);
    }

    /**
     * NaN means "no value": a NaN argument leaves any earlier entry for that id untouched, so
     * repeated calls merge. For example, putValues("a", 1, NaN, NaN, NaN, NaN) followed by
     * putValues("a", NaN, 2, NaN, NaN, NaN) leaves 1 in the first map and 2 in the second.
     */
    public final void putValues(String id, float a, float b, float c, float d, float e) {
        addItems(id);
        String stringValueOf = id.toString();
        if (!Float.isNaN(a)) {
            this.firstValues.put(stringValueOf, Float.valueOf(a));
        }
        if (!Float.isNaN(b)) {
            this.secondValues.put(stringValueOf, Float.valueOf(b));
        }
        if (!Float.isNaN(c)) {
            this.thirdValues.put(stringValueOf, Float.valueOf(c));
        }
        if (!Float.isNaN(d)) {
            // The fourth and fifth maps are created when their first non-NaN value arrives, so
            // they stay null until then.
            HashMap map = this.fourthValues;
            if (map == null) {
                map = new HashMap();
                this.fourthValues = map;
            }
            map.put(stringValueOf, Float.valueOf(d));
        }
        if (!Float.isNaN(e)) {
            HashMap map2 = this.fifthValues;
            if (map2 == null) {
                map2 = new HashMap();
                this.fifthValues = map2;
            }
            map2.put(stringValueOf, Float.valueOf(e));
        }
    }

    public final void setFraction(float fraction) {
        this.fraction = fraction;
    }

    /**
     * The null check is needed because the fifth map may never have been created. A missing id
     * returns 0, the same as a stored 0.
     */
    public final float getFifthValue(String id) {
        HashMap map = this.fifthValues;
        if (map != null && map.containsKey(id)) {
            return ((Float) this.fifthValues.get(id)).floatValue();
        }
        return 0.0f;
    }

    /**
     * The third map is created with the object, so no null check is needed here.
     */
    public final float getThirdValue(String id) {
        HashMap map = this.thirdValues;
        if (map.containsKey(id)) {
            return ((Float) map.get(id)).floatValue();
        }
        return 0.0f;
    }

    public final float getFourthValue(String id) {
        HashMap map = this.fourthValues;
        if (map != null && map.containsKey(id)) {
            return ((Float) this.fourthValues.get(id)).floatValue();
        }
        return 0.0f;
    }

    public final float getSecondValue(String id) {
        HashMap map = this.secondValues;
        if (map.containsKey(id)) {
            return ((Float) map.get(id)).floatValue();
        }
        return 0.0f;
    }

    public final void setScaleType(SpreadMode scaleType) {
        this.scaleType = scaleType;
    }
}
