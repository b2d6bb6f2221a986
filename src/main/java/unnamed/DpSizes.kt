package unnamed

/** A DpSize as the JVM sees it (its packed long: width's float bits high, height's low): its width and height in dp. */
object DpSizes {
    @JvmStatic fun width(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun height(packed: Long): Float = Float.fromBits(packed.toInt())
}
