/*
 * Bundles unrelated services behind one class. Static helpers convert between type-descriptor
 * strings and TypeDesc trees and resolve a camera feature group. Each instance serves as an
 * identifier lookup through a content provider, a byte-range slicer, a digest factory, a
 * callback-element installer and factory, and a flag supplier. Only getFlagValue reads the kind
 * byte; every other instance method behaves the same for all the shared KIND constants.
 * toDescriptor renders the same three TypeDesc shapes that parseType builds.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class FlagProvider2 implements OaidProvider, ArraySlicer, EngineFactory, ElementInstaller, KeyedFactory, FlagSupplier {
    /**
     * Unlike the other constants here, KIND_12 is a FlagKind rather than a FlagProvider2.
     */
    public static final FlagKind KIND_12 = new FlagKind((byte) 12);
    public static final FlagProvider2 KIND_3 = new FlagProvider2((byte) 3);
    public static final FlagProvider2 KIND_4 = new FlagProvider2((byte) 4);
    public static final FlagProvider2 KIND_5 = new FlagProvider2((byte) 5);
    public static final FlagProvider2 KIND_6 = new FlagProvider2((byte) 6);
    public static final FlagProvider2 KIND_7 = new FlagProvider2((byte) 7);
    public static final FlagProvider2 KIND_8 = new FlagProvider2((byte) 8);
    public static final FlagProvider2 KIND_20 = new FlagProvider2((byte) 20);
    public static final FlagProvider2 KIND_21 = new FlagProvider2((byte) 21);
    public static final FlagProvider2 KIND_22 = new FlagProvider2((byte) 22);
    public static final FlagProvider2 KIND_23 = new FlagProvider2((byte) 23);
    public static final FlagProvider2 KIND_24 = new FlagProvider2((byte) 24);
    public static final FlagProvider2 KIND_25 = new FlagProvider2((byte) 25);
    public static final FlagProvider2 KIND_26 = new FlagProvider2((byte) 26);
    public static final FlagProvider2 KIND_27 = new FlagProvider2((byte) 27);
    public static final FlagProvider2 KIND_28 = new FlagProvider2((byte) 28);
    /**
     * Selects which flag getFlagValue reads: kinds 20 to 27 have their own branch, and every other
     * kind, including 3 to 8 and 28, falls to the default.
     */
    public final byte kind;

    public FlagProvider2(final byte b) {
        super();
        this.kind = b;
    }

    /**
     * Builds a TypeDesc from the first character. A matching TypeCode gives a PrimitiveType, 'V'
     * gives a PrimitiveType with no code, and '[' recurses on the rest as an ArrayType. Anything
     * else becomes a ClassType. For example, "[[V" yields
     * ArrayType(ArrayType(PrimitiveType(null))). An empty string throws from charAt(0).
     */
    public static TypeDesc parseType(String symbol) {
        char c = symbol.charAt(0);
        TypeCode primitiveByFirstChar = null;
        TypeCode[] values = TypeCode.values();
        int index = 0;
        int length = values.length;
        // A primitive type is recognized by the first character of its descriptor.
        while (index < length) {
            TypeCode candidate = values[index];
            // The first match in values() order wins. The scan runs before the 'V' and '[' checks,
            // so those apply only when no code's symbol starts with that character.
            if (candidate.symbol.charAt(0) == c) {
                primitiveByFirstChar = candidate;
                break;
            } else {
                index = index + 1;
            }
        }
        if (primitiveByFirstChar != null) {
            return new PrimitiveType(primitiveByFirstChar);
        }
        if (c == 'V') {
            return new PrimitiveType(null);
        }
        if (c == '[') {
            return new ArrayType(parseType(symbol.substring(1)));
        }
        if (c == 'L') {
            StringsKt.endsWith(symbol, ';', false);
        }
        // Any other first character, including 'L', ends here, with the name taken from
        // DescriptorText.innerName.
        return new ClassType(DescriptorText.innerName(1, symbol, 1));
    }

    /**
     * Checks run in a fixed order, and the first failure stops the rest. First, any use case whose
     * support level is UNDEFINED fails. Next, each required feature is checked against the use
     * cases. Only if both pass are the preferred features filtered and handed to resolver.resolve.
     */
    public static FeatureGroupSupport resolveFeatureGroup(CameraInfoView cameraInfo, SessionConfigSpec sessionConfig) {
        FeatureGroupSupport resolver = new FeatureGroupSupport(cameraInfo, (byte) 16);
        Set requiredFeatures = (Set) sessionConfig.requiredFeatures;
        int lensFacing = cameraInfo.getLensFacing();
        CameraLog.debug("ResolvedFeatureGroup",
                "resolveFeatureGroup: sessionConfig = " + sessionConfig + ", lensFacing = " + lensFacing);
        List preferredFeatures = (List) sessionConfig.preferredFeatures;
        // With no required and no preferred features there is nothing to resolve, so null is
        // returned before any use case is examined.
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            return null;
        }
        List useCases = (List) sessionConfig.useCases;
        if (requiredFeatures.isEmpty() && preferredFeatures.isEmpty()) {
            Checks.fail("Must have at least one required or preferred feature");
            return null;
        }
        // Holds the first outcome found; each later stage runs only while it is still null.
        Object result = null;
        Iterator iterator = ((Iterable) useCases).iterator();
        while (iterator.hasNext()) {
            UseCaseSpec useCase = (UseCaseSpec) iterator.next();
            SupportLevel.Companion.getClass();
            if (SupportLevels.of(useCase) == SupportLevel.UNDEFINED) {
                result = new UnsupportedUseCase(useCase);
                break;
            }
        }
        if (result == null) {
            Iterator requiredIterator = requiredFeatures.iterator();
            while (requiredIterator.hasNext()) {
                MissingRequirement missing = FeatureGroupSupport.checkFeature((CameraFeature) requiredIterator.next(), useCases);
                if (missing != null) {
                    result = missing;
                    break;
                }
            }
        }
        if (result == null) {
            // Preferred features that fail checkFeature are logged and dropped instead of failing
            // the call, so resolve sees only those that passed.
            ArrayList filtered = new ArrayList<>();
            for (Object feature : preferredFeatures) {
                MissingRequirement missing = FeatureGroupSupport.checkFeature((CameraFeature) feature, useCases);
                if (missing != null) {
                    CameraLog.debug("DefaultFeatureGroupResolver",
                            "resolveFeatureGroup: filtered out preferred feature due to " + missing);
                } else {
                    filtered.add(feature);
                }
            }
            CameraLog.debug("DefaultFeatureGroupResolver", "resolveFeatureGroup: filteredPreferredFeatures = " + filtered);
            result = resolver.resolve(sessionConfig, filtered, 0, EmptyOptions.INSTANCE);
        }
        // A ResolvedGroup yields its group. UnsupportedUseCase throws IllegalArgumentException
        // naming the use case. MissingRequirement returns null, and UnsupportedGroup returns null
        // after Checks.fail. Any other outcome type goes to WhenMismatch.raise.
        if (result instanceof ResolvedGroup) {
            FeatureGroupSupport group = ((ResolvedGroup) result).group;
            CameraLog.debug("ResolvedFeatureGroup", "resolvedFeatureGroup = " + group);
            return group;
        }
        if (!(result instanceof UnsupportedGroup)) {
            if (result instanceof UnsupportedUseCase) {
                throw new IllegalArgumentException(((UnsupportedUseCase) result).useCase + " is not supported");
            }
            if (result instanceof MissingRequirement) {
                MissingRequirement missing = (MissingRequirement) result;
                String target = missing.target;
                ErrorMessages.build(" must be added for ", missing.requirement, target);
                return null;
            }
            WhenMismatch.raise();
            return null;
        }
        Checks.fail("Feature group is not supported");
        return null;
    }

    /**
     * Works recursively: each ArrayType level adds one '[', a PrimitiveType gives its code's
     * symbol or "V" when the code is null, and a ClassType passes "L", its name and ';' to
     * TextBuilders.appendClosed. For example, ArrayType(ArrayType(PrimitiveType(null))) gives
     * "[[V".
     */
    public static String toDescriptor(TypeDesc type) {
        if (type instanceof ArrayType) {
            return "[".concat(toDescriptor(((ArrayType) type).elementType));
        }
        if (type instanceof PrimitiveType) {
            TypeCode code = ((PrimitiveType) type).code;
            if (code != null) {
                return code.symbol;
            }
            return "V";
        }
        if (type instanceof ClassType) {
            return TextBuilders.appendClosed(new StringBuilder("L"), ((ClassType) type).name, ';');
        }
        WhenMismatch.raise();
        return null;
    }

    /**
     * Returns the device_ids_grndid column of the first row from a fixed content URI. The result
     * is null when context is null, when the query returns no cursor, or when the cursor has no
     * rows. The cursor is closed after the read.
     */
    @Override
    public final String getOaid(Context context) {
        String oaid = null;
        if (context == null) {
            return null;
        }
        Uri uri = Uri.parse("content://cn.nubia.provider.deviceid.dataid/oaid");
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            if (cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("device_ids_grndid"));
            }
            cursor.close();
        }
        return oaid;
    }

    /**
     * Arrays.copyOfRange pads with zeros past the array end. For a 4-byte array with offset 2 and
     * length 5, the result is 5 bytes: the last two source bytes, then three zeros. A negative or
     * too-large offset throws, and so does a negative length.
     */
    @Override
    public final byte[] copyRange(byte[] bytes, int offset, int length) {
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    /**
     * A null provider falls back to the default provider lookup; either form throws
     * NoSuchAlgorithmException when the algorithm is unavailable.
     */
    @Override
    public final Object getInstance(String algorithm, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return MessageDigest.getInstance(algorithm);
        }
        return MessageDigest.getInstance(algorithm, provider);
    }

    /**
     * An element that is not a CallbackElement throws ClassCastException; otherwise a CallbackTask
     * for it is dispatched in PRIMARY mode on the scope's dispatcher.
     */
    @Override
    public final void install(Object element, InstallScope scope) {
        CallbackElement callbackElement = (CallbackElement) element;
        scope.dispatcher.dispatch(DispatchMode.PRIMARY, new CallbackTask(callbackElement, null, (byte) 0));
    }

    @Override
    public final ElementKey getKey() {
        return CallbackElement.KEY;
    }

    /**
     * Together with getKey, ties this instance to CallbackElement: this method wraps the callback
     * in a new element, and getKey reports that class's KEY.
     */
    @Override
    public final Object create(Function1 callback) {
        return new CallbackElement(callback);
    }

    /**
     * In each factory-backed branch, the holder's supplier get() is called and its result
     * discarded before the flag is built with its default and read. Kinds 20, 21 and the default
     * rebox a Boolean, 24 returns a String, 25 and 27 return the Long as is, and 22, 23 and 26
     * narrow it to int.
     */
    @Override
    public final Object getFlagValue() {
        switch (this.kind) {
            case 20: {
                BooleanFlag flags = (BooleanFlag) BooleanFlagHolder.supplier.delegate.value;
                boolean booleanValue = (Boolean) BooleanFlag.flag.get();
                return new Boolean(booleanValue);
            }
            case 21: {
                FlagCacheA.supplier.get();
                boolean booleanValue = (Boolean) FlagFactoryA.factory.createBoolean("45770773", true, 17).get();
                return new Boolean(booleanValue);
            }
            case 22: {
                List defaults = FlagDefaults.list;
                MeasurementFlagsHolder.supplier.get();
                // The int cast keeps only the low 32 bits, so a stored 4294967301 comes back as 5.
                return (int) ((Long) MeasurementFlags.factory.createLong("45776281", 12, 10L).get()).longValue();
            }
            case 23: {
                List defaults = FlagDefaults.list;
                MeasurementFlagsHolder.supplier.get();
                // Narrowed to int like kind 22; the default when unset is 5.
                return (int) ((Long) MeasurementFlags.factory
                        .createLong("measurement.sgtm.upload.batches_retrieval_limit", 51, 5L).get()).longValue();
            }
            case 24: {
                List defaults = FlagDefaults.list;
                MeasurementFlagsHolder.supplier.get();
                return (String) MeasurementFlags.factory.createString(8, "measurement.config.url_scheme", "https").get();
            }
            case 25: {
                List defaults = FlagDefaults.list;
                MeasurementFlagsHolder.supplier.get();
                // Returned as a Long with no narrowing; the default is 5000.
                return (Long) MeasurementFlags.factory
                        .createLong("measurement.service_client.idle_disconnect_millis", 35, 5000L).get();
            }
            case 26: {
                List defaults = FlagDefaults.list;
                MeasurementFlagsHolder.supplier.get();
                return (int) ((Long) MeasurementFlags.factory
                        .createLong("measurement.dma_consent.max_daily_dcu_realtime_events", 18, 1L).get()).longValue();
            }
            case 27: {
                List defaults = FlagDefaults.list;
                MeasurementFlagsHolder.supplier.get();
                return (Long) MeasurementFlags.factory.createLong("45769094", 11, 3600000L).get();
            }
            default: {
                BooleanFlag2 flags = (BooleanFlag2) BooleanFlag2Holder.supplier.delegate.value;
                boolean booleanValue = (Boolean) BooleanFlag2.flag.get();
                return new Boolean(booleanValue);
            }
        }
    }
}
