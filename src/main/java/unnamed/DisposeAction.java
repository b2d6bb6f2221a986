/*
 * Undoes one registration described by an owner and a payload, with kind choosing how. Kinds 0 to
 * 3 and the default unregister a callback or remove an observer. Kinds 5 to 7 remove a listener, a
 * child node or an entry key, and kind 4 clears a held value. Both objects are cast without
 * checks, so kind must match the pair given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposeAction implements DisposableResult {
   public final byte kind;
   public final Object owner;
   public final Object payload;

   public DisposeAction(Object owner, Object payload, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.payload = payload;
   }

   @Override
   public final void dispose() {
      byte kind = this.kind;
      Object payload = this.payload;
      Object owner = this.owner;
      switch (kind) {
         case 0:
            ((CallbackHost)owner).dispatcher.unregister((HostCallback)payload);
            break;
         case 1:
            ((LifecycleHost)owner).getLifecycle().removeObserver((ModuleBridge)payload);
            break;
         case 2:
            ((LifecycleHost)owner).getLifecycle().removeObserver((EffectObserver)payload);
            break;
         case 3:
            ((Context2)owner).removeObserver((LifecycleWatcher)payload);
            break;
         case 4:
            // Kind 4 acts only while a value is set. The payload ref, if present, first gets a
            // snapshot of the old value, and then the value is cleared, so a second dispose does
            // nothing.
            SettableValue state = (SettableValue)owner;
            LongValue value = (LongValue)state.getValue();
            if (value != null) {
               ValueSnapshot snapshot = new ValueSnapshot(value);
               ValueRef ref = (ValueRef)payload;
               if (ref != null) {
                  ref.notifyChanged(snapshot);
               }

               state.setValue(null);
            }
            break;
         case 5:
            ((ListenerRegistry)owner).listeners.remove((Function1)payload);
            break;
         case 6:
            ((TreeNode)owner).children.remove((TreeNode)payload);
            break;
         case 7:
            TreeNode node = (TreeNode)owner;
            // Kind 7 removes the key of the source's current entry. With no current entry, nothing
            // is removed.
            EntryHolder holder = ((EntrySource)payload).current();
            if (holder != null) {
               EntryKey key = holder.key;
               node.keys.remove(key);
            }
            break;
         default:
            ((LifecycleHost)owner).getLifecycle().removeObserver((WebMessageBridge)payload);
      }

   }
}
