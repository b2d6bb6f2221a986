/*
 * Builds a device identifier and a set of enum-backed settings helpers. getDeviceUuid tries two
 * system properties in order, then a static method looked up by reflection. If all of these yield
 * a blank value, it makes a random 16-byte id and hex-encodes it. The setting helpers each walk an
 * enum's entries in iteration order and collect one value per entry. choiceSetting and
 * selectionSetting wrap that list in an EnumSetting, while variantSetting and indexSetting build
 * the list and drop it.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Random;

public abstract class DeviceUuidUtil {

    public static String getDeviceUuid() {
        int flag = StringChecks.flag;
        String deviceUuid2 = SystemProperties.get("ro.aliyun.clouduuid");
        // TextUtils.isEmpty treats a missing (null) and an empty property the same way, so either
        // case falls through to the second key.
        if (TextUtils.isEmpty(deviceUuid2)) {
            deviceUuid2 = SystemProperties.get("ro.sys.aliyun.clouduuid");
        }
        if (TextUtils.isEmpty(deviceUuid2)) {
            // Reset to empty before the reflective attempt, so any caught failure leaves a value
            // that the blank check below will replace.
            deviceUuid2 = "";
            try {
                Class<?> clazz = Class.forName("com.yunos.baseservice.clouduuid.CloudUUID");
                Method method = clazz.getMethod("getCloudUUID", new Class[0]);
                // A null receiver is passed because the method is invoked as static. A non-String
                // result fails the cast, and the catch below absorbs that ClassCastException.
                Object result = method.invoke(null, new Object[0]);
                deviceUuid2 = (String)result;
            } catch (Exception ignored) {
            }
        }
        if (StringChecks.isBlank(deviceUuid2)) {
            // Milliseconds divided by 1000 give whole seconds. The nanoTime cast keeps only its
            // low 32 bits.
            int currentTimeSeconds = (int) (System.currentTimeMillis() / 1000);
            int nanoTime = (int) System.nanoTime();
            int randomInt1 = new Random().nextInt();
            int randomInt2 = new Random().nextInt();

            // Only the first four bytes of each converted int are copied below, so toBytes must
            // return at least four bytes.
            byte[] timeBytes = ModuleParsers.toBytes(currentTimeSeconds);
            byte[] nanoTimeBytes = ModuleParsers.toBytes(nanoTime);
            byte[] random1Bytes = ModuleParsers.toBytes(randomInt1);
            byte[] random2Bytes = ModuleParsers.toBytes(randomInt2);

            // Layout: bytes 0-3 hold seconds, 4-7 hold nanoTime, and 8-11 and 12-15 hold the two
            // random ints.
            byte[] combinedBytes = new byte[16];
            System.arraycopy(timeBytes, 0, combinedBytes, 0, 4);
            System.arraycopy(nanoTimeBytes, 0, combinedBytes, 4, 4);
            System.arraycopy(random1Bytes, 0, combinedBytes, 8, 4);
            System.arraycopy(random2Bytes, 0, combinedBytes, 12, 4);

            // Fallback id built from the time and random bytes
            deviceUuid2 = HexEncoder.encode(combinedBytes);
        }
        return deviceUuid2;
    }

    public static final void variantSetting(SettingsScope scope) {
        EnumEntryList entries = OptionVariant.entries;
        ArrayList list = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(entries, 10));
        EntryIterator iterator = new EntryIterator(entries);
        // The collected values are not used further
        while (iterator.hasNext()) {
            list.add(((OptionVariant) iterator.next()).value);
        }
    }

    /**
     * Values are added in entry iteration order, so list index i corresponds to the i-th entry
     * passed to EnumSetting.
     */
    public static final EnumSetting choiceSetting(SettingsScope scope) {
        SettingKey key = SettingKeys.choiceKey;
        EnumEntryList entries = OptionChoice.entries;
        ArrayList list = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(entries, 10));
        EntryIterator iterator = new EntryIterator(entries);
        while (iterator.hasNext()) {
            list.add(((OptionChoice) iterator.next()).value);
        }
        return new EnumSetting(scope, key, entries, list);
    }

    /**
     * Each option contributes a KeyOrdinal made from the given key and that option's ordinal, not
     * from a value field.
     */
    public static final void indexSetting(SettingsScope scope, SettingKey key) {
        EnumEntryList entries = OptionIndex.entries;
        ArrayList list = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(entries, 10));
        EntryIterator iterator = new EntryIterator(entries);
        // The collected values are not used further
        while (iterator.hasNext()) {
            OptionIndex option = (OptionIndex) iterator.next();
            list.add(new KeyOrdinal(key, option.ordinal()));
        }
    }

    /**
     * Same shape as choiceSetting, but uses OptionSelection entries and selectionKey.
     */
    public static final EnumSetting selectionSetting(SettingsScope scope) {
        SettingKey key = SettingKeys.selectionKey;
        EnumEntryList entries = OptionSelection.entries;
        ArrayList list = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(entries, 10));
        EntryIterator iterator = new EntryIterator(entries);
        while (iterator.hasNext()) {
            list.add(((OptionSelection) iterator.next()).value);
        }
        return new EnumSetting(scope, key, entries, list);
    }

    /**
     * All four fields are created when the class is first initialized, so the first call to any
     * static method here also builds them.
     */
    public static final ComposableLambda2 stringCodecA = new ComposableLambda2(743726000, false, new ContentSwitchLambda((byte)11));

    public static final ComposableLambda2 stringCodecB = new ComposableLambda2(-2060672591, false, new ContentSwitchLambda((byte)12));

    public static final ComposableLambda2 stringCodecC = new ComposableLambda2(807457533, false, new RentalScreenLambda((byte)5));

    public static final ComposableLambda2 stringCodecD = new ComposableLambda2(-1609470287, false, new RentalContentLambda((byte)5));
}
