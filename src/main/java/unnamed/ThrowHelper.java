/*
 * Static helpers that never return normally: each builds a message or exception and throws it.
 */
package unnamed;

import com.alipay.android.phone.mrpc.core.HttpException;

public final class ThrowHelper {
   public static void throwInvalidWireType() throws WireTypeMismatchException {
      throw new WireTypeMismatchException();
   }

   /**
    * The two numbers are joined with no separator, so 10 and 5 give "Length too large: 105".
    */
   public static void throwLengthTooLarge(int var0, int var1) {
      throw new IllegalArgumentException("Length too large: " + var0 + var1);
   }

   public static void throwNullSubfield(int var0, Object var1) {
      throw new IllegalStateException("Source subfield " + var0 + " is present but null: " + var1);
   }

   // The first argument is the builder's initial capacity.
   public static void throwFormatted(int var0, Object var1, int var2, Object var3, int var4) {
      // The message is the four remaining values joined with no separators, e.g. "len ", 3, " > ",
      // 2 gives "len 3 > 2".
      StringBuilder var5 = new StringBuilder(var0);
      var5.append(var1).append(var2).append(var3).append(var4);
      String var6 = var5.toString();
      throw new IllegalArgumentException(var6);
   }

   /**
    * Appends to the caller's own builder before throwing, so that builder keeps the added number.
    */
   public static void throwAppended(int var0, StringBuilder var1) {
      var1.append(var0);
      String var3 = var1.toString();
      throw new IllegalArgumentException(var3);
   }

   public static void throwHttpException(Object var0, Integer var1) throws HttpException {
      throw new HttpException(var1, "" + var0);
   }

   public static void throwRetryable(String var0) throws RetryableIOException {
      throw new RetryableIOException(var0);
   }
}
