/*
 * Adapts one wrapped object, chosen by the constructor, to many callback, visitor and engine
 * interfaces: each method casts the shared delegate field to the type it needs and forwards to it
 * or works on it. Most of the logic reads push-notification parameters from a copied Bundle:
 * getParam resolves a key, falling back from the "gcm.n." prefix to "gcm.notification.", and the
 * typed getters build on it, returning null rather than throwing on missing or malformed values.
 * Other methods finish a payment screen from a result status, route a URI request to matched
 * targets through interceptor chains, retry connection attempts across routes, and pass bytes
 * through a one-byte-block cipher engine. Because only one delegate is stored, an instance works
 * only with the methods matching the type it was built with; the others fail with
 * ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.alipay.sdk.app.PayTask;
import com.minebex.chargespot.feature.payment.macaupay.activity.MacauPayContextActivity;
import com.pelsaro.pay.sdk.base.PayResult;
import com.pelsaro.pay.sdk.interfaces.OpenSdkInterfaces;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import org.chromium.support_lib_boundary.WebViewStartUpCallbackBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import kotlinx.coroutines.CoroutineScope;

/**
 * Multi-purpose adapter whose behaviour depends on the type of the wrapped delegate object.
 * The notification helpers read both the "gcm.n.VALUE" and "gcm.notification.VALUE" key forms.
 */
public final class NotificationDelegate implements LogWriter, OpenSdkInterfaces, ConnectionFinder,
        AnnotationValueVisitor, ViewBoundsSource, RouteCallback, LayerSource, SplitStrategy, BarcodeEncoder,
        MenuCallback, StreamCipherEngine, LoadingDismisser, WebViewStartUpCallbackBoundaryInterface {
    /**
     * Holds the single wrapped object; its runtime type is set by the constructor used, and every
     * method casts it to the type it expects.
     */
    public Object delegate;

    /**
     * Chooses the delegate by the variant code: 22 builds a lazily computed value from a factory
     * bound to this instance, 26 an EAN-13 encoder, and every other code a named logger for
     * LoggingOwner, optionally checked against the calling class.
     */
    public NotificationDelegate(byte variant) {
        // Declared outside the scan because the stack loop below walks it forward and the same
        // index is then moved on to pick the caller frame.
        int i = 0;
        switch (variant) {
            case 22:
                this.delegate = LazyValues.of(new DelegateFactory(this));
                return;
            case 26:
                this.delegate = new Ean13Encoder((byte) 0);
                return;
            default:
                {
                    NamedLogger logger = LoggerRegistry.getLogger(LoggingOwner.class.getName());
                    // The caller is computed and compared only when the registry's mismatch check
                    // is on; otherwise the logger is stored unchecked.
                    if (LoggerRegistry.checkNameMismatch) {
                        ClassContextReader reader = RuntimeUtil.contextReader;
                        Class callerClass = null;
                        // The context reader is created at most once: the created flag is set even
                        // when construction throws SecurityException and leaves the reader null,
                        // so later calls go straight to the null case instead of retrying.
                        if (reader == null) {
                            if (RuntimeUtil.contextReaderCreated) {
                                reader = null;
                            } else {
                                reader = null;
                                try {
                                    reader = new ClassContextReader();
                                } catch (SecurityException e) {}
                                RuntimeUtil.contextReader = reader;
                                RuntimeUtil.contextReaderCreated = true;
                            }
                        }
                        // With no reader there is no stack to inspect, callerClass stays null, and
                        // the mismatch report is skipped.
                        if (reader != null) {
                            Class[] classContext = reader.getClassContext();
                            String name = RuntimeUtil.class.getName();
                            // Advances i to the first frame whose class is RuntimeUtil; if none
                            // matches, i ends equal to the array length and the check below
                            // reports it.
                            for (; i < classContext.length && !name.equals(classContext[i].getName()); i++) {}
                            if (i >= classContext.length) {
                                ErrorThrower.illegalState("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                                throw null;
                            }
                            // Skip the utility frame and its direct caller.
                            i += 2;
                            // Guards the jump of two: e.g. with five frames and RuntimeUtil at
                            // index 3, i becomes 5 and there is no caller frame to read.
                            if (i >= classContext.length) {
                                ErrorThrower.illegalState("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen");
                                throw null;
                            }
                            callerClass = classContext[i];
                        }
                        // A report is written only when the found caller is neither LoggingOwner
                        // nor one of its supertypes, since isAssignableFrom is true for the class
                        // itself and each superclass or interface it has.
                        if (callerClass != null && !callerClass.isAssignableFrom(LoggingOwner.class)) {
                            ReportUtil.report("Detected logger name mismatch. Given name: \"" + logger.getName()
                                    + "\"; computed name: \"" + callerClass.getName() + "\".");
                            ReportUtil.report("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation");
                        }
                    }
                    this.delegate = logger;
                    return;
                }
        }
    }

    /**
     * Returns true if the notification flag "e" is set to "1" under either key form.
     */
    public static boolean isEmergency(Bundle arguments) {
        // Checks the short key "gcm.n.e" first, then the long form "gcm.notification.e" produced
        // by replace; a missing key or any value other than exactly "1", such as "true", gives
        // false.
        return "1".equals(arguments.getString("gcm.n.e"))
                || "1".equals(
                arguments.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    /**
     * @param key The original key with potential prefix, e.g. gcm.n.title.
     * @return The key without the "gcm.n." prefix, e.g. title.
     */
    public static String stripNotificationPrefix(String key) {
        // Keys without the prefix come back unchanged, e.g. "from" stays "from".
        if (!key.startsWith("gcm.n.")) {
            return key;
        }
        // Six is the length of "gcm.n.", so "gcm.n.title" becomes "title".
        return key.substring(6);
    }

    /**
     * Stores a copy of the bundle, so keys later added to or removed from the caller's bundle are
     * not seen here; a null argument is reported through ArgumentErrors instead of being stored.
     */
    public NotificationDelegate(Bundle data) {
        if (data == null) {
            ArgumentErrors.parameterNull("data");
            throw null;
        }
        this.delegate = new Bundle(data);
    }

    public NotificationDelegate(BlockEngine engine) {
        // Only a block size of 1 is accepted, which lets processBytes_2 treat each byte as a whole
        // block.
        if (engine.blockSize() != 1) {
            ErrorThrower.illegalArgument("block cipher block size != 1.");
            throw null;
        }
        this.delegate = engine;
    }

    /**
     * Used for all other delegate types; the value is stored as given, with no check, null
     * included.
     */
    public NotificationDelegate(Object value) {
        delegate = value;
    }

    /**
     * Builds a LongList holding a copy of the given array, or an empty list with capacity 16 when
     * the array is null.
     */
    public NotificationDelegate(long[] initial) {
        LongList list;
        if (initial != null) {
            // Copying first means later writes to the caller's array do not reach the list.
            long[] copy = Arrays.copyOf(initial, initial.length);
            list = new LongList(copy.length);
            int size = list.size;
            // A negative size would make the insertion index invalid, so it is rejected before
            // anything is copied.
            if (size < 0) {
                ArgumentErrors.illegalArgument("");
                throw null;
            }
            // An empty array leaves the list untouched.
            if (copy.length != 0) {
                int required = copy.length + size;
                long[] values = list.values;
                // Capacity grows to the larger of the exact need and one and a half times the
                // current length; e.g. with 10 slots and 12 required, the array becomes 15 long.
                if (values.length < required) {
                    values = Arrays.copyOf(values, Math.max(required, values.length * 3 / 2));
                    list.values = values;
                }
                int currentSize = list.size;
                // When existing elements sit past the insertion point they are first moved up by
                // copy.length, so the new values do not overwrite them.
                if (size != currentSize) {
                    ArrayCopy.copyInto(values, values, copy.length + size, size, currentSize);
                }
                // The copied values then fill the gap from the insertion index, and size grows by
                // their count.
                ArrayCopy.copyInto(copy, values, size, 0, copy.length);
                list.size += copy.length;
            }
        } else {
            list = new LongList(16);
        }
        this.delegate = list;
    }

    /**
     * Leaves delegate null; the field is public and can be set afterwards, and any method that
     * uses it before then fails.
     */
    public NotificationDelegate() {}

    /**
     * Reads a string from the wrapped bundle, returning null when neither key form is present.
     */
    public final String getParam(String key) {
        BaseBundle bundle = (Bundle) delegate;
        // The fallback is tried only for short-prefix keys that are missing; a key present in
        // short form is read as it is.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            // Falls back to the gcm.notification. form when the gcm.n. key is absent.
            String alternateKey;
            if (!key.startsWith("gcm.n.")) {
                alternateKey = key;
            } else {
                alternateKey = key.replace("gcm.n.", "gcm.notification.");
            }
            // The long key replaces the short one only if it exists, e.g. "gcm.n.title" is read as
            // "gcm.notification.title" only when that key is stored; otherwise the original key is
            // read and yields null.
            if (bundle.containsKey(alternateKey)) {
                key = alternateKey;
            }
        }
        return bundle.getString(key);
    }

    /**
     * Dismisses the loading dialog before looking at the result, so it closes on success and
     * failure alike. Status "9000", compared case-sensitively, counts as success and launches
     * PaySuccessTask variant 0 in the activity's lifecycle scope with no dispatcher given; any
     * other status, or a null result, finishes the activity with false and the result's text.
     */
    @Override
    public final void AliPayInterfaces(PayResult result) {
        MacauPayContextActivity activity = (MacauPayContextActivity) delegate;
        activity.getLoadingDialog().dismiss();
        String status = result == null ? null : result.getResultStatus();
        if (StringsKt.equals(status, "9000", false)) {
            CoroutineLaunch.launch(LifecycleScopes.scopeOf(activity), null, null,
                    new PaySuccessTask(activity, null, (byte) 0), 3);
            return;
        }
        MacauPayContextActivity.finishWithResult(activity, false, null, result == null ? null : result.toString(), 2);
    }

    /**
     * Same flow as the callback above, except the success task is variant 1 and is launched on
     * MainDispatcherHolder's dispatcher.
     */
    @Override
    public final void MPayInterfaces(PayResult result) {
        MacauPayContextActivity activity = (MacauPayContextActivity) delegate;
        activity.getLoadingDialog().dismiss();
        String status = result == null ? null : result.getResultStatus();
        if (StringsKt.equals(status, "9000", false)) {
            CoroutineScope scope = LifecycleScopes.scopeOf(activity);
            CoroutineLaunch.launch(scope, MainDispatcherHolder.dispatcher, null,
                    new PaySuccessTask(activity, null, (byte) 1), 2);
            return;
        }
        MacauPayContextActivity.finishWithResult(activity, false, null, result == null ? null : result.toString(), 2);
    }

    /**
     * Same flow again, with success task variant 2 launched on MainDispatcherHolder's dispatcher.
     */
    @Override
    public final void OpenSDKInterfaces(PayResult result) {
        MacauPayContextActivity activity = (MacauPayContextActivity) delegate;
        activity.getLoadingDialog().dismiss();
        String status = result == null ? null : result.getResultStatus();
        if (StringsKt.equals(status, "9000", false)) {
            CoroutineScope scope = LifecycleScopes.scopeOf(activity);
            CoroutineLaunch.launch(scope, MainDispatcherHolder.dispatcher, null,
                    new PaySuccessTask(activity, null, (byte) 2), 2);
            return;
        }
        MacauPayContextActivity.finishWithResult(activity, false, null, result == null ? null : result.toString(), 2);
    }

    /**
     * Same flow again, with success task variant 3 launched on MainDispatcherHolder's dispatcher.
     */
    @Override
    public final void WeChatPayInterfaces(PayResult result) {
        MacauPayContextActivity activity = (MacauPayContextActivity) delegate;
        activity.getLoadingDialog().dismiss();
        String status = result == null ? null : result.getResultStatus();
        if (StringsKt.equals(status, "9000", false)) {
            CoroutineScope scope = LifecycleScopes.scopeOf(activity);
            CoroutineLaunch.launch(scope, MainDispatcherHolder.dispatcher, null,
                    new PaySuccessTask(activity, null, (byte) 3), 2);
            return;
        }
        MacauPayContextActivity.finishWithResult(activity, false, null, result == null ? null : result.toString(), 2);
    }

    /**
     * Parses the vibrate timings parameter. Returns null if no value is specified or if the value
     * is not a valid array of at least two entries.
     */
    public final long[] parseVibrateTimings() {
        // Reads through getJsonArrayParam, so a missing, empty or malformed value has already
        // become null here.
        JSONArray vibrateTimingsVal = getJsonArrayParam("gcm.n.vibrate_timings");
        if (vibrateTimingsVal == null) {
            return null;
        }
        try {
            // A single entry is rejected by throwing into the catch below, which logs and returns
            // null; e.g. "[500]" gives null while "[0, 200, 100]" gives {0, 200, 100}.
            if (vibrateTimingsVal.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            long[] vibrateTimings = new long[vibrateTimingsVal.length()];
            for (int i = 0; i < vibrateTimings.length; i++) {
                // optLong yields 0 for an element that is not a number, so a bad entry becomes a
                // zero duration rather than an error.
                vibrateTimings[i] = vibrateTimingsVal.optLong(i);
            }
            return vibrateTimings;
        } catch (JSONException | NumberFormatException e) {
            Log.w("NotificationParams",
                    "User defined vibrateTimings is invalid: " + vibrateTimingsVal
                            + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    /**
     * Returns a copy of the data keeping only the analytics keys and "from".
     */
    public final Bundle analyticsExtras() {
        Bundle source;
        // The copy is pruned while the loop walks the original's key set, so removals never touch
        // the set being iterated.
        Bundle bundle = new Bundle(source = (Bundle) delegate);
        for (String key : source.keySet()) {
            // Keeps keys that start with "google.c.a." or equal "from"; e.g. keys "google.c.a.e",
            // "from" and "gcm.n.title" leave only the first two.
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    /**
     * Applies an update to the holder's store while holding the store's lock, so the recorded full
     * update and the slot changes happen together.
     */
    public final void applyState(StateUpdate update) {
        StateHolder holder = ((StateOwner) delegate).holder;
        StateStore store = (StateStore) holder.store;
        FullStateUpdate fullUpdate;
        // Only a FullStateUpdate is remembered as lastFullUpdate; other updates leave the previous
        // one in place.
        if (update instanceof FullStateUpdate) {
            fullUpdate = (FullStateUpdate) update;
        } else {
            fullUpdate = null;
        }
        Function2 function = new UpdateAction(update, (byte) 16);
        synchronized ((StateLock) store.lock) {
            if (fullUpdate != null) {
                store.lastFullUpdate = fullUpdate;
            }
            // The action receives both slots in one call while the lock is still held.
            function.invoke((StateSlot) store.primary, (StateSlot) store.secondary);
        }
    }

    /**
     * Resolves a class handle to a ResolvedClass, or returns null when any step finds nothing.
     */
    public final ResolvedClass resolveClass(JavaClassHandle handle) {
        PackageRef outerPackage = handle.outerPackage();
        Class declaringClass = handle.javaClass.getDeclaringClass();
        JavaClassHandle outerHandle;
        if (declaringClass != null) {
            outerHandle = new JavaClassHandle(declaringClass);
        } else {
            outerHandle = null;
        }
        // Recurses up the declaring-class chain, so a class nested two levels deep resolves its
        // outermost class first and then each inner short name in turn.
        if (outerHandle != null) {
            // Nested class: look it up in the scope of its resolved outer class.
            ResolvedClass outerClass = resolveClass(outerHandle);
            ClassScope scope;
            if (outerClass != null) {
                scope = outerClass.memberScope();
            } else {
                scope = null;
            }
            ClassifierEntry classifier;
            if (scope != null) {
                classifier = scope.findClassifier(handle.shortName(), LookupOrigin.FROM_JAVA_LOADER);
            } else {
                classifier = null;
            }
            // A classifier that is found but is not a ResolvedClass counts as not found.
            if (classifier instanceof ResolvedClass) {
                return (ResolvedClass) classifier;
            }
        } else if (outerPackage != null) {
            PackagePart part = (PackagePart) CollectionsKt.firstOrNull(
                    PartLists.collect(((PackageProvider) delegate).packagesFor(outerPackage.fqName())));
            if (part != null) {
                JavaClassLocator locator = part.components.classFinder;
                return locator.findClass(handle.shortName(), handle);
            }
        }
        return null;
    }

    /**
     * Moves the buffer's position forward by the count; a negative count is reported through
     * StateErrors.fail with the count appended, e.g. "Cannot skip negative amount: -3".
     */
    public final void skipBytes(int bytes) {
        if (bytes < 0) {
            StateErrors.fail(
                    TextJoin.appendInt(
                            bytes, "Cannot skip negative amount: "));
        } else {
            // The call goes through Buffer.position(int); moving past the buffer's limit makes it
            // throw IllegalArgumentException.
            ByteBuffer buffer = (ByteBuffer) delegate;
            ((Buffer) buffer).position(buffer.position() + bytes);
        }
    }

    /**
     * Returns a trimmed copy of the list's values, or null, not an empty array, when the list is
     * empty.
     */
    public final long[] toLongArray() {
        long[] copy;
        LongList list;

        list = (LongList) delegate;
        int size = list.size;

        if (size == 0) {
            return null;
        }

        copy = new long[size];

        long[] LongArray = list.values;

        // Only the first size entries are copied; slots beyond it are spare capacity.
        for (int i = 0; i < size; i++) {
            copy[i] = LongArray[i];
        }
        return copy;

    }

    /**
     * Forwards each message to the logger chosen by the byte-variant constructor.
     */
    @Override
    public final void write(String msg) {
        ((NamedLogger) delegate).log(msg);
    }

    @Override
    public final void dismissLoading() {
        ((PayTask) delegate).dismissLoading();
    }

    /**
     * Returns a connection by working through attempts until one finishes, the call is canceled,
     * or the routes run out.
     */
    @Override
    public final PooledConnection find() {
        try {
            // Holds the first IOException; later ones are added to it as suppressed, so the final
            // throw carries every attempt's failure.
            IOException e = null;
            while (!((ConnectPlanner) delegate).call.canceled) {
                try {
                    ConnectAttempt attempt = ((ConnectPlanner) delegate).nextAttempt();
                    // An attempt that is already ready skips connecting and is finished directly.
                    if (!attempt.isReady()) {
                        ConnectOutcome outcome = attempt.connectTcp();
                        // TLS is tried only when TCP neither failed nor asked for a follow-up
                        // plan.
                        if (outcome.nextPlan == null && outcome.failure == null) {
                            outcome = attempt.connectTls();
                        }
                        PendingPlan nextPlan = outcome.nextPlan;
                        Throwable failure = outcome.failure;
                        // Throwing here sends an IOException into the catch below like any other
                        // attempt error; any other Throwable leaves the loop and is rethrown by
                        // the outer catch.
                        if (failure != null) {
                            throw failure;
                        }
                        // A follow-up plan goes to the front of the deferred queue, so the next
                        // pass tries it before other plans.
                        if (nextPlan != null) {
                            ((ConnectPlanner) delegate).deferredPlans.addFirst(nextPlan);
                            continue;
                        }
                    }
                    return attempt.finish();
                } catch (IOException attemptError) {
                    if (e == null) {
                        e = attemptError;
                    } else {
                        ThrowableUtil.addSuppressed(e, attemptError);
                    }

                    // A FatalIoException ends the search at once, even when more routes remain.
                    if (attemptError instanceof FatalIoException) {
                        throw e;
                    }

                    // With no further routes nothing is left to try, so the collected failure is
                    // thrown.
                    if (!((ConnectPlanner) delegate).hasMoreRoutes(null)) {
                        throw e;
                    }
                }
            }

            // Reached only when cancellation is seen between attempts.
            StateErrors.fail("Canceled");
            return null;
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows checked exceptions such as IOException even though find
            // declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final ConnectPlanner planner() {
        return (ConnectPlanner) delegate;
    }

    @Override
    public final void visitEnd() {}

    /**
     * Resolves the routing request into targets and runs each target's interceptor chain, in
     * order: copy query parameters into extras, match by an explicit Intent or by URI, pick
     * targets, inject placeholders, then dispatch or finish as not found.
     */
    @Override
    public final void proceed() {
        RouteTask callback = (RouteTask) delegate;
        RouteRequest routeRequest = (RouteRequest) callback.request;
        BaseBundle extras = (Bundle) routeRequest.extras;
        Uri uri = routeRequest.uri;
        Map parameters;
        // With no URI nothing is copied; otherwise each query parameter name maps to its first
        // value, e.g. "?id=7&tab=a" puts id "7" and tab "a" into extras, replacing extras with the
        // same keys.
        if (uri == null) {
            parameters = Collections.EMPTY_MAP;
        } else {
            IndexedMap queryParameters = new IndexedMap(0);
            for (String parameterName : uri.getQueryParameterNames()) {
                queryParameters.put(parameterName, uri.getQueryParameter(parameterName));
            }
            parameters = queryParameters;
        }
        for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
            extras.putString((String) entry.getKey(), (String) entry.getValue());
        }
        LinkedHashMap realMatches = new LinkedHashMap<>();
        // An Intent stored in extras is used instead of URI matching, and is removed from extras
        // before matching goes on.
        Parcelable parcelable = ((Bundle) ((RouteRequest) callback.request).extras).getParcelable("router_start_activity_via_intent");
        if (parcelable instanceof Intent) {
            ((Bundle) ((RouteRequest) callback.request).extras).remove("router_start_activity_via_intent");
            Object[] log = new Object[2];
            Intent intent = (Intent) parcelable;
            log[0] = ((RouteRequest) callback.request).requestId;
            log[1] = intent;
            if (RuntimeUtil.isLoggable()) {
                Log.d("DRouterCore", RuntimeUtil.format("request %s, intent \"%s\"", log));
            }

            // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities accepting the default
            // category count; when none resolve, no match is recorded and the request ends as not
            // found.
            List<ResolveInfo> resolveInfos = ((RouteRequest) callback.request).context.getPackageManager().queryIntentActivities(intent, 65536);
            if (!resolveInfos.isEmpty()) {
                Object[] targetLog = new Object[3];
                RouteRequest intentRequest = (RouteRequest) callback.request;
                // Route type 1 is set on the request itself, and a type-1 RouteMeta carrying the
                // Intent becomes its only target.
                intentRequest.routeType = 1;
                targetLog[0] = intentRequest.requestId;
                targetLog[1] = resolveInfos.get(0).activityInfo.name;
                targetLog[2] = ((RouteRequest) callback.request).routeType;
                if (RuntimeUtil.isLoggable()) {
                    Log.d("DRouterCore", RuntimeUtil.format("request \"%s\" find target class \"%s\", type \"%s\"", targetLog));
                }
                RouteRequest matchedRequest = (RouteRequest) callback.request;
                RouteMeta target = RouteMeta.ofType(1);
                target.intent = intent;
                realMatches.put(matchedRequest, target);
            }
        } else {
            ArrayList matchedTargets = new ArrayList<>();
            // The exact URI matches are copied into a list so further targets can be added and the
            // whole list sorted.
            IndexedSet exactMatchSet = RouteTable.match(((RouteRequest) callback.request).uri);
            ArrayList set = new ArrayList<>(exactMatchSet);
            String defaultSchemeHost = ((Bundle) ((RouteRequest) callback.request).extras).getString("router_start_activity_with_default_scheme_host");
            // When extras hold a non-empty scheme-and-host prefix that the URI starts with, the
            // path alone is matched again and only type-1 targets from that second match are
            // added.
            if (defaultSchemeHost != null && defaultSchemeHost.length() != 0 && ((RouteRequest) callback.request).uri.toString().startsWith(defaultSchemeHost)) {
                IndexedSet defaultSchemeHostMatchSet = RouteTable.match(Uri.parse(((RouteRequest) callback.request).uri.getPath()));
                IndexedIterator iterator = new IndexedSetIterator(defaultSchemeHostMatchSet);
                while (iterator.hasNext()) {
                    RouteMeta target = (RouteMeta) iterator.next();
                    if (target.type == 1) {
                        set.add(target);
                    }
                }
            }
            // The sort order decides which target of each type survives the one-per-type selection
            // below.
            Collections.sort(set, new VariantComparator((byte) 21));

            // Keeps at most one activity, fragment and view target each.
            SparseArray matches = new SparseArray<>();
            // Types 1, 2 and 3 (activity, fragment and view in the warnings) each keep only their
            // first target in sorted order, under keys 0, 1 and 2; later ones are logged and
            // skipped, while every type-4 target is kept.
            for (RouteMeta target : (ArrayList<RouteMeta>) set) {
                byte matchType = target.type;
                if (matchType == 1) {
                    if (matches.get(0) != null) {
                        Object[] log = {target.targetName()};
                        if (RuntimeUtil.isLoggable()) {
                            Log.w("DRouterCore",
                                    RuntimeUtil.format("warning: request match more than one activity and this \"%s\" will be ignored",
                                    log));
                        }
                        continue;
                    }
                    matches.put(0, target);
                    continue;
                }
                if (matchType == 2) {
                    if (matches.get(1) != null) {
                        Object[] log = {target.targetName()};
                        if (RuntimeUtil.isLoggable()) {
                            Log.w("DRouterCore",
                                    RuntimeUtil.format("warning: request match more than one fragment and this \"%s\" will be ignored",
                                    log));
                        }
                        continue;
                    }
                    matches.put(1, target);
                    continue;
                }
                if (matchType == 3) {
                    if (matches.get(2) != null) {
                        Object[] log = {target.targetName()};
                        if (RuntimeUtil.isLoggable()) {
                            Log.w("DRouterCore",
                                    RuntimeUtil.format("warning: request match more than one view and this \"%s\" will be ignored",
                                    log));
                        }
                        continue;
                    }
                    matches.put(2, target);
                    continue;
                }
                if (matchType == 4) {
                    matchedTargets.add(target);
                }
            }

            // Of the three kept targets only one is added, preferring type 1, then 2, then 3; e.g.
            // a fragment and a view with no activity add just the fragment.
            if (matches.get(0) != null) {
                matchedTargets.add((RouteMeta) matches.get(0));
            } else if (matches.get(1) != null) {
                matchedTargets.add((RouteMeta) matches.get(1));
            } else if (matches.get(2) != null) {
                matchedTargets.add((RouteMeta) matches.get(2));
            }

            // Counts targets whose placeholders were injected; it supplies the suffix for split
            // request ids.
            int requestIndex = 0;
            for (RouteMeta target : (ArrayList<RouteMeta>) matchedTargets) {
                RouteRequest internalRequest = (RouteRequest) callback.request;
                Uri requestUri = internalRequest.uri;
                Bundle bundle = (Bundle) internalRequest.extras;
                String scheme = target.scheme;
                byte matchType = target.type;
                // Scheme, host and path are injected in that order with indexes 0, 1 and 2, and &&
                // stops at the first failure, leaving any earlier injected values in the bundle; a
                // failing target is logged and not dispatched.
                if (target.injectPlaceholder(scheme, requestUri.getScheme(), 0, bundle) && target.injectPlaceholder(target.host, requestUri.getHost(), 1, bundle) && target.injectPlaceholder(target.path, requestUri.getPath(), 2, bundle)) {
                    RouteRequest request = (RouteRequest) callback.request;
                    // Counted before injection, so one failed target still makes the others split:
                    // the original request's routeType becomes -1 and each target gets a copy
                    // sharing extras, addition and context, e.g. id "req" gives "req_0" and
                    // "req_1".
                    boolean multiple = matchedTargets.size() > 1;
                    int nextIndex = requestIndex + 1;
                    request.routeType = multiple ? -1 : (int) matchType;
                    if (multiple) {
                        RouteRequest copy = RouteRequest.build(request.uri.toString());
                        copy.extras = (Bundle) request.extras;
                        copy.addition = (IndexedMap) request.addition;
                        copy.context = request.context;
                        copy.requestId = request.requestId + "_" + requestIndex;
                        copy.routeType = matchType;
                        request = copy;
                    }
                    Object[] log = {request.requestId, target.targetName(), (int) matchType, target.hasPriority ? 1 : 0};
                    if (RuntimeUtil.isLoggable()) {
                        Log.d("DRouterCore",
                                RuntimeUtil.format("request \"%s\" find target class \"%s\", type \"%s\", priority \"%s\"", log));
                    }
                    realMatches.put(request, target);
                    requestIndex = nextIndex;
                    continue;
                }
                Object[] log = {target.targetName(), ((RouteRequest) callback.request).uri};
                if (RuntimeUtil.isLoggable()) {
                    Log.e("DRouterCore", RuntimeUtil.format("inject placeholder key value to bundle error, class=%s, uri=%s", log));
                }
            }
        }

        // With no match, a result is built for the single request and the request finishes as
        // "not_found".
        if (realMatches.isEmpty()) {
            Object[] log = new Object[0];
            if (RuntimeUtil.isLoggable()) {
                Log.w("DRouterCore", RuntimeUtil.format("warning: there is no request target match", log));
            }
            RouteRequest unmatchedRequest = (RouteRequest) callback.request;
            Set keys = Collections.singleton(unmatchedRequest);
            new RouteResult(unmatchedRequest, keys, (ResultCallback) callback.callback);
            RouteResults.finish((RouteRequest) callback.request, "not_found");
            return;
        }

        RouteRequest primaryRequest = (RouteRequest) callback.request;
        Set keys = realMatches.keySet();
        realMatches.size();
        // One RouteResult is shared by all matched requests, keyed by the set of requests.
        RouteResult result = new RouteResult(primaryRequest, keys, (ResultCallback) callback.callback);
        if (realMatches.size() > 1) {
            Object[] log = {realMatches.size()};
            if (RuntimeUtil.isLoggable()) {
                Log.w("DRouterCore", RuntimeUtil.format("warning: request match %s targets", log));
            }
        }

        // The one-element array is shared with each InterceptorCallback so a callback can mark the
        // route interrupted; entries after that point finish as "stop_by_router_target" without
        // running interceptors.
        boolean[] isInterrupted = {false};
        for (Map.Entry entry : (Set<Map.Entry>) realMatches.entrySet()) {
            if (isInterrupted[0]) {
                RouteResults.finish((RouteRequest) entry.getKey(), "stop_by_router_target");
                continue;
            }
            Object[] log = new Object[1];
            RouteRequest request = (RouteRequest) entry.getKey();
            RouteMeta target = (RouteMeta) entry.getValue();
            InterceptorCallback routerCallback = new InterceptorCallback(this, entry, isInterrupted, result);
            log[0] = request.requestId;
            if (RuntimeUtil.isLoggable()) {
                Log.d("DRouterCore", RuntimeUtil.format(">> Enter request \"%s\" (related) interceptors", log));
            }

            // The set removes duplicate interceptor classes before each is looked up in
            // InterceptorCache.
            IndexedSet interceptorSet = new IndexedSet(0);
            Class[] interceptors = target.interceptors;
            if (interceptors != null) {
                interceptorSet.addAll(Arrays.asList(interceptors));
            }

            VariantComparator comparator = new VariantComparator((byte) 15);
            // The queue orders interceptors with the comparator; 5 is only its initial capacity.
            PriorityQueue interceptorQueue = new PriorityQueue<>(5, comparator);
            IndexedIterator iterator = new IndexedSetIterator(interceptorSet);
            while (iterator.hasNext()) {
                interceptorQueue.add(InterceptorCache.get((Class) iterator.next()));
            }

            // Runs this request's chain with its callback before the loop moves to the next entry.
            InterceptorChain.run(interceptorQueue, request, routerCallback);
        }
    }

    /**
     * Always reports the item as not handled.
     */
    @Override
    public final boolean onItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    /**
     * Returns the child's top edge pushed out by its top decoration inset and top margin, e.g. top
     * 100, inset 8 and margin 4 give 88.
     */
    @Override
    public final int indexOfView(View container) {
        ViewGroup.MarginLayoutParams layoutParams = (ListLayoutParams) container.getLayoutParams();
        return container.getTop() - ((ListLayoutParams) container.getLayoutParams()).decorInsets.top - layoutParams.topMargin;
    }

    /**
     * The index is ignored; every call returns the same wrapped entry.
     */
    @Override
    public final LayerEntry get(int index) {
        return (LayerEntry) delegate;
    }

    @Override
    public final String getAlgorithmName() {
        return ((BlockEngine) delegate).getAlgorithmName();
    }

    /**
     * Passes this instance to the iterator along with the splitter and input.
     */
    @Override
    public final Iterator iterator(TextSplitter splitter, CharSequence input) {
        return new SplitIterator(this, splitter, input);
    }

    /**
     * Sets one header field per recognised attribute name, ignoring a value of the wrong type.
     */
    @Override
    public final void setAttribute(Identifier attribute, Object value) {
        HeaderBuilder notification;
        notification = (HeaderBuilder) delegate;
        String name = attribute.text();

        // An unknown id maps to HeaderKind.UNKNOWN rather than null.
        if ("k".equals(name)) {
            if (value instanceof Integer) {
                Integer id = (Integer) value;
                HeaderKind kind = (HeaderKind) HeaderKind.BY_ID.get(id);
                notification.kind = kind == null ? HeaderKind.UNKNOWN : kind;
                return;
            }
        } else if ("mv".equals(name)) {
            if (value instanceof int[]) {
                notification.metadataVersion = (int[]) value;
                return;
            }
        } else if ("xs".equals(name)) {
            if (value instanceof String) {
                String string = (String) value;
                // An empty string is not stored, so any earlier value remains.
                if (!string.isEmpty()) {
                    notification.extraString = string;
                    return;
                }
            }
        } else {
            // Any other name, "pn" included, leaves the builder unchanged.
            if (!"xi".equals(name)) {
                "pn".equals(name);
                return;
            }
            if (value instanceof Integer) {
                notification.extraInt = (Integer) value;
            }
        }
    }

    @Override
    public final void init(boolean isSocketConnect, CipherParams sharedSecretKey) {
        ((BlockEngine) delegate).init(isSocketConnect, sharedSecretKey);
    }

    /**
     * Encodes UPC-A by prefixing "0" and encoding as EAN-13, e.g. "012345678905" becomes
     * "0012345678905"; any other format goes to ArgumentErrors.unsupported with the format.
     */
    @Override
    public final BitGrid encode(String msg, CodeFormat formatEnum, int width, int height, Map map) {
        if (formatEnum == CodeFormat.UPC_A) {
            return ((Ean13Encoder) delegate).encode(TextJoin.join("0", msg), CodeFormat.EAN_13, width, height, map);
        }
        ArgumentErrors.unsupported(formatEnum, "Can only encode UPC-A, but got ");
        return null;
    }

    public final void addLong(long l) {
        ((LongList) delegate).add(l);
    }

    /**
     * Returns the manager's top padding.
     */
    @Override
    public final int getChildCount() {
        return ((ListLayoutManager) delegate).topPadding();
    }

    /**
     * True for "1" or "true" in any letter case; a missing key gives null, which parseBoolean
     * treats as false.
     */
    public final boolean getBooleanParam(String key) {
        String val = getParam(key);
        return "1".equals(val) || Boolean.parseBoolean(val);
    }

    public final Integer getIntegerParam(String key) {
        String val = getParam(key);
        // Null and the empty string both return null.
        if (TextUtils.isEmpty(val)) {
            // No parameter, so no int out.
            return null;
        }
        try {
            return Integer.parseInt(val);
        } catch (NumberFormatException e) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key)
                    + "("
                    + val
                    + ") into an int");
        }
        return null;
    }

    /**
     * Returns the manager's height minus its bottom padding, e.g. height 800 and padding 16 give
     * 784.
     */
    @Override
    public final int getLimit() {
        ListLayoutManager manager;
        manager = (ListLayoutManager) delegate;
        return manager.height - manager.bottomPadding();
    }

    /**
     * Converts the start-up result into a StartUpSnapshot and passes it to the wrapped listener.
     */
    @Override
    public final void onSuccess(InvocationHandler data) {
        WebViewStartUpResultBoundaryInterface result =
                (WebViewStartUpResultBoundaryInterface) BoundaryCasts.castTo(
                        WebViewStartUpResultBoundaryInterface.class, data);
        // requireNonNull throws NullPointerException if the cast yields null, before any list is
        // read.
        Objects.requireNonNull(result);
        List<Throwable> blockingStartUpLocations = result.getBlockingStartUpLocations();
        ArrayList urgent = new ArrayList<>();
        for (Throwable location : blockingStartUpLocations) {
            urgent.add(new StartUpLocation(location));
        }

        ArrayList nonUrgent;
        // Async locations are read only when the feature reports support; otherwise nonUrgent
        // stays null rather than empty.
        if (StartUpFeatures.asyncLocations.isSupported()) {
            List<Throwable> asyncStartUpLocations = result.getAsyncStartUpLocations();
            nonUrgent = new ArrayList<>();
            for (Throwable location : asyncStartUpLocations) {
                nonUrgent.add(new StartUpLocation(location));
            }
        } else {
            nonUrgent = null;
        }
        StartUpSnapshot startUpData = new StartUpSnapshot(urgent, nonUrgent, result, (byte) 22);
        ((StartUpListener) delegate).onStartUp(startUpData);
    }

    /**
     * @param key The key of the parameter holding a JSON array.
     * @return JSONArray of the parameter value, or null if missing or malformed.
     */
    public final JSONArray getJsonArrayParam(String key) {
        // Goes through getParam, so either key form is accepted.
        String val = getParam(key);
        if (!TextUtils.isEmpty(val)) {
            try {
                // e.g. "[1,2]" parses, while "1,2" throws JSONException, is logged with the
                // unprefixed key, and gives null.
                return new JSONArray(val);
            } catch (JSONException e) {
                Log.w(
                        "NotificationParams",
                        "Malformed JSON for key "
                                + stripNotificationPrefix(key)
                                + ": "
                                + val
                                + ", falling back to default");
            }
        }
        return null;
    }

    /**
     * Runs index one-byte blocks, reading from bytes starting at pie and writing to out starting
     * at pes; e.g. index 4 turns bytes[pie..pie+3] into out[pes..pes+3]. The output length is
     * checked before anything is written.
     */
    @Override
    public final void processBytes_2(byte[] bytes, int pie, int index, byte[] out, int pes) {
        if (out.length < pes + index) {
            LengthErrors.outputTooShort("output buffer too small in processBytes()");
        } else {
            // Each pass hands one byte to processBlock, relying on the block size of 1 enforced in
            // the constructor.
            for (int MapUtils = 0; MapUtils != index; ++MapUtils) {
                ((BlockEngine) delegate).processBlock(bytes, pie + MapUtils, out, pes + MapUtils);
            }
        }
    }

    /**
     * Ends the request as "stop_by_interceptor", building a result for the single request first.
     */
    @Override
    public final void stopRouting() {
        RouteTask callback;
        callback = (RouteTask) delegate;
        RouteRequest request = (RouteRequest) callback.request;
        Set keys = Collections.singleton(request);
        new RouteResult(request, keys, (ResultCallback) callback.callback);
        RouteResults.finish((RouteRequest) callback.request, "stop_by_interceptor");
    }

    /**
     * Parses the light settings parameter into color, on time and off time. Returns null if no
     * value is specified or if the value is invalid.
     */
    public final int[] parseLightSettings() {
        // A null from getJsonArrayParam, meaning missing or malformed, returns null before any
        // parsing.
        JSONArray lightSettingsVal =
                getJsonArrayParam("gcm.n.light_settings");
        int[] lightSettings = new int[3];
        try {
            if (lightSettingsVal == null) {
                return null;
            }
            // Exactly three entries are required: color, on time and off time.
            if (lightSettingsVal.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            String lightSettingsColor = lightSettingsVal.optString(0);
            // parseColor throws IllegalArgumentException for an unknown color string, caught
            // below; a black result is rejected the same way.
            int color = Color.parseColor(lightSettingsColor);
            if (color == Color.BLACK) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            lightSettings[0] = color;
            lightSettings[1] = lightSettingsVal.optInt(1);
            // e.g. ["#FF0000", 100, 200] gives {0xFFFF0000, 100, 200}; optInt turns a non-number
            // into 0.
            lightSettings[2] = lightSettingsVal.optInt(2);
            return lightSettings;
        } catch (JSONException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + lightSettingsVal
                    + ". Skipping setting LightSettings");
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams",
                    "LightSettings is invalid: "
                            + lightSettingsVal
                            + ". "
                            + e.getMessage()
                            + ". Skipping setting LightSettings");
        }
        // Reached after either catch has logged the invalid value.
        return null;
    }

    @Override
    public final void reset() {
        ((BlockEngine) delegate).reset();
    }

    /**
     * Reads the key with "_loc_args" appended, e.g. "gcm.n.body" reads "gcm.n.body_loc_args", and
     * returns each element as a string; an empty JSON array gives an empty array, not null.
     */
    public final Object[] getLocArgs(String key) {
        JSONArray jsonArray = getJsonArrayParam(key + "_loc_args");
        if (jsonArray == null) {
            return null;
        }
        String[] args = new String[jsonArray.length()];
        for (int i = 0; i < args.length; i++) {
            args[i] = jsonArray.optString(i);
        }
        return args;
    }

    @Override
    public final View getChildAt(int index) {
        return ((ListLayoutManager) delegate).childAt(index);
    }

    /**
     * @param key The key for a parameter that would have the given locKey. Likely it will be of the
     *            form gcm.n.xxx. This is used to find the _loc_key field for the key.
     * @return Localization key used to access localized message parameters.
     */
    public final String getLocKey(String key) {
        // e.g. "gcm.n.title" reads "gcm.n.title_loc_key", with the same long-form fallback as any
        // other key.
        return getParam(key + "_loc_key");
    }

    /**
     * Returns the value of gcm.n.event_time as a long, or null if it is missing or not a number.
     */
    public final Long getEventTime() {
        // Parsed with Long.parseLong; a missing value, an empty one or "abc" gives null, the last
        // also logging a warning.
        String val = getParam("gcm.n.event_time");
        if (!TextUtils.isEmpty(val)) {
            try {
                return Long.parseLong(val);
            } catch (NumberFormatException e) {
                Log.w(
                        "NotificationParams",
                        "Couldn't parse value of "
                                + stripNotificationPrefix("gcm.n.event_time")
                                + "("
                                + val
                                + ") into a long");
            }
        }
        return null;
    }

    @Override
    public final int getViewIndex(View container) {
        // Returns the child's bottom edge plus its bottom decoration inset and bottom margin, e.g.
        // bottom 300, inset 8 and margin 4 give 312.
        ViewGroup.MarginLayoutParams layoutParams = (ListLayoutParams) container.getLayoutParams();
        return container.getBottom() + ((ListLayoutParams) container.getLayoutParams()).decorInsets.bottom + layoutParams.bottomMargin;
    }

    /**
     * Returns the delegate cast to ServiceContract only when exactly that class is asked for; any
     * other class, a supertype included, gives null.
     */
    public final Object castTo(Class clazz) {
        ServiceProvider provider;
        if (clazz.equals(ServiceContract.class)) {
            provider = (ServiceProvider) delegate;
            return clazz.cast(provider);
        }
        return null;
    }

    @Override
    public final void visitClassLiteral(Identifier decl, ClassLiteral method) {}

    /**
     * Tries the raw string, then the localization key's resource, returning null if neither gives
     * a value.
     */
    public final String getLocalizedString(Resources resources, String packageName, String key) {
        // If specified, prefer the raw string.
        String rawString = getParam(key);
        if (!TextUtils.isEmpty(rawString)) {
            return rawString;
        }

        String resourceName = getLocKey(key);
        if (TextUtils.isEmpty(resourceName)) {
            return null;
        }
        int resourceId = resources.getIdentifier(resourceName, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name in the package.
        if (resourceId == 0) {
            Log.w("NotificationParams",
                    stripNotificationPrefix(key + "_loc_key")
                            + " resource not found: "
                            + key
                            + " Default value will be used.");
            return null;
        }

        Object[] args = getLocArgs(key);
        // With no format arguments the plain resource string is returned.
        if (args == null) {
            return resources.getString(resourceId);
        }

        try {
            // A format needing more arguments than given throws MissingFormatArgumentException,
            // which is logged and gives null.
            return resources.getString(resourceId, args);
        } catch (MissingFormatArgumentException e) {
            Log.w(
                    "NotificationParams",
                    "Missing format argument for "
                            + stripNotificationPrefix(key)
                            + ": "
                            + Arrays.toString(args)
                            + " Default value will be used.",
                    e);
        }
        return null;
    }

    /**
     * Returns a collector for the array fields "d1" (variant 0) and "d2" (variant 1), and null for
     * other names.
     */
    @Override
    public final ArrayValueVisitor visitArray(Identifier field) {
        String fieldName = field.text();
        if ("d1".equals(fieldName)) {
            return new ArrayCollector(this, (byte) 0);
        } else {
            return "d2".equals(fieldName) ? new ArrayCollector(this, (byte) 1) : null;
        }
    }

    @Override
    public final void visitEnum(Identifier field, ClassRef condition, Identifier props) {}

    /**
     * An interrupt ends routing the same way as stopRouting.
     */
    @Override
    public final void onInterrupt() {
        stopRouting();
    }

    /**
     * Providers get onPrepare only while no overflow presenter is showing; the listener, if set,
     * is told of the change either way.
     */
    @Override
    public final void onModeChange(MenuModel menu) {
        Toolbar toolbar;
        toolbar = (Toolbar) delegate;

        OverflowPresenter presenter = toolbar.a.t;
        if (presenter == null || !presenter.isOverflowShowing()) {
            // Iterating a CopyOnWriteArrayList walks a snapshot, so providers added or removed
            // during the loop do not cause ConcurrentModificationException.
            for (MenuProviderEntry provider : (CopyOnWriteArrayList<MenuProviderEntry>) toolbar.G.b) {
                ((FragmentMenuProvider) provider).onPrepare(menu);
            }
        }
        MenuModeListener listener = toolbar.O;
        if (listener != null) {
            listener.onModeChange(menu);
        }
    }

    /**
     * No nested annotation is visited.
     */
    @Override
    public final AnnotationValueVisitor visitAnnotation(ClassRef condition, Identifier decl) {
        return null;
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
