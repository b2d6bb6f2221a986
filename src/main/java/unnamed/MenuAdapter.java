/*
 * Presents a menu's items as a list, taking either the non-action items (after refreshing the
 * action split) or the visible items, depending on showAllItems. The currently expanded item is
 * hidden: its index is cached in checkedItemPosition, getCount drops one, and getItem shifts later
 * positions past it. notifyDataSetChanged recomputes that index before telling observers.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public final boolean showAllItems;
    public final LayoutInflater inflater;
    public final Layer menu;
    public final int itemLayout;
    public boolean forceShowIcon;
    /**
     * Index of the expanded item within nonActionItems, or -1 when none is expanded or it is not
     * in that list.
     */
    public int checkedItemPosition = -1;

    public MenuAdapter(Layer layer, LayoutInflater layoutInflater, boolean z, int i) {
        this.showAllItems = z;
        this.inflater = layoutInflater;
        this.menu = layer;
        this.itemLayout = i;
        // Computed at construction so the first getCount already hides the expanded item.
        updateCheckedPosition();
    }

    public final void updateCheckedPosition() {
        Layer layer = this.menu;
        MenuItemData expanded = layer.expandedItem;
        if (expanded != null) {
            layer.updateActionItems();
            ArrayList arrayList = layer.nonActionItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (((MenuItemData) arrayList.get(i)) == expanded) {
                    this.checkedItemPosition = i;
                    return;
                }
            }
        }
        this.checkedItemPosition = -1;
    }

    @Override
    public final MenuItemData getItem(int i) {
        ArrayList items;
        boolean z = this.showAllItems;
        Layer layer = this.menu;
        if (z) {
            layer.updateActionItems();
            items = layer.nonActionItems;
        } else {
            items = layer.getVisibleItems();
        }
        int i2 = this.checkedItemPosition;
        // Example: with the hidden item at 2, positions 0 and 1 map to 0 and 1, while position 2
        // maps to 3.
        if (i2 >= 0 && i >= i2) {
            i++;
        }
        return (MenuItemData) items.get(i);
    }

    @Override
    public final int getCount() {
        ArrayList items;
        boolean z = this.showAllItems;
        Layer layer = this.menu;
        if (z) {
            layer.updateActionItems();
            items = layer.nonActionItems;
        } else {
            items = layer.getVisibleItems();
        }
        return this.checkedItemPosition < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        if (view == null) {
            inflate = this.inflater.inflate(this.itemLayout, viewGroup, false);
        } else {
            inflate = view;
        }
        MenuItemData item = getItem(i);
        int i2 = item.groupId;
        int i3 = i - 1;
        // Row 0 compares with its own group id, so it never gets a divider; a later row gets one
        // when its group differs from the row above and the menu enables dividers.
        int i4 = i3 >= 0 ? getItem(i3).groupId : i2;
        // The item layout must inflate a ListMenuItemView that also implements ItemDataHost, or
        // these casts fail.
        ListMenuItemView listMenuItemView = (ListMenuItemView) inflate;
        listMenuItemView.setGroupDividerEnabled((this.menu.isGroupDividerEnabled() && i2 != i4) ? true : false);
        ItemDataHost itemView = (ItemDataHost) inflate;
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.setItemData(getItem(i));
        return inflate;
    }

    @Override
    public final void notifyDataSetChanged() {
        // Recomputing first lets getCount and getItem see the new expanded item when observers
        // react.
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}
