package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;

/**
 * AbstractComposeView under the compiled subclasses' names: a(changed, composer) is its Content and
 * d() its createComposition.
 */
public abstract class k3 extends AbstractComposeView {

    public k3(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public abstract void a(int changed, Composer composer);

    @Override
    public final void Content(Composer composer, int changed) {
        a(changed, composer);
    }

    public final void d() {
        createComposition();
    }
}
