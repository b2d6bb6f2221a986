/*
 * A three-argument function reference bound to a FeedbackService's feedback method. The only
 * constructor sets kind 1, so invoke takes the default branch. That branch starts a coroutine in
 * the service's view-model scope carrying the three strings and returns Unit at once, without
 * waiting for it.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackFunction3 extends FunctionReferenceBase implements au3 {
    public final byte kind;

    public FeedbackFunction3(FeedbackService receiver) {
        // Arguments are arity 3, the bound receiver, its owner class, the method name, and a JVM
        // signature of three Strings returning void.
        super(3, receiver, FeedbackService.class, "feedback", "feedback(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
        this.kind = 1;
    }

    @Override public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.kind) {
            case 0:
                StringUtils2.throwOnFailure(arg1);
                // Branch 0 reads the view's display density and font scale, then passes them with
                // the size value and policy into ComposeLayout.measure.
                long measureSyncWithDensity = ((SizeUtils)arg2).value;
                Function1 elementMeasurePolicy = (Function1)arg3;
                View view = (ComposeOwner)this.receiver;
                Resources resources = view.getContext().getResources();
                float density = resources.getDisplayMetrics().density;
                float fontScale = resources.getConfiguration().fontScale;
                DensityScale object = new DensityScale(density, fontScale);
                return ComposeLayout.measure(view, null, new DensityFunction(object, measureSyncWithDensity, elementMeasurePolicy));
            default:
                // A non-null argument that is not a String fails here with ClassCastException
                // before any coroutine starts.
                String arg1Str = (String)arg1;
                String arg2Str = (String)arg2;
                String arg3Str = (String)arg3;
                FeedbackService service = (FeedbackService)this.receiver;
                CoroutineLauncher.launch(CommonUtils.getViewModelScope(service), null, null, new MiniAppTaskLambda(arg1Str, arg2Str, arg3Str, null, (byte)18), 3);
                return Unit.INSTANCE;
        }
    }
}
