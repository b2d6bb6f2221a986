/*
 * A card-entry text field whose content leaves the class only in encrypted form. getSecureText
 * encrypts the trimmed text with a fresh random password using OpenSSL-style PBE AES, then
 * RSA-encrypts that password with a public key from My2c2pConfig, chosen by productionMode. The
 * validate methods read the same trimmed text and return a localized error string, or null when
 * the input passes. onTextChanged detects the card brand and pushes it, along with CVV and expiry
 * visibility, into the listener, which must be a BaseFragment. External TextWatchers are ignored,
 * and suggestions and long-click are turned off.
 */
package com.garrovo.my2c2psdk.secure.ui;

import android.content.Context;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.GestureDetector;
import android.view.View;
import android.widget.EditText;

import com.garrovo.my2c2psdk.cores.My2c2pConfig;
import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.evdenia.app.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

import org.spongycastle.jce.provider.BouncyCastleProvider;

import unnamed.CardBrandDetector;
import unnamed.DoubleTapHandler;
import unnamed.SelectionActionModeCallback;
import unnamed.GestureListener;
import unnamed.StringUtils2;
import unnamed.BankBinConfig;
import unnamed.CardPaymentSettings;
import unnamed.SecureEditTextListener;
import unnamed.BaseFragment;
import unnamed.SdkUtils;
import unnamed.TouchListener;
import unnamed.CardBrand;
import unnamed.CardInfo;

public class SecureEditText extends EditText {

    /**
     * Positions in the list that getSecureText(false) returns: the ciphertext comes first, then
     * the RSA-wrapped password.
     */
    public static final int ENCRYPTED_TEXT = 0;
    public static final int ENCRYPTED_KEY = 1;

    /**
     * Positions in the list that getSecureText(true) returns for an MMYY expiry; both key slots
     * hold the same wrapped password.
     */
    public static final int ENCRYPTED_MONTH_TEXT = 0;
    public static final int ENCRYPTED_MONTH_KEY = 1;
    public static final int ENCRYPTED_YEAR_TEXT = 2;
    public static final int ENCRYPTED_YEAR_KEY = 3;

    public static final String HOSTED_PAY_CARD_NUMBER_KEY = "cardnumber";
    public static final String HOSTED_PAY_MONTH_KEY = "month";
    public static final String HOSTED_PAY_YEAR_KEY = "year";
    public static final String HOSTED_PAY_CVV_KEY = "cvv";
    public static final String HOSTED_PAY_PIN_KEY = "pin";
    public static final String HOSTED_PAY_ENCRYPTED_TEXT = "encrypted";
    public static final String HOSTED_PAY_ENCRYPTED_KEY = "key";
    /**
     * Passed explicitly to the PBE key factory and cipher; the RSA calls below use the platform's
     * default providers.
     */
    private static final Provider provider = new BouncyCastleProvider();
    /**
     * Static, so every instance draws PBE salts from the same generator.
     */
    private static final Random random = new SecureRandom();
    private SecureEditTextListener listener;
    private GestureDetector gestureDetector;
    /**
     * Chooses between the production and non-production public keys in encryptWithRsa; it stays
     * false until setIsProductionMode is called.
     */
    private boolean productionMode = false;

    public SecureEditText(Context context) {
        super(context);
        setupListeners();
    }

    public SecureEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    public SecureEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupListeners();
    }

    public SecureEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupListeners();
    }

    /**
     * Expects MMYY and prefixes "20" to everything after index 2, so "0427" gives "2027". Input
     * shorter than two characters makes substring throw, and the method then returns "".
     */
    private String extractYear(String expiryDate) {
        try {
            return "20" + expiryDate.substring(2);
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * Takes the first two characters, so "0427" gives "04"; input shorter than two characters
     * yields "".
     */
    private String extractMonth(String expiryDate) {
        try {
            return "" + expiryDate.substring(0, 2);
        } catch (Exception exception) {
            return "";
        }
    }

    /**
     * Every read in this class goes through here, so leading and trailing spaces never count
     * toward length checks, validation or encryption.
     */
    private String getTrimmedText() {
        return super.getText().toString().trim();
    }

    // Output follows the OpenSSL "Salted__" + salt + ciphertext layout, Base64-encoded.
    private String encryptWithPassword(String password, String text)
        throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
        NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
        IllegalBlockSizeException, NoSuchPaddingException {
        // Empty text skips all crypto work and returns "", which getSecureText(false) treats as no
        // result.
        String result = "";

        if (!SdkUtils.isEmpty(text)) {
            byte[] salt = new byte[8];
            random.nextBytes(salt);

            PBEKeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray());
            SecretKeyFactory secretKeyFactory =
                SecretKeyFactory.getInstance("PBEWITHMD5AND256BITAES-CBC-OPENSSL", provider);
            // The salt is written into the output, so a receiver holding the same password can
            // derive the same key.
            PBEParameterSpec pbeParameterSpec = new PBEParameterSpec(salt, 0);
            Cipher cipher =
                Cipher.getInstance("PBEWITHMD5AND256BITAES-CBC-OPENSSL", provider);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeyFactory.generateSecret(pbeKeySpec),
                pbeParameterSpec);
            byte[] encryptedText = cipher.doFinal(text.getBytes("UTF-8"));

            // The 16 extra bytes are the 8-byte "Salted__" marker plus the 8-byte salt.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16 + encryptedText.length);
            byteArrayOutputStream.write("Salted__".getBytes("UTF-8"));
            byteArrayOutputStream.write(salt);
            byteArrayOutputStream.write(encryptedText);
            String encryptedAndSaltedText = Base64.encodeToString(
                byteArrayOutputStream.toByteArray(), Base64.DEFAULT);

            // Base64.DEFAULT inserts line breaks; stripping them yields a single-line value.
            result = encryptedAndSaltedText.replace("\n", "");
        }

        return result;
    }

    private String encryptWithRsa(String key)
        throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
        IllegalBlockSizeException, NoSuchPaddingException {
        String result = "";

        // The config value is a Base64 X.509 SubjectPublicKeyInfo; productionMode picks which of
        // the two config keys is used.
        byte[] keyByte = Base64.decode(productionMode ? My2c2pConfig.getInstance(getContext()).publicKeyHostedPayProd : My2c2pConfig.getInstance(getContext()).publicKeyHostedPay, Base64.DEFAULT);
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyByte);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey publicKey = keyFactory.generatePublic(keySpec);

        Cipher cipher2 = Cipher.getInstance("RSA/NONE/PKCS1Padding");
        cipher2.init(Cipher.ENCRYPT_MODE, publicKey);

        // Only the random password is RSA-encrypted here, never the card data, which keeps the
        // input small enough for a single PKCS#1 block.
        byte[] cipherKey = cipher2.doFinal(key.getBytes());
        String encryptedKeyWithBase64 = Base64.encodeToString(cipherKey, Base64.DEFAULT);

        result = encryptedKeyWithBase64.replace("\n", "");

        return result;
    }

    /**
     * Every constructor calls this, so the custom selection callback, the disabled long-click, the
     * touch listener and the gesture detector are present on every instance.
     */
    private void setupListeners() {
        setCustomSelectionActionModeCallback(new SelectionActionModeCallback());
        setLongClickable(false);
        gestureDetector = new GestureDetector(getContext(), new GestureListener());
        gestureDetector.setOnDoubleTapListener(new DoubleTapHandler());
        setOnTouchListener(new TouchListener(this, (byte) 1));
    }

    /**
     * Returning false keeps the keyboard from offering or learning suggestions for card data.
     */
    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Reports the view as a text editor so the soft keyboard can still attach to it.
        return true;
    }

    /**
     * Random password used to encrypt the field content.
     */
    private String generateRandomString() {
        // Each call draws 10 characters from a 76-character set, giving a new password for every
        // getSecureText call.
        Random rand = new SecureRandom();
        String s = "";
        String CHAR_LIST = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!@#$%^&*()-+=_";
        int RANDOM_STRING_LENGTH = 10;
        for (int i = 0; i < RANDOM_STRING_LENGTH; i++) {
            char c = CHAR_LIST.charAt(rand.nextInt(CHAR_LIST.length()));
            s = s + c;
        }
        return s;
    }

    /**
     * With split true the text is treated as MMYY and the result is [month cipher, key, year
     * cipher, key], or an empty list when validateExpiryDate(null, null) fails. Because both
     * arguments are null, the locked-UPOP skip never applies here. With split false the result is
     * [cipher, key], or empty for an empty field.
     */
    public ArrayList<String> getSecureText(boolean split)
        throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
        NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException,
        IllegalBlockSizeException, NoSuchPaddingException {

        if (split) {
            ArrayList<String> arrayList = new ArrayList<>();
            String tempText = generateRandomString();
            // The key is computed once and stored in both key slots, so the month and year
            // ciphertexts are decrypted with the same password.
            String key = encryptWithRsa(tempText);
            String validationError = validateExpiryDate(null, null);
            if (validationError == null) {
                arrayList.add(encryptWithPassword(tempText, extractMonth(getTrimmedText())));
                arrayList.add(key);
                arrayList.add(encryptWithPassword(tempText, extractYear(getTrimmedText())));
                arrayList.add(key);
            }

            return arrayList;
        } else {
            ArrayList<String> arrayList = new ArrayList<>();
            String tempText = generateRandomString();
            String encryptedText = encryptWithPassword(tempText, getTrimmedText());
            // An empty field produces an empty list, so callers must check the size before
            // indexing with ENCRYPTED_TEXT.
            if (!SdkUtils.isEmpty(encryptedText)) {
                String key = encryptWithRsa(tempText);
                arrayList.add(encryptedText);
                arrayList.add(key);
            }

            return arrayList;
        }
    }

    public int getTextLength() {
        return getTrimmedText().length();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore,
        int lengthAfter) {
        // The listener is cast to BaseFragment, so a listener of any other type throws
        // ClassCastException on the first text change.
        if (text != null && listener != null) {
            String textToString = text.toString();
            CardBrand brand = CardBrandDetector.getInstance().detect(textToString);
            BaseFragment baseFragmentCall = ((BaseFragment) listener);
            // The detected brand is written to the fragment on every keystroke, so it always
            // reflects the current prefix.
            baseFragmentCall.currentCardBrand = brand;

            // MPU hides only the CVV; expiry visibility is left as it was.
            if (brand.equals(CardBrand.MPU)) {
                ((BaseFragment) listener).setCvvVisibility(View.GONE);
            } else if (brand.equals(CardBrand.UPOP)) {
                // UPOP hides both the CVV and the expiry only when card lock is set; otherwise
                // neither visibility changes.
                if (baseFragmentCall.cardInfo != null && baseFragmentCall.cardInfo.getUpiSettings() != null) {
                    if (baseFragmentCall.cardInfo.getUpiSettings().isUpiCardLock()) {
                        ((BaseFragment) listener).setCvvVisibility(View.GONE);
                        ((BaseFragment) listener).setExpiryDateVisibility(View.GONE);
                    }
                }
            } else {
                // For other brands, CVV is hidden only when it is both not required and marked
                // hidden. With no CVV settings, CVV visibility is left unchanged, but expiry is
                // always shown.
                if (baseFragmentCall.cardInfo != null && baseFragmentCall.cardInfo.getCvvSettings() != null) {
                    if (!baseFragmentCall.cardInfo.getCvvSettings().isCvvRequired() && baseFragmentCall.cardInfo.getCvvSettings().isCvvHidden()) {
                        ((BaseFragment) listener).setCvvVisibility(View.GONE);
                    } else {
                        ((BaseFragment) listener).setCvvVisibility(View.VISIBLE);
                    }
                }
                ((BaseFragment) listener).setExpiryDateVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Outside TextWatchers are never registered, so content changes reach other code only through
     * onTextChanged and the listener.
     */
    @Override
    public void addTextChangedListener(TextWatcher watcher) {
        //do nothing
    }

    @Override
    public void removeTextChangedListener(TextWatcher watcher) {
        //do nothing
    }

    public void setIsProductionMode(boolean isProductionMode) {
        this.productionMode = isProductionMode;
    }

    public void setSecureEditTextChangedListener(SecureEditTextListener listener) {
        this.listener = listener;
    }

    /**
     * A null config means no check and a null result. Otherwise at least three characters are
     * required, and each bin is compared case-insensitively with the text prefix of the same
     * length; for example, bin "4111" matches "41111111". A bin longer than the text makes
     * substring throw.
     */
    public String validateAllowedBankBinList(BankBinConfig bankBinConfig) {
        String errorMessage = null;
        String text = getTrimmedText();
        if (bankBinConfig != null) {
            if (text.length() > 2) {
                String matchedBin = null;
                for (String allowedBin : bankBinConfig.getBins()) {
                    if (allowedBin.equalsIgnoreCase(text.substring(0, allowedBin.length()))) {
                        matchedBin = allowedBin;
                        break;
                    }
                }

                if (matchedBin == null) {
                    errorMessage = getResources().getString(R.string.my2c2pSDK_installment_installment_option_not_support);
                }
            } else {
                errorMessage = getResources().getString(R.string.my2c2pSDK_err_card_none);
            }
        }

        return errorMessage;
    }

    public String validateAllowedCardType(CardPaymentSettings cardPaymentSettings, My2c2pSDK.PaymentChannel paymentChannel) {
        String errorMessage = null;
        String text = getTrimmedText();
        if (cardPaymentSettings != null) {
            ArrayList<String> allowedBinList = new ArrayList<>();

            if (paymentChannel == My2c2pSDK.PaymentChannel.KBZ) {
                if (cardPaymentSettings.getBankBinList() != null) {
                    Iterator<?> iterator = cardPaymentSettings.getBankBinList().iterator();
                    if (iterator.hasNext()) {
                        throw StringUtils2.unsupportedElement(iterator);
                    }
                }
            } else {
                allowedBinList = cardPaymentSettings.getAllowedCardTypes();
            }

            // Unlike the bank-bin check, this prefix comparison is case-sensitive, and the first
            // matching entry ends the loop.
            if (text.length() > 2) {
                String matchedBin = null;
                for (String allowedBin : allowedBinList) {
                    if (allowedBin.equals(text.substring(0, allowedBin.length()))) {
                        matchedBin = allowedBin;
                        break;
                    }
                }

                if (matchedBin == null) {
                    errorMessage = getResources().getString(R.string.my2c2pSDK_cc_invalid_bin);
                }
            } else {
                errorMessage = getResources().getString(R.string.my2c2pSDK_err_card_none);
            }
        }

        return errorMessage;
    }

    public String validateCVV(CardInfo cardInfo, CardBrand currentBrand) {
        String errorMessage = null;
        String text = getTrimmedText();

        // All checks are skipped for MPU and for locked UPOP, matching the cases where
        // onTextChanged hides the CVV. When the CVV is required, empty input is an error.
        // Otherwise empty input passes, and any non-empty text must be 3 or 4 characters, so "12"
        // fails and "123" passes.
        if ((currentBrand == null || !currentBrand.equals(CardBrand.MPU)) && !(cardInfo != null && cardInfo.getUpiSettings() != null && cardInfo.getUpiSettings().isUpiCardLock() && currentBrand != null && currentBrand.equals(CardBrand.UPOP))) {
            if (cardInfo != null && cardInfo.getCvvSettings() != null) {
                if (cardInfo.getCvvSettings().isCvvRequired()) {
                    if (SdkUtils.isEmpty(text)) {
                        errorMessage = getResources().getString(R.string.my2c2pSDK_err_empty_cvv2);
                    } else if (text.length() < 3 || text.length() > 4) {
                        errorMessage = getResources().getString(R.string.my2c2pSDK_err_invalid_cvv2);
                    }
                } else if (SdkUtils.isNotEmpty(text) && (text.length() < 3 || text.length() > 4)) {
                    errorMessage = getResources().getString(R.string.my2c2pSDK_err_invalid_cvv2);
                }
            } else if (SdkUtils.isNotEmpty(text) && (text.length() < 3 || text.length() > 4)) {
                errorMessage = getResources().getString(R.string.my2c2pSDK_err_invalid_cvv2);
            }
        }

        return errorMessage;
    }

    /**
     * Only a minimum length of 14 is enforced. The Luhn failure is reported only for OPEN_LOOP,
     * and cardType is dereferenced only after the Luhn check fails.
     */
    public String validateCardNumber(My2c2pSDK.CardType cardType) {
        String errorMessage = null;
        String text = getTrimmedText();

        if (SdkUtils.isEmpty(text)) {
            errorMessage = getResources().getString(R.string.my2c2pSDK_err_empty_card);
        } else if (text.length() < 14) {
            errorMessage = getResources().getString(R.string.my2c2pSDK_invalid_length_pan);
        } else if (!SdkUtils.isLuhnValid(text) && cardType.equals(My2c2pSDK.CardType.OPEN_LOOP)) {
            errorMessage = getResources().getString(R.string.my2c2pSDK_err_invalid_pan);
        }

        return errorMessage;
    }

    public String validateExpiryDate(CardInfo cardInfo, CardBrand currentBrand) {
        String errorMessage = null;
        String text = getTrimmedText();

        // Locked UPOP cards skip expiry validation, matching the case where onTextChanged hides
        // the expiry field.
        if (!(cardInfo != null && cardInfo.getUpiSettings() != null && cardInfo.getUpiSettings().isUpiCardLock() &&
            currentBrand != null && currentBrand.equals(CardBrand.UPOP))) {
            if (SdkUtils.isEmpty(text)) {
                errorMessage = getResources().getString(R.string.my2c2pSDK_err_empty_expiry_date);
            } else if (text.length() != 4) {
                errorMessage = getResources().getString(R.string.my2c2pSDK_err_invalid_expiry_date);
            } else if (Integer.parseInt(
                text.substring(0, 2)) > 12) {
                errorMessage = getResources().getString(R.string.my2c2pSDK_err_invalid_expiry_date);
            } else {
                String trimmedTxt = getTrimmedText();
                if (trimmedTxt != null && !SdkUtils.isEmpty(trimmedTxt)) {
                    SimpleDateFormat formatter = new SimpleDateFormat("MMyyyy", Locale.US);
                    Calendar today = Calendar.getInstance();
                    // Day 0 rolls back to the last day of the previous month at 23:59:59, while
                    // the parsed expiry is the first of its month at midnight. So in April 2027,
                    // "0427" passes and "0327" fails.
                    today.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 0, 23, 59, 59);
                    try {
                        Date dateExpire = formatter.parse(extractMonth(trimmedTxt) + extractYear(trimmedTxt));
                        if (!dateExpire.before(today.getTime())) {
                            return null;
                        }
                    } catch (Exception e) {
                        // A parse failure falls through to the invalid-expiry error below rather
                        // than returning null.
                        e.printStackTrace();
                    }
                }

                // This is reached only when the date is in the past or could not be parsed.
                errorMessage = getResources().getString(R.string.my2c2pSDK_err_invalid_expiry_date);
            }
        }

        return errorMessage;
    }

    /**
     * Empty input gets its own message. Otherwise the regex accepts digits with an optional single
     * decimal part, so "1234" and "12.5" pass while "12a" and ".5" fail.
     */
    public String validatePin() {
        String errorMessage = null;
        String text = getTrimmedText();

        if (SdkUtils.isEmpty(text)) {
            errorMessage = getResources().getString(R.string.my2c2pSDK_bank_bin_pin_empty);
        } else if (SdkUtils.isNotEmpty(text) && (!text.matches("\\d+(\\.\\d+)?"))) {
            errorMessage = getResources().getString(R.string.my2c2pSDK_invalid_card_pin);
        }

        return errorMessage;
    }

    @Override
    public void setSelection(int index) {
        // Sets the selection directly on the underlying Editable from super.getText().
        Selection.setSelection(super.getText(), index);
    }

    /**
     * Static accessor for the detector built in setupListeners; since every constructor calls
     * setupListeners, it is set on any constructed instance.
     */
    public static GestureDetector getGestureDetector(SecureEditText editText) {
        return editText.gestureDetector;
    }
}
