/*
 * Sealed callback type whose subclasses handle a status together with a load type.
 */
package unnamed

sealed class ResultCallback3 {
    abstract fun handle(status: Unit, loadType: LoadType)
}
