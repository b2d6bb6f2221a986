/*
 * Produces, on each invoke, a value derived from the card list according to a mode fixed at
 * construction. Nothing is cached, so the list is walked again on every call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class SelectionSupplier implements Function0 {

   public final byte mode;
   public final CardList items;


   public SelectionSupplier(CardList items, byte mode) {
      this.mode = mode;
      this.items = items;
   }

   @Override
   public final Object invoke() {
      byte mode = this.mode;
      CardList items = this.items;
      switch(mode) {
      case 0:
         // all items of the default kind
         ArrayList defaults = new ArrayList();
         Iterator iterator = items.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            // Every item is cast to ActionItem, so a list that holds any other type throws
            // ClassCastException.
            if(((ActionItem)item).kind == ActionKind.Default) {
               defaults.add(item);
            }
         }

         // Returns an empty list, never null, when no item matches.
         return defaults;
      case 1:
         // first item of the cancel kind, or null
         Iterator candidates = items.iterator();
         Object found;

         while(true) {
            if(candidates.hasNext()) {
               found = candidates.next();
               if(((ActionItem)found).kind != ActionKind.Cancel) {
                  continue;
               }
            } else {
               // An exhausted iterator ends the loop with null, and an empty list yields null at
               // once.
               found = null;
            }

            return (ActionItem)found;
         }
      // Any mode other than 0 or 1, such as 2, returns the boxed item count.
      default:
         return items.size();
      }
   }
}
