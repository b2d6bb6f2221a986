/*
 * Static helpers for HTML escaping, fixed-width amount formatting, sub-merchant JSON lookup,
 * keyboard hiding, input checks, an HMAC-SHA1 hex digest, and typeface loading and application.
 * The methods are otherwise independent, but the font helpers share the static typeface field, so
 * applyTypeface only applies a real font after loadFont has succeeded. formatAmount fills the
 * static currencyDecimals map on its first call. Many methods catch their own failures and return
 * null, false or an empty string instead of throwing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.evdenia.app.R;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public abstract class SdkUtils {

    /**
     * Set by loadFont and read by applyTypeface. It stays null if loading never ran or failed, and
     * setTypeface then receives null.
     */
    public static Typeface typeface;

    /**
     * Escapes the HTML special characters below as entities
     */
    public static String escapeHtml(String unescapedString) {
        // Single pass with one replacement per character, so an existing entity is escaped again,
        // e.g. "&lt;" becomes "&amp;lt;". A null input throws NullPointerException at length().
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < unescapedString.length(); i++) {
            char c = unescapedString.charAt(i);
            switch (c) {

                case '<':

                    sb.append("&lt;");

                    break;

                case '>':

                    sb.append("&gt;");

                    break;

                case '&':

                    sb.append("&amp;");

                    break;

                case '"':

                    sb.append("&quot;");

                    break;

                case '\'':

                    sb.append("&#39;");

                    break;

                default:

                    sb.append(c);
            }

        }
        return sb.toString();
    }

    /**
     * Returns a zero-padded string of at least 12 characters holding the amount with its decimal
     * point removed, using 0, 2 or 3 decimals depending on the currency code. Example: currency
     * "999" is not in the map, so 12.5 gives "12.50", then "1250", then "000000001250".
     */
    public static String formatAmount(String currency, double amount) {

        // The map is built once, on the first call, and later calls reuse the same static
        // instance.
        if (currencyDecimals == null) {

            currencyDecimals = new HashMap();

            currencyDecimals.put("48", "3");
            currencyDecimals.put("174", "0");
            currencyDecimals.put("262", "0");
            currencyDecimals.put("368", "3");
            currencyDecimals.put("392", "0");
            currencyDecimals.put("400", "3");
            currencyDecimals.put("410", "0");
            currencyDecimals.put("414", "3");
            currencyDecimals.put("512", "3");
            currencyDecimals.put("548", "0");
            currencyDecimals.put("600", "0");
            currencyDecimals.put("646", "0");
            currencyDecimals.put("788", "3");
            currencyDecimals.put("950", "0");
            currencyDecimals.put("952", "0");
            currencyDecimals.put("953", "0");
            currencyDecimals.put("704", "0");
        }

        // default 2 decimal places
        String formattedAmount = "";

        // A code that is not in the map yields null and takes the two-decimal branch.
        String decimals = (String) currencyDecimals.get(currency);

        if (decimals != null) {
            // decimals = "0" || decimals = "3"
            if (decimals == "0") {

                formattedAmount = String.format(Locale.US, "%.0f", amount);

            } else {

                formattedAmount = String.format(Locale.US, "%.3f", amount);
            }

        } else {

            formattedAmount = String.format(Locale.US, "%.2f", amount);

            if (formattedAmount.indexOf(",") != -1) {

                formattedAmount = formattedAmount.replace(",", ".");

            }
        }

        // Removing the point turns the amount into minor units, e.g. "5.000" becomes "5000".
        formattedAmount = formattedAmount.replace(".", "");

        String customFormattedAmount = "";

        int customAmountLength = 12;

        // The bound is fixed because formattedAmount does not change inside the loop, so it adds
        // exactly 12 minus the length in zeros. A value already 12 or more characters long is kept
        // as is and never truncated.
        for (int a = 0; a < customAmountLength - formattedAmount.length(); a++) {

            customFormattedAmount = StringUtils.append(customFormattedAmount, "0");

        }

        customFormattedAmount = StringUtils.append(customFormattedAmount, formattedAmount);

        return customFormattedAmount;
    }

    /**
     * Registers the sub-merchant path in the request's segment set before parsing. With a
     * non-blank merchantId it returns that key's object from the parsed result, or null when the
     * key is absent (org.json optJSONObject). Otherwise it returns the whole parsed object. Any
     * exception returns null.
     */
    public static JSONObject parseSubMerchant(String json, String merchantId) {
        try {
            if (isNotEmpty(merchantId)) {
                PaymentRequest request = new PaymentRequest(json);
                ((HashSet) request.segments).add("/PaymentResponse/subMerchantList/subMerchant");
                return ((JSONObject) request.parse().json).optJSONObject(merchantId);
            }

            PaymentRequest request = new PaymentRequest(json);
            ((HashSet) request.segments).add("/PaymentResponse/subMerchantList/subMerchant");
            return (JSONObject) request.parse().json;

        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Hides keyboard
     *
     * @param ctx Context
     */
    public static void hideKeyboard(Activity ctx) {
        try {
            InputMethodManager inputManager = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);

            // check if no view has focus:
            View v = ctx.getCurrentFocus();

            // When nothing has focus, a new unattached View stands in so that a window token can
            // still be passed. Any exception, including one from a null activity, is swallowed.
            if (v == null) {

                v = new View(ctx);

            }

            if (inputManager != null) {

                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

        } catch (Exception ex) {
        }
    }

    /**
     * Uses toString() and then trim, so any object whose text is blank counts as empty, e.g. "  "
     * is empty but the number 0 is not.
     */
    public static boolean isEmpty(Object obj) {

        if (obj == null) {
            return true;
        }

        return obj.toString().trim().length() <= 0;
    }

    /**
     * Exact negation of isEmpty, so null gives false.
     */
    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    /**
     * Generates HMAC signature
     *
     * @param msg - message to be signed
     * @param key - secret key
     * @return HMAC signature
     */
    public static String hmacSha1Hex(String msg, String key) {

        // Any failure leaves this buffer empty, so callers get "" instead of an exception and
        // should treat an empty result as failure.
        StringBuilder buffer = new StringBuilder();

        try {

            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA1");

            Mac mac = Mac.getInstance("HmacSHA1");

            mac.init(signingKey);

            byte[] rawHmac = mac.doFinal(msg.getBytes("UTF-8"));

            for (int i = 0; i < rawHmac.length; i++) {

                // Adding 0x100 forces three hex digits, and dropping the first keeps two with a
                // leading zero, e.g. byte 0x0A gives 0x10A, then "10a", then "0a".
                buffer.append(Integer.toString((rawHmac[i] & 0xFF) + 0x100, 16).substring(1));
            }

        } catch (Exception ex) {

            // The log message names the class (without its package) and the method found at stack
            // index 3.
            final StackTraceElement[] ste = Thread.currentThread().getStackTrace();

            Log.d("My2c2pSDK", new StringBuilder(ste[3].getClassName()
                    .substring(ste[3].getClassName().lastIndexOf(".") + 1)).append(".")
                    .append(ste[3].getMethodName()).append(" sha1 failed").toString());

        }

        return buffer.toString();
    }

    /**
     * Checks if email is valid
     */
    public static boolean isValidEmail(Object email) {
        if (email != null && email.toString().trim().length() > 0) {
            Pattern pattern = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
                    + "[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

            Matcher matcher = pattern.matcher(email.toString());

            return matcher.matches();

        } else {
            return false;
        }
    }

    /**
     * Checks whether the value contains any of the characters !@#$%^&*()<>
     */
    public static boolean containsSpecialChar(String value) {

        // Pattern.quote keeps each listed character literal inside the class, and .* on both sides
        // makes matches() true when any one appears, e.g. "ab#c" is true. A null value throws.
        Pattern pattern = Pattern.compile(StringUtils.builderOf(".*[").append(Pattern.quote("!@#$%^&*()<>")).append("].*").toString());
        Matcher matcher = pattern.matcher(value);

        return matcher.matches();
    }

    public static boolean isNumeric(String value) {
        // Digits with an optional fraction: "12" and "12.5" match, while "-1", ".5", "12." and ""
        // do not. Null throws.
        return value.matches("\\d+(\\.\\d+)?");
    }

    public static boolean isCardExpired(String value) {

        boolean expired = false;

        // Blank or null input returns false without parsing. An unparseable value prints its stack
        // trace and also returns false.
        if (SdkUtils.isNotEmpty(value)) {

            // Month then four-digit year, e.g. "072030", parsed to the first of that month at
            // midnight.
            DateFormat df = new SimpleDateFormat("MMyyyy", Locale.US);

            Calendar expDate = Calendar.getInstance();

            // The lenient Calendar reads day 0 as the last day of the previous month, so the
            // reference is 23:59:59 on the day before the current month starts.
            expDate.set(expDate.get(Calendar.YEAR), expDate.get(Calendar.MONTH), 0, 23, 59, 59);

            try {

                Date date = df.parse(value);

                expired = !date.before(expDate.getTime());

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return expired;
    }

    /**
     * Validates the card number using Luhn Algorithm
     *
     * @param cardNo
     * @return True if card number is valid, False otherwise
     */
    public static boolean isLuhnValid(String cardNo) {
        // Character.digit returns -1 for a non-digit, and that value enters the sum unchanged.
        int[] digits = new int[cardNo.length()]; // Array to store individual digits

        int len = 0;
        int sum = 0;

        // Read card number from right to left, store digits from left to right in array
        for (int j = cardNo.length() - 1, i = 0; j >= 0; j--, i++) {
            digits[i] = Character.digit(cardNo.charAt(j), 10);
            len++;
        }

        // i counts from the rightmost character. For "18", i=0 adds 8, and i=1 doubles 1 to 2,
        // giving sum 10, which is valid. An empty string gives sum 0 and also returns true.
        for (int i = 0; i < len; i++) {

            if (i % 2 == 0) {

                // odd digits, only need to sum em
                sum = sum + digits[i];

            } else {

                //even digits
                digits[i] = digits[i] << 1;

                // A doubled digit is at most 18, and subtracting 9 equals adding its two decimal
                // digits, e.g. 16 becomes 7.
                if (digits[i] >= 10) {

                    // subtract 9 and then sum
                    digits[i] = digits[i] - 9;
                }

                sum = sum + digits[i];
            }
        }

        // sum mod 10 is 0 then card is valid
        return (sum % 10 == 0) ? true : false;
    }

    /**
     * Picks one of two raw font resources by comparing the lowercased device manufacturer with one
     * fixed string, and stores the loaded font in the static typeface.
     */
    public static void loadFont(HostActivity mActivity) {

        try {

            if (Build.MANUFACTURER.toLowerCase().equals("samsung")) {

                typeface = loadTypefaceFromRaw(mActivity, R.raw.font_myanmar_thai_samsung);
            } else {

                typeface = loadTypefaceFromRaw(mActivity, R.raw.font_myanmar_thai_smartzg);
            }

        } catch (NoSuchFieldError error) {

            // Reached when the referenced raw resource field is absent at run time; as an Error it
            // would not be caught by the Exception clause below.
            Log.e("FontUtils", "raw fonts file missing! font_myanmar_thai_samsung & font_myanmar_thai_smartzg.");
            error.printStackTrace();

        } catch (Exception e) {
            // ignore this kind of exception
        }
    }

    /**
     * Copies a raw font resource into a temporary cache file and loads it as a typeface.
     */
    public static Typeface loadTypefaceFromRaw(HostActivity ctx, int resourceId) {

        // Returns null on a missing resource or any IOException. The temporary file is deleted
        // only after createFromFile succeeds.
        Typeface typeface = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        BufferedOutputStream bos = null;

        try {

            inputStream = ctx.getResources().openRawResource(resourceId);

            // The file name contains the current time in milliseconds under the app's cache
            // directory.
            String outPath = ctx.getCacheDir() + "/tmp" + System.currentTimeMillis() + ".raw";

            outputStream = new FileOutputStream(outPath);

            bos = new BufferedOutputStream(outputStream);

            byte[] buffer = new byte[inputStream.available()];

            int len;

            while ((len = inputStream.read(buffer)) > 0) {

                bos.write(buffer, 0, len);
            }

            typeface = Typeface.createFromFile(outPath);

            //The typeface is loaded before(no need to have the file anymore).
            File outFile = new File(outPath);
            outFile.delete();

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        } finally {

            // bos is closed first, and that also closes outputStream beneath it; the later close
            // calls are tolerated by closeQuietly.
            closeQuietly(bos);
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
        return typeface;
    }

    /**
     * Iterate all views include sub views
     *
     * @param v
     */
    public static void applyTypeface(View v) {

        // Walks ViewGroups recursively. EditText and Button both extend TextView, so every
        // TextView leaf gets the typeface and other leaf views are left alone. Any exception
        // silently stops the walk.
        try {

            if (v instanceof ViewGroup) {

                ViewGroup g = (ViewGroup) v;

                for (int i = 0; i < g.getChildCount(); i++) {

                    applyTypeface(g.getChildAt(i));
                }

            } else if (v instanceof TextView || v instanceof EditText || v instanceof Button) {

                ((TextView) v).setTypeface(typeface);
            }

        } catch (Exception ex) {
            // ignored
        }
    }

    /**
     * Null is ignored, and an IOException from close is printed rather than thrown, so a finally
     * block can close several streams in a row.
     */
    public static void closeQuietly(Closeable closeable) {
        try {

            if (closeable != null) {
                closeable.close();
            }

        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
    }

    /**
     * Filled on first use by formatAmount; maps currency-code strings to the decimal-count strings
     * "0" or "3".
     */
    public static HashMap currencyDecimals;
    /**
     * Three static composable lambdas created when the class loads, each with a fixed key and a
     * content lambda chosen by its byte.
     */
    public static final ComposableLambda2 tableA = new ComposableLambda2(926512422, false, new ContentSwitchLambda((byte) 26));
    public static final ComposableLambda2 tableB = new ComposableLambda2(1858340332, false, new RentalContentLambda((byte) 10));
    public static final ComposableLambda2 tableC = new ComposableLambda2(-1620116812, false, new RentalScreenLambda((byte) 7));
}
