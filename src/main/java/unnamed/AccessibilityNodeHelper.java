/*
 * Builds accessibility data for a text node from its semantics properties and writes it into
 * Android accessibility objects. isLabeled treats a node as labeled when the delegate has text or
 * when certain property keys are present. applyRenderingInfo collects text, link and background
 * colors from the node's layout result, link annotations and container color, and stores them as
 * extra rendering info. updateTextChangeTypes adds a bit to an event's change types when a text
 * selection exists. No method keeps state between calls.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo$ExtraRenderingInfo$Builder;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AccessibilityNodeHelper {

    /**
     * Returns true as soon as the delegate's text is non-empty. Otherwise the node's own
     * properties decide: for example, empty text with only the setText key present still gives
     * true.
     */
    public static final boolean isLabeled(LabelSource delegate, TextNode fr) {
        CharSequence rangeMidpoint = delegate.text();

        if (rangeMidpoint == null || rangeMidpoint.length() == 0) {
            TextNodeSemantics modifiers = fr.config;
            StateRegistry e = modifiers.props;

            // empty is true only when none of the three keys is present, so the result is the
            // negation of that.
            boolean empty = !modifiers.props.contains(AccessibilityProperties.inputText)
                    && !e.contains(SemanticsKeys.setText) && !e.contains(AccessibilityProperties.containerColor);
            return !empty;
        } else
            return true;
    }

    public static void clearEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    /**
     * Each of the three colors is set only when it is found and differs from the unspecified value
     * 16L. Nothing is written to the node info when the layout node has no owner.
     */
    public static final void applyRenderingInfo(TextNode fr, AccessibilityNodeInfo formatted) {
        LayoutNode owner = fr.layoutNode;
        TextNodeSemantics mods = fr.config;
        StateRegistry propertiesx = mods.props;

        ComposeOwner propertiesx1 = owner.owner;
        Integer backgroundColor = null;
        Object extras = propertiesx1 == null ? null : propertiesx1;

        // Without an owner the node info is left exactly as it was, with no rendering info
        // attached.
        if (extras != null) {
            AccessibilityNodeInfo$ExtraRenderingInfo$Builder extraAttrs = new AccessibilityNodeInfo$ExtraRenderingInfo$Builder();
            KeyboardActions locale = SemanticsUtils.layoutResult(mods);

            // 16L marks an unspecified color
            long srgb0;
            Integer textColor;
            if (locale != null && (srgb0 = locale.layoutInput.style.color()) != 16L) textColor = Color2.toArgb(srgb0);
            else textColor = null;
            if (textColor != null) extraAttrs.setTextColor(textColor.intValue());

            Object insets = propertiesx.get(AccessibilityProperties.text);
            List<?> debugData = (List<?>) (insets == null ? null : insets);
            Integer linkColor = null;

            if (debugData != null) {
                // Only the first text entry is examined for link annotations; any later entries
                // are ignored.
                TextLayoutInfo rhs = (TextLayoutInfo) CollectionsKt.firstOrNull(debugData);

                if (rhs != null) {
                    // Asks for link ranges over the whole text, from 0 to its length.
                    List jobFilter = rhs.linkRanges(rhs.text.length());
                    ArrayList<Object> offset = new ArrayList<>(jobFilter.size());
                    int expr = jobFilter.size();

                    for (int ss = 0; ss < expr; ss++) {
                        XuRange usable = (XuRange) jobFilter.get(ss);
                        SpanStyleHolder processCount = ((LinkAnnotation) usable.item).styles();

                        boolean p = processCount != null;
                        ColorPalette2 allowedLinks = null;

                        // Links without styles, or whose style holds no color, add nothing to the
                        // list.
                        if (p) {
                            ColorHolder full = processCount.style;
                            if (full != null)
                                allowedLinks = new ColorPalette2(full.colorSource.color());
                        }

                        if (allowedLinks != null) offset.add(allowedLinks);
                    }
                    ArrayList<Object> url = offset;

                    {
                        // Scans for the first collected color that is not unspecified. For
                        // example, colors [16L, c] give c, and an empty or all-16L list leaves
                        // linkColor null.
                        int addedCount = url.size();
                        int chunkTime = 0;
                        Object candidate;
                        while (true) {
                            if (chunkTime >= addedCount) {
                                candidate = null;
                                break;
                            }
                            candidate = url.get(chunkTime);
                            if (((ColorPalette2) candidate).value != 16L) break;
                            else chunkTime++;
                        }
                        ColorPalette2 feedback = (ColorPalette2) candidate;
                        Integer integer6;
                        integer6 = null;
                        if (feedback != null) {
                            long format = feedback.value;
                            integer6 = Color2.toArgb(format);
                        }

                        linkColor = integer6;
                    }
                }
            }

            if (linkColor != null) extraAttrs.setLinkTextColor(linkColor.intValue());
            KeyboardActions coords = SemanticsUtils.layoutResult(mods);
            long baseColor;
            // The span style's background wins. The containerColor property is used only when
            // there is no layout result or its background is unspecified.
            if (coords != null && (baseColor = coords.layoutInput.style.spanStyle.background) != 16L) {
                backgroundColor = Color2.toArgb(baseColor);
            } else {
                Object origin0 = propertiesx.get(AccessibilityProperties.containerColor);
                AccessibilityColor examplePattern = (AccessibilityColor) (origin0 == null ? null : origin0);

                ColorPalette2 prob;
                if (examplePattern != null) {
                    long wh = examplePattern.argb();
                    prob = new ColorPalette2(wh);
                } else {
                    prob = null;
                }

                if (prob != null) {
                    long frequency = prob.value;
                    if (frequency != 16L) {
                        backgroundColor = Color2.toArgb(frequency);
                    }
                }
            }

            if (backgroundColor != null) {
                extraAttrs.setBackgroundColor(backgroundColor.intValue());
            }
            // Rendering info is attached even when no color was set on the builder.
            formatted.setExtraRenderingInfo(extraAttrs.build());
        }
    }

    public static final void updateTextChangeTypes(TextNode fr, AccessibilityEvent childEvents) {
        TextNodeSemantics properties = fr.config;
        Object attrs = properties.props.get(AccessibilityProperties.textReplacement);
        Object isProtected = attrs == null ? null : attrs;
        // When a text replacement is present, ArrayExceptions.unsupported() is called and the
        // event's change types are not touched here.
        if (isProtected != null) ArrayExceptions.unsupported();
        else {
            Object safe = properties.props.get(AccessibilityProperties.textSelection);
            TextRange localConfigs = (TextRange) (safe == null ? null : safe);
            // A selection contributes bit 1, which is ORed in so existing bits survive: a mask of
            // 2 with a selection becomes 3, and without one it stays 2.
            int localOverride = localConfigs != null ? 1 : 0;

            int mask = childEvents.getTextChangeTypes();
            childEvents.setTextChangeTypes(localOverride | mask);
        }
    }

    public static void clearStyleHint(Notification.Action.Builder ruleFactory) {
        ruleFactory.setStyleHint(0);
    }
}
