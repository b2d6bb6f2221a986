/*
 * Describes a modifier node as a set of nine values. create builds a ProvidedLocalsNode from them,
 * and update copies them onto an existing node. localMap is pushed into the node's providedValues
 * only when it differs from the node's current map. equals and hashCode cover the same nine
 * values, so an unchanged element matches the previous one.
 */
package unnamed

internal class ProvidedLocalsElement(
   public val layoutDirection: LayoutDirectionState,
   public val measurePolicy: AlignmentPolicy?,
   public val intrinsicsPolicy: AlignmentPolicy?,
   public val alignmentPolicy: AlignmentPolicy?,
   public val fillPolicy: FillPolicy,
   public val densities: DensityHolder,
   public val localMap: MapViewModel,
   public val onCreateCallback: Function0<*>,
   public val pointerEvents: PointerEvents,
) : NodeElement<ProvidedLocalsNode>() {

   public override fun create(): ProvidedLocalsNode {
      return ProvidedLocalsNode(
         this.layoutDirection, this.measurePolicy, this.intrinsicsPolicy, this.alignmentPolicy, this.fillPolicy, this.densities, this.localMap, this.onCreateCallback, this.pointerEvents
      );
   }

   /**
    * Most fields are plain assignments. localMap is the only one with a side effect: it is written
    * and published into the PROVIDED slot only when it differs by equals from the node's current
    * map.
    */
   public override fun update(node: ProvidedLocalsNode) {
      node.layoutDirection = this.layoutDirection;
      val providedValues = node.providedValues;
      node.measurePolicy = this.measurePolicy;
      node.intrinsicsPolicy = this.intrinsicsPolicy;
      node.alignmentPolicy = this.alignmentPolicy;
      node.fillPolicy = this.fillPolicy;
      node.densities = this.densities;
      if (node.localMap != this.localMap) {
         node.localMap = this.localMap;
         // Both checks run before the slot write. A node that keeps EmptyLocalMap, or whose map
         // lacks the PROVIDED key, reaches InlineChecks.fail with the matching message before
         // providedValues.slot is touched.
         if (providedValues === EmptyLocalMap) {
            InlineChecks.fail("In order to provide locals you must override providedValues: ModifierLocalMap");
         }
         val key = ModifierLocalKeys.PROVIDED;
         if (!providedValues.contains(key)) {
            InlineChecks.fail("Any provided key must be initially provided in the overridden providedValues: ModifierLocalMap property. Key $key was not found.");
         }
         providedValues.slot.value = this.localMap;
      }
      node.onCreateCallback = this.onCreateCallback;
      node.pointerEvents = this.pointerEvents;
   }

   /**
    * layoutDirection and onCreateCallback are compared by identity and the other seven by equals.
    * hashCode mixes the same nine values in a different order, so equal elements still hash alike.
    */
   public override fun equals(other: Any?): Boolean {
      if (other !is ProvidedLocalsElement) {
         return false;
      } else if (
         other.layoutDirection === this.layoutDirection
            && other.measurePolicy == this.measurePolicy
            && other.intrinsicsPolicy == this.intrinsicsPolicy
            && other.alignmentPolicy == this.alignmentPolicy
            && other.fillPolicy == this.fillPolicy
            && other.densities == this.densities
            && other.localMap == this.localMap
            && other.onCreateCallback === this.onCreateCallback
            && other.pointerEvents == this.pointerEvents
      ) {
         return true;
      } else {
         return false;
      }
   }

   public override fun hashCode(): Int {
      var result = this.layoutDirection.hashCode() * 31;
      result = (result + (this.measurePolicy?.hashCode() ?: 0)) * 31;
      result = (result + (this.intrinsicsPolicy?.hashCode() ?: 0)) * 31;
      result = (result + (this.alignmentPolicy?.hashCode() ?: 0)) * 31;
      result = (this.fillPolicy.hashCode() + result) * 31;
      result = (this.densities.hashCode() + result) * 31;
      result = (this.onCreateCallback.hashCode() + result) * 31;
      result = this.pointerEvents.hashCode() * 31 + result;
      return this.localMap.hashCode() + result;
   }
}
