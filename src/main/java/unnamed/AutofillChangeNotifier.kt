/*
 * Pushes autofill notifications for one layout node to every listener held in entries.
 * dispatchChanges compares the node's current configuration with the previous one. For each
 * listener it reports visibility changes and new values through that listener's bridge. It then
 * keeps the listener's tracked id set in step with a tracked flag. createSession builds a TextNode
 * from the hooks, the root and a fresh PropertyConfig and does not itself touch entries, so
 * listeners must already be in entries before a dispatch has any effect.
 */
package unnamed

import android.view.autofill.AutofillValue

class AutofillChangeNotifier(
    @JvmField val root: LayoutNode,
    @JvmField val hooks: OuterNode,
    @JvmField val inputModifierNodeRoot: InputModifierNode,
) {

    /**
     * Listener objects; only the first count slots of items are read, and each one is cast to
     * AutofillListener in dispatchChanges.
     */
    @JvmField
    val entries: ItemVector = ItemVector(2)

    fun createSession(): TextNode {
        val config = PropertyConfig()
        // Each call creates its own new PropertyConfig, so two sessions never start from the same
        // configuration object.
        return TextNode(hooks, false, root, config)
    }

    // Tells every registered autofill listener what changed between the previous and current configuration.
    fun dispatchChanges(layoutNode: LayoutNode, previousConfig: PropertyConfig?) {
        // The count is read once before the loop, so listeners added during a dispatch are not
        // visited in that call.
        val entries = this.entries
        val objects = entries.items
        val count = entries.count
        for (index in 0 until count) {
            val translator = objects[index] as AutofillListener
            // The current config and id are re-read for every listener; a null config, or a key it
            // lacks, is treated as an absent (null) property in every comparison below.
            val currentConfig = layoutNode.config()
            val virtualId = layoutNode.semanticsId
            val androidAutofill = translator.bridge
            val hostView = translator.hostView

            // A null previousConfig makes every previous property null, so each text, toggle or
            // field value present now is reported as newly visible.
            val previousType: ContentType? = if (previousConfig != null) {
                previousConfig.values.getOrNull(PropertyKeys.contentType) as ContentType?
            } else {
                null
            }
            val currentType: ContentType? = if (currentConfig != null) {
                currentConfig.values.getOrNull(PropertyKeys.contentType) as ContentType?
            } else {
                null
            }
            val noneType = ContentTypes.none
            // Content type none hides the node: invisibility is reported once, on entering that
            // state, and all value comparisons are skipped; the tracked-flag step at the end still
            // runs.
            if (currentType == noneType) {
                if (previousType != noneType) {
                    androidAutofill.notifyVisibilityChanged(hostView, virtualId, false)
                }
            } else {
                // Leaving the none type reports the node visible before any value change is sent
                // for it.
                if (previousType == noneType && currentType != noneType) {
                    androidAutofill.notifyVisibilityChanged(hostView, virtualId, true)
                }

                val previousText: String? = if (previousConfig != null) {
                    val text = previousConfig.values.getOrNull(PropertyKeys.editableText) as AnnotatedText?
                    text?.text
                } else {
                    null
                }
                val currentText: String? = if (currentConfig != null) {
                    val text = currentConfig.values.getOrNull(PropertyKeys.editableText) as AnnotatedText?
                    text?.text
                } else {
                    null
                }
                // For text, a value appearing counts as visible and a value disappearing as
                // invisible; only nodes of the text content type get the new string sent as an
                // autofill value.
                if (previousText !== currentText) {
                    if (previousText == null) {
                        androidAutofill.notifyVisibilityChanged(hostView, virtualId, true)
                    } else if (currentText == null) {
                        androidAutofill.notifyVisibilityChanged(hostView, virtualId, false)
                    } else if (currentType == ContentTypes.text) {
                        val value: AutofillValue = AutofillValues.forText(currentText)
                        androidAutofill.autofillManager().notifyValueChanged(hostView, virtualId, value)
                    }
                }

                val previousToggle: ToggleState? = if (previousConfig != null) {
                    previousConfig.values.getOrNull(PropertyKeys.toggleState) as ToggleState?
                } else {
                    null
                }
                val currentToggle: ToggleState? = if (currentConfig != null) {
                    currentConfig.values.getOrNull(PropertyKeys.toggleState) as ToggleState?
                } else {
                    null
                }
                // Toggle states follow the same appear/disappear rule, and a change between two
                // states is sent only for the toggle content type.
                if (previousToggle != currentToggle) {
                    if (previousToggle == null) {
                        androidAutofill.notifyVisibilityChanged(hostView, virtualId, true)
                    } else if (currentToggle == null) {
                        androidAutofill.notifyVisibilityChanged(hostView, virtualId, false)
                    } else if (currentType == ContentTypes.toggle) {
                        val ordinal = currentToggle.ordinal
                        // Ordinal 0 maps to checked true and ordinal 1 to false; any other ordinal
                        // yields null, so no value notification is sent.
                        val checked: Boolean? = if (ordinal != 0) {
                            if (ordinal != 1) null else false
                        } else {
                            true
                        }
                        if (checked != null) {
                            val value: AutofillValue = AutofillValues.forToggle(checked)
                            androidAutofill.autofillManager().notifyValueChanged(hostView, virtualId, value)
                        }
                    }
                }

                val previousField: FieldValue? = if (previousConfig != null) {
                    previousConfig.values.getOrNull(PropertyKeys.fieldValue) as FieldValue?
                } else {
                    null
                }
                val currentField: FieldValue? = if (currentConfig != null) {
                    currentConfig.values.getOrNull(PropertyKeys.fieldValue) as FieldValue?
                } else {
                    null
                }
                // Field values have no content-type gate: any change between two non-null values
                // is sent, and the current value must be an AutofillFieldValue or the cast throws.
                if (previousField != currentField) {
                    if (previousField == null) {
                        androidAutofill.notifyVisibilityChanged(hostView, virtualId, true)
                    } else if (currentField == null) {
                        androidAutofill.notifyVisibilityChanged(hostView, virtualId, false)
                    } else {
                        val value: AutofillValue = (currentField as AutofillFieldValue).toAutofillValue()
                        androidAutofill.autofillManager().notifyValueChanged(hostView, virtualId, value)
                    }
                }
            }

            // The tracked flag is tested by key presence alone, outside the content-type branch;
            // only a change adds or removes virtualId, so repeated dispatches with the same state
            // leave trackedIds untouched.
            val wasTracked = previousConfig != null && previousConfig.values.contains(PropertyKeys.trackedFlag)
            val isTracked = currentConfig != null && currentConfig.values.contains(PropertyKeys.trackedFlag)
            if (wasTracked != isTracked) {
                val trackedIds = translator.trackedIds
                if (isTracked) {
                    trackedIds.add(virtualId)
                } else {
                    trackedIds.remove(virtualId)
                }
            }
        }
    }
}
