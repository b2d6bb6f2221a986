/*
 * Builds the payment request for the My2c2p SDK from the sdk settings, optional amount details and
 * card info. buildRequest calls buildAmounts first, then sets the merchant, order and card-brand
 * fields; sdk and config must be set beforehand. buildAmounts returns null, logging or reporting
 * the cause, when the currency code is missing or unknown or any amount fails
 * PaymentAmount.isValid, and buildRequest stores that null amount as it is.
 */
package unnamed;

import com.garrovo.my2c2psdk.cores.My2c2pSDK;

import java.util.ArrayList;
import java.util.Currency;

public final class My2c2pRequestBuilder extends BasePaymentHelper
{
    public SamsungPayFragment config;
    public HostActivity analytics;
    public PaymentDetails.Amounts amountInfo;
    public My2c2pSDK sdk;
    
    public final PaymentAmount buildAmounts() {
        final My2c2pSDK sdk = this.sdk;
        final PaymentDetails.Amounts amountInfo = this.amountInfo;
        // All four amounts start as "0.00" and are replaced by amountInfo's values when it is
        // present.
        String itemTotal = "0.00";
        String shipping = itemTotal;
        String tax = itemTotal;
        String total = itemTotal;
        if (amountInfo != null) {
            final String itemTotalValue = amountInfo.getItemTotal();
            final String shippingValue = amountInfo.getShipping();
            final String taxValue = amountInfo.getTax();
            final String totalValue = amountInfo.getTotal();
            itemTotal = itemTotalValue;
            shipping = shippingValue;
            tax = taxValue;
            total = totalValue;
        }
        // A null code is reported at the end of the method instead of being searched for.
        final String currencyCode = CurrencyFormatter.toCurrencyCode(sdk.currencyCode);
        if (currencyCode != null) {
            // A linear search over the platform's currency list; a code that matches none falls
            // out of the loop and is logged as invalid.
            for (final Currency currency : Currency.getAvailableCurrencies()) {
                try {
                    if (!currency.getCurrencyCode().equals(currencyCode)) {
                        continue;
                    }
                }
                catch (final Exception ex) {
                    // A currency whose code cannot be read is skipped, not treated as a failure.
                    continue;
                }
                // Without the payment UI the sdk amount wins: itemTotal and total both become
                // String.valueOf(sdk.amount), and shipping and tax become "0.00", each just before
                // its own check. With the UI on, the values from amountInfo or the "0.00" defaults
                // are kept.
                if (!sdk.paymentUI) {
                    itemTotal = String.valueOf(sdk.amount);
                }
                // Checks run in the order itemTotal, shipping, tax, total. The first invalid value
                // is logged and the method returns null without looking at the rest.
                if (PaymentAmount.isValid(itemTotal)) {
                    if (!sdk.paymentUI) {
                        shipping = "0.00";
                    }
                    if (PaymentAmount.isValid(shipping)) {
                        if (!sdk.paymentUI) {
                            tax = "0.00";
                        }
                        if (PaymentAmount.isValid(tax)) {
                            if (!sdk.paymentUI) {
                                total = String.valueOf(sdk.amount);
                            }
                            if (PaymentAmount.isValid(total)) {
                                // Reached only when the currency matched and all four strings
                                // passed.
                                final PaymentAmount paymentAmount = new PaymentAmount();
                                paymentAmount.version = BaseWebViewBridge.getVersion();
                                paymentAmount.currencyCode = currencyCode;
                                paymentAmount.itemTotalPrice = itemTotal;
                                paymentAmount.tax = tax;
                                paymentAmount.shippingPrice = shipping;
                                paymentAmount.totalPrice = total;
                                return paymentAmount;
                            }
                            Logger4.log(StringUtils.concat(total, " is invalid totalPrice"));
                            return null;
                        }
                        else {
                            Logger4.log(StringUtils.concat(tax, " is invalid tax"));
                        }
                        return null;
                    }
                    Logger4.log(StringUtils.concat(shipping, " is invalid shippingPrice"));
                    return null;
                }
                else {
                    Logger4.log(StringUtils.concat(itemTotal, " is invalid itemTotalPrice"));
                }
                return null;
            }
            Logger4.log(StringUtils.concat(currencyCode, " is invalid currencyCode."));
            return null;
        }
        ArrayExceptions.report("currencyCode is null");
        return null;
    }
    
    public final PaymentRequest4 buildRequest() {
        final PaymentAmount buildAmounts = this.buildAmounts();
        final My2c2pSDK sdk = this.sdk;
        final String merchantID = sdk.merchantID;
        final CardInfo cardInfo = this.config.cardInfo;
        String merchantName;
        // Merchant name fallback: the card details' merchant name when the payment UI is on and
        // details exist, else a non-empty samsungPayMerchantName, else the merchant ID. For
        // example, with the UI off and samsungPayMerchantName empty, the merchant ID serves as
        // both ID and name.
        if (sdk.paymentUI && cardInfo != null && cardInfo.getDetails() != null) {
            merchantName = cardInfo.getDetails().getMerchantName();
        }
        else if (SdkUtils.isNotEmpty(sdk.samsungPayMerchantName)) {
            merchantName = sdk.samsungPayMerchantName;
        }
        else {
            merchantName = sdk.merchantID;
        }
        final String uniqueTransactionCode = sdk.uniqueTransactionCode;
        // Brands are offered as Mastercard, then Visa.
        final ArrayList<CardBrand> list = new ArrayList<CardBrand>();
        list.add(CardBrand.MASTERCARD);
        list.add(CardBrand.VISA);
        final PaymentRequest4 request = new PaymentRequest4();
        // Several fields are assigned twice below and the later value wins, so
        // billingAddressRequired ends true while threeDsReq and needSslSecure end false.
        final ShippingMode shippingMode = request.shippingMode = ShippingMode.DO_NOT_SHOW;
        request.threeDsReq = false;
        request.billingAddressRequired = false;
        request.needSslSecure = false;
        request.version = BaseWebViewBridge.getVersion();
        request.amount = buildAmounts;
        request.shippingInfo = null;
        request.billingInfo = null;
        request.merchantId = merchantID;
        request.merchantName = merchantName;
        request.orderNumber = uniqueTransactionCode;
        request.protocol = PaymentProtocol.PROTOCOL_3DS;
        request.shippingMode = shippingMode;
        request.cardBrands = list;
        request.threeDsReq = false;
        request.countryCode = null;
        request.billingAddressRequired = true;
        request.needSslSecure = false;
        request.extras = null;
        request.customSheet = null;
        return request;
    }
}
