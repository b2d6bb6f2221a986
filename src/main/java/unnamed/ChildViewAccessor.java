/*
 * Index-based access to child views, a limit, and view-to-index lookups.
 */
package unnamed;

import android.view.View;

public interface ChildViewAccessor {
    int getChildCount();

    View getChildAt(int i);

    int getLimit();

    int getViewIndex(View view);

    int indexOfView(View view);
}
