package com.minebex.chargespot.csp_webview.module

/**
 * Runtime-retained tag holding the method name a module function answers to.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindMethod(val method: String)
