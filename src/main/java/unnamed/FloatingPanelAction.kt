/*
 * Performs one of two host updates picked by mode. Mode 0 attaches or drops the host's state node
 * to match whether a panel state is provided. Any other value returns a PanelController cached on
 * the host, which is rebuilt only when its inputs change.
 */
package unnamed

class FloatingPanelAction(private val host: FloatingPanel, private val mode: Byte): () -> Any?
{
    override fun invoke(): Any?
    {
        when (mode.toInt())
        {
            0 ->
            {
                val panelState = readLocal(host, PanelLocals.LocalState)
                val node = host.stateNode

                if (panelState == null) {
                    // No panel state is provided any more: drop the state node.
                    if (node != null) {
                        host.removeDelegate(node)
                    }
                    host.stateNode = null
                } else if (node == null) {
                    // A panel state is provided: attach a new state node.
                    val owner = host.owner
                    val dispatcher = host.dispatcher
                    val modifier = PanelStateNode()
                    // The new node carries the host's owner and dispatcher through this delegate,
                    // and it is built before being attached and stored, so stateNode only holds a
                    // finished node.
                    modifier.addDelegate(PinnableParentDetachedModifierNode(owner, dispatcher))
                    host.addDelegate(modifier)
                    host.stateNode = modifier
                }
                // Mode 0 yields Unit, and when a node already exists and a state is provided, the
                // node is left unchanged.
                return Unit
            }

            else ->
            {
                readLocal(host, HostLocals.LocalEnvironment)
                val panelMode = DefaultPanelMode
                val config = readLocal(host, PanelLocals.LocalConfig)
                val state = readLocal(host, PanelLocals.LocalState)

                // For example, the first call finds the controller null and builds one, and a
                // later call with equal config and state and the same DefaultPanelMode returns
                // that same instance.
                var controller = host.controller
                // Rebuild the controller whenever one of its inputs changed.
                if (controller == null ||
                    host.lastConfig != config ||
                    host.lastState != state ||
                    host.lastMode != panelMode)
                {
                    // Each disabled flag swaps in its No-prefixed handler object instead of a new
                    // handler, so the controller always receives four handlers.
                    val primary = if (host.primaryEnabled) PrimaryHandler() else NoPrimaryHandler
                    val secondary = if (host.secondaryEnabled) SecondaryHandler() else NoSecondaryHandler
                    val tertiary = if (host.tertiaryEnabled) TertiaryHandler() else NoTertiaryHandler
                    val quaternary = if (host.quaternaryEnabled) QuaternaryHandler() else NoQuaternaryHandler

                    controller = PanelController(
                        host.source,
                        host.options,
                        host.eventSink,
                        primary,
                        secondary,
                        tertiary,
                        quaternary
                    )
                    host.controller = controller
                    host.lastConfig = config
                    host.lastState = state
                    host.lastMode = panelMode
                }
                return controller
            }
        }
    }
}
