/*
 * Wraps one untyped payload and implements many unrelated interfaces over it, from a byte-buffer
 * digest and a chunking log sink to job-id allocation, string interning, key agreement and
 * install-referrer handling. Each constructor fixes the type tag and decides what the payload
 * holds. Only methods whose casts match that payload can be called on a given instance; the rest
 * throw ClassCastException. onFailure and onSuccess branch on the tag, while every other method
 * relies on the payload alone.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.tasks.Task;
import com.minebex.spotapp.miniapp.module.ModuleDelegate;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public class MultiTypeHolder implements TaskContinuation, SecretAgreement, ValueProvider, RequestHandler, ByteDigest, CallbackHolder, InstallReferrerStateListener, SizeProvider, LogSink, ModuleDelegate, ConfigSource {
    /**
     * Tag chosen by the constructor; only onFailure and onSuccess branch on it, with 15 and 17 as
     * their special cases.
     */
    public final byte type;
    /**
     * The single piece of state; setStream, setTarget and assignOnce may replace it after
     * construction.
     */
    public Object payload;

    /**
     * Builds the interning map used by internString, with type 19. It sets plain equals as key
     * equivalence and turns on the custom map, so the settings must not already carry an
     * equivalence.
     */
    public MultiTypeHolder(MapSettings settings) {
        this.type = 19;
        KeyEquivalence current = (KeyEquivalence) settings.keyEquivalence;
        Checks.checkState(current == null, "key equivalence was already set to %s", current);
        settings.keyEquivalence = EqualsEquivalence.INSTANCE;
        settings.useCustomMap = true;
        ValueReference unsetReference = InternMap.UNSET_REFERENCE;
        Strength keyStrength = settings.getKeyStrength();
        StrongStrength strong = Strength.STRONG;
        InternMap internMap;
        // Strong keys with strong values use the strong entry helper, and weak keys with strong
        // values use the weak one. Weak values are reported invalid, and any other mix ends in
        // AssertionError.
        if (keyStrength == strong && settings.getValueStrength() == strong) {
            internMap = new InternMap(settings, StrongKeyEntryHelper.INSTANCE);
        } else {
            Strength keyStrength1 = settings.getKeyStrength();
            WeakStrength weak = Strength.WEAK;
            if (keyStrength1 != weak || settings.getValueStrength() != strong) {
                if (settings.getValueStrength() == weak) {
                    Logger4.reportInvalid("Map cannot have both weak and dummy values");
                    throw null;
                }
                throw new AssertionError();
            }
            internMap = new InternMap(settings, WeakKeyEntryHelper.INSTANCE);
        }
        this.payload = internMap;
    }

    public MultiTypeHolder(byte b) {
        this.type = b;
        // Codes 7, 16 and 29 get a HashSet, a SparseIntArray and a ByteArrayOutputStream, and 2
        // opens a private shared-preferences file; every other code, listed or not, gets an empty
        // Vector.
        switch (b) {
            case 2:
                SharedPreferences sharedPreferences = ProfilingContext.getContext().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
                sharedPreferences.getClass();
                sharedPreferences.getClass();
                this.payload = sharedPreferences;
                return;
            case 3:
            case 4:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 30:
            default:
                this.payload = new Vector();
                return;
            case 7:
                HashSet hashSet = new HashSet();
                this.payload = hashSet;
                return;
            case 16:
                this.payload = new SparseIntArray();
                return;
            case 29:
                this.payload = new ByteArrayOutputStream();
                return;
        }
    }

    /**
     * Counts how many times a running position reaches i2 while stepping over i items, resetting
     * to zero each time. For a positive i2 this is i / i2 rounded down: i = 7, i2 = 3 completes
     * rows after items 3 and 6 and returns 2, leaving one item in an unfinished row.
     */
    public static int countWrappedRows(int i, int i2) {
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        while (i4 < i) {
            int i6 = i5 + 1;
            if (i6 == i2) {
                i3++;
                i5 = 0;
            } else if (i6 > i2) {
                i5 = 1;
                i3++;
            } else {
                i5 = i6;
            }
            i4++;
        }
        return i5 + 1 > i2 ? i3 + 1 : i3;
    }

    /**
     * Copies the two stored ids from the old preferences file into the Preference table in one
     * transaction, each defaulting to 0 when its key is missing.
     */
    public static void migrateIdPreferences(Context context, Listener listener) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("androidx.work.util.id", 0);
        if (sharedPreferences.contains("next_job_scheduler_id") || sharedPreferences.contains("next_job_scheduler_id")) {
            int i = sharedPreferences.getInt("next_job_scheduler_id", 0);
            int i2 = sharedPreferences.getInt("next_alarm_manager_id", 0);
            listener.beginTransaction();
            SQLiteDatabase database = (SQLiteDatabase) listener.database;
            try {
                database.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", new Object[]{"next_job_scheduler_id", Integer.valueOf(i)});
                database.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", new Object[]{"next_alarm_manager_id", Integer.valueOf(i2)});
                // Clearing the old file makes the contains check false on later calls, so they
                // skip the copy.
                sharedPreferences.edit().clear().apply();
                listener.setTransactionSuccessful();
            } finally {
                // Runs even when an insert throws, so the transaction begun above is always ended.
                listener.endTransaction();
            }
        }
    }

    /**
     * Sets the payload only while it is still null; a second assignment goes to
     * ArrayExceptions.fail instead of overwriting.
     */
    public static void assignOnce(MultiTypeHolder multiTypeHolder, ValueProvider provider) {
        if (((ValueProvider) multiTypeHolder.payload) != null) {
            ArrayExceptions.fail();
        } else {
            multiTypeHolder.payload = provider;
        }
    }

    public final void addItem(SourceHolder2 sourceHolder2) {
        ((Vector) this.payload).addElement(sourceHolder2);
    }

    public final StreamSerializer createSerializer() {
        return new StreamSerializer((DataStream) this.payload);
    }

    public final void writeByte2(byte b) {
        ((Parcel) this.payload).writeByte(b);
    }

    public final void writeFloat2(float f) {
        ((Parcel) this.payload).writeFloat(f);
    }

    /**
     * Writes a one-byte kind, followed by the float value unless the kind matches 0. Kinds
     * matching the two listed constants become 1 and 2; anything else, including 0, is written as
     * 0.
     */
    public final void writeLongCompact(long j) {
        long b = InlineSize.getType(j);
        byte b2 = 0;
        if (!SizeTypes.matches(b, 0L)) {
            if (SizeTypes.matches(b, 4294967296L)) {
                b2 = 1;
            } else if (SizeTypes.matches(b, 8589934592L)) {
                b2 = 2;
            }
        }
        writeByte2(b2);
        if (SizeTypes.matches(InlineSize.getType(j), 0L)) {
            return;
        }
        writeFloat2(InlineSize.getValue(j));
    }

    public final SourceHolder2 getItem(int i) {
        return (SourceHolder2) ((Vector) this.payload).elementAt(i);
    }

    public final EntryList getStream() {
        return (EntryList) this.payload;
    }

    public final MatchResult getMatchResult() {
        return (ContextHolder2) this.payload;
    }

    /**
     * Returns a canonical instance equal to str. An existing key in the map wins; otherwise str
     * itself is stored with a placeholder value and returned.
     */
    public final Object internString(String str) {
        InternMap internMap = (InternMap) this.payload;
        do {
            InternEntry entry;
            if (str == null) {
                entry = null;
            } else {
                int hash = internMap.hash(str);
                entry = internMap.segmentFor(hash).getEntry(hash, str);
            }
            if (entry != null) {
                Object obj = entry.getKey();
                if (obj != null) {
                    return obj;
                }
            }
        } while (((PlaceholderValue) internMap.putIfAbsent(str, PlaceholderValue.VALUE)) != null);
        return str;
    }

    /**
     * Hands out job ids from a counter in the Preference table, locked on the class so two callers
     * in this process cannot interleave. Returns the stored value when it lies in 0..i and
     * advances the counter; for example, stored 5 with i = 10 returns 5 and stores 6.
     */
    public final int allocateJobId(int i) {
        int result = 0;
        synchronized (MultiTypeHolder.class) {
            WorkDatabase workDatabase = (WorkDatabase) this.payload;
            workDatabase.c();
            int intValue;
            try {
                Long current = workDatabase.h().s("next_job_scheduler_id");
                int i2 = 0;
                intValue = current != null ? current.intValue() : 0;
                // Wrapping to 0 at Integer.MAX_VALUE keeps the increment from overflowing.
                if (intValue != Integer.MAX_VALUE) {
                    i2 = intValue + 1;
                }
                workDatabase.h().w(new PreferenceEntry("next_job_scheduler_id", i2));
                workDatabase.j();
            } finally {
                workDatabase.g();
            }
            // An out-of-range value, say 11 with i = 10, resets the counter to 1 and returns 0
            // instead.
            if (intValue >= 0 && intValue <= i) {
                result = intValue;
            } else {
                ((WorkDatabase) this.payload).h().w(new PreferenceEntry("next_job_scheduler_id", 1L));
            }
        }
        return result;
    }

    public final void setStream(DataStream dataStream) {
        this.payload = dataStream;
    }

    public MultiTypeHolder(Object obj, byte b) {
        this.type = b;
        this.payload = obj;
    }

    /**
     * Reads a signature message into an EntryList with type 21. Names resolve through a table of
     * the message's strings and qualified names. When bit value 4 of flags is set, the receiver is
     * read first; then each parameter is read and appended in order.
     */
    public MultiTypeHolder(SignatureProto proto) {
        this.type = (byte) 21;
        EntryList entryList = new EntryList((byte) 1);
        NameTable scope = new NameTable(Objects.requireNonNull(proto.strings), Objects.requireNonNull(proto.qualifiedNames));
        if ((proto.flags & 4) == 4) {
            ReceiverProto receiver = proto.receiver;
            receiver.getClass();
            ProtoReader.readReceiver(receiver, scope, false, 6);
        }
        List list = proto.parameters;
        list.getClass();
        Iterable iterable = (Iterable) list;
        ArrayList a = entryList.entries;
        for (Object obj : iterable) {
            ((ParameterProto) obj).getClass();
            a.add(ProtoReader.readParameter((ParameterProto) obj, scope, false, 6));
        }
        this.payload = entryList;
    }

    public MultiTypeHolder(ModuleConfig config) {
        this.type = 4;
        config.getClass();
        this.payload = config;
    }

    public MultiTypeHolder(InstallReferrerClient client, Logger4 logger) {
        this.type = 18;
        this.payload = client;
    }

    public MultiTypeHolder(byte b, boolean z) {
        this.type = b;
    }

    public MultiTypeHolder(OutputTarget target) {
        this.type = 20;
        this.payload = new EncodedWriter(target, Charsets.UTF_8);
    }

    @Override
    public final void log(String str) {
        str.getClass();
        LogSink sink = (LogSink) this.payload;
        // Splits long messages so that no single call to the sink gets more than 4000 characters.
        while (str.length() > 4000) {
            String substring = str.substring(0, 4000);
            int i = StringsKt.lastIndexOf(substring, '\n', StringsKt.getLastIndex(substring), false);
            // Prefer splitting at a line break near the end of the chunk
            int next = 4000;
            // A line break at index 3000 or later becomes the cut and is dropped. For example, a
            // 5000-character text whose last break in the first chunk is at 3500 logs 3500
            // characters, then the 1499 after the break.
            if (i >= 3000) {
                substring = substring.substring(0, i);
                next = i + 1;
            }
            sink.log(substring);
            str = str.substring(next);
        }
        sink.log(str);
    }

    @Override
    public final void callJs(JsMessage message) {
        message.getClass();
        WebViewState webViewState = (WebViewState) this.payload;
        View f = webViewState.getWebView();
        if (f != null) {
            // Delivery is posted to the web view's own thread; when there is no view, the message
            // is dropped.
            f.post(new TaggedRunnable(webViewState, message, (byte) 20));
        }
    }

    @Override
    public final int doFinal(byte[] bArr, int i) {
        // Copies every byte written since the last reset into bArr at offset i, then empties the
        // buffer, so the output length equals however much input was fed.
        byte[] byteArray = ((ByteArrayOutputStream) this.payload).toByteArray();
        int length = byteArray.length;
        System.arraycopy(byteArray, 0, bArr, i, length);
        reset();
        return length;
    }

    @Override
    public final Object get() {
        ValueSource source = (ValueProvider) this.payload;
        if (source != null) {
            return source.get();
        }
        ArrayExceptions.fail();
        return null;
    }

    @Override
    public final String getAlgorithmName() {
        // A pass-through digest: the output is the input bytes, so getDigestSize reports the
        // current buffer size rather than a fixed length.
        return "NULL";
    }

    @Override
    public final int getDigestSize() {
        return ((ByteArrayOutputStream) this.payload).size();
    }

    @Override
    public final ModuleConfig getConfig() {
        return (ModuleConfig) this.payload;
    }

    @Override
    public final BigInteger computeSharedSecret(FlaggedBase flaggedBase) {
        EcPublicKey publicKey = (EcPublicKey) flaggedBase;
        // The shared secret is the affine x coordinate of the given public point multiplied by the
        // stored private scalar.
        return publicKey.point.multiply(((EcPrivateKey) this.payload).scalar).affineX.toBigInteger();
    }

    @Override
    public final boolean isFastPath() {
        return false;
    }

    @Override
    public final Task onSettingsLoaded(Object settings) {
        AppSettings appSettings = (AppSettings) settings;
        CameraSessionListener cameraSessionListener = (CameraSessionListener) this.payload;
        // Without settings no cached reports are sent, but a finished task is still returned so
        // the caller's chain goes on.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return ModifierUtilsKt.forResult(null);
        }
        ReportController controller = (ReportController) cameraSessionListener.controller;
        ReportFileFilter reportFilter = ReportController.REPORT_FILTER;
        // Reports are prepared before the send call on the background executor, and the
        // unsent-reports task is resolved after that call returns.
        controller.prepareReports();
        controller.coordinator.sendReports(null, (ReportExecutor) controller.backgroundWorker.executor);
        controller.unsentReportsAvailable.trySetResult(null);
        return ModifierUtilsKt.forResult(null);
    }

    @Override
    public final void onFailure(Throwable th) {
        // Type 15 forwards the error and 17 closes its handle; every other type treats the payload
        // as Animator2 and shuts down its runtime.
        switch (type) {
            case 15:
                ((FutureCallback) this.payload).onError(th);
                return;
            case 17:
                ((CloseableHandle) this.payload).close();
                return;
            default:
                Animator2 animator2 = (Animator2) this.payload;
                TaskRunner4 task = new TaskRunner4(animator2, (byte) 0);
                // The task must run on the main thread. From another thread it is posted there,
                // and this thread waits up to 30 seconds, failing on timeout or interrupt.
                if (ThreadUtils.isMainThread()) {
                    task.run();
                } else {
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    ComposeUtilsKt.checkState("Unable to post to main thread", new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(task, countDownLatch, (byte) 1)));
                    try {
                        if (!countDownLatch.await(30000L, TimeUnit.MILLISECONDS)) {
                            throw new IllegalStateException("Timeout to wait main thread execution");
                        }
                    } catch (InterruptedException e) {
                        throw new ContextException(e, (byte) 4);
                    }
                }
                CameraRuntime runtime = (CameraRuntime) animator2.runtime;
                PendingResult shutdownResult;
                if (runtime != null) {
                    CameraRepo repository = runtime.repository;
                    ExecutorUtils.runOn(repository.executor, new ActionRunnable(animator2, (byte) 16));
                    CameraRuntime current = (CameraRuntime) animator2.runtime;
                    Object lock = current.lock;
                    synchronized (lock) {
                        current.handler.removeCallbacksAndMessages("retry_token");
                        // State index 0 moves straight to 5 with a finished result, and 1 throws.
                        // 2 and 3 move to 5, cancel the pending initialisation and start a
                        // shutdown future. Any other index reuses the stored shutdownResult.
                        int stateIndex = StateUtils.ordinal(current.state);
                        if (stateIndex != 0) {
                            if (stateIndex == 1) {
                                throw new IllegalStateException("CameraX could not be shutdown when it is initializing.");
                            }
                            if (stateIndex == 2 || stateIndex == 3) {
                                current.state = 5;
                                CameraRuntime.cancel(current.initCompleter);
                                current.shutdownResult = FutureAdapter.getFuture(new TypedHolder(current, (byte) 4));
                            }
                            shutdownResult = current.shutdownResult;
                        } else {
                            current.state = 5;
                            shutdownResult = CompletedResult.NULL_RESULT;
                        }
                    }
                } else {
                    shutdownResult = CompletedResult.NULL_RESULT;
                }
                // Bookkeeping is reset under the animator's lock only after the shutdown result is
                // known; applyState then runs outside the lock.
                synchronized (animator2.lock) {
                    animator2.initFuture = null;
                    animator2.shutdownFuture = shutdownResult;
                    ((HashMap) animator2.cameraEntries).clear();
                    ((HashSet) animator2.activeKeys).clear();
                }
                animator2.applyState(null, null);
                return;
        }
    }

    @Override
    public final void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public final void onInstallReferrerSetupFinished(int i) {
        InstallReferrerClient installReferrerClient = (InstallReferrerClient) this.payload;
        Set set = ExceptionReporter.reportedObjects;
        // Does nothing once this listener is in the reported set.
        if (set.contains(this)) {
            return;
        }
        try {
            // Response 0 (OK) reads and handles the referrer, and 2 (feature not supported) only
            // sets the is_referrer_updated flag; other codes set nothing. A RemoteException while
            // reading returns at once, leaving the flag unset.
            if (i == 0) {
                ReferrerDetails installReferrer;
                try {
                    installReferrer = installReferrerClient.getInstallReferrer();
                    installReferrer.getClass();
                } catch (RemoteException e) {
                    return;
                }
                String installReferrerStr = installReferrer.getInstallReferrer();
                // Only referrers with one of the two prefixes are handed on, and only while
                // ReferrerTracker.class is absent from the reported set; a failure there is
                // reported against that class.
                if (installReferrerStr != null && (StringsKt.startsWith(installReferrerStr, "fb", false) || StringsKt.startsWith(installReferrerStr, "facebook", false)) && !set.contains(ReferrerTracker.class)) {
                    try {
                        String tag = ReferrerTracker.TAG;
                        ComposeStateFlowKt.handleReferrer(installReferrerStr);
                    } catch (Throwable th) {
                        ExceptionReporter.reportFailure(ReferrerTracker.class, th);
                    }
                }
                ProfilingContext.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            } else if (i == 2) {
                ProfilingContext.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply();
            }
            try {
                // Errors while closing are ignored; any other failure in this method is reported
                // against this listener.
                installReferrerClient.endConnection();
            } catch (Exception e2) {
            }
        } catch (Throwable th) {
            ExceptionReporter.reportFailure(this, th);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Type 15 hands the value to the callback, and if that throws, the same callback receives
        // the error; other types ignore the value.
        switch (this.type) {
            case 15:
                FutureCallback futureCallback = (FutureCallback) this.payload;
                try {
                    futureCallback.onValue(obj);
                    return;
                } catch (Throwable th) {
                    futureCallback.onError(th);
                    return;
                }
            case 17:
                Void result = (Void) obj;
                return;
            default:
                Void result2 = (Void) obj;
                return;
        }
    }

    @Override
    public final void reset() {
        ((ByteArrayOutputStream) this.payload).reset();
    }

    @Override
    public final HandleResult handle(ClassId2 navKey) {
        navKey.getClass();
        HandlerRegistry registry = (HandlerRegistry) this.payload;
        // Asks each delegating entry registered under the key's name, in order, and returns the
        // first non-null result, or null if none answers.
        ArrayList collectAll = QueryHelpers.collectAll(registry, navKey.name);
        int size = collectAll.size();
        for (int i = 0; i < size; i++) {
            RegistryEntry entry = (RegistryEntry) collectAll.get(i);
            if (entry instanceof DelegatingEntry) {
                HandleResult handleResult = ((DelegatingEntry) entry).handler.handle(navKey);
                if (handleResult != null) {
                    return handleResult;
                }
            }
        }
        return null;
    }

    @Override
    public final void update(byte b) {
        ((ByteArrayOutputStream) this.payload).write(b);
    }

    @Override
    public final int getPreferredSize(Density density, int i) {
        TypedHolder holder = (TypedHolder) this.payload;
        SnapshotState snapshot = AppContextUtils.currentSnapshot();
        // The line size is read with the current snapshot made current and its read observer
        // captured; the finally block restores the previous state even if the computation throws.
        Function1 observer = snapshot != null ? snapshot.readObserver() : null;
        SnapshotState previous = AppContextUtils.makeCurrent(snapshot);
        int size;
        try {
            switch (holder.kind) {
                case 22:
                    size = RedeemScreenUtils.computeAverageLineSize(((ParagraphHolder) holder.target).getParagraph());
                    break;
                default:
                    size = LineSizeUtils.computeLineSize(((TextLayoutHolder) holder.target).getTextLayout());
                    break;
            }
        } finally {
            AppContextUtils.restoreCurrent(snapshot, previous, observer);
        }
        // A zero size stays 0; otherwise it is clamped to between 10% and half of i. For example,
        // i = 200 clamps 150 to 100 and 5 to 20.
        return size == 0 ? 0 : RangeUtils.coerceIn(size, (i * 10) / 100, i / 2);
    }

    @Override
    public final void setTarget(EcPrivateKey privateKey) {
        this.payload = privateKey;
    }

    @Override
    public final void update(byte[] bArr, int i, int i2) {
        ((ByteArrayOutputStream) this.payload).write(bArr, i, i2);
    }
}
