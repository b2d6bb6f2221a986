/*
 * Tags a function with a method name string, kept at runtime for reflection.
 */
package com.minebex.chargespot.feature.webview.module

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindMethod(val method: String)
