/*
 * Rebuilds the items list of payment methods, one block per option flag in CardPaymentSettings.
 * Each block adds a PaymentMethodItem with an icon from IconResolver, a localized title, an
 * enabled flag and a fragment whose arguments carry the My2c2pSDK instance and usually a payment
 * channel. The fields context, options, sdk and items must all be set before buildPaymentMethods
 * runs. Items are appended in the fixed order of the blocks, so list order follows the code. The
 * Samsung Pay item is not added here but handed to a status callback, and callback is called here
 * only if starting that check throws.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.garrovo.my2c2psdk.cores.My2c2pSDK;
import com.evdenia.app.R;

import java.util.ArrayList;

public final class PaymentMethodBuilder {
    public Context context;
    /**
     * Called by this class only when starting the Samsung Pay status check throws.
     */
    public PaymentMethodsCallback callback;
    public CardPaymentSettings options;
    public My2c2pSDK sdk;
    /**
     * Output list, cleared and refilled by each build rather than replaced, so anyone holding this
     * reference sees the new contents.
     */
    public ArrayList items;

    public final void buildPaymentMethods() {

        final My2c2pSDK sdk = this.sdk;

        final Context context = this.context;

        final ArrayList items = this.items;

        // Clearing first means a second call never duplicates entries from an earlier one.
        items.clear();

        final CardPaymentSettings options = this.options;

        // Normal installment uses the generic credit card icons and an InstallmentFragment with
        // InstallmentType.NORMAL.
        if (options.isAllowIpp()) {
            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_credit_card, R.drawable.icon_payment_credit_card_compat);

            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_installment);

            methodItem.enabled = true;

            // Each fragment gets its own Bundle holding the sdk parcelable, so no two fragments
            // share an arguments object.
            Bundle args = new Bundle();

            args.putSerializable("InstallmentType", My2c2pSDK.InstallmentType.NORMAL);

            args.putParcelable("", sdk);

            InstallmentFragment fragment = new InstallmentFragment();

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            items.add(methodItem);
        }

        // Loan card installment adds CardType.CLOSED_LOOP beside InstallmentType.LOAN_CARD, so
        // this fragment receives both values.
        if (options.isAllowIppLoanCard()) {
            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_credit_card, R.drawable.icon_payment_credit_card_compat);

            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_installment_loan_card);

            methodItem.enabled = true;

            Bundle args = new Bundle();

            args.putSerializable("CardType", My2c2pSDK.CardType.CLOSED_LOOP);
            args.putSerializable("InstallmentType", My2c2pSDK.InstallmentType.LOAN_CARD);
            args.putParcelable("", sdk);

            InstallmentFragment fragment = new InstallmentFragment();

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            items.add(methodItem);
        }

        // Card payment passes its channel to PaymentChannelFragment2, and the item is enabled.
        if (options.isAllowCcPayment()) {

            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_credit_card, R.drawable.icon_payment_credit_card_compat);

            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_cc);

            methodItem.enabled = true;

            Bundle args = new Bundle();

            args.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.CREDIT_CARD);
            args.putParcelable("", sdk);

            PaymentChannelFragment2 fragment = new PaymentChannelFragment2();

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            items.add(methodItem);
        }

        // KBZ uses its own icons but the same PaymentChannelFragment2 as card payment, with the
        // KBZ channel.
        if (options.isAllowKbz()) {
            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_kbz, R.drawable.icon_payment_kbz_compat);

            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_kbz);

            methodItem.enabled = true;

            Bundle args = new Bundle();

            args.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.KBZ);
            args.putParcelable("", sdk);

            PaymentChannelFragment2 fragment = new PaymentChannelFragment2();

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            items.add(methodItem);
        }

        // Counter, bank channel and kiosk items share the 123 icons but differ by fragment type,
        // and their bundles carry no channel value.
        if (options.isAllow123Payment()) {

            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_123, R.drawable.icon_payment_123_compat);

            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_counter);

            methodItem.enabled = true;

            Bundle args = new Bundle();

            args.putParcelable("", sdk);

            CounterFragment fragment = new CounterFragment();

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            items.add(methodItem);
        }

        if (options.isAllowBankChannelPayment()) {

            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_123, R.drawable.icon_payment_123_compat);

            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_bank);

            methodItem.enabled = true;

            Bundle args = new Bundle();

            args.putParcelable("", sdk);

            PaymentBankFragment fragment = new PaymentBankFragment();

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            items.add(methodItem);
        }

        if (options.isAllow123KioskPayment()) {

            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_123, R.drawable.icon_payment_123_compat);

            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_kiosk);

            methodItem.enabled = true;

            Bundle args = new Bundle();

            args.putParcelable("", sdk);

            KioskPaymentFragment fragment = new KioskPaymentFragment();

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            items.add(methodItem);
        }

        // From MPU through MasterPass, items use PaymentChannelFragment and are added with enabled
        // false, so they are listed but marked disabled.
        if (options.isAllowMpu()) {
            boolean production = sdk.productionMode;

            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_mpu, R.drawable.icon_payment_mpu_compat);

            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_mpu);

            methodItem.enabled = false;

            Bundle args = new Bundle();

            args.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.MPU);
            args.putParcelable("", sdk);

            PaymentChannelFragment fragment = new PaymentChannelFragment();

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            items.add(methodItem);
        }

        if (options.isAllowAlipay()) {
            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_alipay, R.drawable.icon_payment_alipay_compat);

            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_alipay);

            methodItem.enabled = false;

            Bundle args = new Bundle();

            args.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.ALIPAY);
            args.putParcelable("", sdk);

            PaymentChannelFragment fragment = new PaymentChannelFragment();

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            items.add(methodItem);
        }

        if (options.isAllowUpop()) {
            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_upop, R.drawable.icon_payment_upop_compat);

            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_upop);

            methodItem.enabled = false;

            Bundle args = new Bundle();

            args.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.UPOP);
            args.putParcelable("", sdk);

            PaymentChannelFragment fragment = new PaymentChannelFragment();

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            items.add(methodItem);
        }

        if (options.isAllowMasterPass()) {

            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_master_pass, R.drawable.icon_payment_master_pass_compat);

            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_masterpass);

            methodItem.enabled = false;

            Bundle args = new Bundle();

            args.putParcelable("", sdk);

            PaymentChannelFragment fragment = new PaymentChannelFragment();

            // The channel is put after the fragment is created but before setArguments, so the
            // bundle is complete when it is handed over.
            args.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.MASTER_PASS);

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            items.add(methodItem);
        }

        // Samsung Pay needs both the option and a non-empty service id; otherwise the whole block
        // is skipped.
        if (options.isAllowSamsungPay() && TextChecks.isNotEmpty(sdk.samsungPayServiceId)) {
            final PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_samsung_pay, R.drawable.icon_payment_samsung_pay_compat);

            // Unlike every other item, enabled is not set in this block.
            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_pay_samsung_pay);

            Bundle args = new Bundle();

            args.putParcelable("", sdk);

            SamsungPayFragment fragment = new SamsungPayFragment();

            args.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.SAMSUNG_PAY);

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            Bundle partnerInfo = new Bundle();

            partnerInfo.putString("PartnerServiceType", "INAPP_PAYMENT");

            String serviceId = sdk.samsungPayServiceId;

            InAppContext samsungPayContext = new InAppContext();
            samsungPayContext.serviceId = serviceId;
            samsungPayContext.bundle = partnerInfo;

            // The client is built from the context and an InAppContext that holds the service id
            // and the partner bundle marked as an in-app payment.
            SamsungPayClient samsungPayClient = new SamsungPayClient(context, samsungPayContext);

            try {
                // the item is handed to the status callback instead of being added here
                final SamsungPayStatusCallback samsungPayStatusCallback = new SamsungPayStatusCallback(this, methodItem, (byte) 0);

                Log.d("SPAYSDK:SamsungPay", "getSamsungPayStatus()");

                // The new instance is discarded, so any status lookup comes from its constructor;
                // the item reaches the list, if at all, through SamsungPayStatusCallback.
                new PaymentResultCallback(samsungPayClient, context, samsungPayContext, samsungPayStatusCallback);
            } catch (Exception e) {
                // On failure the callback gets the list built so far, without Samsung Pay; the
                // blocks below then keep appending to that same list.
                callback.onPaymentMethodsReady(items);
            }
        }

        // KCP is also listed with enabled false, using PaymentChannelFragment.
        if (options.isAllowKcp()) {

            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_kcp, R.drawable.icon_payment_kcp_compat);

            methodItem.title = context.getString(R.string.my2c2pSDK_payment_type_kcp);

            methodItem.enabled = false;

            Bundle args = new Bundle();

            args.putParcelable("", sdk);

            PaymentChannelFragment fragment = new PaymentChannelFragment();

            args.putSerializable("PaymentChannel", My2c2pSDK.PaymentChannel.KCP);

            fragment.setArguments(args);

            methodItem.fragment = fragment;

            items.add(methodItem);
        }

        // GCash and the wallets below use My2c2pRedirectPaymentFragment.newInstance, passing the
        // same title the item shows.
        if (options.isAllowGcash()) {

            String title = context.getString(R.string.my2c2pSDK_payment_type_gcash);

            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_gcash, R.drawable.icon_payment_gcash_compat);

            methodItem.title = title;

            methodItem.enabled = true;

            methodItem.fragment = My2c2pRedirectPaymentFragment.newInstance(sdk, title, My2c2pSDK.PaymentChannel.GCASH);

            items.add(methodItem);
        }

        if (options.isAllowWavePay()) {
            String methodTitle = context.getString(R.string.my2c2pSDK_payment_type_wave_pay);

            PaymentMethodItem item = IconResolver.resolve(
                    context, R.drawable.icon_payment_wave_pay, R.drawable.icon_payment_wave_pay_compat);

            item.title = methodTitle;

            item.enabled = true;

            item.fragment = My2c2pRedirectPaymentFragment.newInstance(sdk, methodTitle, My2c2pSDK.PaymentChannel.WAVEPAY);

            items.add(item);
        }

        if (options.isAllowBoost()) {

            String tag = context.getString(R.string.my2c2pSDK_payment_type_boost);

            PaymentMethodItem boostItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_boost, R.drawable.icon_payment_boost_compat);

            boostItem.title = tag;

            boostItem.enabled = true;

            boostItem.fragment = My2c2pRedirectPaymentFragment.newInstance(sdk, tag, My2c2pSDK.PaymentChannel.BOOST);

            items.add(boostItem);
        }

        if (options.isAllowGrabPay()) {
            String grabPayTitle = context.getString(R.string.my2c2pSDK_payment_type_grab);

            PaymentMethodItem item = IconResolver.resolve(
                    context, R.drawable.icon_payment_grab_pay, R.drawable.icon_payment_grab_pay_compat);

            item.title = grabPayTitle;
            item.enabled = true;

            item.fragment = My2c2pRedirectPaymentFragment.newInstance(sdk, grabPayTitle, My2c2pSDK.PaymentChannel.GRAB_PAY);

            items.add(item);
        }

        if (options.isAllowTouchNGo()) {

            String displayName = context.getString(R.string.my2c2pSDK_payment_type_tng);

            PaymentMethodItem method = IconResolver.resolve(
                    context, R.drawable.icon_payment_tng, R.drawable.icon_payment_tng_compat);

            method.title = displayName;
            method.enabled = true;

            method.fragment = My2c2pRedirectPaymentFragment.newInstance(sdk, displayName, My2c2pSDK.PaymentChannel.TOUCH_N_GO);

            items.add(method);
        }

        if (options.isAllowTrueMoney()) {
            String tag = context.getString(R.string.my2c2pSDK_payment_type_true_money);

            PaymentMethodItem item = IconResolver.resolve(
                    context, R.drawable.icon_payment_true_money, R.drawable.icon_payment_true_money_compat);

            item.title = tag;
            item.enabled = true;

            item.fragment = My2c2pRedirectPaymentFragment.newInstance(sdk, tag, My2c2pSDK.PaymentChannel.TRUE_MONEY);

            items.add(item);
        }

        // Momo is the only block that also checks the device, so the option alone does not add it.
        if (options.isAllowMomo()) {

            // The probe intent is never started; it is only used to look for a handler.
            Uri uri = Uri.parse("momo://");
            Intent probe = new Intent("android.intent.action.VIEW", uri);

            // only offered when an installed app handles the momo:// scheme
            if (context != null && probe.resolveActivity(context.getPackageManager()) != null) {

                String displayName = context.getString(R.string.my2c2pSDK_payment_type_momo);

                PaymentMethodItem momoItem = IconResolver.resolve(
                        context, R.drawable.icon_payment_momo, R.drawable.icon_payment_momo_compat);

                momoItem.title = displayName;
                momoItem.enabled = true;

                momoItem.fragment = My2c2pRedirectPaymentFragment.newInstance(sdk, displayName, My2c2pSDK.PaymentChannel.MOMO);

                items.add(momoItem);
            }
        }

        // This is the last block, so when enabled it ends the list built by this method.
        if (options.isAllowOkDollar()) {

            String methodName = context.getString(R.string.my2c2pSDK_payment_type_ok_dollar);

            PaymentMethodItem methodItem = IconResolver.resolve(
                    context, R.drawable.icon_payment_ok_dollar, R.drawable.icon_payment_ok_dollar_compat);

            methodItem.title = methodName;
            methodItem.enabled = true;

            methodItem.fragment = My2c2pRedirectPaymentFragment.newInstance(sdk, methodName, My2c2pSDK.PaymentChannel.OK_DOLLAR);

            items.add(methodItem);
        }
    }
}
