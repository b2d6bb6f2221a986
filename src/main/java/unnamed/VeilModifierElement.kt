/*
 * Compose modifier element that builds a VeilNode and copies the animation, enter, exit and
 * transform state into it on create and again on update. Compose compares elements with equals to
 * decide whether an update is needed, so equals and hashCode cover all five properties. transition
 * takes part only in that comparison and is never copied into the node.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

private class VeilModifierElement(
    val transition: VeilTransition,
    val veilAnimation: VeilAnimation,
    val enter: VeilEnter,
    val exit: VeilExit,
    val mutableTransformState: MutableTransformState
) : ModifierNodeElement<Modifier.Node>() {

    override fun create(): Modifier.Node {
        return VeilNode().apply {
            veilAnimation = this@VeilModifierElement.veilAnimation
            enter = this@VeilModifierElement.enter
            exit = this@VeilModifierElement.exit
            mutableTransformState = this@VeilModifierElement.mutableTransformState
        }
    }

    /**
     * The node is assumed to be the VeilNode made by create; any other node type throws
     * ClassCastException.
     */
    override fun update(node: Modifier.Node) {
        (node as VeilNode).apply {
            veilAnimation = this@VeilModifierElement.veilAnimation
            enter = this@VeilModifierElement.enter
            exit = this@VeilModifierElement.exit
            mutableTransformState = this@VeilModifierElement.mutableTransformState
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VeilModifierElement) return false

        // transition is compared by identity, so two equal but distinct transition objects count
        // as different and trigger an update.
        if (transition !== other.transition) return false
        if (veilAnimation != other.veilAnimation) return false
        if (enter != other.enter) return false
        if (exit != other.exit) return false
        if (mutableTransformState != other.mutableTransformState) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the five hashes with the usual multiplier of 31, e.g. hashes 1 and 2 give 31 *
        // 1 + 2 = 33 before the next step.
        var result = transition.hashCode()
        result = 31 * result + veilAnimation.hashCode()
        result = 31 * result + enter.hashCode()
        result = 31 * result + exit.hashCode()
        result = 31 * result + mutableTransformState.hashCode()
        return result
    }

    override fun toString(): String {
        return "VeilModifierElement(transition=$transition, veilAnimation=$veilAnimation, enter=$enter, exit=$exit, mutableTransformState=$mutableTransformState)"
    }
}
