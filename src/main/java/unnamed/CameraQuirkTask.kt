/*
 * Runs one of many small, unrelated tasks on an untyped target. The constructor stores a target
 * and a byte tag, and invoke casts the target to the type that tag expects and runs that tag's
 * branch. Most branches are short: they route, wrap an activity, read a provider or copy state.
 * Tag 19 builds the camera quirk list by reading toggles from a shared store and passing each
 * quirk a device-match default. Tag 14 decodes a bitmap from one source in three reads: bounds,
 * EXIF orientation, then a sampled and density-scaled decode with an optional flip and rotation.
 * The three private helpers at the end are used only by tag 19.
 */
package unnamed

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Log

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk
import androidx.camera.core.impl.Quirk

import com.minebex.chargespot.feature.ads.activity.AdvertisementContextActivity
import com.minebex.chargespot.feature.payment.aeonpay.activity.AeonPayContextActivity
import com.minebex.chargespot.feature.payment.afteepay.AfteeContextActivity
import com.minebex.chargespot.feature.payment.alipay_hk.AlipayContextActivity

import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several small tasks on [target]; [tag] selects which one.
 */
class CameraQuirkTask(val target: Any?, val tag: Byte) : () -> Any? {

    /**
     * Each call keeps no state between calls. If the target has the wrong type for its tag, the
     * call fails at the cast. Any tag not listed falls to the else branch, which expects a
     * SelectionSnapshot.
     */
    override fun invoke(): Any? {
        return when (tag.toInt()) {
            10 -> { val v = target as ValueSource; v.compute() }
            28 -> {
                val v = target as SelectionViewModel
                // Key and detail come from the current state value, which is read once for each
                // field. SelectionResult(0) here and SelectionResult(1) in the else branch differ
                // only in that argument and in where the fields come from.
                SelectionResult(0).apply {
                    // A null selection leaves key null instead of throwing.
                    key = v.stateHolder.state.value.selection?.key
                    detail = v.stateHolder.state.value.detail
                }
            }
            // Wraps the owner with a starting offset of 0.
            27 -> { val v = target as OffsetOwner; OffsetState(v, 0.0f) }
            26 -> { val v = target as ValueFactory; v.create() }
            // Hands back the target unchanged. A null target passes because the cast is to a
            // nullable type.
            13 -> { val v = target as ConfigValue?; v }
            25 -> {
                val v = target as OrderSummary
                // An order whose status is Using opens the order detail route with only orderId.
                // Any other status opens the usage detail route, which also carries serviceId.
                if (v.status == OrderStatus.Using) {
                    Router.build("chargespot://order_detail").withString("orderId", v.orderId).navigate(null, null)
                } else {
                    Router.build("chargespot://usagedetail").withString("orderId", v.orderId).withString("serviceId", v.serviceId).navigate(null, null)
                }
                Unit
            }
            // Tags 4 through 7 pass the activity's own lifecycle. Tags 1 and 3 pass null instead.
            7 -> { val v = target as com.minebex.chargespot.feature.payment.alipay_cn.AlipayContextActivity; ActivityContextHolder(v, v.lifecycle) }
            3 -> { val v = target as AeonPayContextActivity; ActivityContextHolder(v, null) }
            5 -> { val v = target as AlipayContextActivity; ActivityContextHolder(v, v.lifecycle) }
            6 -> { val v = target as com.minebex.chargespot.feature.payment.alipay_sg.context.AlipayContextActivity; ActivityContextHolder(v, v.lifecycle) }
            1 -> { val v = target as AdvertisementContextActivity; ActivityContextHolder(v, null) }
            4 -> { val v = target as AfteeContextActivity; ActivityContextHolder(v, v.lifecycle) }
            22 -> { val v = target as Iterable<*>; v.iterator() }
            24 -> { val v = target as ComponentHostActivity; v.reportFullyDrawn() }
            0 -> {
                val v = target as ConfigurationNode
                // Reads the configuration and the context for this node and stores each in its own
                // state holder. The non-null casts throw if readLocal returns null or another
                // type.
                v.configurationState.value = CommonUtils.readLocal(v, AndroidLocals.configuration) as Configuration
                v.contextState.value = CommonUtils.readLocal(v, AndroidLocals.context) as Context
                Unit
            }
            // Fetches from the host's provider on every call, so nothing is cached here.
            18 -> { val v = target as ProviderHost; v.provider.get() as ProvidedService }
            20 -> { val v = target as MetadataOwner; CameraInfoMetadata.isLegacyHardware(v.metadata) }
            21 -> { val v = target as ComponentProviderHost; v.provider.get() as ProvidedComponent }
            // The result of execute is dropped, and this branch yields Unit.
            9 -> { val v = target as PendingAction; PendingActions.execute(v); Unit }
            19 -> {
                val v = target as QuirkDetectionInput
                val store = QuirkToggleStore.instance
                val settings: QuirkToggles
                try {
                    // Reads the store's current value directly from the AtomicReference, without
                    // waiting for a new one.
                    val o = (store.observable.state as AtomicReference<*>).get()
                    // An error state carries no settings to read.
                    if (o is ErrorState) throw NullPointerException()
                    settings = StateValues.unwrap(o).value as QuirkToggles
                } catch (e: ExecutionException) {
                    // Either caught exception is logged and makes invoke return null, so the
                    // caller gets no quirk list at all. The missing-metadata path below still
                    // returns an empty list.
                    CameraErrorLog.log("Unexpected error in QuirkSettings StateObservable", e)
                    return null
                } catch (e: InterruptedException) {
                    CameraErrorLog.log("Unexpected error in QuirkSettings StateObservable", e)
                    return null
                }

                // Quirks are appended in a fixed order, and the logged and returned list keeps
                // that order. For each quirk a device-match default is computed first.
                // settings.isEnabled then gets the quirk class and that default and decides
                // whether the quirk is added.
                val quirks = mutableListOf<Quirk>()
                // When metadata is null nothing in this block runs. quirks stays empty, and the
                // code after the block logs an error and returns an empty list.
                v.metadata?.let { characteristics ->
                    if (settings.isEnabled(AeFpsRangeLegacyQuirk::class.java, CameraInfoMetadata.isLegacyHardware(characteristics))) {
                        quirks.add(AeFpsRangeLegacyQuirk(characteristics))
                    }

                    // Requires a Samsung device (by manufacturer or brand) below SDK 33 and a
                    // front lens. A missing LENS_FACING reads as -1, which matches neither front
                    // nor back, here and in every later lens check.
                    val samsungBrand = (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && Build.VERSION.SDK_INT < 33 && ((characteristics as CharacteristicsMetadata).get(CameraCharacteristics.LENS_FACING) ?: -1) == CameraCharacteristics.LENS_FACING_FRONT
                    if (settings.isEnabled(AfRegionFlipHorizontallyQuirk::class.java, samsungBrand)) {
                        quirks.add(AfRegionFlipHorizontallyQuirk())
                    }

                    CameraInfoMetadata.isLegacyHardware(characteristics)
                    // The default is false, so only the toggles can add this quirk. The same holds
                    // for CaptureSessionStuckQuirk and TextureViewIsClosedQuirk.
                    if (settings.isEnabled(AspectRatioLegacyApi21Quirk::class.java, false)) {
                        quirks.add(AspectRatioLegacyApi21Quirk())
                    }

                    // This quirk and AeFpsRangeLegacyQuirk are the only ones built with
                    // constructor data. Both take their default from the legacy-hardware check.
                    if (settings.isEnabled(CamcorderProfileResolutionQuirk::class.java, CameraInfoMetadata.isLegacyHardware(characteristics))) {
                        quirks.add(CamcorderProfileResolutionQuirk(v.outputSizeMap))
                    }

                    // Matches the upper-cased model exactly against the quirk's entries, with a
                    // back lens. Some later checks lower-case the model instead, so each lookup
                    // depends on the case its entries use.
                    val hasBackFlash = CameraNoResponseWhenEnablingFlashQuirk.a.contains(Build.MODEL.uppercase(Locale.ROOT)) && ((characteristics as CharacteristicsMetadata).get(CameraCharacteristics.LENS_FACING) ?: -1) == CameraCharacteristics.LENS_FACING_BACK
                    if (settings.isEnabled(CameraNoResponseWhenEnablingFlashQuirk::class.java, hasBackFlash)) {
                        quirks.add(CameraNoResponseWhenEnablingFlashQuirk())
                    }

                    if (settings.isEnabled(CaptureSessionStuckQuirk::class.java, false)) {
                        quirks.add(CaptureSessionStuckQuirk())
                    }

                    // The default is true, so this quirk and FinalizeSessionOnCloseQuirk are added
                    // on every device unless the toggles turn them off.
                    if (settings.isEnabled(CloseCaptureSessionOnVideoQuirk::class.java, true)) {
                        quirks.add(CloseCaptureSessionOnVideoQuirk())
                    }

                    if (settings.isEnabled(ConfigureSurfaceToSecondarySessionFailQuirk::class.java, CameraInfoMetadata.isLegacyHardware(characteristics))) {
                        quirks.add(ConfigureSurfaceToSecondarySessionFailQuirk())
                    }

                    if (settings.isEnabled(FinalizeSessionOnCloseQuirk::class.java, true)) {
                        quirks.add(FinalizeSessionOnCloseQuirk())
                    }

                    // A substring match, unlike the exact lookup for the no-response quirk. It is
                    // true if any entry is contained in the upper-cased model and the lens faces
                    // back.
                    val slowFlashMatch = FlashTooSlowQuirk.a.any { model -> Build.MODEL.uppercase(Locale.ROOT).contains(model) && ((characteristics as CharacteristicsMetadata).get(CameraCharacteristics.LENS_FACING) ?: -1) == CameraCharacteristics.LENS_FACING_BACK }
                    if (settings.isEnabled(FlashTooSlowQuirk::class.java, slowFlashMatch)) {
                        quirks.add(FlashTooSlowQuirk())
                    }

                    // Exact match of the lower-cased model, with a front lens.
                    val autoFlashFail = ImageCaptureFailWithAutoFlashQuirk.a.contains(Build.MODEL.lowercase(Locale.ROOT)) && ((characteristics as CharacteristicsMetadata).get(CameraCharacteristics.LENS_FACING) ?: -1) == CameraCharacteristics.LENS_FACING_FRONT
                    if (settings.isEnabled(ImageCaptureFailWithAutoFlashQuirk::class.java, autoFlashFail)) {
                        quirks.add(ImageCaptureFailWithAutoFlashQuirk())
                    }

                    // Two ways to match. An entry in the first lookup also needs a front lens,
                    // while a model found in the second matches on any lens.
                    val flashNotFire = (ImageCaptureFlashNotFireQuirk.b.contains(Build.MODEL.lowercase(Locale.ROOT)) && ((characteristics as CharacteristicsMetadata).get(CameraCharacteristics.LENS_FACING) ?: -1) == CameraCharacteristics.LENS_FACING_FRONT) || ImageCaptureFlashNotFireQuirk.a.contains(Build.MODEL.lowercase(Locale.ROOT))
                    if (settings.isEnabled(ImageCaptureFlashNotFireQuirk::class.java, flashNotFire)) {
                        quirks.add(ImageCaptureFlashNotFireQuirk())
                    }

                    // Exact match of the upper-cased model, with a back lens.
                    val flashExposureIssue = ImageCaptureWashedOutImageQuirk.a.contains(Build.MODEL.uppercase(Locale.ROOT)) && ((characteristics as CharacteristicsMetadata).get(CameraCharacteristics.LENS_FACING) ?: -1) == CameraCharacteristics.LENS_FACING_BACK
                    if (settings.isEnabled(ImageCaptureWashedOutImageQuirk::class.java, flashExposureIssue)) {
                        quirks.add(ImageCaptureWashedOutImageQuirk())
                    }

                    // Exact match of the lower-cased model, with a back lens.
                    val flashUnderexposure = ImageCaptureWithFlashUnderexposureQuirk.a.contains(Build.MODEL.lowercase(Locale.ROOT)) && ((characteristics as CharacteristicsMetadata).get(CameraCharacteristics.LENS_FACING) ?: -1) == CameraCharacteristics.LENS_FACING_BACK
                    if (settings.isEnabled(ImageCaptureWithFlashUnderexposureQuirk::class.java, flashUnderexposure)) {
                        quirks.add(ImageCaptureWithFlashUnderexposureQuirk())
                    }

                    // Keyed on Build.DEVICE rather than the model, and ignores the lens.
                    val corruptHalImage = JpegHalCorruptImageQuirk.a.contains(Build.DEVICE.lowercase(Locale.ROOT))
                    if (settings.isEnabled(JpegHalCorruptImageQuirk::class.java, corruptHalImage)) {
                        quirks.add(JpegHalCorruptImageQuirk())
                    }

                    // Exact match of the lower-cased model, with a front lens. The quirk object
                    // added below is read from the quirk class before the toggle check, not built
                    // here.
                    val downsizingMatch = JpegCaptureDownsizingQuirk.b.contains(Build.MODEL.lowercase(Locale.ROOT)) && ((characteristics as CharacteristicsMetadata).get(CameraCharacteristics.LENS_FACING) ?: -1) == CameraCharacteristics.LENS_FACING_FRONT
                    val downsizingQuirk = JpegCaptureDownsizingQuirk.a
                    if (settings.isEnabled(JpegCaptureDownsizingQuirk::class.java, downsizingMatch)) {
                        quirks.add(downsizingQuirk)
                    }

                    // The default follows legacy hardware, as for the fps-range, camcorder and
                    // secondary-session quirks.
                    if (settings.isEnabled(PreviewOrientationIncorrectQuirk::class.java, CameraInfoMetadata.isLegacyHardware(characteristics))) {
                        quirks.add(PreviewOrientationIncorrectQuirk())
                    }

                    if (settings.isEnabled(TextureViewIsClosedQuirk::class.java, false)) {
                        quirks.add(TextureViewIsClosedQuirk())
                    }

                    // Each entry must equal the upper-cased model exactly, and the lens must face
                    // front.
                    val torchForUpdate = TorchFlashRequiredFor3aUpdateQuirk.a.any { model -> Build.MODEL.uppercase(Locale.ROOT) == model && ((characteristics as CharacteristicsMetadata).get(CameraCharacteristics.LENS_FACING) ?: -1) == CameraCharacteristics.LENS_FACING_FRONT }
                    if (settings.isEnabled(TorchFlashRequiredFor3aUpdateQuirk::class.java, torchForUpdate)) {
                        quirks.add(TorchFlashRequiredFor3aUpdateQuirk())
                    }

                    // Matches the manufacturer or brand together with an exact model, ignoring
                    // case. See motorolaOrXiaomiMatch below.
                    val motXiaoShift = motorolaOrXiaomiMatch(Build.MANUFACTURER)
                    if (settings.isEnabled(YuvImageOnePixelShiftQuirk::class.java, motXiaoShift)) {
                        quirks.add(YuvImageOnePixelShiftQuirk())
                    }

                    val stretchIssue = shiftStretchMatch(Build.MANUFACTURER)
                    if (settings.isEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk::class.java, stretchIssue)) {
                        quirks.add(PreviewStretchWhenVideoCaptureIsBoundQuirk())
                    }

                    // True for any Huawei device, matched by manufacturer or brand.
                    val huawei = Build.MANUFACTURER.equals("Huawei", ignoreCase = true) || Build.BRAND.equals("Huawei", ignoreCase = true)
                    if (settings.isEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk::class.java, huawei)) {
                        quirks.add(PreviewDelayWhenVideoCaptureIsBoundQuirk())
                    }

                    // Requires a Samsung device with legacy hardware, whatever its model.
                    val samsungLegacy = (Build.MANUFACTURER.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && CameraInfoMetadata.isLegacyHardware(characteristics)
                    if (settings.isEnabled(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk::class.java, samsungLegacy)) {
                        quirks.add(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk())
                    }

                    val repeatingMatch = repeatingFailMatch(Build.MANUFACTURER)
                    if (settings.isEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk::class.java, repeatingMatch)) {
                        quirks.add(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk())
                    }

                    // True only for a model named exactly Pixel 8 (case ignored) with a front
                    // lens.
                    val pixel8Temporal = Build.MODEL.equals("Pixel 8", ignoreCase = true) && ((characteristics as CharacteristicsMetadata).get(CameraCharacteristics.LENS_FACING) ?: -1) == CameraCharacteristics.LENS_FACING_FRONT
                    if (settings.isEnabled(TemporalNoiseQuirk::class.java, pixel8Temporal)) {
                        quirks.add(TemporalNoiseQuirk())
                    }

                    // The default is true when any of three alternatives holds. && binds tighter
                    // than ||, so the third alternative needs both the Huawei test and the FIG-LX1
                    // model.
                    val snapshotFail = ImageCaptureFailedForVideoSnapshotQuirk.a.contains(Build.MODEL.lowercase(Locale.ROOT)) || SnapshotDevices.isAffected() || (Build.MANUFACTURER.equals("Huawei", ignoreCase = true) || Build.BRAND.equals("Huawei", ignoreCase = true)) && "FIG-LX1".equals(Build.MODEL, ignoreCase = true)
                    if (settings.isEnabled(ImageCaptureFailedForVideoSnapshotQuirk::class.java, snapshotFail)) {
                        quirks.add(ImageCaptureFailedForVideoSnapshotQuirk())
                    }

                    // The default comes only from TemplateRecordDevices.isAffected(), with no
                    // metadata or lens test.
                    if (settings.isEnabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk::class.java, TemplateRecordDevices.isAffected())) {
                        quirks.add(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk())
                    }

                    // The first entry contained in the lower-cased model decides the result and
                    // stops the loop. flashUltraWide is then true only for a back lens, and a
                    // later entry cannot override a front-lens result.
                    var flashUltraWide = false
                    for (m in UltraWideFlashCaptureUnderexposureQuirk.a) {
                        if (Build.MODEL.lowercase(Locale.ROOT).contains(m)) {
                            flashUltraWide = ((characteristics as CharacteristicsMetadata).get(CameraCharacteristics.LENS_FACING) ?: -1) == CameraCharacteristics.LENS_FACING_BACK
                            break
                        }
                    }
                    if (settings.isEnabled(UltraWideFlashCaptureUnderexposureQuirk::class.java, flashUltraWide)) {
                        quirks.add(UltraWideFlashCaptureUnderexposureQuirk())
                    }

                    // The list is logged at info level using CameraQuirkList.describe. It is then
                    // returned from invoke directly, skipping the rest of the when.
                    val finalQuirks = CameraQuirkList(quirks)
                    CameraLog.info("CameraQuirks", "camera2 CameraQuirks = ${CameraQuirkList.describe(finalQuirks)}")
                    return finalQuirks
                }
                // Reached only when metadata is null. The error line is logged only when CameraLog
                // reports that errors are enabled.
                if (CameraLog.isErrorEnabled()) {
                    Log.e("CXCP", "Failed to enable quirks: camera metadata injection failed")
                }
                return CameraQuirkList(quirks)
            }
            8 -> { val v = target as ResourceHolder; ResourceUtils.release(v.resource, null); Unit }
            // Decrements by one using the getter and then the setter.
            2 -> { val v = target as CounterState; v.setCount(v.getCount() - 1); Unit }
            15 -> {
                val v = target as PaymentInstruction
                // Opens the payment instruction route, carrying the target's payMethod.
                Router.build("chargespot://payment_instruction").withString("payMethod", v.payMethod).navigate(null, null)
                Unit
            }
            16 -> { val v = target as RouteValue?; v }
            // Runs onAction if one is set, and returns true either way.
            23 -> { val v = target as ActionNode; v.onAction?.invoke(); true }
            17 -> {
                val quirk = target as CamcorderProfileResolutionQuirk
                // A null result from getOutputSizes becomes an empty list. The list is logged only
                // when debug logging is enabled for the CXCP tag.
                val profiles = quirk.a.getOutputSizes(34)
                val list = profiles?.asList() ?: emptyList()
                if (CameraLog.isDebugEnabled("CXCP")) { Log.d("CXCP", "supportedResolutions = $list") }
                list
            }
            14 -> {
                val p = target as StreamBitmapDecoder
                val options = BitmapFactory.Options()
                val request = p.decodeOptions
                val q = p.imageSource.source()
                // The wrapper records a read failure. BitmapFactory answers such failures only
                // with a null or partial bitmap, so the recorded exception is rethrown after the
                // bounds read, after the EXIF read and after the final decode.
                val catchingSource = ExceptionCatchingSource(q)
                val source = BufferedByteSource(catchingSource)
                // The bounds pass fills outWidth, outHeight, outMimeType and outConfig without
                // allocating pixels.
                options.inJustDecodeBounds = true
                // Each header read goes through a new PeekingSource over source. Only the final
                // decode reads source itself, and it is closed there by use.
                val newSource = BufferedByteSource(PeekingSource(source))
                BitmapFactory.decodeStream(SourceInputStream(newSource, 1), null, options)
                catchingSource.exception?.let { throw it }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // Only these formats are read for EXIF orientation.
                val exifPair = if (mimeType != null && (mimeType == "image/jpeg" || mimeType == "image/webp" || mimeType == "image/heic" || mimeType == "image/heif")) {
                    val exifSource = BufferedByteSource(PeekingSource(source))
                    val inputStream = SourceInputStream(exifSource, 1)
                    val exif = ExifData(ExifInputAdapter(inputStream))
                    val orientation = exif.getInt(1, "Orientation")
                    // Orientations 2, 4, 5 and 7 set the flip flag, and the when below picks the
                    // degrees. For example, 7 gives a flip plus 90, 8 gives no flip and 270, and
                    // any value outside 2 to 8 gives neither.
                    val useExif = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val degrees = when (exif.getInt(1, "Orientation")) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifInfo(useExif, degrees)
                } else {
                    ExifInfo.NONE
                }
                val rotationDegrees = exifPair.rotationDegrees
                val isMirrored = exifPair.isFlipped
                catchingSource.exception?.let { throw it }
                // The decoded bitmap is immutable. The flip-and-rotate path below draws into a new
                // bitmap instead of editing this one.
                options.inMutable = false
                // A color space is set only on API 26 and above, and only when the request carries
                // one.
                if (Build.VERSION.SDK_INT >= 26 && DecodeExtras.colorSpaceOf(request) != null) {
                    options.inPreferredColorSpace = ExtrasAccess.get(request, DecodeExtras.colorSpace) as ColorSpace?
                }
                options.inPremultiplied = ExtrasAccess.get(request, DecodeExtras.premultipliedBitmap) as Boolean
                val context = request.context
                var bitmapConfigValue = ExtrasAccess.get(request, DecodeExtras.bitmapConfig) as Bitmap.Config?
                if ((isMirrored || rotationDegrees > 0) && (bitmapConfigValue == null || CommonUtils.isHardwareConfig(bitmapConfigValue))) {
                    bitmapConfigValue = Bitmap.Config.ARGB_8888
                }
                // When RGB_565 is allowed, a JPEG that would decode as ARGB_8888 is downgraded to
                // RGB_565.
                if (ExtrasAccess.get(request, DecodeExtras.allowRgb565) as Boolean && bitmapConfigValue == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    bitmapConfigValue = Bitmap.Config.RGB_565
                }
                // On API 26 and above, a source the bounds pass reports as RGBA_F16 keeps
                // RGBA_F16, unless HARDWARE was requested.
                if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && bitmapConfigValue != Bitmap.Config.HARDWARE) {
                    bitmapConfigValue = Bitmap.Config.RGBA_F16
                }
                options.inPreferredConfig = bitmapConfigValue
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                // If the bounds pass left width or height at zero or below, sampling and scaling
                // are skipped and the image is decoded at full size.
                if (outWidth > 0 && outHeight > 0) {
                    // Width and height are swapped when the image is rotated by a quarter turn.
                    val scale = DecodeSizes.computeDstSize(if (rotationDegrees != 90.toShort() && rotationDegrees != 270.toShort()) outWidth else outHeight, if (rotationDegrees != 90.toShort() && rotationDegrees != 270.toShort()) outHeight else outWidth, request.size, request.scale, ExtrasAccess.get(request, SizeExtras.maxBitmapSize) as TargetSize)
                    // computeDstSize packs width in the high 32 bits and height in the low 32
                    // bits. For example, (800L shl 32) or 600 unpacks to 800 by 600. For a 90 or
                    // 270 degree rotation, width and height are swapped first, so the target is
                    // computed for the upright image.
                    val scaledWidth = (scale shr 32).toInt()
                    val scaledHeight = (scale and 4294967295L).toInt()
                    val widthDims = if (rotationDegrees != 90.toShort() && rotationDegrees != 270.toShort()) outWidth else outHeight
                    val heightDims = if (rotationDegrees != 90.toShort() && rotationDegrees != 270.toShort()) outHeight else outWidth
                    // Each factor is the highest power of two at or below the source-to-target
                    // ratio. For example, a 4000 by 3000 source with a 1000 by 1000 target gives
                    // highestOneBit(4) = 4 and highestOneBit(3) = 2.
                    val highestOneBit = Integer.highestOneBit(widthDims / scaledWidth)
                    val heightFactor = Integer.highestOneBit(heightDims / scaledHeight)
                    // With the example above, ordinal 0 takes the smaller factor (2) and ordinal 1
                    // the larger (4). The result is clamped to at least 1, which covers a ratio of
                    // 0 when the target is bigger than the source.
                    val sampleSizeOrientation = when (request.scale.ordinal) {
                        0 -> minOf(highestOneBit, heightFactor)
                        1 -> maxOf(highestOneBit, heightFactor)
                        else -> {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }.coerceAtLeast(1)
                    options.inSampleSize = sampleSizeOrientation
                    // These are the dimensions after sampling. With a sample size of 2, the
                    // example becomes 2000 by 1500.
                    val scaleWidth = widthDims.toDouble() / sampleSizeOrientation
                    val scaleHeight = heightDims.toDouble() / sampleSizeOrientation
                    val maxSize = ExtrasAccess.get(request, SizeExtras.maxBitmapSize) as TargetSize
                    val scaledWidthDouble = scaledWidth.toDouble() / scaleWidth
                    val scaledHeightDouble = scaledHeight.toDouble() / scaleHeight
                    // The remaining scale is target over sampled size per axis: 1000/2000 = 0.5
                    // and 1000/1500 ≈ 0.667. Ordinal 0 keeps the larger (0.667) and ordinal 1 the
                    // smaller (0.5), which mirrors the choice made for the sample size.
                    var scalingFactor = when (request.scale.ordinal) {
                        0 -> maxOf(scaledWidthDouble, scaledHeightDouble)
                        1 -> minOf(scaledWidthDouble, scaledHeightDouble)
                        else -> {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                    // Pixel limits of the maximum size cap the scale.
                    val maxWidth = maxSize.width
                    // Only pixel dimensions cap the factor; other dimension kinds leave it
                    // unchanged. For example, a maximum width of 800 px over a sampled width of
                    // 2000 caps the factor at 0.4.
                    if (maxWidth is PixelDimension) {
                        val limit = maxWidth.px / scaleWidth
                        if (scalingFactor > limit) {
                            scalingFactor = limit
                        }
                    }
                    val maxHeight = maxSize.height
                    if (maxHeight is PixelDimension) {
                        val limit = maxHeight.px / scaleHeight
                        if (scalingFactor > limit) {
                            scalingFactor = limit
                        }
                    }

                    // An INEXACT request never enlarges the image: any factor above 1 becomes 1,
                    // so only sampling and downscaling apply.
                    val finalScale = if (request.precision == DecodePrecision.INEXACT && scalingFactor > 1.0) 1.0 else scalingFactor
                    options.inScaled = finalScale != 1.0
                    // BitmapFactory scales by inTargetDensity / inDensity, so one side is pinned
                    // at Int.MAX_VALUE and the other is derived from it. A factor of 0.5 gives a
                    // target density of about 1.07e9 against Int.MAX_VALUE, a ratio of about 0.5.
                    // A factor of 2 gives a density of about 1.07e9 against a target of
                    // Int.MAX_VALUE, a ratio of about 2.
                    if (finalScale != 1.0) {
                        if (finalScale > 1.0) {
                            options.inDensity = Rounding.roundToInt(2.147483647E9 / finalScale)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = Rounding.roundToInt(2.147483647E9 * finalScale)
                        }
                    }
                } else {
                    // With no usable bounds, the image is decoded at full size with no density
                    // scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                var decodedWithExtraParams: Bitmap? = source.use {
                    BitmapFactory.decodeStream(SourceInputStream(it, 1), null, options)
                }
                catchingSource.exception?.let { throw it }
                if (decodedWithExtraParams != null) {
                    // Matching the display density keeps BitmapDrawable from scaling the pixels a
                    // second time.
                    decodedWithExtraParams.setDensity(context.resources.displayMetrics.densityDpi)
                    if (isMirrored || rotationDegrees > 0) {
                        // Mirroring and rotation are both applied around the bitmap's center. For
                        // a 400 by 300 bitmap rotated 90 degrees about (200, 150), the mapped rect
                        // runs from (50, -50) to (350, 350). The matrix is then translated by
                        // (-50, 50) so the result starts at the origin of a 300 by 400 bitmap.
                        val matrix = Matrix()
                        val centerX = decodedWithExtraParams.width / 2.0f
                        val centerY = decodedWithExtraParams.height / 2.0f
                        if (isMirrored) {
                            matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                        }
                        if (rotationDegrees > 0) {
                            matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                        }
                        val mappedRect = RectF(0.0f, 0.0f, decodedWithExtraParams.width.toFloat(), decodedWithExtraParams.height.toFloat())
                        matrix.mapRect(mappedRect)
                        if (mappedRect.left != 0.0f || mappedRect.top != 0.0f) {
                            matrix.postTranslate(-mappedRect.left, -mappedRect.top)
                        }
                        // A quarter turn swaps width and height. A null config falls back to
                        // ARGB_8888.
                        val rotatedBitmap = if (rotationDegrees != 90.toShort() && rotationDegrees != 270.toShort()) {
                            Bitmap.createBitmap(decodedWithExtraParams.width, decodedWithExtraParams.height, decodedWithExtraParams.config ?: Bitmap.Config.ARGB_8888)
                        } else {
                            Bitmap.createBitmap(decodedWithExtraParams.height, decodedWithExtraParams.width, decodedWithExtraParams.config ?: Bitmap.Config.ARGB_8888)
                        }
                        // The source bitmap is recycled right after it is drawn, so only the
                        // rotated copy is used from here on.
                        Canvas(rotatedBitmap).drawBitmap(decodedWithExtraParams, matrix, PaintHolder.paint)
                        decodedWithExtraParams.recycle()
                        decodedWithExtraParams = rotatedBitmap
                    }
                    val drawableBitmap = ImageAdapters.asImage(BitmapDrawable(context.resources, decodedWithExtraParams))
                    // True when sampling or density scaling changed the size. A flip or rotation
                    // alone does not set it.
                    val isSampledOrScaled = options.inSampleSize > 1 || options.inScaled
                    DecodedImage(drawableBitmap, isSampledOrScaled)
                } else {
                    Failures.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                    null
                }
            }
            11 -> Unit
            12 -> {
                target as SelectionState
                throw ClassCastException()
            }
            else -> {
                // Tags with no branch of their own land here and copy key and detail from the
                // snapshot.
                val v = target as SelectionSnapshot
                SelectionResult(1).apply {
                    key = v.key
                    detail = v.detail
                }
            }
        }
    }

    /**
     * Returns true for the first manufacturer-or-brand and exact-model pair that matches, ignoring
     * case. The manufacturer comes from the parameter, while the brand is read from Build
     * directly. The last pair checked is Xiaomi with Mi A1.
     */
    private fun motorolaOrXiaomiMatch(manufacturer: String): Boolean {
        if (manufacturer.equals("Motorola", ignoreCase = true) || Build.BRAND.equals("Motorola", ignoreCase = true)) {
            if ("MotoG3".equals(Build.MODEL, ignoreCase = true)) return true
        }
        if (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) {
            if ("SM-G532F".equals(Build.MODEL, ignoreCase = true)) return true
        }
        if (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) {
            if ("SM-J700F".equals(Build.MODEL, ignoreCase = true)) return true
        }
        if (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) {
            if ("SM-A920F".equals(Build.MODEL, ignoreCase = true)) return true
        }
        if (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) {
            if ("SM-J415F".equals(Build.MODEL, ignoreCase = true)) return true
        }
        return (manufacturer.equals("Xiaomi", ignoreCase = true) || Build.BRAND.equals("Xiaomi", ignoreCase = true)) && "Mi A1".equals(Build.MODEL, ignoreCase = true)
    }

    /**
     * Uses the same pattern as motorolaOrXiaomiMatch. Models are compared ignoring case, so the
     * lower-case spellings here still match upper-case Build.MODEL values.
     */
    private fun shiftStretchMatch(manufacturer: String): Boolean {
        if (manufacturer.equals("Huawei", ignoreCase = true) || Build.BRAND.equals("Huawei", ignoreCase = true)) {
            if ("HUAWEI ALE-L04".equals(Build.MODEL, ignoreCase = true)) return true
        }
        if (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) {
            if ("sm-j320f".equals(Build.MODEL, ignoreCase = true)) return true
        }
        if (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) {
            if ("sm-j700f".equals(Build.MODEL, ignoreCase = true)) return true
        }
        if (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) {
            if ("sm-j111f".equals(Build.MODEL, ignoreCase = true)) return true
        }
        if (manufacturer.equals("Oppo", ignoreCase = true) || Build.BRAND.equals("Oppo", ignoreCase = true)) {
            if ("A37F".equals(Build.MODEL, ignoreCase = true)) return true
        }
        return (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) && "sm-j510fn".equals(Build.MODEL, ignoreCase = true)
    }

    /**
     * Any of the four VideoBindingDevices list checks returns true at once. After those come Pixel
     * 4 XL only on SDK 29, then Motorola with moto e13, then the Samsung device codes gta8 and
     * gta8wifi, then any Samsung model containing SM-A536. That last test is case-sensitive,
     * unlike the others. If none match, the result falls back to SnapshotDevices.isAffected(),
     * which the video-snapshot default in tag 19 also uses.
     */
    private fun repeatingFailMatch(manufacturer: String): Boolean {
        if (VideoBindingDevices.matchesBrandList() || VideoBindingDevices.matchesModelList() || VideoBindingDevices.matchesDeviceList() || VideoBindingDevices.matchesBuildList()) return true
        if ("pixel 4 xl".equals(Build.MODEL, ignoreCase = true) && Build.VERSION.SDK_INT == 29) return true
        if (manufacturer.equals("Motorola", ignoreCase = true) || Build.BRAND.equals("Motorola", ignoreCase = true)) {
            if ("moto e13".equals(Build.MODEL, ignoreCase = true)) return true
        }
        if (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) {
            if ("gta8".equals(Build.DEVICE, ignoreCase = true) || "gta8wifi".equals(Build.DEVICE, ignoreCase = true)) return true
        }
        if (manufacturer.equals("Samsung", ignoreCase = true) || Build.BRAND.equals("Samsung", ignoreCase = true)) {
            if (Build.MODEL.contains("SM-A536")) return true
        }
        return SnapshotDevices.isAffected()
    }
}
