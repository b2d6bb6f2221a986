/*
 * Holds a type byte and a mutable value, and each method casts value to the kind it needs: a
 * CodedOutput for protobuf field writes, a raw OutputStream for DER tag and length bytes, a
 * CascadingPopup, a curve, a camera info source and so on. Constructors choose what value holds,
 * so a method called on a holder built for another kind fails with a ClassCastException. Several
 * holders are built on the fly by other methods, for example type 2 wrapping a resolved feature
 * set, whose toString prints it. setRequest and setDelegate replace value after construction, and
 * computeSecret and build depend on them.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.io.BufferedInputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class TypedHolder implements SelectionListener, AgreementCalculator, ValueProvider, ItemHoverListener,
        RemoteCallHandler, ObserverRegistry, ParentLookup, ScriptEvaluator, FutureResolver, FlingOperation,
        CloseableResource, PageListener {
    /**
     * Fallback info factory for the default constructor branch when the reflective lookup fails.
     */
    public static final BasicInfoFactory DEFAULT_INSTANCE;

    // Fields
    public final byte type;
    /**
     * The object every instance method casts to; its expected class depends on type or on the last
     * setter called.
     */
    public Object value;
    /**
     * Lazily created shared instance handed out by getInstance.
     */
    public static TypedHolder instance;

    static {
        DEFAULT_INSTANCE = new BasicInfoFactory((byte) 1);
    }

    /**
     * Types 10, 13, 18 and 25 get a dedicated value; every other type gets a composite
     * message-info factory.
     */
    public TypedHolder(byte type) {
        this.type = type;
        switch (type) {
            case 10:
                MutableConfig builder = MutableConfig.create();
                this.value = builder;

                ConfigOption targetClassKey = ConfigKeys.TARGET_CLASS;
                Class<?> existingTargetClass = (Class<?>) builder.retrieveOption(targetClassKey, null);
                // A target class already set to a different class is rejected; the same class or
                // no class passes.
                if (existingTargetClass != null && !existingTargetClass.equals(TargetComponent.class)) {
                    ConfigErrors.fail("Invalid target class configuration for ", this, ": ", existingTargetClass);
                    throw null;
                }
                builder.insertOption(targetClassKey, TargetComponent.class);

                ConfigOption targetNameKey = ConfigKeys.TARGET_NAME;
                // A name is only generated when none is set, as the canonical class name plus "-"
                // and a random UUID, so each builder gets a distinct default.
                if (builder.retrieveOption(targetNameKey, null) == null) {
                    String name = TargetComponent.class.getCanonicalName() + "-" + UUID.randomUUID();
                    builder.insertOption(targetNameKey, name);
                }
                break;
            case 13:
                this.value = new ObjectStore();
                break;
            case 18:
                QuirkSet holder = QuirkRegistry.QUIRKS;
                this.value = (SmallDisplaySizeQuirk) QuirkRegistry.get().get(SmallDisplaySizeQuirk.class);
                break;
            case 25:
                // The KeySignature receives this holder while the constructor is still running.
                this.value = new KeySignature(this);
                break;
            default:
                Class probeClass = PlatformInfo.PROBE_CLASS;
                InfoFactory descriptorFactory;
                // The descriptor-based factory is looked up by reflection; any failure, including
                // a missing class, falls back to DEFAULT_INSTANCE.
                try {
                    descriptorFactory = (InfoFactory) Class
                            .forName("com.google.crypto.tink.shaded.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance")
                            .invoke(null);
                } catch (Exception ignored) {
                    // Fall back to the default factory
                    descriptorFactory = DEFAULT_INSTANCE;
                }

                // The generated factory is listed first and the descriptor factory second.
                InfoFactory[] registryInstances = {BasicInfoFactory.GENERATED, descriptorFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = registryInstances;
                Charset charset = ProtoInternal.UTF_8;
                this.value = composite;
        }
    }

    /**
     * Plain wrapper constructor, for example type 2 around a LinkedHashSet of features in
     * resolveByPriority.
     */
    public TypedHolder(Object value, byte type) {
        this.type = type;
        this.value = value;
    }

    /**
     * Type 0 around the sign-in store; the two saved-state getters are called and their results
     * dropped.
     */
    public TypedHolder(Context context) {
        this.type = 0;
        SignInStore store = SignInStore.getInstance(context);
        this.value = store;
        store.getSavedDefaultGoogleSignInAccount();
        store.getSavedDefaultGoogleSignInOptions();
    }

    /**
     * Type 12. Storing this in output.wrapper lets from() return the same holder for that output.
     */
    public TypedHolder(CodedOutput outputWrapper) {
        CodedOutput output = outputWrapper;
        this.type = 12;
        ProtoInternal.checkNotNull(output, "output");
        this.value = output;
        output.wrapper = this;
    }

    /**
     * Type 9. Before wrapping the stream, the content OID string must be dotted decimal: first
     * char '0' to '2', second '.', then digit runs separated by single dots and ending in a digit.
     */
    public TypedHolder(CipherInputStream inputStream) {
        this.type = 9;
        String oidString = OidRegistry.CONTENT_OID.id;
        boolean valid = true;

        // Validates the dotted OID format
        if (oidString.length() < 3 || oidString.charAt(1) != '.') {
            valid = false;
        } else if (oidString.charAt(0) < '0' || oidString.charAt(0) > '2') {
            valid = false;
        } else {
            boolean hasDigit = false;
            // Scans from the end back to index 2, with hasDigit meaning the current component has
            // at least one digit. A dot after an empty component fails: "1.2..3" breaks at the
            // second dot from the end, and "1.2." fails on its last char.
            for (int i = oidString.length() - 1; i >= 2; i--) {
                char currentChar = oidString.charAt(i);
                if ('0' <= currentChar && currentChar <= '9') {
                    hasDigit = true;
                } else if (currentChar != '.' || !hasDigit) {
                    valid = false;
                    break;
                } else {
                    hasDigit = false;
                }
            }
            // The component right after the first dot must hold a digit: "1.." has length 3 but
            // fails here because hasDigit ends false.
            if (valid) {
                valid = hasDigit;
            }
        }

        if (!valid) {
            Logger4.failArgument(StringUtils.concat("string ", oidString, " not an OID"));
            throw null;
        }
        // The stream is buffered in 32 KiB chunks before the ASN.1 parser reads it.
        this.value = new Asn1StreamParser(new BufferedInputStream(inputStream, 32768));
    }

    /**
     * Type 27, holding the cipher as value.
     */
    public TypedHolder(AlgorithmIdentifier algorithmIdentifier, Cipher cipher) {
        this.type = 27;
        this.value = cipher;
    }

    /**
     * Leaves value null until a setter fills it.
     */
    public TypedHolder(byte type, boolean flag) {
        this.type = type;
    }

    // ===== Helper Methods =====
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * The instance is built from the application context, so an activity context passed in is not
     * retained; later calls return the first instance whatever context they pass.
     */
    public static TypedHolder getInstance(Context context) {
        synchronized (TypedHolder.class) {
            Context appContext = context.getApplicationContext();
            synchronized (TypedHolder.class) {
                if (instance == null) {
                    instance = new TypedHolder(appContext);
                }
                return instance;
            }
        }
    }

    /**
     * Reuses the holder linked to the output, otherwise creates one, which links itself.
     */
    public static TypedHolder from(CodedOutput output) {
        TypedHolder buffer = output.wrapper;
        return buffer != null ? buffer : new TypedHolder(output);
    }

    public final void onSuccess(Object result) {
        ((ResultSink) this.value).succeed(result);
    }

    public final void onError(Exception exception) {
        ((ResultSink) this.value).fail(exception);
    }

    /**
     * Writes one byte to value as an OutputStream; an IOException propagates unchecked.
     */
    public void writeRawByte(int byteValue) {
        try {
            ((OutputStream) this.value).write(byteValue);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    public final void writeBytesField(int fieldNumber, ByteChunk bytes) {
        ((CodedOutput) this.value).writeBytes(fieldNumber, bytes);
    }

    /**
     * Writes a DER element: one tag byte, the length via writeVarint32, then the data. Example:
     * tag 4 with 3 bytes gives 04 03 followed by the 3 bytes.
     */
    public final void writeByteArray(byte[] data, int tag) {
        try {
            writeRawByte(tag);
            byte[] byteData = data;
            writeVarint32(byteData.length);
            ((OutputStream) this.value).write(byteData);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    /**
     * Protobuf wire type 4 closes a group.
     */
    public final void writeEndGroup(int fieldNumber) {
        ((CodedOutput) this.value).writeTag(fieldNumber, 4);
    }

    public final void writeUInt32Field(int fieldNumber, int value) {
        ((CodedOutput) this.value).writeUInt32(fieldNumber, value);
    }

    /**
     * Protobuf int64 and uint64 share the same varint encoding, so the uint64 writer serves here.
     */
    public final void writeInt64Field(int fieldNumber, long value) {
        ((CodedOutput) this.value).writeUInt64(fieldNumber, value);
    }

    /**
     * Each call wraps the stream in a fresh DER-mode output before the object encodes itself.
     */
    public final void writeMessageTo(Asn1Object obj) {
        Asn1Output helper = new Asn1Output((OutputStream) this.value, (byte) 3);
        helper.derEncoding = true;
        obj.encodeTo(helper);
    }

    public final void writeFixed64Field(int fieldNumber, long value) {
        ((CodedOutput) this.value).writeFixed64(fieldNumber, value);
    }

    /**
     * Despite the name, this writes a DER length, not a protobuf varint. Values up to 127 take one
     * byte; larger ones write a count byte with the high bit set, then the value big-endian.
     * Example: 200 gives 81 C8 and 300 gives 82 01 2C.
     */
    public final void writeVarint32(int value) {
        if (value <= 127) {
            // Short form - single byte
            writeRawByte((byte) value);
            return;
        }

        // Long form - count byte followed by the big-endian value bytes
        int numBytes = 1;
        int remaining = value;
        // Unsigned shifts count the significant bytes: 300 shifts to 1, then to 0, so numBytes is
        // 2.
        while ((remaining >>>= 8) != 0) {
            numBytes++;
        }

        writeRawByte((byte) (numBytes | 0b10000000));

        // The shift starts at (numBytes - 1) * 8, so 300 writes value >> 8 = 0x01, then value >> 0
        // = 0x2C.
        int shift = numBytes - 1;
        shift <<= 3;
        while (shift >= 0) {
            writeRawByte((byte) (value >> shift));
            shift -= 8;
        }
    }

    /**
     * Writes the length-delimited wire type 2 tag, then the size, then the body. The schema must
     * emit exactly getSerializedSize bytes, or the prefix will not match the body.
     */
    public final void writeMessageField(int fieldNumber, Object proto, MessageSchema schema) {
        ProtoMessage message = (ProtoMessage) proto;
        CodedOutput output = (CodedOutput) this.value;
        output.writeTag(fieldNumber, 2);
        int serializedSize = message.getSerializedSize(schema);
        output.writeUInt32NoTag(serializedSize);
        schema.writeTo(message, this);
    }

    public void writeTo(SourceHolder2 holder) {
        // A null holder is only logged and nothing is written.
        if (holder == null) {
            ErrorLogger.nullError("null object detected");
            return;
        }
        holder.toAsn1Object().encodeTo(this);
    }

    /**
     * Protobuf wire type 3 opens a group.
     */
    public final void writeStartGroupTag(int fieldNumber) {
        ((CodedOutput) this.value).writeTag(fieldNumber, 3);
    }

    /**
     * Writes an ASN.1 identifier, where fieldNumber carries the class and constructed bits. Tags
     * below 31 fit in the low five bits of one byte. Otherwise the low bits are all set, and the
     * tag follows in base 128 with the high bit marking more bytes.
     */
    public final void writeTag(int fieldNumber, int tag) {
        try {
            if (tag < 31) {
                writeRawByte(fieldNumber | tag);
                return;
            }

            writeRawByte(fieldNumber | 31);
            // Tags 31 to 127 need just one extra byte, for example 40 gives fieldNumber|31 then
            // 28.
            if (tag < 128) {
                writeRawByte(tag);
                return;
            }

            // Five 7-bit groups cover any int, filled from the end. Example: tag 200 puts 0x48 in
            // slot 4, then 200 >> 7 = 1 puts 0x81 in slot 3, so 81 48 is written.
            byte[] bytes = new byte[5];
            int index = 4;
            bytes[index] = (byte) (tag & 127);
            int value = tag;
            do {
                value >>= 7;
                index--;
                bytes[index] = (byte) (value & 127 | 0b10000000);
            } while (value > 127);

            ((OutputStream) this.value).write(bytes, index, 5 - index);
        } catch (Throwable t) {
            throw sneakyRethrow(t);
        }
    }

    // ===== Other methods that delegate =====
    public StreamWriter newCodedOutput() {
        // Each call makes a new writer over the same stream rather than caching one.
        return new StreamWriter((OutputStream) this.value, (byte) 0);
    }

    public TypedHolder asCodedOutput() {
        return new StreamWriter((OutputStream) this.value, (byte) 1);
    }

    // ===== Override methods (from interface implementations) =====
    @Override
    public final boolean isEnabled() {
        // Always reports disabled.
        return false;
    }

    @Override
    public final Object interpolateValue(FlingAnimationFloatOp animationOp, Float currentValue, Float initialValue, ValueCallback valueForReference, SuspendContinuation continuation) {
        // Runs the fling with value as the decay spec and a state built from initialValue.
        Object result = FlingRunner.run(
                animationOp,
                currentValue.floatValue(),
                DurationUtils.createState(0.0f, initialValue.floatValue(), 28),
                (DecaySpec) this.value,
                valueForReference,
                continuation
        );
        // The suspend marker is passed through untouched so the caller's coroutine suspends; any
        // other result is cast to the outcome type.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : (AnimationOutcome) result;
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        // Sends value as a restore request over binder: the interface token, 1 to mark a present
        // parcelable, the request, then the callback binder that completes the source, under
        // transaction code 4.
        RestoreRequest holder = (RestoreRequest) this.value;
        ServiceClient client = (RestoreCredentialClient) clientObject;
        CompletionSource callback = (CompletionSource) sourceObject;
        RestoreCallbackStub callbackWrapper = new RestoreCallbackStub(callback, (byte) 0);

        RestoreCredentialServiceProxy service = (RestoreCredentialServiceProxy) (RestoreCredentialService) client.getService();
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken("com.google.android.gms.auth.blockstore.restorecredential.internal.IRestoreCredentialService");
        int version = ParcelUtil.MARKER;
        parcel.writeInt(1);
        holder.writeToParcel(parcel, 0);
        parcel.writeStrongBinder(callbackWrapper);
        service.transact(parcel, 4);
    }

    @Override
    public final String toString() {
        // Types 2 and 29 print their contents; all others use the default identity string.
        switch (this.type) {
            case 2:
                return "ResolvedFeatureGroup(features=" + (LinkedHashSet) this.value + ")";
            case 29:
                PropertyContainer container = (PropertyContainer) this.value;
                // Prints the container followed by the keys of its first delegated property's map.
                return container + ": " + ((Map) DelegateAccess.getValue(container.entries, PropertyContainer.delegatedProperties[0])).keySet();
            default:
                return super.toString();
        }
    }

    @Override
    public final void addCallback(Executor executor, TaggedDispatcher handler) {
    }

    @Override
    public final Object get() {
        // Reads the camera id option from the component's settings; the settings must be non-null.
        CameraSettings cacheAdapter = (CameraSettings) ((ComponentHolder) this.value).component.settings;
        Guards.checkNotNull(cacheAdapter);
        return new CameraIdentifier((String) cacheAdapter.options.retrieveOption(CameraSettings.ID_OPTION, null));
    }

    @Override
    public final Object provide(FutureCallback task) {
        FutureCompleter cm = (FutureCompleter) this.value;
        // The completer may be set only once; a second call fails the state check.
        ComposeUtilsKt.checkState("The result can only set once!", cm.completer == null);
        cm.completer = task;
        // The returned string only describes the chain for debugging.
        return "FutureChain[" + cm + "]";
    }

    @Override
    public final void addListener(Executor executor, StateObserver listener) {
        // The listener is not called directly; a tagged runnable carrying this and the listener
        // runs on the executor.
        executor.execute(new TaggedRunnable(this, listener, (byte) 4));
    }

    @Override
    public final void removeCallbacks(Layer timeline, LayerItem window) {
        ((CascadingPopup) this.value).handler.removeCallbacksAndMessages(timeline);
    }

    @Override
    public final void scheduleRemoval(Layer timeline, LayerItem window) {
        CascadingPopup cacheAdapter = (CascadingPopup) this.value;
        Handler handler = cacheAdapter.handler;
        PopupEntry nextWindow = null;
        // Every pending callback is dropped before the new one is scheduled, even when the layer
        // turns out not to be listed.
        handler.removeCallbacksAndMessages(null);
        ArrayList windows = cacheAdapter.entries;

        int index = -1;
        int windowSize = windows.size();
        int counter = 0;
        while (counter < windowSize) {
            if (timeline == ((PopupEntry) windows.get(counter)).layer) {
                index = counter;
                break;
            }
            counter++;
        }

        // An unknown layer schedules nothing.
        if (index == -1) return;

        int nextIndex = index + 1;
        // The entry after the matched one is passed along; for the last entry it stays null.
        if (nextIndex < windows.size()) {
            nextWindow = (PopupEntry) windows.get(nextIndex);
        }

        SyncTask runnable = new SyncTask(this, nextWindow, window, timeline, (byte) 0);
        // Runs 200 ms from now with the layer as the token, so removeCallbacks for that layer can
        // cancel it.
        handler.postAtTime(runnable, timeline, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public final ListenableResult evaluateJavascript(String script) {
        FutureCallback future = new FutureCallback();
        future.cancellation = new PendingFuture();
        SafeFuture innerFuture = new SafeFuture(future);
        future.future = innerFuture;
        future.tag = ScriptResult.class;

        try {
            ScriptSource holder = (ScriptSource) this.value;
            future.set(holder.evaluate());
            future.tag = "evaluateJavascript Future";
        } catch (Exception e) {
            innerFuture.setException(e);
        }

        return innerFuture;
    }

    @Override
    public final void setRequest(TwistedEdwardsCurve request) {
        this.value = request;
    }

    public final void setDelegate(ProfilingTrigger delegate) {
        this.value = delegate;
    }

    @Override
    public final BigInteger computeSecret(FlaggedBase publicKey) {
        PublicKeyParams keyPair = (PublicKeyParams) publicKey;
        DomainParams privateKeySpec = (DomainParams) keyPair.domain;
        TwistedEdwardsCurve curve = (TwistedEdwardsCurve) this.value;

        return keyPair.point.multiply(privateKeySpec.cofactor.multiply(curve.scalar)).affineX.toBigInteger();
    }

    @Override
    public final Iterable collectParents(Object target) {
        DescriptorMapper mapper = (DescriptorMapper) this.value;

        Collection superTypes = ((ClassDescriptor) target).getTypeConstructor().getSupertypes();

        Iterable iterable = (Iterable) superTypes;
        ArrayList result = new ArrayList();
        Iterator iterator = iterable.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            KotlinType type = (KotlinType) element;
            Classifier classifier = type.getConstructor().getDeclarationDescriptor();
            Classifier baseClassifier = (classifier != null) ? classifier.getOriginal() : null;

            ClassDescriptor classDescriptor = (baseClassifier instanceof ClassDescriptor) ? (ClassDescriptor) baseClassifier : null;

            ClassDescriptor resolvedDescriptor = (classDescriptor != null)
                ? mapper.map(classDescriptor)
                : null;

            if (resolvedDescriptor == null) {
                resolvedDescriptor = classDescriptor;
            }

            if (resolvedDescriptor != null) {
                result.add(resolvedDescriptor);
            }
        }

        return result;
    }

    @Override
    public final void close() {
    }

    /**
     * Returns null when the listed use cases satisfy the feature, otherwise a UseCaseMissing
     * naming the needed use cases. An empty list leaves every flag false, so each handled case
     * reports a missing use case.
     */
    public static UseCaseMissing findUnsupportedReason(ProviderBase supportedFeature, List requiredFeatures) {
        Iterable featureIterable = (Iterable) requiredFeatures;

        // Four independent scans, each stopping at its first match.
        boolean hasImageCapture = false;
        if (!((Collection) ((Object) featureIterable)).isEmpty()) {
            Iterator iterator = featureIterable.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                CameraUseCase requiredFeature = (CameraUseCase) element;
                if (requiredFeature instanceof ImageCaptureUseCase) {
                    hasImageCapture = true;
                    break;
                }
            }
        }

        boolean hasPreviewOrVideo = false;
        if (!((Collection) ((Object) featureIterable)).isEmpty()) {
            Iterator iterator = featureIterable.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                CameraUseCase requiredFeature = (CameraUseCase) element;
                if (requiredFeature instanceof PreviewUseCase || UseCaseChecks.isVideoCapture(requiredFeature)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }

        boolean hasPreviewVideoOrAnalysis = false;
        if (!((Collection) ((Object) featureIterable)).isEmpty()) {
            Iterator iterator = featureIterable.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                CameraUseCase requiredFeature = (CameraUseCase) element;
                if (requiredFeature instanceof PreviewUseCase || requiredFeature instanceof AnalysisUseCase || UseCaseChecks.isVideoCapture(requiredFeature)) {
                    hasPreviewVideoOrAnalysis = true;
                    break;
                }
            }
        }

        boolean hasVideo = false;
        if (!((Collection) ((Object) featureIterable)).isEmpty()) {
            Iterator iterator = featureIterable.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                CameraUseCase requiredFeature = (CameraUseCase) element;
                if (UseCaseChecks.isVideoCapture(requiredFeature)) {
                    hasVideo = true;
                    break;
                }
            }
        }

        FeatureType feature = supportedFeature.type();
        int ordinalValue = feature.ordinal();
        String requiredUseCase = null;

        switch (ordinalValue) {
            case 0:
                requiredUseCase = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;
                requiredUseCase = hasPreviewOrVideo ? null : requiredUseCase;
                break;
            case 1:
                requiredUseCase = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE + " or " + UseCaseType.IMAGE_ANALYSIS;
                requiredUseCase = hasPreviewVideoOrAnalysis ? null : requiredUseCase;
                break;
            case 2:
                // Only modes 2 and 3 need a use case; any other mode leaves the result null and
                // returns null.
                int featureOrdinal = ((ModeFeature) supportedFeature).mode.ordinal();
                switch (featureOrdinal) {
                    case 2:
                        requiredUseCase = UseCaseType.VIDEO_CAPTURE.toString();
                        requiredUseCase = hasVideo ? null : requiredUseCase;
                        break;
                    case 3:
                        requiredUseCase = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE + " or " + UseCaseType.IMAGE_ANALYSIS;
                        requiredUseCase = hasPreviewVideoOrAnalysis ? null : requiredUseCase;
                        break;
                }
                break;
            case 3:
                // Example: a feature of ordinal 3 with no image-capture use case listed yields
                // "IMAGE_CAPTURE" as the missing use case.
                requiredUseCase = UseCaseType.IMAGE_CAPTURE.toString();
                requiredUseCase = hasImageCapture ? null : requiredUseCase;
                break;
            case 4:
                requiredUseCase = UseCaseType.VIDEO_CAPTURE.toString();
                requiredUseCase = hasVideo ? null : requiredUseCase;
                break;
            default:
                Preconditions3.unreachable();
                return null;
        }

        if (requiredUseCase == null) {
            return null;
        }
        return new UseCaseMissing(requiredUseCase, supportedFeature);
    }

    /**
     * Tries subsets of the optional groups by priority: at each index it first includes the group
     * and recurses, then excludes it. For groups [A, B] the order is {A,B}, {A}, {B}, {}, and the
     * first subset that passes wins.
     */
    public final ResolveResult resolveByPriority(FeatureGroupRequest featureGroup, ArrayList supportedFeatureGroups, int index, List requiredFeatures) {
        if (index >= supportedFeatureGroups.size()) {
            // Base case: the request's own features plus the chosen groups, with insertion order
            // kept by the linked set.
            LinkedHashSet mergedFeatures = SetOps.union((Set) featureGroup.features, (Iterable) requiredFeatures);
            List useCases = (List) featureGroup.useCases;

            LogHelper.debug("DefaultFeatureGroupResolver",
                "getFeatureListResolvedByPriority: features = " + mergedFeatures + ", useCases = " + useCases);

            ArrayList requiredFeatureTypes = new ArrayList(CollectionUtils.sizeOrDefault(mergedFeatures, 10));
            Iterator featureIterator = mergedFeatures.iterator();
            while (featureIterator.hasNext()) {
                ProviderBase feature = (ProviderBase) featureIterator.next();
                requiredFeatureTypes.add(feature.type());
            }

            Iterable distinctIterable = (Iterable) CollectionsKt.toList(CollectionsKt.toMutableSet(requiredFeatureTypes));
            Iterator distinctIterator = distinctIterable.iterator();

            while (distinctIterator.hasNext()) {
                Object distinctElement = distinctIterator.next();
                FeatureType distinctFeature = (FeatureType) distinctElement;

                ArrayList featuresWithSameType = new ArrayList();
                Iterator mergedIterator = mergedFeatures.iterator();
                while (mergedIterator.hasNext()) {
                    Object mergedElement = mergedIterator.next();
                    Object mergedFeature = mergedElement;
                    if (((ProviderBase) mergedFeature).type() == distinctFeature) {
                        featuresWithSameType.add(mergedElement);
                    }
                }

                // Two features of the same type conflict, so the whole combination fails.
                if (featuresWithSameType.size() > 1) {
                    return ResolveFailure.INSTANCE;
                }
            }

            CameraInfoSource cameraInfo = (CameraInfoSource) this.value;
            TypedHolder resolvedGroup = new TypedHolder(mergedFeatures, (byte) 2);
            Iterator unsupportedIterator = mergedFeatures.iterator();
            while (unsupportedIterator.hasNext()) {
                ProviderBase feature = (ProviderBase) unsupportedIterator.next();
                // Each feature must be supported by the camera held in value.
                if (!feature.isSupported(cameraInfo, featureGroup)) {
                    LogHelper.debug("CameraInfoInternal", feature + " is not supported.");
                    return ResolveFailure.INSTANCE;
                }
            }

            try {
                FeatureGroupValidator.validate(cameraInfo, featureGroup, resolvedGroup);
            } catch (IllegalArgumentException | CameraQueryException exception) {
                String tag = LogHelper.makeTag("CameraInfoInternal");
                if (LogHelper.isLoggable(3, tag)) {
                    Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", exception);
                }
                return ResolveFailure.INSTANCE;
            }
            return new ResolveSuccess(new TypedHolder(mergedFeatures, (byte) 2));
        }

        int nextIndex = index;
        nextIndex++;
        ResolveResult result = resolveByPriority(
            featureGroup,
            supportedFeatureGroups,
            nextIndex,
            CollectionsKt.plus((Collection) requiredFeatures, supportedFeatureGroups.get(index))
        );

        if (result instanceof ResolveSuccess) {
            return result;
        }

        // Only reached when including the group failed; retries with the group left out.
        return resolveByPriority(featureGroup, supportedFeatureGroups, nextIndex, requiredFeatures);
    }

    // ===== Builder methods =====
    public final ProfilingConfig build() {
        // The trigger set by setDelegate is required; without it the build fails.
        ProfilingTrigger trigger = (ProfilingTrigger) this.value;
        if (trigger != null) {
            return new ProfilingConfig(trigger);
        }
        Logger4.failState("Missing required properties:".concat(" profilingTrigger"));
        return null;
    }

    public final void reset(LoadType loadType, LoadCounts state) {
        // Only PREPEND and APPEND are accepted; any other load type is rejected.
        if (loadType != LoadType.PREPEND && loadType != LoadType.APPEND) {
            ErrorLogger.illegalArgument(loadType, "invalid load type for reset: ");
            return;
        }

        KeySignature cacheTracker = (KeySignature) this.value;
        // The chosen state is updated under the tracker's lock, so readers holding the same lock
        // see it change all at once.
        synchronized ((LoadLock) cacheTracker.lock) {
            StateHolder prependHolder = (StateHolder) cacheTracker.prependState;
            StateHolder appendHolder = (StateHolder) cacheTracker.appendState;

            if (loadType == LoadType.PREPEND) {
                prependHolder.update(state);
            } else {
                appendHolder.update(state);
            }
        }
    }

    /**
     * Allows one automatic retry per address. Example: a first timeout with no stored count
     * retries and stores 1, and the next failure sees 1 and is reported. An establishment failure
     * is reported at once.
     */
    public final void handleConnectionFailure(GattDevice device, ConnectionError reason) {
        String address = device.bluetoothDevice.getAddress();
        ScanCallbackHolder manager = (ScanCallbackHolder) this.value;
        ConcurrentHashMap retryCount = manager.retryCounts;

        Integer remainingRetries = (Integer) retryCount.get(address);
        int retries = (remainingRetries != null) ? remainingRetries : 0;

        // The address is released before choosing, so a retry re-registers the device as pending.
        manager.release(address);

        if (retries >= 1 || reason == ConnectionError.CONNECTION_FAILED_ESTABLISHMENT) {
            Logger2.debug("xm0", "connection to '%s' (%s) failed", device.getName(), address);
            manager.handler.post(new ConnectionFailedTask(this, device, reason, (byte) 0));
        } else {
            Logger2.debug("xm0", "retrying connection to '%s' (%s)", device.getName(), address);
            retryCount.put(address, (retries + 1));
            manager.pending.put(address, device);
            device.connect();
        }
    }

    @Override
    public final void setSelected(Layer timeline, boolean selected) {
        // A sub-layer's selection first closes the root of its parent, passing false.
        if (timeline instanceof SubLayer) {
            SubLayer renderer = (SubLayer) timeline;
            renderer.parent.getRoot().close(false);
        }

        SelectionListener listener = ((ViewHolder) this.value).listener;
        if (listener != null) {
            listener.setSelected(timeline, selected);
        }
    }

    @Override
    public void onLevelChanged(int level) {
    }

    @Override
    public void onIndexChanged(int index) {
    }

    @Override
    public void onValueChanged(int a, float b) {
    }

    @Override
    public final boolean isSelectable(Layer timeline) {
        ViewHolder renderer = (ViewHolder) this.value;
        if (timeline != renderer.rootLayer) {
            LayerItem item = ((SubLayer) timeline).item;
            SelectionListener listener = renderer.listener;
            if (listener != null) {
                return listener.isSelectable(timeline);
            }
        }
        return false;
    }
}
