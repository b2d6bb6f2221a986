/*
 * Bundles several unrelated interface implementations into one class whose tag byte picks the
 * behaviour of toString and getFlagValue, while the companion holds preset instances and static
 * helpers. The typeface methods all funnel through createTypeface, and findTypeface calls it
 * repeatedly to test whether a weight-suffixed family name resolves to something other than the
 * platform defaults. The file-descriptor check keeps its counters in the shared
 * FileDescriptorCounter state and reads and writes them only under that object's lock.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.SystemClock
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task

/**
 * tag decides the branch taken by toString and getFlagValue; the other overrides ignore it.
 */
public class ByteTag(@JvmField public val tag: Byte) : DimensionProvider, TypefaceFactory, TokenKeyProvider, ItemListCallback, TaskContinuation, BitmapPolicy, Listener3, ByteArrayFunction, FlagSupplier {

    /**
     * Builds an instance with tag 12 whatever source is passed.
     */
    public constructor(source: TagSource) : this(12)

    public companion object {
        @JvmField public val TAG_ONE: ByteTag = ByteTag(1)
        @JvmField public val TAG_TWO: ByteTag = ByteTag(2)
        @JvmField public val TAG_THREE: ByteTag = ByteTag(3)
        @JvmField public val TAGGED_TWELVE: TaggedInstance = TaggedInstance(12)
        @JvmField public val TAGGED_THIRTEEN: TaggedInstance = TaggedInstance(13)
        @JvmField public val TAGGED_FOURTEEN: TaggedInstance = TaggedInstance(14)
        @JvmField public val TAGGED_FIFTEEN: TaggedInstance = TaggedInstance(15)
        @JvmField public val TAG_FIVE: ByteTag = ByteTag(5)
        @JvmField public val TAG_SIX: ByteTag = ByteTag(6)
        @JvmField public val TAG_SEVEN: ByteTag = ByteTag(7)
        @JvmField public val FIRST_EXPERIMENT_FLAG: ByteTag = ByteTag(20)
        @JvmField public val SECOND_EXPERIMENT_FLAG: ByteTag = ByteTag(21)
        @JvmField public val MAX_CONVERSIONS_PER_DAY: ByteTag = ByteTag(22)
        @JvmField public val UPLOAD_INTERVAL: ByteTag = ByteTag(24)
        @JvmField public val TEST_STRING_FLAG: ByteTag = ByteTag(25)
        @JvmField public val ATTRIBUTION_URI_PATH: ByteTag = ByteTag(26)
        @JvmField public val CONFIG_FLAG: ByteTag = ByteTag(27)
        @JvmField public val FEATURE_FLAG: ByteTag = ByteTag(28)

        @JvmStatic
        public fun enumForValue(value: Int): ads_mobile_sdk.k2 {
            // Looks value up in ads_mobile_sdk.k2.c; a missing entry throws a plain Exception
            // naming this class and the value, e.g. enumForValue(99) without an entry fails with
            // "Invalid for value enum unnamed.ByteTag: 99".
            val entry = ads_mobile_sdk.k2.c.get(value) as ads_mobile_sdk.k2?
            if (entry == null) {
                throw Exception("Invalid for value enum " + ByteTag::class.java.name + ": " + value)
            }
            return entry
        }

        @JvmStatic
        public fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            // Plain style, NORMAL weight and no name short-circuit to Typeface.DEFAULT without
            // computing a style.
            if (style == 0 && weight == FontWeight.NORMAL && (name == null || name.length == 0)) {
                return Typeface.DEFAULT
            }
            // Otherwise styleOf folds weight and style into one platform style, used with the name
            // when one is given or with the default family when name is null or empty.
            val b = TypefaceStyles.styleOf(weight, style)
            return if (name != null && name.length != 0)
                Typeface.create(name, b)
            else
                Typeface.defaultFromStyle(b)
        }

        // Hands out the current bit and moves the shared counter to the next one.
        @JvmStatic
        public fun allocateBit(): Int {
            val bit = BitAllocator.nextBit
            // The bit doubles on each call; once it reaches 1 shl 31 the next shift yields 0, and
            // every later call returns 0.
            BitAllocator.nextBit = bit shl 1
            return bit
        }
    }

    public override fun toString(): String =
        when(tag) {
            17.toByte() -> "NULL_VALUE"
            23.toByte() -> {
                val array = charArrayOf('\\', 'u', '\u0000', '\u0000', '\u0000', '\u0000')
                var tmpChar = 44
                // Writes the hex digits of tmpChar right to left into slots 5 down to 2, lowest
                // nibble first, completing a four-digit backslash-u escape.
                for (index in 0 until 4) {
                    array[5 - index] = "0123456789ABCDEF"[tmpChar and 0xf]
                    tmpChar = tmpChar shr 4
                }
                "CharMatcher.is('" + String(array) + "')"
            }
            else ->
                super.toString()
        }

    public override fun getFlagValue(): Any =
        when(tag) {
            20.toByte() -> {
                val flag = ExperimentFlagHolder.supplier

                flag.get()
                val booleanValue = ExperimentFlagValues.factory.createBoolean("45770616", true, 9).get()
                booleanValue as Boolean
            }
            21.toByte() -> {
                val flag = ExperimentFlagHolder.supplier

                flag.get()
                val booleanValue = ExperimentFlagValues.factory.createBoolean("45770415", true, 18).get()
                booleanValue as Boolean
            }
            22.toByte() -> {
                val list = FlagRegistry.ALL
                val flag = UploadFlagHolder.supplier

                flag.get()
                val measurement = UploadFlagValues.factory
                // The Long flag is narrowed with toInt, so a value outside Int range wraps rather
                // than failing.
                val helm = measurement.createLong("measurement.upload.max_conversions_per_day", 73, 10000L)
                val longValue = helm.get()
                (longValue as Long).toInt()
            }
            24.toByte() -> {
                val list = FlagRegistry.ALL
                val flag = UploadFlagHolder.supplier

                flag.get()
                val measurement = UploadFlagValues.factory
                val duration = measurement.createLong("measurement.upload.interval", 70, 3600000L)
                duration.get() as Long
            }
            25.toByte() -> {
                val list = FlagRegistry.ALL
                val flag = TestFlagHolder.supplier

                flag.get()
                val appset = TestFlagValues.factory
                val tidy = appset.createString(5, "measurement.test.string_flag", "---")
                tidy.get() as String
            }
            26.toByte() -> {
                val list = FlagRegistry.ALL
                val flag = UploadFlagHolder.supplier

                flag.get()
                val measurement = UploadFlagValues.factory
                val label = measurement.createString(63, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion")
                label.get() as String
            }
            27.toByte() -> {
                val list = FlagRegistry.ALL
                // Casting the delegate's instance to ConfigFlagValues throws if it holds another
                // type; the returned value comes from the static ConfigFlagValues.enabled.
                val flag = ConfigFlagHolder.supplier
                val objectWrapper = flag.delegate.instance

                val rowFamily = objectWrapper as ConfigFlagValues
                val crashValue = ConfigFlagValues.enabled.get()
                crashValue as Boolean
            }
            else -> {
                // Reached by tag 28 and by every tag not listed above, such as 1, 5 or 12.
                val flag = FeatureFlagHolder.supplier

                val objectWrapper = flag.delegate.instance
                val codeTag = objectWrapper as FeatureFlagValues
                val crashValue = FeatureFlagValues.enabled.get()
                crashValue as Boolean
            }
        }

    /**
     * Density from the display metrics, e.g. 2.0 on a 320-dpi screen.
     */
    public override fun getDimension(context: Context): Float =
        context.resources.displayMetrics.density

    /**
     * A cast only: a ByteArray or null passes through, anything else throws ClassCastException.
     */
    public override fun apply(value: Any?): Any? =
        value as ByteArray?

    public override fun getTypeface(weight: FontWeight, style: Int): Typeface =
        createTypeface(null, weight, style)

    public override fun accept(event: ChangeEvent) {}

    public override fun findTypeface(family: NamedFontFamily, weight: FontWeight, style: Int): Typeface {
        val name = family.name
        val res = weight.weight
        // Integer division buckets the weight, e.g. 300 gives 3 and "-light", 550 gives 5 and
        // "-medium"; 400, 600 to 799 and anything of 1100 or more keep the bare name.
        val pipeline = res / 100

        // Picks the weight-specific variant of the family name, e.g. "sans-serif-light".
        val fallback =
            if(pipeline in 0..1)
                "$name-thin"
            else if(pipeline in 2..3)
                "$name-light"
            else if(pipeline == 4)
                name
            else if(pipeline == 5)
                "$name-medium"
            else if(pipeline in 6..7)
                name
            else if(pipeline in 8..10)
                "$name-black"
            else
                name

        // Stays null unless the suffixed variant passes the check below.
        var type = null as Typeface?
        if (fallback.length != 0) {
            val fallbackFont = createTypeface(fallback, weight, style)

            // Both comparisons use the same weight and style, so equality with either one means
            // the variant name resolved only to a default font.
            val value = TypefaceStyles.styleOf(weight, style)

            // The variant only counts when the platform did not silently fall back to a default font.
            if (fallbackFont != Typeface.create(Typeface.DEFAULT, value) && fallbackFont != createTypeface(null, weight, style))
                type = fallbackFont
        }
        // Without an accepted variant, the family's own name is used with the same weight and
        // style.
        val pushFontFamily = type ?: createTypeface(family.name, weight, style)

        return pushFontFamily
    }

    public override fun check(list: ItemList, items: ArrayList<*>) {}

    public override fun getIgRefreshTokenKey(): String =
        "ig_refresh_token"

    public override fun getRefreshAccessTokenKey(): String =
        "refresh_access_token"

    @Throws(StatusException::class)
    public override fun then(task: Task<*>): Any? {
        // Only a true result passes and yields null; false throws StatusException, and a null
        // result fails the cast.
        if (!(task.result as Boolean)) {
            throw StatusException(Status(13, "listener already unregistered", null, null))
        }
        return null
    }

    // Rechecks the open file descriptor count every 30 calls or at most every 30 seconds.
    public override fun isFileDescriptorCountBelowLimit(): Boolean {
        synchronized(FileDescriptorCounter.lock) {
            // callCount++ compares the old value, so after a reset the recount happens on the 31st
            // call, or sooner once 30 seconds of uptime have passed.
            if (FileDescriptorCounter.callCount++ >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheckTime + 30000L) {
                FileDescriptorCounter.callCount = 0
                FileDescriptorCounter.lastCheckTime = SystemClock.uptimeMillis()
                // list() returns null when the directory cannot be listed; that counts as zero
                // entries and therefore below the limit of 800.
                val files = FileDescriptorCounter.fdDirectory.list()
                FileDescriptorCounter.belowLimit = (files ?: arrayOf<String>()).size < 800
            }
            // Between rechecks the last stored result is returned.
            return FileDescriptorCounter.belowLimit
        }
    }

    public override fun isLargeSize(size: ImageSize): Boolean {
        val width = size.width
        // A dimension that is not a PixelDimension counts as Int.MAX_VALUE and always passes; both
        // sides must exceed 100, e.g. 150 by 80 is false, 150 by an unsized height is true.
        if ((if (width is PixelDimension) width.px else Int.MAX_VALUE) > 100) {
            val height = size.height
            if ((if (height is PixelDimension) height.px else Int.MAX_VALUE) > 100) {
                return true
            }
        }
        return false
    }
}
