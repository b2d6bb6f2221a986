/*
 * Defines an Error for operations that are not implemented, with a default message.
 */
package unnamed

class NotImplementedOperationError @JvmOverloads constructor(message: String = "An operation is not implemented.") : Error(message)
