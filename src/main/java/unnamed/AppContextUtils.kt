package unnamed

import android.content.Context
import com.minebex.spotapp.base.App

/**
 * The application context (App.appContext, set in App.onCreate) under the names the compiled
 * callers read it by.
 */
object AppContextUtils {

    val appContext: Context
        @JvmName("appContextValue") get() = App.appContext

    @JvmStatic
    fun appContext(): Context = App.appContext

    @JvmStatic
    fun getAppContext(): Context = App.appContext

    @JvmStatic
    fun getContext(): Context = App.appContext

    @JvmStatic
    fun context(): Context = App.appContext

    @JvmStatic
    fun current(): Context = App.appContext
}
