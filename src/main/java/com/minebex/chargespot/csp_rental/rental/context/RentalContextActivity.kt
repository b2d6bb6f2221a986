package com.minebex.chargespot.csp_rental.rental.context

import a4.k_2
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.v0_2
import androidx.lifecycle.lifecycleScope
import com.didi.drouter.annotation.Router
import f.q_2
import hm.RentalContextViewModel
import kn.LocaleWrapper
import kotlinx.coroutines.launch
import nn.LoadingDialog

@Router(scheme = "chargespot",host = "rental")
class RentalContextActivity : q_2() {
    companion object{
        const val DEFAULT_FLAG = 0
    }
    /**
     * The view model is resolved from this activity's own store, factory and creation extras.
     */
    private val viewModel by k_2(
        RentalContextViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase))
    }

    /**
     * The dialog is created lazily, on first show or dismiss.
     */
    private val rentalDialog by lazy { LoadingDialog(this) }

    /**
     * Acts only on RESULT_OK with a cabinet UUID: it replaces the UUID, reloads and shows the
     * dialog again.
     */
    private val cabinetSelectLauncher = registerForActivityResult(v0_2(3)) { result ->
        if(result.resultCode == RESULT_OK) {
            result.data?.getStringExtra(RESULT_KEY_CABINET_UUID)?.let {
                viewModel.cabinetUuid = it
                viewModel.loadCabinet()
                rentalDialog.show()
            }
        }
    }

    /**
     * A returned coupon string is handed to the view model as is.
     */
    private val couponPickLauncher = registerForActivityResult(v0_2(3)) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra(RESULT_KEY_COUPON)?.let {
                viewModel.onCouponPicked(it)
            }
        }
    }

    /**
     * A successful payment triggers a cabinet reload, without the dialog.
     */
    private val paymentLauncher = registerForActivityResult(v0_2(3)) { result->
        if (result.resultCode == RESULT_OK) {
            viewModel.loadCabinet()
        }
    }

    /**
     * A successful member binding also reloads the cabinet.
     */
    private val memberBindLauncher = registerForActivityResult(v0_2(3)) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.loadCabinet()
        }
    }

    private val cableCheckLauncher = registerForActivityResult(v0_2(3)) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.getStringExtra(RESULT_KEY_CABLE_NUMBER)?.let {
                viewModel.onCableNumberPicked(cableNumber = it,)
            }
        }
    }

    var isNavigating = false
    /**
     * True while cabinetDetail holds a non-null value.
     */
    var isDataLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The value may be null if the intent has no cabinetUuid extra.
        viewModel.cabinetUuid = intent.getStringExtra("cabinetUuid")
        lifecycleScope.launch {
            // Collection lasts until lifecycleScope is cancelled, so later LoadingComplete
            // emissions also dismiss the dialog.
            viewModel.operationAction.collect { operationAction ->
                if (operationAction == OperationAction.LoadingComplete) {
                    rentalDialog.dismiss()
                }
            }
        }
        lifecycleScope.launch {
            viewModel.cabinetDetail.collect { cabinetDetail ->
                isDataLoaded = cabinetDetail != null
            }
        }
        // The first load starts before the dialog is shown.
        viewModel.loadCabinet()
        rentalDialog.show()
    }
}
