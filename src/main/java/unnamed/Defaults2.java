package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface Defaults2 {
   /**
    * Interface fields are implicitly public static final, so all implementers share this one
    * value: the layout node factory (ComposeUiNode.Constructor).
    */
   kotlin.jvm.functions.Function0<Object> defaults = NodeKinds.constructor;

   /** ComposeUiNode.Companion, which the callers read before its Constructor. */
   ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;
   ComposeUiNode.Companion yp = ComposeUiNode.Companion;
}
