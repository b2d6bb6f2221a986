/*
 * Holds two unrelated static helpers and a shared composable constant. getPrimaryPrimitives
 * decrypts each enabled key of a keyset through the dispatcher, records the key's output prefix,
 * and then resolves the primary key. parsePermissions sorts a JSON permissions response into
 * granted, declined and expired lists.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CryptoUtil {
   /**
    * Built once at class load from fixed arguments wrapping an ActionButtonContent.
    */
   public static final ComposableLambda2 DEFAULT_PARAMS;

   static {
      ActionButtonContent content = new ActionButtonContent((byte)23);
      DEFAULT_PARAMS = new ComposableLambda2(1917440653, false, content);
   }

   public static WrappedPrimitive getPrimaryPrimitives(TaggedHolder keyset, TaggedDispatcher dispatcher) throws GeneralSecurityException {
      // Without a valid primary key, the method logs and returns null instead of throwing, so
      // callers must handle null.
      if (!KeysetChecks.hasValidPrimary(keyset)) {
         Logger5.e("keyset doesn't contain a valid primary key");
         return null;
      } else {
         PrefixMap prefixMap = new PrefixMap((byte)2);

         for(int i = 0; i < ((List)keyset.first).size(); ++i) {
            KeyEntry entry = keyset.getKeyAt(i);
            // Only ENABLED entries are decrypted and registered; any other status is skipped.
            if (entry.status == KeyStatus.ENABLED) {
               KeyPrimitive primitive = (KeyPrimitive)dispatcher.decrypt(entry);
               MiscUtils key = entry.key;
               HelperResult prefix;
               // The prefix source depends on the key class: PrefixedKey and LegacyKey each supply
               // one. Any other class aborts the whole call with a GeneralSecurityException naming
               // the class and its binding.
               if (key instanceof PrefixedKey) {
                  prefix = ((PrefixedKey)key).getOutputPrefix();
               } else {
                  if (!(key instanceof LegacyKey)) {
                     String message = ArgsHashing.concat4("Cannot get output prefix for key of class ", key.getClass().getName(), " with parameters ", String.valueOf(key.createBinding()));
                     throw new GeneralSecurityException(message);
                  }

                  prefix = ((LegacyKey)key).getOutputPrefix();
               }

               prefixMap.addValue(prefix, new BindingConstants((byte)17));
            }
         }

         // keyset.second is used as a map keyed by class. An entry for MonitoringAnnotation makes
         // the method call ArrayExceptions.fail and return null.
         if (((HashMap)keyset.second).get(MonitoringAnnotation.class) != null) {
            ArrayExceptions.fail();
            return null;
         } else {
            KeyPrimitive primary = (KeyPrimitive)dispatcher.decrypt(keyset.findPrimary());
            keyset.findPrimary();
            prefixMap.compile();
            return new WrappedPrimitive();
         }
      }
   }

   public static MultiTypeHolder2 parsePermissions(JSONObject response) throws JSONException {
      // A missing permissions object or data array makes getJSONObject or getJSONArray throw, and
      // that JSONException propagates to the caller.
      JSONObject permissions = response.getJSONObject("permissions");
      JSONArray data = permissions.getJSONArray("data");
      ArrayList granted = new ArrayList();
      ArrayList declined = new ArrayList();
      ArrayList expired = new ArrayList();
      int i = 0;

      for(int length = data.length(); i < length; ++i) {
         JSONObject item = data.optJSONObject(i);
         String permission = item.optString("permission");
         permission.getClass();
         // Entries whose permission name is empty or equals "installed" are skipped.
         if (permission.length() != 0 && !permission.equals("installed")) {
            String status = item.optString("status");
            if (status != null) {
               // The hash comparison narrows the candidate and equals confirms it; a status
               // outside the three names adds nothing.
               int hashCode = status.hashCode();
               if (hashCode != -1309235419) {
                  if (hashCode != 280295099) {
                     if (hashCode == 568196142 && status.equals("declined")) {
                        declined.add(permission);
                     }
                  } else if (status.equals("granted")) {
                     granted.add(permission);
                  }
               } else if (status.equals("expired")) {
                  expired.add(permission);
               }
            }
         }
      }

      // An empty data array yields three empty lists, stored as first, second and third.
      MultiTypeHolder2 result = new MultiTypeHolder2((byte)10, (byte)0);
      result.first = granted;
      result.second = declined;
      result.third = expired;
      return result;
   }
}
