/*
 * A mutable holder for a single TextView reference, which is null until it is assigned.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView textView;
}
