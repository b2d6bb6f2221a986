package unnamed

import android.os.Environment

object StorageState {
    /** True while external storage is mounted for reading and writing. */
    @JvmStatic fun isAvailable(): Boolean = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
}
