/*
 * Replaces the current value with the result of a transform, running between qx.f() and qx.h(null)
 * and refusing to run once b.a is true.
 */
package unnamed

class kf2(
    @JvmField val a: qx6,
    @JvmField val b: sj8,
    @JvmField val c: wj8,
    @JvmField val d: dg2
) {
    suspend fun updateData(t: ef2): Any? {
        val qx = a as sx6
        val v2 = b
        val u = c
        val v1 = d

        qx.f()
        try {
            if (v2.a) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }
            val currentData = u.a

            val y = t.invoke(currentData)

            // Comparison is by equals; an equal result skips both the notify and the store.
            if (y != u.a) {
                // v1.i runs before the store, so if it throws, u.a keeps the old value.
                v1.i(y, false)
                u.a = y
            }
            return u.a
        } finally {
            // Runs in finally, so it pairs with qx.f() even when the call throws.
            qx.h(null)
        }
    }
}
