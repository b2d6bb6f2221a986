/*
 * Attaches a name to a class, function, value parameter or type parameter, kept at runtime for
 * reflection.
 */
package com.minebex.chargespot.feature.webview.module

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE_PARAMETER
)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindModule(val name: String)
