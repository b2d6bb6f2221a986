/*
 * Maps a card number to issuer data by its first six digits. A static block fills an ordered table
 * of 22 prefix ranges. Each entry ties a range to a brand singleton, the allowed number lengths,
 * the allowed code lengths and a CardBrandDetector. findRange walks caller-added extraRanges and
 * then that table, returning the first entry whose inclusive range holds the prefix, or null when
 * none does, so list order settles overlapping ranges.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public abstract class CodeRangeRegistry {
   public static final List ranges;
   /**
    * Mutable and initially empty; entries added here are checked before the built-in table, so
    * they take precedence over any built-in range they overlap.
    */
   public static final ArrayList extraRanges;

   static {
      Integer fifteen = 15;
      Integer three = 3;
      AmexBrand amex = AmexBrand.INSTANCE;
      DinersBrand diners = DinersBrand.INSTANCE;
      DiscoverBrand discover = DiscoverBrand.INSTANCE;
      JcbBrand jcb = JcbBrand.INSTANCE;
      UnionPayBrand unionPay = UnionPayBrand.INSTANCE;
      MastercardBrand mastercard = MastercardBrand.INSTANCE;
      VisaBrand visa = VisaBrand.INSTANCE;

      // Six-digit issuer prefix ranges with brand, number lengths and code lengths.
      IssuerData[] entries = new IssuerData[22];
      // Both Amex entries allow only 15-digit numbers, and this one allows codes of 3 or 4 digits;
      // every non-Amex entry keeps a single code length of 3.
      entries[0] = new IssuerData(new IntRange(340000, 349999), amex, SingletonLists.of(fifteen), CollectionsKt.toList(new IntRange(3, 4)), new CardBrandDetector((byte)9));
      entries[1] = new IssuerData(new IntRange(370000, 379999), amex, SingletonLists.of(fifteen), IntRangeLists.of(3, 4, 1), new CardBrandDetector((byte)9));
      entries[2] = new IssuerData(new IntRange(300000, 305999), diners, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[3] = new IssuerData(new IntRange(309500, 309599), diners, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[4] = new IssuerData(new IntRange(360000, 369999), diners, IntRangeLists.of(14, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[5] = new IssuerData(new IntRange(380000, 399999), diners, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[6] = new IssuerData(new IntRange(601100, 601199), discover, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      // Overlaps the later UnionPay range 620000-629999 and Mastercard range 560000-699999; being
      // earlier, this Discover entry wins, e.g. prefix 622500 yields Discover when no extra range
      // matches.
      entries[7] = new IssuerData(new IntRange(622126, 622925), discover, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[8] = new IssuerData(new IntRange(624000, 626999), discover, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[9] = new IssuerData(new IntRange(628200, 628899), discover, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[10] = new IssuerData(new IntRange(640000, 659999), discover, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[11] = new IssuerData(new IntRange(352800, 358999), jcb, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[12] = new IssuerData(new IntRange(620000, 629999), unionPay, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[13] = new IssuerData(new IntRange(810000, 819999), unionPay, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[14] = new IssuerData(new IntRange(222100, 272099), mastercard, IntRangeLists.of(16, 16, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[15] = new IssuerData(new IntRange(510000, 559999), mastercard, IntRangeLists.of(16, 16, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[16] = new IssuerData(new IntRange(500000, 509999), mastercard, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[17] = new IssuerData(new IntRange(560000, 699999), mastercard, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[18] = new IssuerData(new IntRange(675900, 675999), mastercard, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[19] = new IssuerData(new IntRange(676770, 676770), mastercard, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[20] = new IssuerData(new IntRange(676774, 676774), mastercard, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      entries[21] = new IssuerData(new IntRange(400000, 499999), visa, IntRangeLists.of(16, 19, 1), SingletonLists.of(three), new CardBrandDetector((byte)9));
      ranges = CollectionUtils.listOf(entries);
      extraRanges = new ArrayList<>();
   }

   // Extra ranges are searched before the built-in ones; the number is reduced to six digits.
   public static final IssuerData findRange(String number) {
      Iterable defaults = (Iterable)ranges;
      // plus builds a new combined list on each call with extraRanges first, so changes to
      // extraRanges made during the walk are not seen.
      Iterator iterator = CollectionsKt.plus(extraRanges, defaults).iterator();
      while(iterator.hasNext()) {
         IssuerData data = (IssuerData)iterator.next();
         kotlin.ranges.IntRange range = data.getIinRange();
         int first = range.getFirst();
         int last = range.getLast();
         // Shorter input is left-padded with zeros, so "42" becomes "000042", which is 42, not
         // 420000; longer input keeps its first six digits, so "4111111111111111" gives 411111 and
         // matches the Visa entry. Non-digit characters make parseInt throw NumberFormatException.
         int prefix = Integer.parseInt(number.length() < 6 ? StringsKt.padStart(number, 6, '0') : StringHelpers.take(6, number));
         // Both bounds are inclusive, so single-value ranges such as 676770-676770 cover exactly
         // one prefix.
         if (first <= prefix && prefix <= last) {
            return data;
         }
      }

      // Reached when neither extra nor built-in entries cover the prefix, e.g. 100000 lies below
      // every built-in range.
      return null;
   }
}
