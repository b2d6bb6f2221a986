/*
 * Reflection type parameter named PluginConfigT with invariant variance. Its upper bounds are
 * created on first request as a one-element list of the Object type, and lazyState is built in
 * publication mode from a LazyFactory over the owning class reference.
 */
package unnamed;

import java.util.List;

public final class PluginConfigTypeParameter extends ReflectElement implements TypeParameterDescriptor, ReflectTypeParameter {
   public volatile List upperBounds;
   public final String name;
   public final TypeVariance variance;
   public final LazyValue lazyState;

   public PluginConfigTypeParameter(KClassRef var1) {
      super(var1);
      TypeVariance invariant = TypeVariance.INVARIANT;
      this.name = "PluginConfigT";
      this.variance = invariant;
      this.lazyState = Lazies.create(LazyMode.PUBLICATION, new LazyFactory(var1, this, (byte)10));
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final TypeVariance getVariance() {
      return this.variance;
   }

   @Override
   public final List getUpperBounds() {
      // Racing first calls may each build and store a list; volatile makes the stored list visible
      // to other threads, and every call builds the same one-element Object list.
      List bounds = this.upperBounds;
      if (bounds == null) {
         bounds = SingletonLists.of(ReflectTypes.typeOf(Object.class));
         this.upperBounds = bounds;
      }

      return bounds;
   }
}
