/*
 * Abstract Spannable base with no members; subclasses provide the implementation.
 */
package unnamed;

import android.text.Spannable;

public abstract class SpannableBase implements Spannable {
}
