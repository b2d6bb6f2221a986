/*
 * Byte and JSON helpers. toBytes writes an int as four big-endian bytes. parseModule turns a JSON
 * module object into a ModuleEntry, or returns null, and requires a non-blank "name" made of
 * exactly two non-blank parts split on "|". It also reads the optional url and versions array
 * along the way.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ModuleParsers {
public static final ComposableLambda2 HASHER = new ComposableLambda2(-907832641,
                                            false,
                                            new ContentSwitchLambda((byte) 1));
    public static byte[] toBytes(int start) {
        byte[] arr = new byte[4];

        // Each byte is the remainder of a shift, and the cast keeps the low eight bits, so
        // negative numbers encode too: 258 gives {0, 0, 1, 2}, and -1 gives four 0xFF bytes.
        arr[3] = (byte) (start % 256);
        arr[2] = (byte) ((start >> 8) % 256);
        arr[1] = (byte) ((start >> 16) % 256);
        arr[0] = (byte) ((start >> 24) % 256);
        return arr;
    }

    public static ModuleEntry parseModule(JSONObject jsonModule) {
        String nameString = jsonModule.optString("name");
        String nameElegp;
        String nameTitle;
        // A blank or missing name ends parsing with null before anything else is read.
        if (DalnenorPaymentLauncher.isBlank(nameString)) {
            return null;
        }

        String[] nameDelimiters = {"|"};
        // The split has no limit, so "a|b|c" yields three parts and returns null. "a|" yields a
        // blank second part and also returns null.
        List nameParts = StringsKt.split(nameString, nameDelimiters, false, 0);
        if (nameParts.size() != 2) {
            return null;
        }

        nameElegp = (String)CollectionsKt.first(nameParts);
        nameTitle = (String)CollectionsKt.last(nameParts);
        if (!DalnenorPaymentLauncher.isBlank(nameElegp) && !DalnenorPaymentLauncher.isBlank(nameTitle)) {
            String moduleUrl = jsonModule.optString("url");
            Uri moduleUri;
            if (DalnenorPaymentLauncher.isBlank(moduleUrl)) {
                moduleUri = null;
            } else {
                moduleUri = Uri.parse(moduleUrl);
            }

            int[] moduleVersions;
            JSONArray jsonVersions = jsonModule.optJSONArray("versions");
            if (jsonVersions != null) {
                int versionSize = jsonVersions.length();
                moduleVersions = new int[versionSize];
                int index = 0;

                // Each entry is first read as an int. An entry optInt cannot read (-1) is retried
                // as text, and text that does not parse becomes -1.
                for(versionSize = moduleVersions.length; index < versionSize; ++index) {
                    int version = jsonVersions.optInt(index, -1);
                    if (version == -1) {
                        String versionText = jsonVersions.optString(index);
                        if (!DalnenorPaymentLauncher.isBlank(versionText)) {
                            int parsed;
                            try {
                                parsed = Integer.parseInt(versionText);
                            } catch (NumberFormatException e) {
                                ProfilingContext context = ProfilingContext.INSTANCE;
                                parsed = -1;
                            }

                            version = parsed;
                        }
                    }

                    moduleVersions[index] = version;
                }
            }

            return new ModuleEntry(nameElegp, nameTitle, (byte) 2);
        } else {
            return null;
        }
    }
}
