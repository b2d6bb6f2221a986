/*
 * Runs one of a fixed set of parameterless actions, picked by a byte id. Each DebugAction instance
 * stores its id, and invoking it dispatches through a single when on that id. Some branches set
 * EnvConfig flags and build a toast. Some look up providers through ServiceLoader or read
 * TagRegistry constants by reflection. Many build a deep-link route and call navigate on it.
 * Results come back as Any?, so a caller receives Unit, null, a loaded object or a list, depending
 * on the branch.
 */
package unnamed

import android.widget.TextView
import android.widget.Toast
import com.evdenia.app.R
import com.minebex.spotapp.base.App
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.ServiceLoader

/**
 * Implements () -> Any?, so an instance can be passed wherever a no-argument function is expected;
 * the id is fixed at construction and alone decides what invoke does.
 */
class DebugAction(val id: Byte) : () -> Any? {

    companion object {
        @JvmField val ACTION_0 = DebugAction(0)
        @JvmField val ACTION_1 = DebugAction(1)
        @JvmField val ACTION_2 = DebugAction(2)
        @JvmField val ACTION_3 = DebugAction(3)
        @JvmField val ACTION_4 = DebugAction(4)
        @JvmField val ACTION_5 = DebugAction(5)
        @JvmField val ACTION_6 = DebugAction(6)
        @JvmField val ACTION_7 = DebugAction(7)
        @JvmField val ACTION_8 = DebugAction(8)
        @JvmField val ACTION_9 = DebugAction(9)
        @JvmField val ACTION_10 = DebugAction(10)
        @JvmField val ACTION_11 = DebugAction(11)
        @JvmField val ACTION_12 = DebugAction(12)
        @JvmField val ACTION_13 = DebugAction(13)
        @JvmField val ACTION_14 = DebugAction(14)
        @JvmField val ACTION_15 = DebugAction(15)
        @JvmField val ACTION_16 = DebugAction(16)
        @JvmField val ACTION_17 = DebugAction(17)
        @JvmField val ACTION_18 = DebugAction(18)
        @JvmField val ACTION_19 = DebugAction(19)
        @JvmField val ACTION_20 = DebugAction(20)
        @JvmField val ACTION_21 = DebugAction(21)
        @JvmField val ACTION_22 = DebugAction(22)
        @JvmField val ACTION_23 = DebugAction(23)
        @JvmField val ACTION_24 = DebugAction(24)
        @JvmField val ACTION_25 = DebugAction(25)
        @JvmField val ACTION_26 = DebugAction(26)
        @JvmField val ACTION_27 = DebugAction(27)
        @JvmField val ACTION_28 = DebugAction(28)
        @JvmField val ACTION_29 = DebugAction(29)
    }

    /**
     * Every branch returns from inside itself; an id with no matching branch, including 29 and any
     * negative byte, reaches the else branch.
     */
    override fun invoke(): Any? {
        when (id) {
            0.toByte() -> {
                // Wraps the color value computed by CoroutineLauncher.colorValue in a Color2.
                return Color2(CoroutineLauncher.colorValue(1308617531))
            }
            1.toByte() -> {
                val loaderCompanion = BuiltInsLoaderCompanion
                // Loads providers with the service class's own class loader, so the lookup depends
                // on provider entries under META-INF/services; only the first provider found is
                // used.
                val loader = ServiceLoader.load(BuiltInsLoaderService::class.java, BuiltInsLoaderService::class.java.classLoader)
                val builtInsLoader = loader.firstOrNull()
                if (builtInsLoader != null) {
                    return builtInsLoader
                }
                // If ErrorHelper.fail returns instead of throwing, the branch falls through to
                // return null.
                ErrorHelper.fail("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
                return null
            }
            2.toByte() -> {
                EnvConfig.setFlag("logging", true)
                return Unit
            }
            3.toByte() -> {
                // Sets both the onboarding and guidePage flags to false, then puts the success
                // message into a toast.
                EnvConfig.setFlag("onboarding", false)
                EnvConfig.setFlag("guidePage", false)
                var str = "Reset onboarding/guidePage Success"
                App.appScope
                // The toast uses the custom R.layout.toast view: the text goes into
                // custom_toast_text, the view is attached with setView, and the toast is handed
                // with its position arguments to BooleanHashHelper.setToastPosition; branches 4
                // and 5 repeat this sequence.
                val inflate = BooleanHashHelper.inflate(R.layout.toast, null)
                val customToastText = inflate.findViewById<TextView>(R.id.custom_toast_text)
                customToastText.text = str
                val toast = Toast(AppContextUtils.appContext())
                toast.setView(inflate)
                BooleanHashHelper.setToastPosition(
                    toast,
                    0,
                    81,
                    0,
                    100
                )
                return Unit
            }
            4.toByte() -> {
                // A missing flag reads as off, because only an exact true counts. Example: with
                // the flag unset, debugMode is false, so the flag is written as true and the
                // message ends in On; invoking again writes false and the message ends in Off.
                val debugMode = EnvConfig.getFlag("ump_force_testing") == true
                EnvConfig.setFlag("ump_force_testing", debugMode.not())
                var str = "UMP force testing " + if (debugMode) "Off" else "On"
                App.appScope
                val inflate = BooleanHashHelper.inflate(R.layout.toast, null)
                val customToastText = inflate.findViewById<TextView>(R.id.custom_toast_text)
                customToastText.text = str
                val toast = Toast(AppContextUtils.appContext())
                toast.setView(inflate)
                BooleanHashHelper.setToastPosition(
                    toast,
                    0,
                    81,
                    0,
                    100
                )
                return Unit
            }
            5.toByte() -> {
                // Same toast sequence as branch 3, after setting enable_firebase_logging to true.
                EnvConfig.setFlag("enable_firebase_logging", true)
                var str = "Success"
                App.appScope
                val inflate = BooleanHashHelper.inflate(R.layout.toast, null)
                val customToastText = inflate.findViewById<TextView>(R.id.custom_toast_text)
                customToastText.text = str
                val toast = Toast(AppContextUtils.appContext())
                toast.setView(inflate)
                BooleanHashHelper.setToastPosition(
                    toast,
                    0,
                    81,
                    0,
                    100
                )
                return Unit
            }
            6.toByte() -> {
                // Builds a fresh module descriptor named DefaultBuiltIns on each call and runs
                // initialize() before returning it through also.
                return ModuleDescriptorImpl(ModuleName("DefaultBuiltIns")).also { it.initialize() }
            }
            7.toByte() -> {
                val properties = BuiltInsConstants.delegatedProperties
                // Returns the primitive void class object rather than Unit.
                return Void.TYPE
            }
            8.toByte() -> {
                val companion = TagRegistry.Companion
                // getFields lists only public fields, inherited ones included; the static filter
                // then keeps the class-level values that can be read with a null receiver.
                val declaredFields = TagRegistry::class.java.getFields()
                val arrayList = ArrayList<Field>()
                for (field in declaredFields) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        arrayList.add(field)
                    }
                }
                val arrayList2 = ArrayList<TagDescriptor>()
                for (field in arrayList) {
                    // A static field whose value is not a TagRegistry makes the safe cast yield
                    // null and is dropped, so the list holds one descriptor per TagRegistry
                    // constant, pairing its code with the field name.
                    val fieldAndKt = field.get(null) as? TagRegistry
                    val descriptor = if (fieldAndKt != null) {
                        TagDescriptor(fieldAndKt.code, field.getName())
                    } else {
                        null
                    }
                    if (descriptor != null) {
                        arrayList2.add(descriptor)
                    }
                }
                return arrayList2
            }
            9.toByte() -> {
                val companion = TagRegistry.Companion
                val declaredFields = TagRegistry::class.java.getFields()
                val arrayList = ArrayList<Field>()
                for (field in declaredFields) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        arrayList.add(field)
                    }
                }
                val arrayList2 = ArrayList<Field>()
                val arrayList3 = arrayList
                for (element in arrayList3) {
                    // Keeps only primitive int fields, so the later cast of field.get(null) to Int
                    // receives a boxed int.
                    if ((element as Field).getType() == Integer.TYPE) {
                        arrayList2.add(element)
                    }
                }
                val arrayList4 = ArrayList<TagDescriptor>()
                val arrayList5 = arrayList2
                for (item in arrayList5) {
                    val intValue = (item as Field).get(null) as Int
                    // only single-bit masks get a descriptor
                    val descriptor = if (intValue == (-intValue and intValue)) {
                        TagDescriptor(intValue, item.getName())
                    } else {
                        null
                    }
                    if (descriptor != null) {
                        arrayList4.add(descriptor)
                    }
                }
                return arrayList4
            }
            10.toByte() -> {
                val mask = ProtocolHolder.mask
                // Returns the shared EmptyResultHolder.value; branch 11 returns the same object.
                return EmptyResultHolder.value
            }
            11.toByte() -> {
                val items = SetHolder.items
                return EmptyResultHolder.value
            }
            12.toByte() -> {
                val moduleCompanion = ModuleDescriptorCompanion
                // Returns the instance held in ModuleDescriptorImpl.lazyInstance instead of
                // building a new descriptor as branch 6 does.
                return ModuleDescriptorImpl.lazyInstance.value
            }
            13.toByte() -> {
                // Does nothing and returns Unit; branch 25 likewise does nothing but returns null.
                return Unit
            }
            14.toByte() -> {
                val properties = BuiltInsStorage.delegatedProperties
                // Returns what HashSetCapacity.singletonPair makes from one pair, which maps
                // VisitorHolder.key to a JavaDeprecation carrying the message Deprecated in Java.
                return HashSetCapacity.singletonPair(Pair(VisitorHolder.key, JavaDeprecation("Deprecated in Java")))
            }
            15.toByte() -> {
                // The base URL goes unencoded into the url query value, unlike branch 28, which
                // encodes its web URL first.
                RouteBuilder.fromUrl("chargespot://appview?url=" + (ConfigProvider.currentUser()?.baseUrl) + "/restful/v1/h5/public/26").navigate(null, null)
                return Unit
            }
            16.toByte() -> {
                RouteBuilder.fromUrl("chargespot://ssp_using").navigate(null, null)
                return Unit
            }
            17.toByte() -> {
                val extensionsCompanion = MetadataExtensionsCompanion
                val loader = ServiceLoader.load(MetadataExtensionsService::class.java, MetadataExtensionsService::class.java.classLoader)
                val extensions = loader.toList()
                if (!extensions.isEmpty()) {
                    return extensions
                }
                ErrorHelper.fail("No MetadataExtensions instances found in the classpath. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager")
                return null
            }
            18.toByte() -> {
                RouteBuilder.fromUrl("chargespot://language_setting").navigate(null, null)
                return Unit
            }
            19.toByte() -> {
                RouteBuilder.fromUrl("chargespot://notification_setting").navigate(null, null)
                return Unit
            }
            20.toByte() -> {
                RouteBuilder.fromUrl("chargespot://appview?url=" + (ConfigProvider.currentUser()?.webUrl) + "/ads-option").navigate(null, null)
                return Unit
            }
            21.toByte() -> {
                // Users whose country is CountryId.JP get a fixed terms page. Everyone else gets
                // baseUrl joined with the terms path by StringUtils2.appendPath, and so does the
                // case where currentUser() is null, because the null-safe chain then makes the
                // comparison false. Branch 22 follows the same pattern with the privacy path.
                var url = if (ConfigProvider.currentUser()?.country == CountryId.JP) {
                    "https://powerbank.example/legal/terms-of-use/"
                } else {
                    StringUtils2.appendPath(ConfigProvider.currentUser()?.baseUrl, "/restful/v1/h5/public/1")
                }
                // The URL goes in through withParam instead of being concatenated into the route
                // string, as branches 15 and 20 do.
                RouteBuilder.fromUrl("chargespot://appview").withParam("url", url).navigate(null, null)
                return Unit
            }
            22.toByte() -> {
                var url = if (ConfigProvider.currentUser()?.country == CountryId.JP) {
                    "https://powerbank.example/legal/privacy-policy"
                } else {
                    StringUtils2.appendPath(ConfigProvider.currentUser()?.baseUrl, "/restful/v1/h5/public/4")
                }
                RouteBuilder.fromUrl("chargespot://appview").withParam("url", url).navigate(null, null)
                return Unit
            }
            23.toByte() -> {
                // Opens one fixed policy page regardless of country or user.
                RouteBuilder.fromUrl("chargespot://appview").withParam("url", "https://powerbank.example/legal/application-privacy-policy/").navigate(null, null)
                return Unit
            }
            24.toByte() -> {
                RouteBuilder.fromUrl("chargespot://about").navigate(null, null)
                return Unit
            }
            25.toByte() -> {
                return null
            }
            26.toByte() -> {
                RouteBuilder.fromUrl("chargespot://appview?url=" + (ConfigProvider.currentUser()?.webUrl) + "/faq/48")
                    .navigate(null, null)
                return Unit
            }
            27.toByte() -> {
                // Same country choice as branch 21, but the whole route, prefix included, is built
                // as one string, with joinUrl combining the prefix, baseUrl and path for other
                // countries.
                val url = if (ConfigProvider.currentUser()?.country == CountryId.JP) {
                    "chargespot://appview?url=https://powerbank.example/legal/terms-of-use/"
                } else {
                    StringUtils2.joinUrl("chargespot://appview?url=", ConfigProvider.currentUser()?.baseUrl, "/restful/v1/h5/public/1")
                }
                RouteBuilder.fromUrl(url).navigate(null, null)
                return Unit
            }
            28.toByte() -> {
                val config = ConfigProvider.currentUser()
                val webUrl = config?.webUrl
                // Only a non-null config with a non-null webUrl gets encoded; a null in either
                // leaves encodedWebUrl null.
                val encodedWebUrl = if (config == null) {
                    null
                } else if (webUrl == null) {
                    null
                } else {
                    UrlEncoder.encode(webUrl)
                }
                // /faq/40 is appended after encoding, so the path stays unencoded while the web
                // URL part is encoded.
                RouteBuilder.fromUrl("chargespot://appview?url=" + encodedWebUrl + "/faq/40").navigate(null, null)
                return Unit
            }
            else -> {
                // Every id without its own branch lands here, so ACTION_29 and any id outside 0 to
                // 28 open the add_mail route.
                RouteBuilder.fromUrl("chargespot://add_mail").navigate(null, null)
                return Unit
            }
        }
    }
}
