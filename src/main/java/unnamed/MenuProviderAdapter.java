/*
 * Adapts menu callbacks to a FragmentManager by forwarding each of the four menu calls without the
 * menu, inflater or item.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public final class MenuProviderAdapter implements MenuCallbacks {
    public final FragmentManager host;

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        this.host.createMenu();
    }

    @Override
    public void onPrepareMenu(Menu menu) {
        this.host.prepareMenu();
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        // The result comes only from the host, so which item was chosen cannot change it.
        return this.host.selectMenuItem();
    }

    @Override
    public void onDestroyMenu(Menu menu) {
        this.host.closeMenu();
    }

    public MenuProviderAdapter(FragmentManager fragmentManager) {
        this.host = fragmentManager;
    }
}
