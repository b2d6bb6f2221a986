/*
 * Holds the payment settings read from JSON: which wallets, channels and card brands are allowed,
 * agent bank lists, allowed card types, bank BIN entries and installment bank options. Each field
 * carries the JSON key it maps from through @JsonKey, and the public methods only read these
 * fields. Nothing here assigns the fields, so any field left unset keeps its Java default: false
 * for flags, 0 for activeTab and null for lists.
 */
package unnamed;

import com.garrovo.my2c2psdk.cores.My2c2pSDK;

import java.util.ArrayList;

public class CardPaymentSettings {

    /**
     * The JSON key, not the field name, must match the payload. Several fields differ from their
     * keys in case or plural form, such as allowCcPayment for "allowCCPayment", so renaming a
     * field is safe but changing a key is not.
     */
    @JsonKey("activeTab")
    private int activeTab;

    @JsonKey("allowAlipay")
    private boolean allowAlipay;

    @JsonKey("allowBankChannelPayment")
    private boolean allowBankChannelPayment;

    @JsonKey("allowCCPayment")
    private boolean allowCcPayment;

    @JsonKey("allowIPP")
    private boolean allowIpp;

    @JsonKey("allowIPPLoanCard")
    private boolean allowIppLoanCard;

    @JsonKey("allowKBZ")
    private boolean allowKbz;

    @JsonKey("allowKCP")
    private boolean allowKcp;

    @JsonKey("allowMPU")
    private boolean allowMpu;

    @JsonKey("allowMasterPass")
    private boolean allowMasterPass;

    @JsonKey("allowWavePay")
    private boolean allowWavePay;

    @JsonKey("allowBoost")
    private boolean allowBoost;

    @JsonKey("allowOKDollar")
    private boolean allowOkDollar;

    @JsonKey("allowMomo")
    private boolean allowMomo;

    @JsonKey("allowTrueMoney")
    private boolean allowTrueMoney;

    @JsonKey("allowGrabPay")
    private boolean allowGrabPay;

    @JsonKey("allowTouchNGo")
    private boolean allowTouchNGo;

    /**
     * The upiCardLock flag is read through isUpiCardLock, next to isAllowWavePay, and not with the
     * other allow getters below.
     */
    @JsonKey("upiCardLock")
    private boolean upiCardLock;

    public final boolean isAllowWavePay() { return this.allowWavePay; }

    public final boolean isUpiCardLock() { return this.upiCardLock; }

    @JsonKey("allowSamsungPay")
    private boolean allowSamsungPay;

    @JsonKey("allowUPOP")
    private boolean allowUpop;

    /**
     * The five card-brand flags and allowCardSafe, allowOthers and allowMomo follow the same
     * key-to-field mapping.
     */
    @JsonKey("ccUnionPay")
    private boolean ccUnionPay;

    @JsonKey("ccDiners")
    private boolean ccDiners;

    @JsonKey("ccAMEX")
    private boolean ccAmex;

    @JsonKey("ccJCB")
    private boolean ccJcb;

    @JsonKey("ccMaster")
    private boolean ccMaster;

    @JsonKey("ccVisa")
    private boolean ccVisa;

    @JsonKey("allow123Payment")
    private boolean allow123Payment;

    @JsonKey("allow123KioskPayment")
    private boolean allow123KioskPayment;

    @JsonKey("allowCardSafe")
    private boolean allowCardSafe;

    @JsonKey("allowGCash")
    private boolean allowGcash;

    @JsonKey("allowOthers")
    private boolean allowOthers;

    /**
     * The three agent lists map from keys with a "ds" or "dt" prefix ("dsAgentBank",
     * "dtAgentKiosk", "dtAgent123") that differ from the field names.
     */
    @JsonKey("dsAgentBank")
    private ArrayList<AgentBank> dsAgentBanks;

    @JsonKey("dtAgentKiosk")
    private ArrayList<KioskAgent> dtAgentKioskBanks;

    @JsonKey("dtAgent123")
    private ArrayList<Agent123> dtAgent123Banks;

    @JsonKey("allowedCardTypeList")
    private ArrayList<String> allowedCardTypes;

    /**
     * Elements are typed only as Object, so callers must cast each BIN entry themselves.
     */
    @JsonKey("bankBinList")
    private ArrayList<Object> bankBinList;

    @JsonKey("ippBankOptions")
    private ArrayList<InstallmentBankOption> ippBankOptions;

    @JsonKey("ippLoanBankOptions")
    private ArrayList<InstallmentBankOption> ippLoanBankOptions;

    /**
     * The list getters return raw ArrayList and hand out the field's own list, so a caller who
     * changes it changes this object. They return null when the key was never filled.
     */
    public final ArrayList getDsAgentBanks() { return this.dsAgentBanks; }

    public final ArrayList getDtAgentKioskBanks() { return this.dtAgentKioskBanks; }

    public final ArrayList getDtAgent123Banks() { return this.dtAgent123Banks; }

    public final ArrayList getAllowedCardTypes() { return this.allowedCardTypes; }

    public final ArrayList getBankBinList() { return this.bankBinList; }

    /**
     * Only LOAN_CARD selects the loan-card list. Null or any other installment type falls back to
     * ippBankOptions. For example, getInstallmentOptions(null) returns ippBankOptions, and
     * getInstallmentOptions(LOAN_CARD) returns ippLoanBankOptions.
     */
    public final ArrayList getInstallmentOptions(My2c2pSDK.InstallmentType var1) { return var1 != null && var1.equals(My2c2pSDK.InstallmentType.LOAN_CARD) ? this.ippLoanBankOptions : this.ippBankOptions; }

    public final boolean isAllow123KioskPayment() { return this.allow123KioskPayment; }

    public final boolean isAllow123Payment() { return this.allow123Payment; }

    public final boolean isAllowAlipay() { return this.allowAlipay; }

    public final boolean isAllowBankChannelPayment() { return this.allowBankChannelPayment; }

    public final boolean isAllowBoost() { return this.allowBoost; }

    public final boolean isAllowCcPayment() { return this.allowCcPayment; }

    public final boolean isAllowGcash() { return this.allowGcash; }

    public final boolean isAllowGrabPay() { return this.allowGrabPay; }

    public final boolean isAllowIpp() { return this.allowIpp; }

    public final boolean isAllowIppLoanCard() { return this.allowIppLoanCard; }

    public final boolean isAllowKbz() { return this.allowKbz; }

    public final boolean isAllowKcp() { return this.allowKcp; }

    public final boolean isAllowMpu() { return this.allowMpu; }

    public final boolean isAllowMasterPass() { return this.allowMasterPass; }

    public final boolean isAllowMomo() { return this.allowMomo; }

    public final boolean isAllowOkDollar() { return this.allowOkDollar; }

    public final boolean isAllowSamsungPay() { return this.allowSamsungPay; }

    public final boolean isAllowTouchNGo() { return this.allowTouchNGo; }

    public final boolean isAllowTrueMoney() { return this.allowTrueMoney; }

    public final boolean isAllowUpop() { return this.allowUpop; }
}
