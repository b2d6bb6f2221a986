package com.minebex.chargespot.csp_webview.module

/**
 * Runtime-retained module name that WebViewBaseModule reads from its subclass to fill moduleName
 * in each reply.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindModule(val name: String)
