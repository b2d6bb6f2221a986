/*
 * Compose screens for signing in with a phone number and for changing the member's phone: a page
 * of sign-in options, phone entry, SMS code entry, a country picker and a failure page. Phone
 * entry passes its number and chosen country to the code-entry route as intent extras. The code
 * screen reads them back from its activity's intent, sends a code when it first opens and, on
 * Confirm, calls LoginViewModel or routes on, depending on the type extra. The country picker
 * returns its pick as an activity result, and phone entry rebuilds a CountryPhoneCode from that
 * result's extras. Both screens load the country list through fetchCountries on the IO dispatcher.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.evdenia.app.R
import com.minebex.chargespot.feature.login.activity.UpdatePhoneActivity
import com.minebex.chargespot.feature.login.activity.VerifyPhoneActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Accent for titles, the borders of filled fields, the resend link and an enabled submit button.
 */
private val Blue = Color(0xFF32C5FF)
/**
 * Border of idle fields and options, divider, and the fill of a disabled submit button.
 */
private val Gray = Color(0xFFD4D4D4)
private val TextColor = Color(0xFF333333)

/**
 * The login entry (chargespot://login): the ways to sign in. SMS opens the phone login; Google,
 * Facebook and WeChat open their share:// sign-in routes.
 */
@Composable
fun LoginScreen() {
    // The safe cast gives null when the context is not an Activity, and every navigate call below
    // then receives null.
    val activity = LocalContext.current as? Activity
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
        BackTopBar(null)
        BasicText(
            stringResource(R.string.chargespot), Modifier.padding(top = 48.dp, bottom = 40.dp),
            TextStyle(color = Blue, fontSize = 30.sp, fontWeight = FontWeight.Bold),
        )
        // Each option only builds a route from its URI and navigates with no result callback, so
        // nothing comes back to this screen.
        LoginOption(R.mipmap.login_phone_icon, R.string.continue_with_SMS) { RouteBuilder.of("chargespot://login_phone").navigate(activity, null) }
        LoginOption(R.mipmap.login_google_icon, R.string.continue_with_google) { RouteBuilder.of("share://google_login").navigate(activity, null) }
        LoginOption(R.mipmap.login_facebook_icon, R.string.continue_with_facebook) { RouteBuilder.of("share://fb_login").navigate(activity, null) }
        LoginOption(R.mipmap.login_wechat_icon, R.string.continue_with_weChat) { RouteBuilder.of("share://wechat_login").navigate(activity, null) }
        BasicText(
            stringResource(R.string.agree_to_user_agreement_and_privacy_policy_and_login), Modifier.padding(24.dp),
            TextStyle(color = Color(0xFF999999), fontSize = 12.sp),
        )
    }
}

/**
 * A pill-shaped option row. The border is drawn before clip and clickable, so the ripple stays
 * inside the 30dp corners. The inner padding comes after clickable, so the whole 48dp row takes
 * taps.
 */
@Composable
private fun LoginOption(icon: Int, label: Int, onClick: () -> Unit) {
    Row(
        Modifier.widthIn(max = 640.dp).fillMaxWidth().padding(horizontal = 24.dp, vertical = 6.dp).height(48.dp)
            .border(1.dp, Gray, RoundedCornerShape(30.dp)).clip(RoundedCornerShape(30.dp)).clickable(onClick = onClick)
            .padding(horizontal = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(icon), null, Modifier.size(24.dp))
        BasicText(stringResource(label), Modifier.padding(start = 16.dp), TextStyle(color = TextColor, fontSize = 16.sp))
    }
}

/**
 * The enabled flag sets both the color and clickable, so a gray button also ignores taps.
 */
@Composable
private fun SubmitButton(label: String, enabled: Boolean, onClick: () -> Unit) {
    Box(
        Modifier.widthIn(max = 640.dp).fillMaxWidth().padding(horizontal = 24.dp, vertical = 24.dp).height(48.dp)
            .clip(RoundedCornerShape(30.dp)).background(if (enabled) Blue else Gray)
            .clickable(enabled = enabled, onClick = onClick),
    ) {
        BasicText(label, Modifier.align(Alignment.Center), TextStyle(color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold))
    }
}

/**
 * A single-line field that shows the number keyboard. The keyboard type only changes which
 * keyboard appears, so callers still filter the input to digits in onChange.
 */
@Composable
private fun InputField(value: String, onChange: (String) -> Unit, placeholder: String, modifier: Modifier) {
    BasicTextField(
        value, onChange, modifier, textStyle = TextStyle(color = TextColor, fontSize = 16.sp), singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        decorationBox = { inner ->
            Box(contentAlignment = Alignment.CenterStart) {
                // The placeholder sits under the inner field only while value is empty, so the
                // first accepted character hides it.
                if (value.isEmpty()) BasicText(placeholder, style = TextStyle(color = Color(0xFF999999), fontSize = 16.sp))
                inner()
            }
        },
    )
}

@Composable
private fun ErrorText(error: ApiError?) {
    // Draws nothing when there is no error or the error has no message. The early return leaves
    // the composable empty.
    val message = error?.message ?: return
    BasicText(message, Modifier.padding(horizontal = 24.dp, vertical = 8.dp), TextStyle(color = Color(0xFFFF4D4F), fontSize = 14.sp))
}

/** GET /restful/v3/location/country: the countries with their calling codes, by first letter. */
private suspend fun fetchCountries(): ApiResult<Map<String, List<CountryPhoneCode>>> = withContext(Dispatchers.IO) {
    // Runs on Dispatchers.IO. Every failure becomes an ApiResult carrying an error instead of
    // being thrown, so callers only read data or error.
    try {
        val builder = RequestBuilder()
        builder.setUrl(ApiContext.baseUrl + "/restful/v3/location/country")
        // Merges QueryParams with the default parameters and sets each entry as a header; entries
        // whose value is null are skipped.
        HeaderMerger.merge(QueryParams, ApiContext.defaultParams).forEach { (k, v) -> if (v != null) builder.headers.set(k, v) }
        val call = HttpCall(builder, ApiContext.client()).execute()
        // The converted body, which may be null, and the executed call are kept together in the
        // result.
        ApiResult(call.converter().convert<Map<String, List<CountryPhoneCode>>?>(), call)
    } catch (e: ApiException) {
        ApiResult(error = e.error)
    } catch (e: Exception) {
        // Any other exception becomes an ApiError with the exception's message and the code 12.
        ApiResult(error = ApiError(e.message, 12))
    }
}

/**
 * Phone entry (chargespot://login_phone): the country's calling code (the picker changes it; the
 * current region's country first), the number, and Next, which opens the code entry for them.
 */
@Composable
fun LoginPhoneContent() {
    // The type login makes the code screen send a login code, and its Confirm then logs in.
    val activity = LocalContext.current as? Activity
    PhoneEntry { phone, country ->
        RouteBuilder.of("chargespot://login_verifyphone").with("type", "login").with("phoneNum", phone)
            .with("countryCallingCode", country.countryCallingCode).with("codeCountry", country.codeCountry).navigate(activity, null)
    }
}

/**
 * The new phone number (chargespot://update_phone, with the old phone's code as
 * preVerificationCode): Next opens the code entry for the new number.
 */
@Composable
fun UpdatePhoneContent() {
    val activity = LocalContext.current as? Activity
    // Null when the screen was opened without this extra. It is forwarded as is to the code
    // screen, which uses it as the old phone's code in changeMobile.
    val preVerificationCode = activity?.intent?.getStringExtra("preVerificationCode")
    // The type update makes the code screen's Confirm call changeMobile for this new number.
    PhoneEntry { phone, country ->
        RouteBuilder.of("chargespot://login_verifyphone").with("type", "update").with("phoneNum", phone)
            .with("countryCallingCode", country.countryCallingCode).with("codeCountry", country.codeCountry)
            .with("preVerificationCode", preVerificationCode).navigate(activity, null)
    }
}

@Composable
private fun PhoneEntry(onNext: (String, CountryPhoneCode) -> Unit) {
    val activity = LocalContext.current as? Activity
    // These use remember, not rememberSaveable, so the typed number and a picked country reset
    // when the activity is recreated.
    var phone by remember { mutableStateOf("") }
    var picked by remember { mutableStateOf<CountryPhoneCode?>(null) }
    // Starts empty and is filled once fetchCountries returns, with all letter groups flattened
    // into one list. A failed fetch gives null data, which leaves the list empty.
    val countries by produceState<List<CountryPhoneCode>>(emptyList()) { value = fetchCountries().data?.values?.flatten().orEmpty() }
    val region = ConfigProvider.current()?.country?.countryCode
    // The country is chosen in this order: an explicit pick, then the country whose codeCountry
    // matches the configured region, then the first one loaded. For example, before the fetch
    // returns and with no pick, this is null, so the code shows as a bare "+" and Next stays
    // disabled.
    val country = picked ?: countries.firstOrNull { it.codeCountry == region } ?: countries.firstOrNull()
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding()) {
        BackTopBar(null)
        BasicText(
            stringResource(R.string.enter_phone_number), Modifier.padding(start = 24.dp, top = 24.dp),
            TextStyle(color = Blue, fontSize = 30.sp, fontWeight = FontWeight.Bold),
        )
        BasicText(
            stringResource(R.string.you_will_receive_an_sms_verification_code_from_us), Modifier.padding(start = 24.dp, top = 8.dp, bottom = 24.dp),
            TextStyle(color = Blue, fontSize = 14.sp),
        )
        // The border turns blue once a number has been typed.
        Row(
            Modifier.widthIn(max = 640.dp).fillMaxWidth().padding(horizontal = 24.dp).height(52.dp)
                .border(1.dp, if (phone.isEmpty()) Gray else Blue, RoundedCornerShape(30.dp)).padding(horizontal = 20.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                Modifier.clickable {
                    // The picker reports back through this callback. A cancel or missing data
                    // keeps the current country.
                    RouteBuilder.of("chargespot://login_pickcountry").navigate(activity, object : ActivityResultBase() {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode != Activity.RESULT_OK || data == null) return
                            // Rebuilt from the extras that LoginPickCountryContent puts. A missing
                            // name or codeCountry becomes an empty string, while the calling code
                            // and symbol stay nullable. Setting picked recomposes the screen, and
                            // the pick then takes priority over the region.
                            picked = CountryPhoneCode(
                                data.getStringExtra("name") ?: "", data.getStringExtra("codeCountry") ?: "",
                                data.getStringExtra("countryCallingCode"), data.getStringExtra("symbol"),
                            )
                        }
                    })
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BasicText("+" + (country?.countryCallingCode ?: ""), style = TextStyle(color = TextColor, fontSize = 16.sp))
                Image(painterResource(R.mipmap.login_arrow_down), null, Modifier.padding(start = 4.dp).size(12.dp))
            }
            Box(Modifier.padding(horizontal = 12.dp).width(1.dp).height(20.dp).background(Gray))
            // Non-digits are stripped on every change, so pasting "12-34 5" stores "12345".
            InputField(phone, { phone = it.filter(Char::isDigit) }, stringResource(R.string.please_enter_your_phone_number), Modifier.fillMaxWidth())
        }
        // Enabled only when there is both a number and a country. The return@SubmitButton guard
        // makes a tap do nothing if the country is null, so onNext never receives null.
        SubmitButton(stringResource(R.string.next), phone.isNotEmpty() && country != null) {
            onNext(phone, country ?: return@SubmitButton)
        }
    }
}

/**
 * Code entry (chargespot://login_verifyphone, with type, phoneNum, countryCallingCode and
 * codeCountry): the code is sent (for the type: login, update_verify, update) as it opens; the
 * code the SMS brought, Resend, and Confirm. For a login Confirm logs in and takes the app back
 * home; for update_verify (the old phone) it opens update_phone with the code; for update (the new
 * phone) it changes the member's phone and closes the change. A refusal shows the server's message.
 */
@Composable
fun VerifyPhoneContent() {
    val activity = LocalContext.current as? Activity
    val intent = activity?.intent
    // A missing extra becomes an empty string, and a missing type counts as login.
    val phoneNum = intent?.getStringExtra("phoneNum") ?: ""
    val callingCode = intent?.getStringExtra("countryCallingCode") ?: ""
    val codeCountry = intent?.getStringExtra("codeCountry") ?: ""
    val type = intent?.getStringExtra("type") ?: "login"
    // viewModel() takes both from the nearest ViewModelStoreOwner, so they outlive a recreation
    // while the effects below restart and collect again.
    val verification: VerificationViewModel = viewModel()
    val login: LoginViewModel = viewModel()
    var code by remember { mutableStateOf("") }
    // Holds the latest failure from either view model; typing a code clears it.
    var error by remember { mutableStateOf<ApiError?>(null) }
    // Sent once for the screen, not again when the activity is made anew (a rotation).
    var sent by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(login) {
        // The flows are shared with no replay, so an emission made while no collector is running
        // is not seen here.
        login.loginError.value.collect { error = it }
    }
    LaunchedEffect(verification) {
        // The view model also survives recreation, so only the saved flag decides whether to send.
        // It is set before sendCode, so a restarted effect skips the send.
        if (!sent) {
            sent = true
            verification.sendCode(type, callingCode, phoneNum, codeCountry, null)
        }
        // A successful send emits null, which clears any shown error; a failed send shows the
        // server's message.
        verification.codeResult.value.collect { error = it }
    }
    LaunchedEffect(login) {
        // loginSuccess fires after both login and changeMobile, and type decides what follows.
        login.loginSuccess.value.collect {
            if (type == "login") {
                RouteBuilder.of("chargespot://back_home").navigate(activity, null)
            } else {
                // The phone changed: the change's screens close.
                AppContextUtils.activities().filter { it is UpdatePhoneActivity || it is VerifyPhoneActivity }.forEach { it.finish() }
            }
        }
    }
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding().verticalScroll(rememberScrollState())) {
        BackTopBar(stringResource(R.string.mobile_phone_verification))
        BasicText(
            stringResource(R.string.mobile_phone_verification), Modifier.padding(start = 24.dp, top = 24.dp),
            TextStyle(color = Blue, fontSize = 30.sp, fontWeight = FontWeight.Bold),
        )
        // The prompt ends with the calling code and number; for example, 81 and 9012345678 are
        // shown as " +81 9012345678".
        BasicText(
            stringResource(R.string.please_enter_the_4_digit_verification_code_sent_to) + " +$callingCode $phoneNum",
            Modifier.padding(start = 24.dp, top = 8.dp, bottom = 24.dp), TextStyle(color = Blue, fontSize = 14.sp),
        )
        // Each edit keeps only digits and clears the error, so a refusal disappears as soon as the
        // code changes.
        InputField(
            code, { code = it.filter(Char::isDigit); error = null }, stringResource(R.string.please_enter_the_verification_code),
            Modifier.widthIn(max = 640.dp).fillMaxWidth().padding(horizontal = 24.dp).height(52.dp)
                .border(1.dp, if (code.isEmpty()) Gray else Blue, RoundedCornerShape(30.dp)).padding(horizontal = 20.dp, vertical = 14.dp),
        )
        ErrorText(error)
        BasicText(
            stringResource(R.string.resend_code),
            Modifier.padding(start = 24.dp, top = 12.dp).clickable {
                // Resend repeats the opening request with the same type and number and still no
                // captcha. Its outcome arrives on codeResult, like the first send.
                verification.sendCode(type, callingCode, phoneNum, codeCountry, null)
            },
            TextStyle(color = Blue, fontSize = 14.sp, fontWeight = FontWeight.Medium),
        )
        // Only login and update make a request here. For update_verify, the code is passed as
        // preVerificationCode to the new-number screen, whose code screen later passes it as
        // oldCode to changeMobile. Any other type does nothing.
        SubmitButton(stringResource(R.string.confirm), code.isNotEmpty()) {
            when (type) {
                "login" -> login.login(phoneNum, callingCode, codeCountry, code)
                "update_verify" -> RouteBuilder.of("chargespot://update_phone").with("type", "update").with("preVerificationCode", code).navigate(activity, null)
                "update" -> login.changeMobile(callingCode, phoneNum, code, intent?.getStringExtra("preVerificationCode") ?: "")
            }
        }
        Column(
            Modifier.widthIn(max = 640.dp).padding(horizontal = 24.dp).clip(RoundedCornerShape(8.dp)).background(Color(0x1A32C5FF))
                .padding(16.dp),
        ) {
            BasicText(
                stringResource(R.string.if_you_did_not_receive_the_verification_code),
                style = TextStyle(color = Color(0xFF1BBFE6), fontSize = 14.sp, fontWeight = FontWeight.Medium),
            )
            Spacer(Modifier.height(16.dp))
            BasicText(stringResource(R.string.make_sure_there_are_no_errors_in_the_phone_number), style = TextStyle(color = Color(0xFF999999), fontSize = 12.sp))
            Spacer(Modifier.height(12.dp))
            BasicText(
                stringResource(R.string.it_may_take_seconds_for_the_verification_code_be_sent_if_your_phone_number_is_correct_please_wait_a_while_and_do_not_try_multiple_times),
                style = TextStyle(color = Color(0xFF999999), fontSize = 12.sp),
            )
        }
    }
}

/** The country picker (chargespot://login_pickcountry): the countries by letter; a pick is the result. */
@Composable
fun LoginPickCountryContent() {
    val activity = LocalContext.current as? Activity
    // Keeps the server's grouping by letter. Sections appear in the map's iteration order, and a
    // failed fetch shows an empty list.
    val countries by produceState<Map<String, List<CountryPhoneCode>>>(emptyMap()) { value = fetchCountries().data.orEmpty() }
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding()) {
        BackTopBar(null)
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            for ((letter, list) in countries) {
                BasicText(letter, Modifier.padding(horizontal = 16.dp, vertical = 6.dp), TextStyle(color = Color(0xFF999999), fontSize = 14.sp))
                for (c in list) {
                    Row(
                        Modifier.fillMaxWidth().clickable {
                            // These extras are the ones PhoneEntry's callback reads back.
                            // setResult comes before finish so that the result is delivered with
                            // the closing activity.
                            activity?.setResult(
                                Activity.RESULT_OK,
                                Intent().putExtra("name", c.name).putExtra("codeCountry", c.codeCountry)
                                    .putExtra("countryCallingCode", c.countryCallingCode).putExtra("symbol", c.symbol),
                            )
                            activity?.finish()
                        }.padding(horizontal = 16.dp, vertical = 12.dp),
                    ) {
                        BasicText(c.name, Modifier.weight(1f), TextStyle(color = TextColor, fontSize = 16.sp))
                        // A country with no calling code shows a bare "+".
                        BasicText("+" + (c.countryCallingCode ?: ""), style = TextStyle(color = TextColor, fontSize = 16.sp))
                    }
                }
            }
        }
    }
}

/** The login failure page (chargespot://login_fail): this account can't log in. */
@Composable
fun LoginFailureContent() {
    Column(Modifier.fillMaxSize().background(Color.White).statusBarsPadding(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Unlike the other screens here, the top bar gets the app's name as its title.
        BackTopBar(stringResource(R.string.chargespot))
        Image(painterResource(R.mipmap.login_failure), null, Modifier.padding(top = 48.dp).size(120.dp))
        BasicText(
            stringResource(R.string.this_account_can_not_be_logged_in), Modifier.padding(24.dp),
            TextStyle(color = TextColor, fontSize = 16.sp, fontWeight = FontWeight.Bold),
        )
    }
}

/**
 * Each screen function is held in a property so that the objects below can wrap it.
 */
private val loginPhone: @Composable () -> Unit = { LoginPhoneContent() }
private val updatePhone: @Composable () -> Unit = { UpdatePhoneContent() }
private val verifyPhone: @Composable () -> Unit = { VerifyPhoneContent() }
private val loginPickCountry: @Composable () -> Unit = { LoginPickCountryContent() }
private val loginFailure: @Composable () -> Unit = { LoginFailureContent() }

/** The screens as their activities pass them to the screen host, in compiled form. */
object LoginPhoneScreen : ComposableLambda by composableLambdaInstance(0x4c6f6701, false, loginPhone)

/**
 * Each object delegates ComposableLambda to an instance built over one of the lambdas above, with
 * its own key and the tracked flag false.
 */
object VerifyPhoneScreen : ComposableLambda by composableLambdaInstance(0x4c6f6702, false, verifyPhone)

object LoginPickCountryScreen : ComposableLambda by composableLambdaInstance(0x4c6f6703, false, loginPickCountry)

object LoginFailureScreen : ComposableLambda by composableLambdaInstance(0x4c6f6704, false, loginFailure)

object UpdatePhoneScreen : ComposableLambda by composableLambdaInstance(0x4c6f6705, false, updatePhone)
