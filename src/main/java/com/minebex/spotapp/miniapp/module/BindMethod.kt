/*
 * Attaches a method name string to a module function; only functions may carry it.
 */
package com.minebex.spotapp.miniapp.module

@Target(AnnotationTarget.FUNCTION)
annotation class BindMethod(val method: String)
