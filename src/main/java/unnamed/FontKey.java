/*
 * Value key that combines a Typeface, a family name and a weight, so equal combinations map to the
 * same entry in hashed collections.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

public final class FontKey
{
    public final Typeface typeface;
    public final String familyName;
    public final int weight;
    
    public FontKey(final Typeface typeface, final String familyName, final int weight) {
        this.typeface = typeface;
        this.familyName = familyName;
        this.weight = weight;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof FontKey)) {
            return false;
        }
        final FontKey fontKey = (FontKey)o;
        // Objects.equals allows typeface and familyName to be null. Two keys match only when all
        // three fields match, and hashCode mixes the same three fields to stay consistent with
        // equals.
        return weight == fontKey.weight && Objects.equals(typeface, fontKey.typeface) && Objects.equals(familyName, fontKey.familyName);
    }
    
    @Override
    public final int hashCode() {
        return Objects.hash(typeface, familyName, weight);
    }
}
