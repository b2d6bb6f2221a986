/*
 * Immutable value wrapping a product id, with equality, hash and text form all based on that id.
 */
package unnamed;

public final class ProductData {
   public final Integer productId;

   public ProductData(Integer productId) {
      this.productId = productId;
   }

   public static ProductData of(Integer productId) {
      return new ProductData(productId);
   }

   public final Integer getProductId() {
      return this.productId;
   }

   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (obj instanceof ProductData) {
         ProductData other = (ProductData)obj;
         // productId must be non-null here and in hashCode, which call its methods directly.
         return this.productId.equals(other.productId);
      } else {
         return false;
      }
   }

   public final int hashCode() {
      // Equal ids give equal hashes, matching equals.
      return this.productId.hashCode() ^ 1000003;
   }

   public final String toString() {
      return "ProductData{productId=" + this.productId + "}";
   }
}
