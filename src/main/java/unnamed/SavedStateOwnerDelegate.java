/*
 * Wraps a state provider and acts as an owner of both a lifecycle and a saved-state registry. It
 * forwards key lookups and provider registration to the wrapped provider, and creates the
 * lifecycle tracker and the registry controller lazily. At construction it restores the registry
 * from a bundle that the provider already holds under the registry key, then registers its own
 * entry under that key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwnerDelegate implements StateListener, SavedStateOwner {
   public final StateProvider provider;
   public SavedStateController savedStateController;
   public LifecycleTracker lifecycleRegistry;

   public SavedStateOwnerDelegate(StateProvider provider) {
      super();
      this.provider = provider;
      // Anything stored under the key that is not a Bundle is treated as no saved state.
      Object saved = provider.getValue("androidx.savedstate.SavedStateRegistry");
      Bundle bundle = null;
      if (saved instanceof Bundle) {
         bundle = (Bundle)saved;
      }

      // The restore runs before the entry under the same key is registered, so the stored bundle
      // is read first.
      if (bundle != null && this.savedStateController == null) {
         RegistryState state = new RegistryState(this, new DelegateAction(this, (byte)5));
         SavedStateController controller = new SavedStateController(state);
         this.savedStateController = controller;
         controller.performRestore(bundle);
      }

      provider.registerProvider("androidx.savedstate.SavedStateRegistry", new DelegateAction(this, (byte)3));
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.provider.containsKey(key);
   }

   @Override
   public final Map getAll() {
      return this.provider.getAll();
   }

   @Override
   public final Object getValue(String key) {
      return this.provider.getValue(key);
   }

   @Override
   public final SavedStateEntry registerProvider(String key, Function0 factory) {
      return this.provider.registerProvider(key, factory);
   }

   @Override
   public Context2 getLifecycle() {
      // Created on first call and reused afterward, so every caller sees the same tracker.
      LifecycleTracker registry = this.lifecycleRegistry;
      if (registry == null) {
         registry = new LifecycleTracker(this, false);
         this.lifecycleRegistry = registry;
      }

      return registry;
   }

   @Override
   public StateRegistry getSavedStateRegistry() {
      SavedStateController controller = this.savedStateController;
      // When the constructor found no bundle, the controller is made here and restored from null,
      // which means starting empty.
      if (controller == null) {
         RegistryState state = new RegistryState(this, new DelegateAction(this, (byte)5));
         SavedStateController created = new SavedStateController(state);
         this.savedStateController = created;
         created.performRestore((Bundle)null);
         controller = created;
      }

      return controller.registry;
   }
}
