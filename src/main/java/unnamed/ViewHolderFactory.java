/*
 * A shared function object whose invoke wraps a View in a new ComposeViewHost; the instance
 * records arity 1 and that constructor's owner, name and signature.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory extends FunctionReferenceBase implements Function1 {
    public static final ViewHolderFactory factory = new ViewHolderFactory(1, ComposeViewHost.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object argument) {
        View it = (View) argument;
        return new ComposeViewHost(it);
    }
}
