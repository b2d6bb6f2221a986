/*
 * Result holder pairing a success flag with a nullable error message.
 */
package unnamed

data class CardTHResponse(val success: Boolean, val errMessage: String?)
