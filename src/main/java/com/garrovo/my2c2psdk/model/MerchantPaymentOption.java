/*
 * Builds the payment rows offered to the user from the merchant's Options flags, one
 * PaymentTypeInfo per enabled channel, each holding an icon, a localized title and a fragment
 * preloaded with the SDK object and, for most rows, its channel. The constructor runs init once,
 * and reloadPaymentOption runs it again, clearing and refilling the same list that
 * getPaymentOptionList returns. Rows are appended in the order the checks appear, except Samsung
 * Pay, which is appended only from the callback of a status request, so its position depends on
 * when that callback runs. The listener is called only from that Samsung Pay path.
 */
package com.garrovo.my2c2psdk.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.garrovo.my2c2psdk.R;
import com.garrovo.my2c2psdk.b.BankChannelFragment;
import com.garrovo.my2c2psdk.b.CounterServiceFragment;
import com.garrovo.my2c2psdk.b.CardPaymentFragment;
import com.garrovo.my2c2psdk.b.InstallmentFragment;
import com.garrovo.my2c2psdk.b.KioskPaymentFragment;
import com.garrovo.my2c2psdk.b.PaymentCallback;
import com.garrovo.my2c2psdk.b.ChannelPaymentFragment;
import com.garrovo.my2c2psdk.b.EWalletPaymentFragment;
import com.garrovo.my2c2psdk.c.PaymentOptionListener;
import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.garrovo.my2c2psdk.mobile.SamsungPayPayment;
import com.garrovo.my2c2psdk.utils.ObjectUtils;

import java.util.ArrayList;

import xn.e_2;
import xn.h_2;

public class MerchantPaymentOption {

    /**
     * The single list instance handed out by getPaymentOptionList; it is never reassigned, only
     * cleared and refilled by init, so a caller that kept the reference sees every reload and any
     * late Samsung Pay addition.
     */
    private ArrayList<PaymentTypeInfo> mPaymentTypeInfoList = new ArrayList<>();
    /**
     * Taken from MerchantInfo once in the constructor; reloadPaymentOption reuses this same
     * Options object rather than fetching new flags.
     */
    private Options mMerchantOption;
    /**
     * Put into every fragment's arguments under the key "My2c2pSDK", and also read for
     * productionMode and samsungPayServiceId when init decides which rows to add.
     */
    private My2c2pSDK m2C2PSDK;
    /**
     * Used for strings, icons and the package manager; init calls getString on it directly, so it
     * must be non-null before construction, while isAppInstalled alone tolerates null.
     */
    private Context mContext;
    /**
     * Notified through onPaymentOptionsReady only from the Samsung Pay branch of init; when that
     * branch is skipped, init builds the list without calling it.
     */
    private PaymentOptionListener mPaymentOptionListener;

    /**
     * Fields are assigned before init runs because init reads all of them; merchantInfo must be
     * non-null since getOptions is called on it at once.
     */
    public MerchantPaymentOption(Context context, MerchantInfo merchantInfo, My2c2pSDK my2c2pSDK, PaymentOptionListener paymentOptionListener){
        this.mContext = context;
        this.mMerchantOption = merchantInfo.getOptions();
        this.m2C2PSDK = my2c2pSDK;
        this.mPaymentOptionListener = paymentOptionListener;

        // Running init here means the list is already filled when the constructor returns, apart
        // from a Samsung Pay row whose callback has not yet run.
        init();
    }

    /**
     * Returns the live list, not a copy, so later changes from init or the Samsung Pay callback
     * show up in it.
     */
    public ArrayList<PaymentTypeInfo> getPaymentOptionList(){
        return mPaymentTypeInfoList;
    }

    /**
     * Each block checks one flag and, if set, appends a fully built row; the flags are
     * independent, so any number of rows, including none, may result. Clearing first keeps a
     * second call from duplicating rows.
     */
    public void init(){
        mPaymentTypeInfoList.clear();
        //Add IPP option if available
        if(mMerchantOption.isAllowIPP()) {
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_credit_card, R.drawable.icon_payment_credit_card_compat);
            info.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_installment));
            info.setContainPaymentLayout(true);

            // These keys are the names under which the fragment finds the values in
            // getArguments(); renaming one here changes what the fragment receives.
            Bundle fragmentArgs = new Bundle();
            // Both installment rows use InstallmentFragment; only InstallmentType (NORMAL here,
            // LOAN_CARD below) and the extra CardType key tell them apart.
            fragmentArgs.putSerializable("InstallmentType", My2c2pSDK.InstallmentType.NORMAL);
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new InstallmentFragment();
            fragment.setArguments(fragmentArgs);
            info.setFragment(fragment);
            // Appended immediately, so enabled installment rows always sit at the top of the list.
            mPaymentTypeInfoList.add(info);
        }

        //Add IPP loan card option if available
        if(mMerchantOption.isAllowIPPLoanCard()) {
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_credit_card, R.drawable.icon_payment_credit_card_compat);
            info.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_installment_loan_card));
            info.setContainPaymentLayout(true);

            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putSerializable("CardType", My2c2pSDK.CardType.CLOSED_LOOP);
            fragmentArgs.putSerializable("InstallmentType", My2c2pSDK.InstallmentType.LOAN_CARD);
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new InstallmentFragment();
            fragment.setArguments(fragmentArgs);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Payment (CC) option if available
        if(mMerchantOption.isAllowCCPayment()){
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_credit_card, R.drawable.icon_payment_credit_card_compat);
            info.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_cc));
            info.setContainPaymentLayout(true);

            Bundle fragmentArgs = new Bundle();
            // Credit card and KBZ share CardPaymentFragment and differ only in the PaymentChannel
            // argument, icon and title.
            fragmentArgs.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.CREDIT_CARD);
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new CardPaymentFragment();
            fragment.setArguments(fragmentArgs);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Payment (KBZ) option if available
        if(mMerchantOption.isAllowKBZ()){
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_kbz, R.drawable.icon_payment_kbz_compat);
            info.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_kbz));
            info.setContainPaymentLayout(true);

            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.KBZ);
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new CardPaymentFragment();
            fragment.setArguments(fragmentArgs);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Payment (123 counter) option if available
        if(mMerchantOption.isAllow123Payment()){
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_123, R.drawable.icon_payment_123_compat);
            info.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_counter));
            info.setContainPaymentLayout(true);

            Bundle fragmentArgs = new Bundle();
            // Counter, bank and kiosk rows pass no PaymentChannel, so the fragment class alone
            // selects the flow; the three rows also share the 123 icons.
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new CounterServiceFragment();
            fragment.setArguments(fragmentArgs);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Payment (Bank Payment) option if available
        if(mMerchantOption.isAllowBankChannelPayment()){
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_123, R.drawable.icon_payment_123_compat);
            info.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_bank));
            info.setContainPaymentLayout(true);

            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new BankChannelFragment();
            fragment.setArguments(fragmentArgs);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Payment (Kiosk Payment) option if available
        if(mMerchantOption.isAllow123KioskPayment()){
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_123, R.drawable.icon_payment_123_compat);
            info.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_kiosk));
            info.setContainPaymentLayout(true);

            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new KioskPaymentFragment();
            fragment.setArguments(fragmentArgs);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add MPU option if available
        if(mMerchantOption.isAllowMPU() && ObjectUtils.checkProductionMode(m2C2PSDK.productionMode)){
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_mpu, R.drawable.icon_payment_mpu_compat);
            info.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_mpu));
            // Rows backed by ChannelPaymentFragment (MPU, Alipay, UPOP, MasterPass, KCP) set this
            // to false, the other rows in init set it to true, and the Samsung Pay row never sets
            // it.
            info.setContainPaymentLayout(false);

            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.MPU);
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new ChannelPaymentFragment();
            fragment.setArguments(fragmentArgs);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Alipay option if available
        if(mMerchantOption.isAllowAlipay()){
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_alipay, R.drawable.icon_payment_alipay_compat);
            info.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_alipay));
            info.setContainPaymentLayout(false);

            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.ALIPAY);
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new ChannelPaymentFragment();
            fragment.setArguments(fragmentArgs);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add UPOP option if available
        if(mMerchantOption.isAllowUPOP()){
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_upop, R.drawable.icon_payment_upop_compat);
            info.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_upop));
            info.setContainPaymentLayout(false);

            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.UPOP);
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new ChannelPaymentFragment();
            fragment.setArguments(fragmentArgs);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add MasterPass option if available
        if(mMerchantOption.isAllowMasterPass()){
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_master_pass, R.drawable.icon_payment_master_pass_compat);
            info.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_masterpass));
            info.setContainPaymentLayout(false);

            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new ChannelPaymentFragment();
            // Putting the channel in after the fragment is created still reaches it, because the
            // Bundle is attached through setArguments only on the next line.
            fragmentArgs.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.MASTER_PASS);
            fragment.setArguments(fragmentArgs);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Samsung Pay option if available
        if (mMerchantOption.isAllowSamsungPay() && ObjectUtils.isNotNull((Object) m2C2PSDK.samsungPayServiceId)) {
            final PaymentTypeInfo pti = new PaymentTypeInfo();
            pti.setPaymentTypeIcon(mContext, R.drawable.icon_payment_samsung_pay, R.drawable.icon_payment_samsung_pay_compat);
            pti.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_pay_samsung_pay));

            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new PaymentCallback();
            fragmentArgs.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.SAMSUNG_PAY);
            fragment.setArguments(fragmentArgs);
            pti.setFragment(fragment);

            // build() runs before the try, so an exception it throws propagates out of init
            // instead of reaching the catch that notifies the listener.
            xn.k_2 samsungPay = new SamsungPayPayment(mContext, m2C2PSDK).build();
            try {

                xn.r_2 log = new xn.r_2() {

                    @Override
                    public void onSuccess(int resultCode, Bundle bundle) {
                        // Every branch ends in one onPaymentOptionsReady call; they differ only in
                        // whether pti is appended first. Result 0 and any unlisted code report the
                        // list without Samsung Pay.
                        switch (resultCode) {
                            case 0:
                                mPaymentOptionListener.onPaymentOptionsReady(getPaymentOptionList());
                                break;
                            case 1:
                                // With a null bundle the row is not added; with a bundle it is
                                // always added, its title replaced for the two reasons below and
                                // left at the default otherwise.
                                if (bundle != null) {
                                    // getInt returns 0 when the key is absent, which matches
                                    // neither reason, so the default title set at creation is
                                    // kept.
                                    int errorReason = bundle.getInt("errorReason");
                                    if (-357 == errorReason) {
                                        // Samsung Pay app needs an update
                                        pti.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_update_samsung_pay));
                                    } else if (-356 == errorReason) {
                                        // Samsung Pay app needs activation
                                        pti.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_activate_samsung_pay));
                                    }
                                    // Appended after whatever rows init has added by the time the
                                    // callback runs, so Samsung Pay may land after KCP and the
                                    // e-wallet rows rather than in its check order.
                                    mPaymentTypeInfoList.add(pti);
                                }
                                mPaymentOptionListener.onPaymentOptionsReady(getPaymentOptionList());
                                break;
                            case 2:
                                // Result 2 sets the default title again and appends the row, so it
                                // shows the plain Samsung Pay label.
                                pti.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_pay_samsung_pay));
                                mPaymentTypeInfoList.add(pti);
                                mPaymentOptionListener.onPaymentOptionsReady(getPaymentOptionList());
                                break;
                            default:
                                mPaymentOptionListener.onPaymentOptionsReady(getPaymentOptionList());
                                break;
                        }
                    }

                    @Override
                    public void onFail(int errorCode, Bundle errorData) {
                        // A failed status request reports the list as it stands, without the
                        // Samsung Pay row.
                        mPaymentOptionListener.onPaymentOptionsReady(getPaymentOptionList());
                    }

                };

                // Request the Samsung Pay status
                Log.d("SPAYSDK:SamsungPay", "getSamsungPayStatus()");
                new h_2(samsungPay, (Context) samsungPay.a, (e_2) samsungPay.b, log);
            } catch (Exception e) {
                // An exception inside the try still ends in a listener call, with the list lacking
                // the Samsung Pay row.
                mPaymentOptionListener.onPaymentOptionsReady(getPaymentOptionList());
            }
        }

        //Add Payment (KCP) option if available
        if(mMerchantOption.isAllowKCP()){
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_kcp, R.drawable.icon_payment_kcp_compat);
            info.setPaymentTypeTitle(mContext.getString(R.string.my2c2pSDK_payment_type_kcp));
            info.setContainPaymentLayout(false);

            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putParcelable("My2c2pSDK", m2C2PSDK);

            Fragment fragment = new ChannelPaymentFragment();
            fragmentArgs.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.KCP);
            fragment.setArguments(fragmentArgs);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Payment (Gcash) option if available
        if(mMerchantOption.isAllowGCash()){
            // The title is read once and used both for the row and for newInstance, so the row
            // label and the fragment's title match; every e-wallet row below follows this pattern.
            String title = mContext.getString(R.string.my2c2pSDK_payment_type_gcash);
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_gcash, R.drawable.icon_payment_gcash_compat);
            info.setPaymentTypeTitle(title);
            info.setContainPaymentLayout(true);

            // E-wallet rows get their fragment from newInstance instead of a hand-filled Bundle
            // and differ only in channel, title string and icon.
            Fragment fragment = EWalletPaymentFragment.newInstance(m2C2PSDK, title, My2c2pSDK.PaymentChannel.GCASH);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Payment (Wave pay) option if available
        if(mMerchantOption.isAllowWavePay()){
            String title = mContext.getString(R.string.my2c2pSDK_payment_type_wave_pay);
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_wave_pay, R.drawable.icon_payment_wave_pay_compat);
            info.setPaymentTypeTitle(title);
            info.setContainPaymentLayout(true);

            Fragment fragment = EWalletPaymentFragment.newInstance(m2C2PSDK, title, My2c2pSDK.PaymentChannel.WAVEPAY);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Payment (Boost) option if available
        if(mMerchantOption.isAllowBoost()){
            String title = mContext.getString(R.string.my2c2pSDK_payment_type_boost);
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_boost, R.drawable.icon_payment_boost_compat);
            info.setPaymentTypeTitle(title);
            info.setContainPaymentLayout(true);

            Fragment fragment = EWalletPaymentFragment.newInstance(m2C2PSDK, title, My2c2pSDK.PaymentChannel.BOOST);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Payment (Grab pay) option if available
        if(mMerchantOption.isAllowGrabPay()){
            String title = mContext.getString(R.string.my2c2pSDK_payment_type_grab);
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_grab_pay, R.drawable.icon_payment_grab_pay_compat);
            info.setPaymentTypeTitle(title);
            info.setContainPaymentLayout(true);

            Fragment fragment = EWalletPaymentFragment.newInstance(m2C2PSDK, title, My2c2pSDK.PaymentChannel.GRAB_PAY);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Payment (Touch n go) option if available
        if(mMerchantOption.isAllowTouchNGo()){
            String title = mContext.getString(R.string.my2c2pSDK_payment_type_tng);
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_tng, R.drawable.icon_payment_tng_compat);
            info.setPaymentTypeTitle(title);
            info.setContainPaymentLayout(true);

            Fragment fragment = EWalletPaymentFragment.newInstance(m2C2PSDK, title, My2c2pSDK.PaymentChannel.TOUCH_N_GO);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Payment (True money) option if available
        if(mMerchantOption.isAllowTrueMoney()){
            String title = mContext.getString(R.string.my2c2pSDK_payment_type_true_money);
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_true_money, R.drawable.icon_payment_true_money_compat);
            info.setPaymentTypeTitle(title);
            info.setContainPaymentLayout(true);

            Fragment fragment = EWalletPaymentFragment.newInstance(m2C2PSDK, title, My2c2pSDK.PaymentChannel.TRUE_MONEY);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }

        //Add Payment (MOMO) option if available
        if(mMerchantOption.isAllowMoMo()){
            if(isAppInstalled("momo://")){
                String title = mContext.getString(R.string.my2c2pSDK_payment_type_momo);
                PaymentTypeInfo info = new PaymentTypeInfo();
                info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_momo, R.drawable.icon_payment_momo_compat);
                info.setPaymentTypeTitle(title);
                info.setContainPaymentLayout(true);

                Fragment fragment = EWalletPaymentFragment.newInstance(m2C2PSDK, title, My2c2pSDK.PaymentChannel.MOMO);
                info.setFragment(fragment);
                mPaymentTypeInfoList.add(info);
            }
        }

        //Add Payment (OK dollar) option if available
        if(mMerchantOption.isAllowOKDollar()){
            String title = mContext.getString(R.string.my2c2pSDK_payment_type_ok_dollar);
            PaymentTypeInfo info = new PaymentTypeInfo();
            info.setPaymentTypeIcon(mContext, R.drawable.icon_payment_ok_dollar, R.drawable.icon_payment_ok_dollar_compat);
            info.setPaymentTypeTitle(title);
            info.setContainPaymentLayout(true);

            Fragment fragment = EWalletPaymentFragment.newInstance(m2C2PSDK, title, My2c2pSDK.PaymentChannel.OK_DOLLAR);
            info.setFragment(fragment);
            mPaymentTypeInfoList.add(info);
        }
    }

    private boolean isAppInstalled(String packageName) {
        // Check whether any activity can handle a VIEW intent for the given URI
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(packageName));
        if (mContext != null && intent.resolveActivity(mContext.getPackageManager()) != null) {
            return true;
        }
        return false;
    }

    /**
     * Rebuilds from scratch: the list is cleared, every row and fragment is created anew, and a
     * new Samsung Pay status request is made if that branch applies.
     */
    public void reloadPaymentOption(){
        init();
    }
}
