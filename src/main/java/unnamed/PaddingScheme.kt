/*
 * Groups many unrelated behaviors in one class, and its immutable kind byte picks the branch
 * wherever behavior differs. The branching methods are cipher-block padding and unpadding and the
 * flag reads in getFlagValue. The rest are plain passthroughs for JCA engine lookup, byte casting
 * and task helpers. fetchOpenId keeps its state outside the instance, in the reflected method
 * stored on LoggedEvent172 and in the manager's OpenIdCache, so repeated calls reuse both.
 * toFixedUtf8Bytes builds on trimAndCollapseWhitespace, and both report failures to CrashShield
 * and return null instead of throwing.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import com.google.android.gms.tasks.Task

import java.io.File
import java.nio.charset.Charset
import java.security.AlgorithmParameterGenerator
import java.security.AlgorithmParameters
import java.security.Provider
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Arrays

import javax.crypto.Cipher
import javax.crypto.Mac

/**
 * kind is the only instance state and never changes. fillPadding and removePadding treat 12 as the
 * 0x80-then-zeros scheme and every other value as the length-byte scheme. getFlagValue maps 22 to
 * 25 and 27 to specific flags and sends every other value to the default-values switch.
 */
open class PaddingScheme(@JvmField val kind: Byte) : Padder, OpenIdSource, ByteFunction, ByteRangeCopier, MacFactory, JcaEngineFactory, RegistrationListener, DescriptorErrorReporter, TaskResultContinuation, TaskListContinuation, BooleanFlag, FailureListener, FlagProvider {

    /**
     * Both arguments are ignored and the instance always gets kind 26, which falls into the else
     * branches of the padding and flag methods.
     */
    constructor(owner: OwnerDescriptor, i: Int, j: Int) : this(26)

    /**
     * The node is ignored and kind is fixed at 16, so this instance also takes the else branches.
     */
    constructor(node: OwnerNode) : this(16)

    /**
     * Registers the 200 event classes LoggedEvent001 through LoggedEvent200, each paired with the
     * INSTANCE of its same-numbered encoder. One call makes all of them known to the given
     * registry.
     */
    fun registerEncoders(context: EncoderRegistry) {
        context.registerEncoder(LoggedEvent001::class.java, LoggedEvent001Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent002::class.java, LoggedEvent002Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent003::class.java, LoggedEvent003Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent004::class.java, LoggedEvent004Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent005::class.java, LoggedEvent005Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent006::class.java, LoggedEvent006Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent007::class.java, LoggedEvent007Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent008::class.java, LoggedEvent008Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent009::class.java, LoggedEvent009Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent010::class.java, LoggedEvent010Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent011::class.java, LoggedEvent011Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent012::class.java, LoggedEvent012Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent013::class.java, LoggedEvent013Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent014::class.java, LoggedEvent014Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent015::class.java, LoggedEvent015Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent016::class.java, LoggedEvent016Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent017::class.java, LoggedEvent017Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent018::class.java, LoggedEvent018Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent019::class.java, LoggedEvent019Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent020::class.java, LoggedEvent020Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent021::class.java, LoggedEvent021Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent022::class.java, LoggedEvent022Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent023::class.java, LoggedEvent023Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent024::class.java, LoggedEvent024Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent025::class.java, LoggedEvent025Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent026::class.java, LoggedEvent026Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent027::class.java, LoggedEvent027Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent028::class.java, LoggedEvent028Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent029::class.java, LoggedEvent029Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent030::class.java, LoggedEvent030Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent031::class.java, LoggedEvent031Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent032::class.java, LoggedEvent032Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent033::class.java, LoggedEvent033Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent034::class.java, LoggedEvent034Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent035::class.java, LoggedEvent035Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent036::class.java, LoggedEvent036Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent037::class.java, LoggedEvent037Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent038::class.java, LoggedEvent038Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent039::class.java, LoggedEvent039Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent040::class.java, LoggedEvent040Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent041::class.java, LoggedEvent041Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent042::class.java, LoggedEvent042Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent043::class.java, LoggedEvent043Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent044::class.java, LoggedEvent044Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent045::class.java, LoggedEvent045Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent046::class.java, LoggedEvent046Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent047::class.java, LoggedEvent047Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent048::class.java, LoggedEvent048Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent049::class.java, LoggedEvent049Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent050::class.java, LoggedEvent050Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent051::class.java, LoggedEvent051Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent052::class.java, LoggedEvent052Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent053::class.java, LoggedEvent053Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent054::class.java, LoggedEvent054Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent055::class.java, LoggedEvent055Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent056::class.java, LoggedEvent056Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent057::class.java, LoggedEvent057Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent058::class.java, LoggedEvent058Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent059::class.java, LoggedEvent059Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent060::class.java, LoggedEvent060Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent061::class.java, LoggedEvent061Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent062::class.java, LoggedEvent062Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent063::class.java, LoggedEvent063Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent064::class.java, LoggedEvent064Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent065::class.java, LoggedEvent065Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent066::class.java, LoggedEvent066Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent067::class.java, LoggedEvent067Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent068::class.java, LoggedEvent068Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent069::class.java, LoggedEvent069Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent070::class.java, LoggedEvent070Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent071::class.java, LoggedEvent071Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent072::class.java, LoggedEvent072Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent073::class.java, LoggedEvent073Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent074::class.java, LoggedEvent074Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent075::class.java, LoggedEvent075Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent076::class.java, LoggedEvent076Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent077::class.java, LoggedEvent077Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent078::class.java, LoggedEvent078Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent079::class.java, LoggedEvent079Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent080::class.java, LoggedEvent080Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent081::class.java, LoggedEvent081Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent082::class.java, LoggedEvent082Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent083::class.java, LoggedEvent083Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent084::class.java, LoggedEvent084Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent085::class.java, LoggedEvent085Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent086::class.java, LoggedEvent086Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent087::class.java, LoggedEvent087Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent088::class.java, LoggedEvent088Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent089::class.java, LoggedEvent089Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent090::class.java, LoggedEvent090Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent091::class.java, LoggedEvent091Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent092::class.java, LoggedEvent092Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent093::class.java, LoggedEvent093Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent094::class.java, LoggedEvent094Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent095::class.java, LoggedEvent095Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent096::class.java, LoggedEvent096Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent097::class.java, LoggedEvent097Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent098::class.java, LoggedEvent098Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent099::class.java, LoggedEvent099Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent100::class.java, LoggedEvent100Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent101::class.java, LoggedEvent101Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent102::class.java, LoggedEvent102Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent103::class.java, LoggedEvent103Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent104::class.java, LoggedEvent104Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent105::class.java, LoggedEvent105Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent106::class.java, LoggedEvent106Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent107::class.java, LoggedEvent107Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent108::class.java, LoggedEvent108Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent109::class.java, LoggedEvent109Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent110::class.java, LoggedEvent110Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent111::class.java, LoggedEvent111Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent112::class.java, LoggedEvent112Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent113::class.java, LoggedEvent113Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent114::class.java, LoggedEvent114Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent115::class.java, LoggedEvent115Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent116::class.java, LoggedEvent116Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent117::class.java, LoggedEvent117Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent118::class.java, LoggedEvent118Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent119::class.java, LoggedEvent119Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent120::class.java, LoggedEvent120Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent121::class.java, LoggedEvent121Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent122::class.java, LoggedEvent122Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent123::class.java, LoggedEvent123Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent124::class.java, LoggedEvent124Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent125::class.java, LoggedEvent125Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent126::class.java, LoggedEvent126Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent127::class.java, LoggedEvent127Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent128::class.java, LoggedEvent128Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent129::class.java, LoggedEvent129Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent130::class.java, LoggedEvent130Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent131::class.java, LoggedEvent131Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent132::class.java, LoggedEvent132Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent133::class.java, LoggedEvent133Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent134::class.java, LoggedEvent134Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent135::class.java, LoggedEvent135Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent136::class.java, LoggedEvent136Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent137::class.java, LoggedEvent137Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent138::class.java, LoggedEvent138Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent139::class.java, LoggedEvent139Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent140::class.java, LoggedEvent140Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent141::class.java, LoggedEvent141Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent142::class.java, LoggedEvent142Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent143::class.java, LoggedEvent143Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent144::class.java, LoggedEvent144Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent145::class.java, LoggedEvent145Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent146::class.java, LoggedEvent146Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent147::class.java, LoggedEvent147Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent148::class.java, LoggedEvent148Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent149::class.java, LoggedEvent149Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent150::class.java, LoggedEvent150Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent151::class.java, LoggedEvent151Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent152::class.java, LoggedEvent152Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent153::class.java, LoggedEvent153Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent154::class.java, LoggedEvent154Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent155::class.java, LoggedEvent155Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent156::class.java, LoggedEvent156Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent157::class.java, LoggedEvent157Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent158::class.java, LoggedEvent158Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent159::class.java, LoggedEvent159Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent160::class.java, LoggedEvent160Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent161::class.java, LoggedEvent161Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent162::class.java, LoggedEvent162Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent163::class.java, LoggedEvent163Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent164::class.java, LoggedEvent164Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent165::class.java, LoggedEvent165Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent166::class.java, LoggedEvent166Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent167::class.java, LoggedEvent167Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent168::class.java, LoggedEvent168Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent169::class.java, LoggedEvent169Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent170::class.java, LoggedEvent170Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent171::class.java, LoggedEvent171Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent172::class.java, LoggedEvent172Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent173::class.java, LoggedEvent173Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent174::class.java, LoggedEvent174Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent175::class.java, LoggedEvent175Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent176::class.java, LoggedEvent176Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent177::class.java, LoggedEvent177Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent178::class.java, LoggedEvent178Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent179::class.java, LoggedEvent179Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent180::class.java, LoggedEvent180Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent181::class.java, LoggedEvent181Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent182::class.java, LoggedEvent182Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent183::class.java, LoggedEvent183Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent184::class.java, LoggedEvent184Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent185::class.java, LoggedEvent185Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent186::class.java, LoggedEvent186Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent187::class.java, LoggedEvent187Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent188::class.java, LoggedEvent188Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent189::class.java, LoggedEvent189Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent190::class.java, LoggedEvent190Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent191::class.java, LoggedEvent191Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent192::class.java, LoggedEvent192Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent193::class.java, LoggedEvent193Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent194::class.java, LoggedEvent194Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent195::class.java, LoggedEvent195Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent196::class.java, LoggedEvent196Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent197::class.java, LoggedEvent197Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent198::class.java, LoggedEvent198Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent199::class.java, LoggedEvent199Encoder.INSTANCE)
        context.registerEncoder(LoggedEvent200::class.java, LoggedEvent200Encoder.INSTANCE)
    }

    private fun clearSeedFirst(random: SecureRandom) {
    }

    private fun clearSeedSecond(random: SecureRandom) {
    }

    override fun reset() {
    }

    /**
     * Throws at once, with the class name and the unresolved list in the message, instead of going
     * on with a partial hierarchy.
     */
    override fun reportIncompleteHierarchy(classInfo: ClassInfo, list: ArrayList<*>) {
        throw IllegalStateException("Incomplete hierarchy for class " + classInfo.getName() + ", unresolved classes " + list)
    }

    override fun requireNonNullArg(index: Int, registration: Registration, payload: RegistrationPayload?) {
    }

    /**
     * Always throws, with the callable's string form in the message.
     */
    override fun reportInvisible(callable: CallableInfo) {
        throw IllegalStateException("Cannot infer visibility for $callable")
    }

    override fun prepareRandom(random: SecureRandom) {
        val kind = this.kind
    }

    override fun onRegister(registration: Registration) {
    }

    override fun onError(e: Exception) {
        // Only logs under a fixed tag; the exception is not rethrown, so the caller sees no
        // failure.
        MobileVisionLogger.logger.e("MobileVisionBase", "Error preloading model resource", e)
    }

    /**
     * A null context returns null. Otherwise the current application is resolved by reflection. If
     * the manager reports support, the cached id is served while it is unexpired; if not, the
     * content provider is queried and the cache is updated. Exceptions during the query are
     * swallowed and the cursor is always closed, so a failed query yields null or the value read
     * before the failure.
     */
    override fun fetchOpenId(context: Context?): String? {
        if (context != null) {
            val application: Context? = try {
                // The reflected method is looked up once and kept in a static field, so later
                // calls skip Class.forName and getMethod. Concurrent first calls may each do the
                // lookup, which only repeats the same assignment.
                if (LoggedEvent172.currentApplicationMethod == null) {
                    val method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    LoggedEvent172.currentApplicationMethod = method
                    // The method is made accessible before its first invoke so the reflective call
                    // is not refused on access grounds.
                    method.isAccessible = true
                }
                // currentApplication is static, so the receiver is null. Any exception in this
                // block is logged and becomes a null application, which makes the whole method
                // return null.
                LoggedEvent172.currentApplicationMethod.invoke(null) as Context?
            } catch (e: Exception) {
                Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString())
                null
            }
            // This first support check uses the reflected application with false. The checks that
            // follow use the passed context's applicationContext instead.
            if (application != null && OpenIdManager.getInstance().isSupported(application, false)) {
                val manager = OpenIdManager.getInstance()
                val applicationContext = context.applicationContext
                val cache = manager.cache as OpenIdCache
                // A cached id is served until it expires
                if (cache.expiresAt > System.currentTimeMillis()) {
                    // Example: with expiresAt 10,000 ms after now, the cached value is returned
                    // without touching the provider. An expiresAt at or before now falls through
                    // to a fresh query.
                    return cache.value as String?
                }
                // A second check, with true, must also pass before the provider is queried;
                // otherwise null is returned and the cache is left as it was.
                if (!manager.isSupported(applicationContext, true)) {
                    return null
                }
                val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                var cursor: Cursor? = null
                var openId: String? = null
                try {
                    // The cache's queryName is the only selection argument; projection, selection
                    // and sort order are left null.
                    cursor = applicationContext.contentResolver.query(uri, null, null, arrayOf(cache.queryName as String?), null)
                    if (cursor != null) {
                        // The value and expiry are written to the cache before the result code is
                        // checked, so a result with a code other than 1000 is still cached and
                        // returned.
                        val queried = OpenIdManager.readResult(cursor)
                        openId = queried.value
                        cache.value = openId
                        cache.expiresAt = queried.expiresAt
                        if (queried.code != 1000) {
                            // On a code other than 1000 the support state is refreshed for this
                            // context, and the support checks that follow run after that refresh.
                            manager.refreshSupport(applicationContext)
                            if (!manager.isSupported(applicationContext, false)) {
                                val supported = manager.isSupported(applicationContext, true)
                                "not support, forceQuery isSupported: " + supported
                            }
                        }
                    } else if (manager.isSupported(applicationContext, false)) {
                        val supported = manager.isSupported(applicationContext, true)
                        "forceQuery isSupported : " + supported
                    }
                } catch (e: Exception) {
                    // Exceptions from the query or from parsing are swallowed. openId keeps
                    // whatever was set before the failure, and stays null if the failure came
                    // before readResult returned.
                    e.message
                } finally {
                    // Closing in finally releases the cursor on both the success path and the
                    // exception path.
                    cursor?.close()
                }
                return openId
            }
        }
        return null
    }

    /**
     * The result type depends on kind: a String for 22, an Int for 23 and 25, a Long for 24, and a
     * Boolean for 27 and every other kind. Callers must cast to match the instance they hold.
     */
    override fun getFlagValue(): Any? {
        when (this.kind) {
            22.toByte() -> {
                val flags = FlagRegistry.flags
                FlagSupplier.instance.get()
                // Reads the string flag keyed by campaign_params_triggering_info_update. The
                // comma-separated list given with the key is passed to the factory unchanged.
                return FlagFactory.instance.stringFlag(4, "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                        "gclid,gbraid,gad_campaignid").get() as String?
            }
            23.toByte() -> {
                val flags = FlagRegistry.flags
                FlagSupplier.instance.get()
                // The Long flag is narrowed with toInt, which keeps only the low 32 bits if the
                // stored value is outside the Int range.
                return (FlagFactory.instance.longFlag("measurement.sgtm.upload.max_queued_batches", 52, 5000L).get() as Long).toInt()
            }
            24.toByte() -> {
                val flags = FlagRegistry.flags
                FlagSupplier.instance.get()
                // Unlike kinds 23 and 25, this Long is returned without narrowing, and the
                // nullable cast lets a null pass through.
                return FlagFactory.instance.longFlag("measurement.sgtm.batch.long_queuing_threshold", 39, 14400000L).get() as Long?
            }
            25.toByte() -> {
                val flags = FlagRegistry.flags
                FlagSupplier.instance.get()
                // Narrowed to Int in the same way as kind 23.
                return (FlagFactory.instance.longFlag("measurement.audience.filter_result_max_count", 22, 200L).get() as Long).toInt()
            }
            27.toByte() -> {
                val flags = FlagRegistry.flags
                FlagSupplier.instance.get()
                // Reads the Boolean flag for measurement.config.default_flag_values; the nullable
                // cast passes a null result through.
                return FlagFactory.instance.booleanFlag("measurement.config.default_flag_values", true, 10).get() as Boolean?
            }
            else -> {
                // Every other kind, including 26 and 16 from the secondary constructors, reads the
                // enabled switch of DefaultFlagValues. The supplier value is cast first, so a
                // supplier holding another type throws ClassCastException before the switch is
                // read.
                val defaults = FlagHolder.instance.supplier.value as DefaultFlagValues
                val booleanValue = DefaultFlagValues.enabled.get() as Boolean
                return booleanValue
            }
        }
    }

    override fun getModelDirPlaceholder(obj: Any?): Task<*>? {
        // The argument must be a List or null; any other type throws ClassCastException.
        return ModifierUtilsKt.whenAll(obj as List<*>?)
    }

    override fun getTaskResult(task: Task<*>): Any? {
        // Reads the current settings but ignores them, and returns null for every task.
        val settings = SettingsClient.current
        return null
    }

    /**
     * The mac string is used as the algorithm name. getInstance throws NoSuchAlgorithmException
     * when no installed provider supports it.
     */
    override fun getAlgorithmParameterGenerator(mac: String): AlgorithmParameterGenerator? {
        return AlgorithmParameterGenerator.getInstance(mac)
    }

    override fun getAlgorithmParameters(mac: String): AlgorithmParameters? {
        return AlgorithmParameters.getInstance(mac)
    }

    /**
     * The mac string is the full transformation. Cipher.getInstance throws for an unknown
     * algorithm, mode or padding.
     */
    override fun getCipher(mac: String): Cipher? {
        return Cipher.getInstance(mac)
    }

    override fun getMac(mac: String, provider: Provider?): Any? {
        // A null provider searches all installed providers in preference order; a given provider
        // limits the lookup to that provider.
        return if (provider == null) Mac.getInstance(mac) else Mac.getInstance(mac, provider)
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override fun asBytes(obj: Any?): ByteArray? {
        // Only a cast: a ByteArray or null passes through unchanged, and anything else throws
        // ClassCastException.
        return obj as ByteArray?
    }

    /**
     * Fills block from offset to the end and returns the number of pad bytes. With kind 12 the
     * first pad byte is 0x80 and the rest are zero: a 16-byte block with offset 13 gets 0x80, 0, 0
     * and returns 3. Every other kind writes the pad length into each pad byte, so the same call
     * writes 3, 3, 3 and returns 3.
     */
    override fun fillPadding(block: ByteArray, offset: Int): Int {
        if (this.kind == 12.toByte()) {
            val blockLen = block.size - offset
            // This branch needs offset below block.size, because block[offset] is written
            // unconditionally and would otherwise be out of bounds.
            block[offset] = -0x80
            for (j in offset + 1 until block.size) {
                block[j] = 0
            }
            return blockLen
        } else {
            // With offset equal to block.size nothing is written and 0 is returned.
            val pad = (block.size - offset).toByte()
            for (i in offset until block.size) {
                block[i] = pad
            }
            return pad.toInt()
        }
    }

    /**
     * Returns how many trailing bytes are padding and throws InvalidPaddingException when the tail
     * does not match this kind's scheme. An empty input fails with ArrayIndexOutOfBoundsException
     * before any check.
     */
    override fun removePadding(input: ByteArray): Int {
        if (this.kind == 12.toByte()) {
            var i = input.size - 1
            // Walks back over trailing zero bytes but stops at index 0, so input[0] is tested as
            // the marker when everything after it is zero. Example: 16 bytes ending 0x80, 0, 0
            // stop at i = 13 and return 16 - 13 = 3.
            while (i > 0 && input[i].toInt() == 0) {
                --i
            }
            if (input[i].toInt() == -0x80) {
                return input.size - i
            } else {
                throw InvalidPaddingException("pad block corrupted")
            }
        } else {
            // The last byte, read as unsigned, gives the pad length. A length of 0, or one larger
            // than the input, is rejected before any further indexing.
            val code = input[input.size - 1].toInt() and 255
            if (code > input.size || code == 0) {
                throw InvalidPaddingException("pad block corrupted")
            }
            // Each of the last code bytes must equal code. Example: a tail of 3, 3, 3 returns 3,
            // while a tail of 2, 3, 3 throws.
            for (i in 1..code) {
                if (input[input.size - i].toInt() != code) {
                    throw InvalidPaddingException("pad block corrupted")
                }
            }
            return code
        }
    }

    override fun copyRange(obj: ByteArray, start: Int, end: Int): ByteArray? {
        return Arrays.copyOfRange(obj, start, start + end)
    }

    /**
     * Preset instances, one per listed kind. Since kind never changes after construction, one
     * instance can be shared by every caller.
     */
    companion object {
        @JvmField
        val KIND_0: PaddingScheme = PaddingScheme(0)

        @JvmField
        val KIND_1: PaddingScheme = PaddingScheme(1)

        @JvmField
        val KIND_2: PaddingScheme = PaddingScheme(2)

        @JvmField
        val KIND_3: PaddingScheme = PaddingScheme(3)

        @JvmField
        val KIND_4: PaddingScheme = PaddingScheme(4)

        @JvmField
        val KIND_5: PaddingScheme = PaddingScheme(5)

        @JvmField
        val KIND_6: PaddingScheme = PaddingScheme(6)

        @JvmField
        val KIND_7: PaddingScheme = PaddingScheme(7)

        @JvmField
        val KIND_8: PaddingScheme = PaddingScheme(8)

        @JvmField
        val KIND_21: PaddingScheme = PaddingScheme(21)

        /**
         * Kinds 22 through 25 and 27 select the matching flag branch of getFlagValue.
         */
        @JvmField
        val CAMPAIGN_PARAMS_TRIGGERING_INFO_UPDATE: PaddingScheme = PaddingScheme(22)

        @JvmField
        val SGTM_UPLOAD_MAX_QUEUED_BATCHES: PaddingScheme = PaddingScheme(23)

        @JvmField
        val SGTM_BATCH_LONG_QUEUING_THRESHOLD: PaddingScheme = PaddingScheme(24)

        @JvmField
        val AUDIENCE_FILTER_RESULT_MAX_COUNT: PaddingScheme = PaddingScheme(25)

        @JvmField
        val CONFIG_DEFAULT_FLAG_VALUES: PaddingScheme = PaddingScheme(27)

        @JvmField
        val KIND_28: PaddingScheme = PaddingScheme(28)

        /**
         * Returns the fixed model subdirectory under the app's files directory, creating it and
         * any missing parents. It returns null without trying when CrashShield has already flagged
         * this class. It also returns null when creation fails, or when a Throwable is raised,
         * after that Throwable is handed to CrashShield.
         */
        @JvmStatic
        fun getModelDir(): File? {
            if (CrashShield.crashingObjects.contains(PaddingScheme::class.java)) {
                return null
            }
            try {
                val dir = File(SdkContext.getApplicationContext().filesDir, "facebook_ml/")
                // exists is checked first because mkdirs returns false for a directory that
                // already exists.
                if (dir.exists() || dir.mkdirs()) {
                    return dir
                }
                return null
            } catch (th: Throwable) {
                CrashShield.handleThrowable(PaddingScheme::class.java, th)
                return null
            }
        }

        @JvmStatic
        fun toCharSequence(obj: Any): CharSequence {
            // A CharSequence is returned as the same object; anything else is converted with
            // toString.
            return if (obj is CharSequence) obj else obj.toString()
        }
    }

    /**
     * Trims characters up to and including the space from both ends, then replaces each run of
     * regex whitespace with one space; "  a \t b  " becomes "a b". Returns null if CrashShield has
     * flagged this instance or if processing throws.
     */
    fun trimAndCollapseWhitespace(str: String): String? {
        if (CrashShield.crashingObjects.contains(this)) {
            return null
        }
        try {
            var startIdx = 0
            var endIdx = str.length - 1
            var foundContent = false
            // The loop first moves startIdx past leading characters at or below the space. Once
            // content is found, it moves endIdx back past trailing ones. An empty or all-blank
            // string ends with startIdx past endIdx, which gives an empty substring.
            while (startIdx <= endIdx) {
                val value = if (foundContent) endIdx else startIdx
                val match = str[value] <= ' '
                if (!foundContent) {
                    if (!match) {
                        foundContent = true
                    } else {
                        startIdx++
                    }
                } else if (!match) {
                    break
                } else {
                    endIdx--
                }
            }
            val trimmed = str.subSequence(startIdx, endIdx + 1).toString()
            // An empty trimmed string splits into one empty piece and joins to an empty result.
            // Control characters below the space that are not regex whitespace are trimmed at the
            // ends but kept inside.
            return TextUtils.join(" ", trimmed.split("\\s+".toRegex()).toTypedArray())
        } catch (th: Throwable) {
            CrashShield.handleThrowable(this, th)
            return null
        }
    }

    /**
     * Produces exactly 128 ints: the unsigned UTF-8 bytes of the normalized string, cut after 128
     * bytes or padded with zeros. Example: "ab" gives 97 and 98 followed by 126 zeros. A
     * multi-byte character that crosses the limit keeps only its leading bytes.
     */
    fun toFixedUtf8Bytes(str: String): IntArray? {
        if (CrashShield.crashingObjects.contains(this)) {
            return null
        }
        try {
            val bArr = IntArray(128)
            val stringBuilder = trimAndCollapseWhitespace(str)
            val encoderUtf8 = Charset.forName("UTF-8")
            // If trimAndCollapseWhitespace returned null, the !! throws NullPointerException,
            // which the catch below reports to CrashShield before returning null.
            val encodedBytes = stringBuilder!!.toByteArray(encoderUtf8)
            for (i in 0 until 128) {
                if (i < encodedBytes.size) {
                    // Masking with 255 maps signed bytes into 0 to 255, so byte 0xC3 is stored as
                    // 195 rather than -61.
                    bArr[i] = encodedBytes[i].toInt() and 255
                } else {
                    bArr[i] = 0
                }
            }
            return bArr
        } catch (th: Throwable) {
            CrashShield.handleThrowable(this, th)
            return null
        }
    }
}
