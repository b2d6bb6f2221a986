package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A spinner over the screen while work runs; Back does not close it, the work dismisses it. With
 * a lifecycle it is dismissed when that lifecycle is destroyed, so it never outlives its screen.
 */
class LoadingDialog @JvmOverloads constructor(context: Context, lifecycle: Lifecycle? = null) : Dialog(context) {

    init {
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    companion object {
        /** A loading dialog for [activity], tied to its lifecycle when it has one. */
        @JvmStatic
        fun get(activity: Activity): LoadingDialog = LoadingDialog(activity, (activity as? LifecycleOwner)?.lifecycle)
    }
}
