/*
 * A popup for an owner's menu in two modes: mode 1 wraps a Layer menu and mode 0 wraps a
 * MenuBuilder submenu. Both constructors hand the owner's popupCallback to the base as
 * presenterCallback and bind it to the popup when one exists. dismiss clears the owner's matching
 * popup reference before the base dismissal runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.evdenia.app.R;

public final class OverflowMenuPopup extends SelfDismissHandler {
   public final byte mode;
   public final ViewHolder owner;

   public OverflowMenuPopup(ViewHolder owner, Context context, Layer menu, View anchor) {
      super(context, menu, anchor, true, R.attr.actionOverflowMenuStyle, 0);
      this.mode = 1;
      this.owner = owner;
      this.dropDownGravity = 8388613;
      TypedHolder callback = (TypedHolder) (this.presenterCallback = owner.popupCallback);
      MenuView popup = this.popup;
      if (popup != null) {
         popup.bind(callback);
      }
   }

   public OverflowMenuPopup(ViewHolder owner, Context context, MenuBuilder subMenu, View anchor) {
      super(context, subMenu, anchor, false, R.attr.actionOverflowMenuStyle, 0);
      this.mode = 0;
      this.owner = owner;
      // Items not shown as action buttons anchor to the overflow button or the menu view
      if ((subMenu.item.flags & 0x20) != 32) {
         View overflowButton = owner.overflowButton;
         // The overflow button is preferred, and the menu view is the fallback when no button
         // exists.
         this.anchorView = overflowButton == null ? (View) owner.menuView : overflowButton;
      }

      TypedHolder callback = (TypedHolder) (this.presenterCallback = owner.popupCallback);
      MenuView popup = this.popup;
      if (popup != null) {
         popup.bind(callback);
      }
   }

   @Override
   public final void dismiss() {
      // Mode 0 clears actionButtonPopup. Mode 1 makes the owner's menu visible again and clears
      // overflowPopup. Both then call the base dismiss.
      switch (this.mode) {
         case 0:
            this.owner.actionButtonPopup = null;
            super.dismiss();
            return;
         default:
            Layer menu = this.owner.menu;
            if (menu != null) {
               menu.setVisible(true);
            }

            this.owner.overflowPopup = null;
            super.dismiss();
      }
   }
}
