/*
 * Sends JSON POST requests through one shared OkHttp client and turns maps into encoded request
 * strings. All state sits in the companion: three URL fields that setProduct swaps as a set. post,
 * postOpen and getServerUserUrl read those fields at call time, so setProduct must run first for a
 * new environment to apply. toRequest chains toUrl, Base64Util, filter and URLEncoder.
 */
package com.pelsaro.pay.sdk.util

import com.google.firebase.messaging.c0_2
import com.pelsaro.pay.sdk.define.MPaySDKBaseUrl
import com.pelsaro.pay.sdk.define.OpenSDKBaseUrl

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.HashMap
import java.util.concurrent.TimeUnit

import http.ClientBuilder
import http.HttpCallback
import http.HttpRequest
import http.RequestBodies

import media.MediaTypes

import okhttp3.OkHttpClient

open class MyHttpClient {

    companion object {

        /**
         * Only 0, 1 and 2 are handled, and each replaces all three URLs; any other value changes
         * nothing, and the initial values equal those of case 2.
         */
        @JvmStatic
        fun setProduct(environment: Int) {
            when (environment) {
                0 -> {
                    serverUserUrl = "https://pay.macaupass.com/payment/"
                    ASLServerUrl = "https://pay.macaupass.com/asl/bill/aliNoAccPay"
                    openUrl = OpenSDKBaseUrl.OPEN_URL_PRD
                }

                1 -> {
                    serverUserUrl = "http://203.0.113.10:40001/payment/"
                    ASLServerUrl = "http://203.0.113.10:40001/asl/bill/aliNoAccPay"
                    openUrl = OpenSDKBaseUrl.OPEN_URL_SIT
                }

                2 -> {
                    serverUserUrl = "https://uatpay.macaupass.com/payment/"
                    ASLServerUrl = "https://uatpay.macaupass.com/asl/bill/aliNoAccPay"
                    openUrl = OpenSDKBaseUrl.OPEN_URL_UAT
                }
            }
        }

        @JvmField
        val JSON = MediaTypes.parse("application/json; charset=utf-8")
        @JvmField
        val JSON2 = MediaTypes.parse("application/x-www-form-urlencoded; charset=utf-8")
        /**
         * Keep this above mOkHttpClient: companion properties initialize top to bottom, and the
         * client's initializer reads this value.
         */
        private val DelayTime = 35
        private var ASLServerUrl: String = "https://uatpay.macaupass.com/asl/bill/aliNoAccPay"
        private var serverUserUrl: String = "https://uatpay.macaupass.com/payment/"

        private var openUrl: String = OpenSDKBaseUrl.OPEN_URL_UAT

        /**
         * Built once and shared by post and postOpen; the timeout is DelayTime in seconds.
         */
        private var mOkHttpClient: OkHttpClient = ClientBuilder().let { builder ->
            builder.timeout(DelayTime.toLong(), TimeUnit.SECONDS)
            OkHttpClient(builder)
        }

        @JvmStatic
        @Throws(Exception::class)
        fun post(jsonParams: String, callback: HttpCallback) {
            val body = RequestBodies.create(jsonParams, JSON)
            val builder = c0_2()
            builder.n(ASLServerUrl)
            builder.i("POST", body)
            builder.l("User-Agent")
            builder.f("User-Agent", "macaupay")
            builder.f("Content-Type", "application/json")
            builder.f("accept", "*/*")
            builder.f("connection", "Keep-Alive")
            val request = HttpRequest(builder)
            val call = mOkHttpClient.b(request)
            call.c(callback)
        }

        @JvmStatic
        fun postOpen(jsonParams: String, callback: HttpCallback) {
            val body = RequestBodies.create(jsonParams, JSON)
            val builder = c0_2()
            builder.n(openUrl)
            builder.i("POST", body)
            builder.l("User-Agent")
            builder.f("User-Agent", "macaupay")
            builder.f("Content-Type", "application/json")
            builder.f("accept", "*/*")
            builder.f("connection", "Keep-Alive")
            val request = HttpRequest(builder)
            val call = mOkHttpClient.b(request)
            call.c(callback)
        }

        @JvmStatic
        fun getServerUserUrl(): String {
            return serverUserUrl + MPaySDKBaseUrl.BILL_CREATE
        }

        @JvmStatic
        fun toUrl(map: HashMap<String, String>): String? {
            if (map.isEmpty()) return null
            val sb = StringBuilder()
            val iterator = map.entries.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                sb.append('&').append(entry.key).append('=').append(entry.value)
            }
            return sb.toString().replaceFirst("&".toRegex(), "")
        }

        @JvmStatic
        fun toRequest(map: HashMap<String, String>): String {
            // An empty map makes toUrl return null, so the !! throws NullPointerException here.
            var str = Base64Util.encode(toUrl(map)!!.toByteArray())
            try {
                str = filter(str)
                // URLEncoder escapes characters such as '+', '/' and '=' as %2B, %2F and %3D.
                str = URLEncoder.encode(str, "UTF-8")
            } catch (e: UnsupportedEncodingException) {
                // Every Java platform supports UTF-8, so this is not expected; if it is reached,
                // the filtered but unencoded string is returned.
                e.printStackTrace()
            }

            return str
        }

        // Drops line breaks from the encoded text
        private fun filter(input: String): String {
            val output = StringBuffer()
            var i = 0
            while (i < input.length) {
                val result = input[i]
                when (result) {
                    '\n', '\r' -> {
                    }

                    else -> output.append(input.subSequence(i, i + 1))
                }
                ++i
            }
            // Kotlin's toByteArray defaults to UTF-8, so this round trip returns the same text for
            // well-formed strings.
            return String(output.toString().toByteArray(), Charsets.UTF_8)
        }
    }
}
