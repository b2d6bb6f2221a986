/*
 * A mutable holder for a single public TextView reference.
 */
package unnamed;

import android.widget.TextView;

public final class TextViewHolder2 {
    public TextView textView;
}
