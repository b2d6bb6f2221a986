/*
 * Message holding a list of ProtoListItem entries. One default instance is created and registered
 * when the class loads, and getDefaultInstance returns it.
 */
package unnamed;

import java.util.List;

public final class ProtoListMessage extends pfc {
   private static final ProtoListMessage DEFAULT_INSTANCE;
   /**
    * Starts as the shared empty list, so a new message reports zero items.
    */
   private fgc items = ProtoArrayList.EMPTY;

   static {
      ProtoListMessage instance = new ProtoListMessage();
      DEFAULT_INSTANCE = instance;
      pfc.o(ProtoListMessage.class, instance);
   }

   public static ProtoListMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object s(int method) {
      // Dispatches on method minus one: 2 gives schema info, 3 a new empty message, 4 a builder
      // over the default, 5 the default itself, 6 the pfc.m result, and anything else null. For
      // example, s(5) gives index 4, which returns a builder.
      int index = method - 1;
      if (index != 2) {
         if (index != 3) {
            if (index != 4) {
               if (index != 5) {
                  return index != 6 ? null : pfc.m(ProtoListMessage.class);
               } else {
                  return DEFAULT_INSTANCE;
               }
            } else {
               return new MessageBuilder(DEFAULT_INSTANCE);
            }
         } else {
            return new ProtoListMessage();
         }
      } else {
         Object[] fields = new Object[]{"", ProtoListItem.class};
         ProtoListMessage defaultInstance = DEFAULT_INSTANCE;
         return new SchemaInfo(defaultInstance, "", fields);
      }
   }

   public final List getItemsList() {
      return this.items;
   }

   public final int getItemsCount() {
      return this.items.size();
   }
}
