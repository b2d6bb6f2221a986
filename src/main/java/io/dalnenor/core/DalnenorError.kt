/*
 * Defines the error cases as data-class subclasses of one sealed exception, so each case compares
 * by its fields.
 */
package io.dalnenor.core

/**
 * Sealed, so a when over DalnenorError can cover every case without an else branch.
 */
sealed class DalnenorError : kotlin.Exception() {

    data class Uninitialized(override val message: String = "The SDK has not been initialized.") :
        DalnenorError()

    data class Unknown(override val message: String = "An unknown error occurred.") : DalnenorError()

    /**
     * kotlin.Exception is qualified because a plain Exception here means this nested class;
     * message is not overridden, so it stays null and the wrapped exception's details live only on
     * the field.
     */
    data class Exception(val exception: kotlin.Exception) : DalnenorError()

    data class PaymentFailed(override val message: String = "The payment failed.") : DalnenorError()

    data class AppNotInstalled(override val message: String = "The app is not installed.") : DalnenorError()

    data class InvalidPayload(val code: String, override val message: String) : DalnenorError()

    data class Unsupported(val code: String, override val message: String = "The specified payment method is not supported.") :
        DalnenorError()
}
