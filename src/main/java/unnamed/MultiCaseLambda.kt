/*
 * A single Function1 holds up to five captured values and picks its behaviour by caseId, so one
 * class serves as nine differently shaped callbacks: text-field state update, region selection,
 * card submission, list measurement, login navigation, two rental flows, card payment, cursor
 * drawing and WebView creation. A constructor stores the captures and the id. invoke casts them
 * back to the types its case expects, so each id must be paired with captures in the matching
 * slots or a ClassCastException follows.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.evdenia.app.R
import java.util.regex.Pattern
import kotlin.math.floor
import kotlin.math.rint

class MultiCaseLambda : Function1<Any?, Any?> {
  /**
   * Selects the branch in invoke. Any value outside 0 to 8 runs the WebView branch.
   */
  val caseId: Byte
  val captured1: Any?
  val captured2: Any?
  val captured3: Any?
  val captured4: Any?
  val captured5: Any?

  // Case 8
  constructor(
    captturedC: CursorBlinkState,
    capturedD: TextOffsetMapping,
    captured1: TextFieldValue,
    captured4: LegacyTextFieldState,
    captured5: CursorBrush?
  ) {
    // Fixes caseId 8 and puts the blink state in captured2 and the offset mapping in captured3,
    // the slots case 8 reads them from, so argument order differs from slot order.
    caseId = 8
    captured2 = captturedC
    captured3 = capturedD
    this.captured1 = captured1
    this.captured4 = captured4
    this.captured5 = captured5
  }

  // Generic constructor, the last argument selects the case
  constructor(capturedA: Any?, capturedB: Any?, capturedC: Any?, capturedD: Any?, capturedE: Any?, id: Byte) {
    // The caller must supply an id whose case casts each slot to the type passed here. Nothing
    // checks this at construction.
    caseId = id
    captured1 = capturedA
    captured2 = capturedB
    captured3 = capturedC
    captured4 = capturedD
    captured5 = capturedE
  }

  // Case 3
  constructor(
    captturedA: ArrayList<Int>?,
    captturedB: Counter?,
    captturedC: List<*>?,
    captturedD: ReorderListener?,
    capturedE: Int,
    captturedF: ListLayoutConfig?
  ) {
    // Case 3 keeps the sixth argument, the layout config, in captured5.
    caseId = 3
    captured1 = captturedA
    captured2 = captturedB
    captured3 = captturedC
    captured4 = captturedD
    captured5 = captturedF
  }

  override fun invoke(input: Any?): Any? {
    // Each branch that uses input casts it before changing any state, so a wrong argument type
    // fails before side effects.
    when (caseId.toInt()) {
      0 -> {
        val newText = this.captured1 as TextFieldValue
        val newDraftState = this.captured2 as TextInputSessionAdapter
        val imeAction = this.captured3 as ImeAction
        val onImeActionPerformed = this.captured4 as OnTextChange
        val onValueChange = this.captured5 as OnSelectionChange
        val state = input as LegacyTextFieldState2
        val textInputSession = newDraftState.session

        // Update State with new values.
        state.value = newText
        state.imeAction = imeAction
        state.onTextChange = onImeActionPerformed
        state.onSelectionChange = onValueChange
        // With no active session, the config, handler and layoutNode are all reset to null rather
        // than kept.
        state.sessionConfig = textInputSession?.config
        state.sessionHandler = textInputSession?.handler
        state.layoutNode = textInputSession?.let { session ->
          val fallbackUpdateToken = LookupKeys.layoutKey
          NodeLookups.findAttached(session, fallbackUpdateToken) as LayoutNodeRef
        }
        return Unit
      }
      1 -> {
        val isProximityToBounds = this.captured1 as SettableValue<Boolean>
        val closestRegion = this.captured2 as RegionOptions
        val progress = this.captured3 as SettableValue<Boolean>
        val pressed = this.captured4 as SettableValue<Boolean>
        val spring = this.captured5 as RegionViewModel

        // The progress and proximity flags are cleared and pressed is set before the items are
        // examined, so they change even when items is null or empty.
        progress.setValue(false)
        isProximityToBounds.setValue(false)
        pressed.setValue(true)
        val regions = closestRegion.items
        if (regions != null) {
          // Only the first region is used. Its code and the proximity flag, read after it was set
          // to false above, go to a RegionSelectTask launched in the view model's scope.
          val anchor = regions.firstOrNull()?.also {
            val target = (it as RegionOption).code
            val isProgress = isProximityToBounds.getValue()
            CoroutineBuilders.launch(ViewModelScopes.scopeOf(spring), null, null, RegionSelectTask(target, isProgress, spring, null,
              2.toByte()
            ), 3)
          }
          // An empty items list reaches the noSuchElement call, and the case returns null instead
          // of Unit. A null list skips this and returns Unit.
          if (anchor == null) {
            CollectionErrors.noSuchElement("No element of the collection was transformed to a non-null value.")
            return null
          }
        }

        return Unit
      }
      2 -> {
        // { card: CreditCard -> ... }
        val coroutineScope = this.captured1 as CardViewModel
        val swipingOutPayment = this.captured2 as String
        val dayCard = this.captured3 as String
        val typeCard = this.captured4 as String
        val alterTokenDescription = this.captured5 as SettableValue<Boolean?>
        val card = input as CreditCard

        // The flag is set before launching. CardSubmitTask then receives the view model, the card
        // and the three captured strings.
        alterTokenDescription.setValue(true)
        CoroutineBuilders.launch(
          ViewModelScopes.scopeOf(coroutineScope), null, null,
          CardSubmitTask(coroutineScope, card, typeCard, swipingOutPayment, dayCard, null),
          3
        )
        return Unit
      }
      3 -> {
        val list = this.captured1 as ArrayList<Int>?
        val uj = this.captured2 as Counter
        val draggings = this.captured3 as List<*>
        val afterDrag = this.captured4 as ReorderListener?
        val accessibilityManager = this.captured5 as ListLayoutConfig

        val result = input as LayoutResult
        val ex = result.placements
        // A null placements list counts as zero entries, so the sum stays 0 and 0 is still
        // appended to the list.
        val count = if (ex != null) ex.count()
        else 0
        var layoutPositionSum = 0
        // Each packed size holds the width in the high 32 bits and the height in the low 32 bits.
        for (i in 0 until count) {
          val info = result.placements?.packedSizeAt(i)
          // Vertical orientation adds the low 32 bits and any other orientation adds the high 32
          // bits. For a packed 0x0000006400000032, that is 50 vertically and 100 otherwise. A null
          // entry counts as 0.
          val kh = if (accessibilityManager.orientation === Orientation.Vertical) {
            (info ?: 0L) and 0xffffffffL
          }
          else {
            (info ?: 0L) shr 32
          }
          layoutPositionSum += kh.toInt()
        }
        list?.add(layoutPositionSum)
        // The counter advances on each call until it equals the size of the captured list. From
        // then on, every call reports to onMeasured instead of incrementing.
        if (uj.count == draggings.size) {
          afterDrag?.let {
            if (list != null) {
              val closestCandidatesNearHalfDelta = it.onMeasured
              // to stays Int.MIN_VALUE only when the list is empty, and in that case the callback
              // is skipped.
              var to = Int.MIN_VALUE
              for (p in list) {
                to = IntMath.maxOfAll(IntArray(0), p)
              }
              if (to != Int.MIN_VALUE) {
                closestCandidatesNearHalfDelta.invoke(to)
              }
            }
          }
        }
        else {
          uj.count++
        }
        return Unit
      }
      4 -> {
        val isCheck = this.captured1 as AgreementState
        val context = this.captured2 as Context
        val googleLauncher = this.captured3 as ActivityLauncher2?
        val fbLauncher = this.captured4 as ActivityLauncher2?
        val wechatLauncher = this.captured5 as ActivityLauncher2?
        val enentityCode = input as LoginType?

        if (!isCheck.accepted) {
          // Without accepted terms, a custom toast layout shows the agreement message at the
          // bottom centre. The branch then returns before any tracking or navigation.
          val str = context.getString(R.string.please_accept_the_user_agreement_and_privacy_policy)
          if (str != null) {
            val layout: View = ViewUtils.inflate(R.layout.toast, null)
            val txt = layout.findViewById<TextView>(R.id.custom_toast_text)
            txt.text = str
            val toast = Toast(AppContexts.appContext())
            toast.view = layout
            ViewUtils.showToast(toast, 0, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
          }
          return Unit
        }

        // Once the agreement is accepted, the click is tracked for every login type, including a
        // null one, which passes a null tracking name.
        AnalyticsTracker.track(AnalyticsModule.Login, AnalyticsAction.Click, AnalyticsPage.Login, enentityCode?.trackingName)

        if (enentityCode != null) {
          when (enentityCode) {
            // Each social login builds its deep link and attaches the matching captured launcher,
            // which may be null, before navigating with the captured context.
            LoginType.Google -> {
              DeepLinkBuilder.fromUrl("share://google_login").also {
                it.launcher = googleLauncher
              }.navigate(context, null)
            }
            LoginType.Facebook -> {
              DeepLinkBuilder.fromUrl("share://fb_login").also {
                it.launcher = fbLauncher
              }.navigate(context, null)
            }
            LoginType.Wechat -> {
              DeepLinkBuilder.fromUrl("share://wechat_login").also {
                it.launcher = wechatLauncher
              }.navigate(context, null)
            }
            LoginType.Phone -> {
              // Phone login navigates with no context and no launcher.
              DeepLinkBuilder.fromUrl("demoapp://login_phone").navigate(null, null)
            }
            else -> {
            }
          }
        }
        return Unit
      }
      5 -> {
        val rentalViewModel = this.captured1 as RentalViewModel
        val couponService = this.captured2 as CouponServiceItem
        val coroutineScope = this.captured3 as LaunchScope
        val currentPM = this.captured4 as ValueSource<RentPaymentMethod?>
        val ctx = this.captured5 as Activity
        val isNewPM = input as Boolean
        // false only clears the renting-in-progress flag. true records a success event with the
        // payment method's label and the cabinet id, then launches RentalStartTask in the captured
        // scope. A missing cabinet sends the string "null" as cabinetID.
        if (!isNewPM) {
          rentalViewModel.setRentingInProgress(false)
        } else {
          // 操作成功
          AnalyticsTracker.track(AnalyticsModule.Rental, AnalyticsAction.ResponseSuccess, AnalyticsPage.Rental, currentPM.getValue()?.label,
            ParamMaps.single("cabinetID", couponService.cabinet?.id.toString()))

          CoroutineBuilders.launch(
            coroutineScope, null, null,
            RentalStartTask(rentalViewModel, ctx, null, 23.toByte()), 3
          )
        }
        return Unit
      }
      6 -> {
        val rentalViewModel = this.captured1 as RentalViewModel
        val couponService = this.captured2 as CouponServiceItem
        val dynamicDeepLink = this.captured3 as ActivityLauncher2?
        val activity = this.captured4 as Activity
        val region = this.captured5 as CountryCode?

        rentalViewModel.setPaymentSheetVisible(false)
        // The sheet is hidden first, and then the current region picks the bind flow. For JP,
        // subscription services open the JP card page and other services open the plain bind page,
        // both tagged with source and platform.
        if (RegionStore.currentRegion()?.countryCode == CountryCode.JP) {
          val url = if (couponService.isSubscription)
            "demoapp://card_jp?type=subscription"
          else
            "demoapp://bind"
          (DeepLinkBuilder.fromUrl(url).withString("source", "rental")
            .withString("platform", "demoapp") as DeepLinkBuilder).also {
              it.launcher = dynamicDeepLink
            }.navigate(activity, null)
        }
        else {
          val deepLinkBuilder = DeepLinkBuilder.fromUrl("demoapp://bind_global")

          // Outside JP, the global bind link gets type 5 only when the captured region is SG.
          // source and businessId are always added.
          if (region == CountryCode.SG) {
            deepLinkBuilder.withInt(5, "type")
          }
          (deepLinkBuilder.withString("source", "rental").withString("businessId", couponService.businessId) as DeepLinkBuilder)
            .also {
              it.launcher = dynamicDeepLink
            }.navigate(activity, null)
        }
        return Unit
      }
      7 -> {
        val isPaying = this.captured1 as SettableValue<Boolean>
        val paymentRef = this.captured2 as String
        val ctx = this.captured3 as Activity
        val payClick = this.captured4 as PaymentHolder
        val isError = this.captured5 as SettableValue<Boolean>
        val card = input as CreditCard

        // isPaying is set at once. Success and failure are later reported through the callbacks on
        // builder, and the failure callback holds isError.
        isPaying.setValue(true)
        val activity = AppContexts.appContext()
        // Card fields are copied into StringBuffers, with null becoming empty, so
        // CardBuffers.clear can wipe them on every path that does not hand them to the prime
        // request.
        val cardNumber = StringBuffer(card.cardNumber ?: "")
        val dueMonth = StringBuffer(card.expiryMonth ?: "")
        val dueYear = StringBuffer(card.expiryYear ?: "")
        val ccv = StringBuffer(card.ccv ?: "")

        val builder = PrimeCallback(18.toByte(), false)
        val k = PaymentSdkSetup.getInstance(activity)
        builder.onSuccess = PrimeSuccessCallback(paymentRef, ctx, payClick, card, 2.toByte())
        builder.onFailure = PrimeFailureCallback(isError, 0.toByte())
        // App id and key come from the payment SDK's shared preferences. Missing values read as 0
        // and "NA", and both later fail the parameter check.
        val appId = PaymentSdkSetup.appContext.getSharedPreferences("tech.cherri.tpdirect", 0).getInt("TPD_APP_ID", 0)
        val appKey: String? = PaymentSdkSetup.appContext.getSharedPreferences("tech.cherri.tpdirect", 0)
          .getString("TPD_APP_KEY", "NA")
        val sharedPreferences: SharedPreferences = PaymentSdkSetup.appContext.getSharedPreferences("tech.cherri.tpdirect", 0)
        // The instance keeps these preferences and an editor. The device-id request below writes
        // through that editor, and the later read goes through prefs.
        k.prefs = sharedPreferences
        k.editor = sharedPreferences.edit()
        val sdkContext: Context? = PaymentSdkSetup.appContext
        SdkLog.debug("requestDiD start")
        // run gives a local return target. A null SDK context logs a failure and leaves the block,
        // so the end log is skipped too.
        run {
          try {
            if (sdkContext == null) {
              Log.i("TPDSetup", "CDMRequestDIDFailureCallback status = -1")
              return@run
            }
            val provider = DeviceIdProvider.getInstance(sdkContext)
            SdkLog.debug("get deviceId")
            provider.configure(4)
            val deviceId = provider.deviceId()
            // An empty device id is only logged and nothing is stored, so any id saved earlier
            // remains for the read below.
            if (TextUtils.isEmpty(deviceId)) {
              SdkLog.debug("get deviceId fail")
              Log.i("TPDSetup", "CDMRequestDIDFailureCallback status = -1")
            }
            else {
              SdkLog.debug("get deviceId success")
              Log.i("TPDSetup", "CDMRequestDIDSuccessCallback deviceId = $deviceId")
              (k.editor as SharedPreferences.Editor).putString("TPD_RBA_DEVICE_ID", deviceId).apply()
            }
          }
          catch (e: Exception) {
            // Any exception is reported, and a fixed id string is logged and stored under the same
            // key.
            SdkLog.debug("requestDiD catch")
            SdkLog.report(sdkContext, e)
            Log.i(
              "TPDSetup",
              "CDMRequestDIDSuccessCallback deviceId = " + "VE00000000000000000000000000000000000000000000000000000000000000"
            )
            (k.editor as SharedPreferences.Editor)
              .putString("TPD_RBA_DEVICE_ID", "VE00000000000000000000000000000000000000000000000000000000000000").apply()
          }
          SdkLog.debug("requestDiD end")
        }

        // The stored id, or null if none was ever saved, is passed to the prime request.
        val v2DirectPay: String? = (k.prefs as SharedPreferences).getString("TPD_RBA_DEVICE_ID", null)
        val activeNetworkInfo: NetworkInfo? =
          (activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // Without a connected active network, nothing is validated. The buffers are cleared and
        // failure is notified.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
          PaymentSdkSetup.getInstance(activity)
          // The server type picks the production or the sandbox host for the prime endpoint.
          val q: String = (if (ServerTypes.matches(PaymentSdkSetup.serverType(), 2)) "https://prod.tappaysdk.com"
          else "https://sandbox.tappaysdk.com") + "/tpc/directpay/getprimeforapp"
          val packageName = activity.packageName
          var serialCode = ""

          try {
            // Below API 26 the serial is read directly. From API 26 on, reading it needs
            // READ_PHONE_STATE. Without that permission, or on any exception, the serial is empty.
            if (Build.VERSION.SDK_INT < 26) {
              Log.d("DeviceUtil", "API < 28 (Android Pie)")
              serialCode = Build.SERIAL
            }
            else {
              Log.d("DeviceUtil", "API >= 28 (Android Pie)")
              if (PermissionChecks.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED
              ) {
                serialCode = Build.getSerial()
                Log.d("DeviceUtil", "serial =$serialCode")
              }
              else {
                serialCode = ""
              }
            }
          }
          catch (e: Exception) {
            serialCode = ""
          }

          var androidId: String? = ""
          try {
            androidId = Settings.Secure.getString(
              activity.contentResolver,
              Settings.Secure.ANDROID_ID
            )
          }
          catch (e: Exception) {
          }
          // The serial comes first, followed by the Android id. Either part may be empty, and a
          // null Android id appends the text "null".
          val idfv: String = serialCode + androidId

          var isParamsValid = false
          // The card is checked only when the app id is non-zero and the key is present, not "NA"
          // and not empty.
          if (appId != 0 && appKey != null && appKey != "NA" && appKey != "" && packageName != null) {
            val pattern: Pattern
            // Known brand patterns choose the required length. Three brands need 16 digits, one
            // needs 15 and one allows 13 to 19. Unrecognised numbers must have 16 digits.
            pattern = if (CardBrands.matchesBrand(cardNumber, CardBrandPatterns.firstSixteenDigitBrand) ||
              CardBrands.matchesBrand(cardNumber, CardBrandPatterns.secondSixteenDigitBrand) ||
              CardBrands.matchesBrand(cardNumber, CardBrandPatterns.thirdSixteenDigitBrand)
            ) {
              Pattern.compile("^\\d{16}$")
            }
            else if (CardBrands.matchesBrand(cardNumber, CardBrandPatterns.fifteenDigitBrand)) {
              Pattern.compile("^\\d{15}$")
            }
            else if (CardBrands.matchesBrand(cardNumber, CardBrandPatterns.variableLengthBrand)) {
              Pattern.compile("^\\d{13,19}$")
            }
            else {
              Pattern.compile("^\\d{16}$")
            }
            if (pattern.matcher(cardNumber).matches()) {
              // Luhn checksum, starting from the rightmost digit
              var digitSum = 0
              // Going from the right, every second digit is doubled, and 9 is subtracted when the
              // result is above 9. For a number ending in 18, the 8 stays 8 and the 1 doubles to
              // 2, giving 10, which passes.
              var i = cardNumber.length - 1
              var odd = true
              var allDigits = true

              while (i >= 0) {
                val n = cardNumber[i]
                if (!Character.isDigit(n)) {
                  allDigits = false
                  break
                }
                var digit = Character.getNumericValue(n)
                if (!odd) {
                  digit = digit shl 1
                }
                if (digit > 9) {
                  digit -= 9
                }
                digitSum += digit
                odd = !odd
                --i
              }

              if (allDigits && digitSum % 10 == 0) {
                // expiry written as 20YY followed by the month
                val monthString = StringBuffer()
                monthString.append("20")
                monthString.append(dueYear)
                monthString.append(dueMonth)
                val expMon = Pattern.compile("^20\\d{2}(([1-9])|([0][1-9])|([1][0-2]))$")
                val expireMonth = expMon.matcher(monthString).matches()
                monthString.delete(0, monthString.length)
                if (expireMonth) {
                  isParamsValid = true
                }
              }
            }
          }
          // An empty CCV is not checked and leaves the result unchanged. Otherwise it must be 3 or
          // 4 digits.
          if (ccv.length > 0) {
            isParamsValid = isParamsValid && Pattern.compile("^\\d{3,4}$").matcher(ccv)
              .matches()
          }
          Log.d("TPDAPIHelper", "isParamsValid=$isParamsValid")
          if (!isParamsValid) {
            CardBuffers.clear(cardNumber, dueYear, dueMonth, ccv)
          }
          else {
            try {
              // A call that returns normally exits at once, without clearing the buffers or
              // notifying failure. If it throws, the buffers are cleared below and failure is
              // notified.
              PrimeRequester.requestPrime(
                activity, q, appId, appKey, packageName, idfv, cardNumber, dueYear, dueMonth, ccv, v2DirectPay,
                builder
              )
              return Unit
            }
            catch (e: Exception) {
              // falls through to clearing the card data
            }
            CardBuffers.clear(cardNumber, dueYear, dueMonth, ccv)
          }
        }
        else {
          CardBuffers.clear(cardNumber, dueYear, dueMonth, ccv)
        }

        // Reached on every path except a prime request that returned normally.
        builder.notifyFailure()
        return Unit
      }
      8 -> {
        // The blink state is read from captured2 and the offset mapping from captured3, matching
        // the dedicated case 8 constructor.
        val drawMaskProcessor = this.captured2 as CursorBlinkState
        val offsetMapping = this.captured3 as TextOffsetMapping
        val topStart = this.captured1 as TextFieldValue
        val selectableTextDragScope = this.captured4 as LegacyTextFieldState
        val draggableState = this.captured5 as CursorBrush?
        val drawScope = input as DrawScopeProxy

        // Content is drawn first so the cursor line sits above it. A blink alpha of zero draws
        // nothing more.
        drawScope.drawContent()
        val shape = drawScope.canvasScope
        val alpha = drawMaskProcessor.alphaAnimation.currentValue()
        if (alpha != 0.0f) {
          val selection = topStart.selection
          // The high 32 bits of the packed selection are taken as the offset and mapped into
          // transformed text. With no layout yet, the cursor rect is all zero.
          val transformedOffset = offsetMapping.originalToTransformed((selection shr 32).toInt())
          val layoutResult = selectableTextDragScope.layoutResult()
          val cursorRect =
            if (layoutResult != null) layoutResult.value.cursorRect(transformedOffset) else CursorRect(0.0f, 0.0f, 0.0f, 0.0f)
          // The line is 2 dp floored to whole pixels and never less than 1. At density 1.5 that
          // gives 3 px. At density 0.4 it gives 0, which is raised to 1.
          var strokeWidth = floor(drawScope.toPx(2.0f).toDouble()).toFloat()
          if (strokeWidth < 1.0f) {
            strokeWidth = 1.0f
          }

          // x is kept between halfWidth and the canvas width minus halfWidth. The width is read as
          // float bits from the high half of size(). The upper bound is applied first, so
          // halfWidth wins on a canvas narrower than the stroke.
          val halfWidth = strokeWidth / 2.0f
          var x = cursorRect.left + halfWidth
          val maxX = Float.fromBits((shape.size() shr 32).toInt()) - halfWidth
          if (x > maxX) {
            x = maxX
          }

          var clampedX = halfWidth
          if (!(x < halfWidth)) {
            clampedX = x
          }

          // odd widths are centred on half pixels so the line stays sharp
          val centerX: Float = if (strokeWidth.toInt() % 2 == 1) {
            // For a 3 px stroke and a clamped x of 11.7, this gives 11.5. A 2 px stroke instead
            // rounds 11.7 to 12.
            floor(clampedX.toDouble()).toFloat() + 0.5f
          }
          else {
            rint(clampedX.toDouble()).toFloat()
          }

          // Each point packs x's float bits into the high 32 bits and y's into the low 32. This
          // gives a vertical line at centerX from the cursor top to its bottom.
          val start = (centerX.toRawBits().toLong() shl 32) or (cursorRect.top.toRawBits().toLong() and 0xffffffffL)
          val end = (centerX.toRawBits().toLong() shl 32) or (cursorRect.bottom.toRawBits().toLong() and 0xffffffffL)
          val canvas = shape.drawParams.canvas
          var paint = shape.strokePaint
          // The stroke paint is created once and cached on the canvas scope, so later frames reuse
          // it.
          if (paint == null) {
            paint = PaintFactory.create()
            paint.setStyle(1)
            shape.strokePaint = paint
          }

          val nativePaint: Paint = paint.internalPaint as Paint
          // A brush applies its own alpha together with the canvas size. Without a brush, only the
          // paint's alpha is updated, and only when it differs.
          if (draggableState != null) {
            draggableState.applyTo(alpha, shape.size(), paint)
          }
          else if (nativePaint.alpha / 255.0f != alpha) {
            paint.setAlpha(alpha)
          }

          // Each property below is written only when it differs, so a reused paint keeps the same
          // settings without repeated setter calls.
          if (paint.colorFilter != null) {
            paint.setColorFilter(null)
          }

          if (paint.blendMode != 3) {
            paint.setBlendMode(3)
          }

          if (nativePaint.strokeWidth != strokeWidth) {
            paint.setStrokeWidth(strokeWidth)
          }

          if (nativePaint.strokeMiter != 4.0f) {
            nativePaint.strokeMiter = 4.0f
          }

          if (paint.strokeCap() != 0) {
            paint.setStrokeCap(0)
          }

          if (paint.strokeJoin() != 0) {
            paint.setStrokeJoin(0)
          }

          if (!nativePaint.isFilterBitmap) {
            paint.setFilterQuality(1)
          }

          canvas.drawLine(start, end, paint)
        }

        return Unit
      }
      else -> {
        // Builds a WebView from the input Context. initBlock runs first, so the layout params and
        // both clients set afterwards replace any it set.
        val initBlock = this.captured1 as Function1<Any?, Any?>
        val layoutParams = this.captured2 as FrameLayout.LayoutParams
        val state = this.captured3 as WebViewState
        val chromeClient = this.captured4 as StateChromeClient
        val viewClient = this.captured5 as StateWebViewClient
        val size = input as Context
        val webView = WebView(size)
        initBlock.invoke(webView)
        webView.layoutParams = layoutParams
        val savedState: Bundle? = state.bundle
        // Saved state is restored only when the state holder has a bundle.
        if (savedState != null) {
          webView.restoreState(savedState)
        }

        webView.webChromeClient = chromeClient
        webView.webViewClient = viewClient
        // The new view is published to the state holder and is also returned, unlike the Unit
        // returned elsewhere.
        state.webViewHolder.setValue(webView)
        return webView
      }
    }
  }
}
