/*
 * Adapts a ValueGetter to the supplier interface: both descriptor getters return the same source
 * object, and invoke reads its current value on each call.
 */
package unnamed;

public final class ValueSupplier2 extends ValueSupplierBase implements SupplierFunction {
   public final ValueGetter source;

   public ValueSupplier2(ValueGetter source) {
      this.source = source;
   }

   @Override
   public final Descriptor getDescriptor() {
      return this.source;
   }

   @Override
   public final CallableDescriptor getCallable() {
      return this.source;
   }

   @Override
   public final Object invoke() {
      return this.source.get();
   }
}
