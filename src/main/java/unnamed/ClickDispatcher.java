/*
 * A single listener class serves two kinds of target, chosen by kind and cast in onItemClick. A
 * popup target gets the selection, an optional forwarded click and a dismiss. A SearchView target
 * gets the position passed to its m method.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

/**
 * Item click listener that forwards the click to a dropdown popup (kind 0) or to a SearchView.
 */
public final class ClickDispatcher implements AdapterView.OnItemClickListener {
  /**
   * 0 means target is a DropdownPopup; any other value means it is a SearchView, and the cast
   * fails otherwise.
   */
  public final byte kind;
  public final Object target;

  public ClickDispatcher(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    Object params = this.target;
    switch (this.kind) {
      case 0:
        DropdownPopup thisTarget = (DropdownPopup) params;
        AdapterView clickListener = thisTarget.listView;
        // The list selection is set before the click is forwarded, so the list's listener sees the
        // chosen row as selected.
        clickListener.setSelection(position);
        if (clickListener.getOnItemClickListener() != null) {
          // The forwarded id comes from the popup's adapter, not from the id passed to this
          // method.
          long id2 = thisTarget.adapter.getItemId(position);
          clickListener.performItemClick(view, position, id2);
        }
        // The popup closes whether or not a click was forwarded.
        thisTarget.dismiss();
        return;
      default:
        SearchView clickListener2 = (SearchView) params;
        clickListener2.m(position);
        return;
    }
  }
}
