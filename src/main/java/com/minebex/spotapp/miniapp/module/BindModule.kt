/*
 * Carries a module name; BaseModule reads it from a module class to address each JsCall.
 */
package com.minebex.spotapp.miniapp.module

@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.TYPE_PARAMETER
)
annotation class BindModule(val name: String)
