/*
 * Exposes the groups of a regex Matcher as a read-only list of strings, reading the matcher from
 * its holder on every call. Lookups with a non-String argument return false or -1 without
 * searching.
 */
package unnamed;

import java.util.regex.Matcher;

public final class MatchGroupList extends ReadOnlyList {
   public final ContextHolder2 matcher;

   public MatchGroupList(ContextHolder2 matcher) {
      super(0);
      this.matcher = matcher;
   }

   @Override
   public final int getSize() {
      // Group 0 is the whole match, so a pattern with two groups gives a size of 3.
      return ((Matcher)this.matcher.value).groupCount() + 1;
   }

   @Override
   public final boolean contains(Object element) {
      boolean isString = element instanceof String;
      return !isString ? false : super.contains((String)element);
   }

   @Override
   public final Object get(int index) {
      String group = ((Matcher)this.matcher.value).group(index);
      String value;
      // Matcher returns null for a group that took no part in the match, and that group shows up
      // here as an empty string: for example, (a)(b)? matched against "a" gives "" at index 2.
      if (group != null) {
         value = group;
      } else {
         value = "";
      }

      return value;
   }

   @Override
   public final int indexOf(Object element) {
      boolean isString = element instanceof String;
      return !isString ? -1 : super.indexOf((String)element);
   }

   @Override
   public final int lastIndexOf(Object element) {
      boolean isString = element instanceof String;
      return !isString ? -1 : super.lastIndexOf((String)element);
   }
}
