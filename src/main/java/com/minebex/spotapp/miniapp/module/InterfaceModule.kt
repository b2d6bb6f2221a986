/*
 * Backs the "ui" bridge calls: toasts, action sheets, modal alerts and a loading dialog over the
 * hosting MiniAppActivity. The dialog methods build a DialogBuilder with one DialogItem per
 * button. Each button callback routes to a private helper that sends the JS reply, so those
 * replies come only from taps. showToast and hideLoading reply at once, and showLoading does too
 * when it opens a dialog. The loading dialog is the only state kept between calls.
 */
package com.minebex.spotapp.miniapp.module

import android.widget.Toast

import com.minebex.spotapp.base.App
import com.minebex.spotapp.miniapp.activity.MiniAppActivity

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

import unnamed.ActionStyle
import unnamed.AppContextUtils
import unnamed.CouponRequest
import unnamed.DialogBuilder
import unnamed.DialogItem
import unnamed.DialogType
import unnamed.LoadingDialog
import unnamed.MiniApp
import unnamed.ResultHolder

@BindModule(name = "ui")
class InterfaceModule(miniApp: MiniApp, context: MiniAppActivity, delegate: ModuleDelegate) :
    BaseModule(miniApp, context, delegate) {

    /**
     * Set by showLoading and cleared by hideLoading. showLoading checks isShowing here so it does
     * not stack a second dialog.
     */
    private var loading: LoadingDialog? = null

    /**
     * 显示消息提示框 showToast（ Object object）
     *
     * @param request 请求
     */
    @BindMethod(method = "showToast")
    fun showToast(request: CouponRequest) {
        val title = request.params()?.get("title")?.jsonPrimitive?.contentOrNull
        val icon =  request.params()?.get("icon")?.jsonPrimitive
        App.appScope.run {
            Toast.makeText(AppContextUtils.appContext(), title, Toast.LENGTH_SHORT).show()
        }

        // Replies as soon as the toast is requested, without waiting for it to appear or vanish.
        callJSMethodWithNativeMethod(request, null as JsonObject?)
    }

    /**
     * 显示操作菜单 showActionSheet（ Object object）
     *
     * @param request 请求
     */
    @BindMethod(method = "showActionSheet")
    fun showActionSheet(request: CouponRequest)  {
        val title = request.params()?.get("alertText")?.jsonPrimitive?.contentOrNull
        // jsonArray throws if itemList is present but not an array. If it is absent, items is null
        // and the sheet gets no actions.
        var items = request.params()?.get("itemList")?.jsonArray
        val color = request.params()?.get("itemColor")?.jsonPrimitive?.contentOrNull


        val cb: (Int) -> Unit = {
            actionSheetCallback(request, it)
        }

        DialogBuilder(context, DialogType.ActionSheet).apply {
            // i is the entry's position in itemList, so tapping the third entry replies tapIndex
            // 2. The one itemColor is applied to every entry.
            items?.forEachIndexed { i, elem ->
                val item = elem.jsonPrimitive.contentOrNull
                addAction(DialogItem(item, ActionStyle.Default, color) { cb(i) })
            }
        }.show(null, title)
    }

    private fun actionSheetCallback(request: CouponRequest,index: Int) {
        // Only the tapped index is sent back to JS.
        callJSMethodWithNativeMethod(request, JsonObject(mapOf("tapIndex" to JsonPrimitive(index))))
    }

    /**
     * 显示模态弹窗 showModal（ Object object）
     *
     * @param request 请求
     */
    @BindMethod(method = "showModal")
    fun showModal(request: CouponRequest) {
        val title = request.params()?.get("title")?.jsonPrimitive?.contentOrNull
        val content =  request.params()?.get("content")?.jsonPrimitive?.contentOrNull
        // Comparing with true makes a missing, null or non-boolean value count as false. editable
        // follows the same rule.
        val showCancel = request.params()?.get("showCancel")?.jsonPrimitive?.booleanOrNull == true
        val cancelText = request.params()?.get("cancelText")?.jsonPrimitive?.contentOrNull
        val confirmText = request.params()?.get("confirmText")?.jsonPrimitive?.contentOrNull
        val confirmColor = request.params()?.get("confirmColor")?.jsonPrimitive?.contentOrNull
        val editable =  request.params()?.get("editable")?.jsonPrimitive?.booleanOrNull == true
        val placeHolderText =  request.params()?.get("placeholderText")?.jsonPrimitive?.contentOrNull
        // Shared by the input callback, which writes to it, and the confirm action, which reads it
        // when tapped.
        val pt_text = ResultHolder()

        val cb: (str: String) -> Unit = {
            setModalText(pt_text, it)
        }

        DialogBuilder(context, DialogType.Alert).apply {
            // The confirm button is always added and always comes first.
            addAction(DialogItem(confirmText, ActionStyle.Default, confirmColor) { modalConfirmCallback(request, pt_text) })
            if (showCancel) {
                // The cancel button appears only when showCancel was literally true.
                addAction(DialogItem(cancelText, ActionStyle.Cancel) { modalCancelCallback(request) })
            }
            if (editable) {
                // The text field exists only when editable is true, so otherwise the holder is
                // never written.
                addInput(placeHolderText,cb)
            }
        }.also {
            // Argument order is body then title, as in the action sheet's show(null, title).
            it.show(content,title)
        }
    }

    private fun setModalText(pt_text: ResultHolder, str: String) {
       pt_text.value = str
    }

    private fun modalCancelCallback(request: CouponRequest) {
        // Cancel replies with cancel set to false, while confirm sends cancel true.
        callJSMethodWithNativeMethod(request,  JsonObject(mapOf("cancel" to JsonPrimitive(false))))
    }

    private fun modalConfirmCallback(request: CouponRequest,result: ResultHolder) {
        // content is whatever the input last stored in the holder. If the modal was not editable,
        // it is the holder's untouched value.
        callJSMethodWithNativeMethod(request, JsonObject(mapOf("content" to JsonPrimitive(result.value), "cancel" to JsonPrimitive(true))))
    }



    /**
     * 显示 loading 提示框 showLoading（ Object object）
     *
     * @param request 请求
     */
    @BindMethod(method = "showLoading")
    fun showLoading(request: CouponRequest)  {
        // A repeat call while the dialog is visible returns without any reply to JS.
        if(loading?.isShowing == true){
            return
        }
        loading = LoadingDialog(context).apply {
            show()
        }
        callJSMethodWithNativeMethod(request, null as JsonObject?)
    }


    /**
     * 隐藏 loading 提示框 hideLoading（ Object object）
     *
     * @param request 请求
     */
    @BindMethod(method = "hideLoading")
    fun hideLoading(request: CouponRequest)  {
        // When loading is null, dismiss is skipped and JS still gets its reply.
        loading?.dismiss()
        // Clearing the field lets the next showLoading create and show a fresh dialog.
        loading = null
        callJSMethodWithNativeMethod(request, null as JsonObject?)
    }
}
