/*
 * Removes Bundle entries whose values fail configured rules. init loads a JSON rule list from the
 * profiling config into two static maps keyed by bundle key: one holds strings compared
 * case-insensitively, the other holds pattern strings that are turned into kotlin Regex objects
 * and tested with d. scrubBundle checks each key that has a rule and drops it unless one of those
 * checks succeeds. Keys without rules are left alone. Each method returns early when the instance
 * or class is listed in ExceptionReporter.reportedObjects, and catches Throwable to report it
 * rather than let it propagate.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

import kotlin.text.Regex;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BundleKeyFilter {
    /**
     * Becomes true only after init stores at least one rule. parseRules returns early while it is
     * true, and scrubBundle does nothing while it is false.
     */
    public static boolean loaded;
    public static final BundleKeyFilter INSTANCE = new BundleKeyFilter();
    /**
     * Key to a HashSet of pattern strings, taken from rules whose require_exact_match is false.
     */
    public static final HashMap partialMatchRules = new HashMap();
    /**
     * Key to a HashSet of strings compared case-insensitively, taken from rules whose
     * require_exact_match is true.
     */
    public static final HashMap exactMatchRules = new HashMap();

    /**
     * Expects an array of objects shaped like {"key": k, "value": [{"require_exact_match": bool,
     * "potential_matches": [...]}, ...]}.
     */
    public final void parseRules(JSONArray rules) {
        if (ExceptionReporter.reportedObjects.contains(this) || rules == null) {
            return;
        }
        try {
            if (loaded) {
                return;
            }
            int length = rules.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = rules.getJSONObject(i);
                String key = jsonObject.getString("key");
                // Entries with a null or empty key are skipped without error.
                if (key != null && key.length() != 0) {
                    try {
                        JSONArray jsonArray = jsonObject.getJSONArray("value");
                        int length2 = jsonArray.length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            boolean exactMatch = jsonArray.getJSONObject(i2).getBoolean("require_exact_match");
                            HashSet matches = parseStringSet(jsonArray.getJSONObject(i2).getJSONArray("potential_matches"));
                            if (exactMatch) {
                                // Sets are merged in place, so later entries for the same key add
                                // to earlier ones: two entries for "k" with ["a"] and ["b"] leave
                                // {"a","b"}.
                                HashSet existing = (HashSet) exactMatchRules.get(key);
                                if (existing != null) {
                                    existing.addAll(matches);
                                    matches = existing;
                                }
                                exactMatchRules.put(key, matches);
                            } else {
                                HashSet existing2 = (HashSet) partialMatchRules.get(key);
                                if (existing2 != null) {
                                    existing2.addAll(matches);
                                    matches = existing2;
                                }
                                partialMatchRules.put(key, matches);
                            }
                        }
                    } catch (Exception e) {
                        // A malformed value block discards both rule sets for this key, including
                        // sets merged from earlier entries, and the parse moves on to the next
                        // key.
                        HashMap map = exactMatchRules;
                        map.remove(key);
                        partialMatchRules.remove(key);
                    }
                }
            }
        } catch (Throwable e) {
            // Errors outside the per-key block, such as a non-object array element, stop the whole
            // parse. Rules already stored are kept.
            ExceptionReporter.reportFailure(this, e);
        }
    }

    /**
     * Compares under Locale.ROOT, so the device locale does not affect the result. A null or empty
     * set gives false. A null value throws inside the try, which is reported and also gives false.
     */
    public final boolean matchesAny(String value, Set set) {
        if (ExceptionReporter.reportedObjects.contains(this) || set == null) {
            return false;
        }
        try {
            Iterable iterable = (Iterable) set;
            if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                return false;
            }
            for (String str : (Iterable<String>) iterable) {
                Locale locale = Locale.ROOT;
                if (str.toLowerCase(locale).equals(value.toLowerCase(locale))) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            ExceptionReporter.reportFailure(this, e);
            return false;
        }
    }

    /**
     * Falls back to an empty set when conversion returns null or throws an Exception, so a bad
     * list yields a rule that matches nothing. Null comes back only when this instance is already
     * reported or a Throwable escapes.
     */
    public final HashSet parseStringSet(JSONArray jsonArray) {
        if (ExceptionReporter.reportedObjects.contains(this)) {
            return null;
        }
        try {
            try {
                HashSet parsed = DalnenorPaymentLauncher.toStringSet(jsonArray);
                if (parsed != null) {
                    return parsed;
                }
            } catch (Exception e) {
            }
            return new HashSet();
        } catch (Throwable e) {
            ExceptionReporter.reportFailure(this, e);
            return null;
        }
    }

    /**
     * loaded becomes true only if a rule was stored. An absent config or an empty list therefore
     * lets a later call try again.
     */
    public static final void init() {
        if (ExceptionReporter.reportedObjects.contains(BundleKeyFilter.class)) {
            return;
        }
        try {
            if (!loaded) {
                BundleKeyFilter bundleKeyFilter = INSTANCE;
                if (!ExceptionReporter.reportedObjects.contains(bundleKeyFilter)) {
                    try {
                        ProfilingConfig profilingConfig = ProfilingConfigProvider.queryConfig(ProfilingContext.getApplicationId(), false);
                        if (profilingConfig != null) {
                            bundleKeyFilter.parseRules(profilingConfig.rules);
                        }
                    } catch (Throwable e) {
                        ExceptionReporter.reportFailure(bundleKeyFilter, e);
                    }
                }
                // x ^ true is logical not, so this is true when either map has entries.
                loaded = (partialMatchRules.isEmpty() ^ true) || (exactMatchRules.isEmpty() ^ true);
            }
        } catch (Throwable e2) {
            ExceptionReporter.reportFailure(BundleKeyFilter.class, e2);
        }
    }

    /**
     * Mutates the bundle in place. It does nothing before rules are loaded, and nothing for a null
     * bundle.
     */
    public static final void scrubBundle(Bundle bundle) {
        BundleKeyFilter bundleKeyFilter = INSTANCE;
        HashMap exactRules = exactMatchRules;
        if (ExceptionReporter.reportedObjects.contains(BundleKeyFilter.class)) {
            return;
        }
        try {
            if (loaded && bundle != null) {
                // Keys are collected first and removed after the loop, so the bundle is not
                // changed while its key set is being iterated.
                ArrayList keysToRemove = new ArrayList();
                for (String key : bundle.keySet()) {
                    boolean keep = true;
                    // String.valueOf renders a null value as "null" and other values through
                    // toString, and both kinds of rule are checked against that text.
                    String value = String.valueOf(bundle.get(key));
                    HashMap partialRules = partialMatchRules;
                    boolean hasPartialRule = partialRules.get(key) != null;
                    boolean hasExactRule = exactRules.get(key) != null;
                    // Keys with no rule in either map are always kept.
                    if (hasPartialRule || hasExactRule) {
                        Set set = (Set) partialRules.get(key);
                        boolean partialMatch = false;
                        if (!ExceptionReporter.reportedObjects.contains(bundleKeyFilter) && set != null) {
                            try {
                                Iterable iterable = (Iterable) set;
                                // An exception from building or testing a pattern is caught below
                                // and reported, and partialMatch stays false.
                                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                    Iterator it = iterable.iterator();
                                    while (it.hasNext()) {
                                        if (new Regex((String) it.next()).d(value)) {
                                            partialMatch = true;
                                            break;
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                ExceptionReporter.reportFailure(bundleKeyFilter, e);
                            }
                        }
                        // A key is removed only when both checks fail. With exact rules {"Yes"},
                        // the value "yes" is kept. The value "no" is removed unless a pattern
                        // passes it. A null exact set counts as no match.
                        if (!bundleKeyFilter.matchesAny(value, (Set) exactRules.get(key)) && !partialMatch) {
                            keep = false;
                        }
                        if (!keep) {
                            keysToRemove.add(key);
                        }
                    }
                }
                Iterator it2 = keysToRemove.iterator();
                while (it2.hasNext()) {
                    bundle.remove((String) it2.next());
                }
            }
        } catch (Throwable e2) {
            ExceptionReporter.reportFailure(BundleKeyFilter.class, e2);
        }
    }
}
