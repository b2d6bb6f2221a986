/*
 * Declares the composition locals the UI reads. Most are taken straight from compose-ui's getters,
 * several are aliases of the same local, and four are created here with staticCompositionLocalOf.
 * ProvideCommonLocals reads density, layout direction, focus, window info, view configuration,
 * font resolver, graphics context, clipboard and retained-values store from an Owner. It provides
 * them, with the owner itself and the current locale list, to its content. It uses a restart
 * group, so a call whose owner and content are unchanged is skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The UI's composition locals (compose-ui's CompositionLocals.kt) under the compiled callers'
 * names: each field is the real local of the served Compose, in the library's order. The owner and
 * the locale list have no public local in Compose 1.10; they, and the last few locals of a newer
 * Compose, are locals of their own here, provided by ProvideCommonLocals alone.
 */
public abstract class CompositionLocals {
    public static final ProvidableCompositionLocal LOCAL_OWNER;
    public static final ProvidableCompositionLocal LOCAL_CLIPBOARD;
    public static final ProvidableCompositionLocal LOCAL_GRAPHICS_CONTEXT;
    public static final ProvidableCompositionLocal LOCAL_DENSITY;
    public static final ProvidableCompositionLocal LOCAL_FOCUS_OWNER;
    public static final ProvidableCompositionLocal LOCAL_FONT_FAMILY_RESOLVER;
    public static final ProvidableCompositionLocal COMMON_LOCAL_1;
    public static final ProvidableCompositionLocal PLATFORM_LOCAL_16;
    public static final ProvidableCompositionLocal LOCAL_LAYOUT_DIRECTION;
    public static final ProvidableCompositionLocal LOCAL_LOCALE_LIST;
    public static final ProvidableCompositionLocal COMMON_LOCAL_6;
    public static final ProvidableCompositionLocal PLATFORM_LOCAL_19;
    public static final ProvidableCompositionLocal SHARED_LOCAL_27;
    public static final ProvidableCompositionLocal LOCAL_VIEW_CONFIGURATION;
    public static final ProvidableCompositionLocal LOCAL_WINDOW_INFO;
    public static final ProvidableCompositionLocal SHARED_LOCAL_28;
    public static final CompositionLocal COMMON_LOCAL_7;
    public static final ProvidableCompositionLocal STATIC_LOCAL_14;
    public static final ProvidableCompositionLocal COMMON_LOCAL_8;
    public static final ProvidableCompositionLocal FACTORY_LOCAL_1;

    // The same locals under the names other callers read them by.
    public static final ProvidableCompositionLocal LocalDensity = CompositionLocalsKt.getLocalDensity();
    /**
     * These aliases are the same object as LocalDensity, so providing any one of them provides
     * them all.
     */
    public static final ProvidableCompositionLocal localDensity = LocalDensity;
    public static final ProvidableCompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
    public static final ProvidableCompositionLocal density = LocalDensity;
    public static final ProvidableCompositionLocal DENSITY = LocalDensity;
    public static final ProvidableCompositionLocal d = LocalDensity;
    public static final ProvidableCompositionLocal KEYBOARD = CompositionLocalsKt.getLocalSoftwareKeyboardController();
    public static final ProvidableCompositionLocal FOCUS = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal inspectionMode = InspectionModeKt.getLocalInspectionMode();
    /** The layout node's companion (its constructor and setters), read before a node is emitted. */
    public static final ComposeUiNode.Companion defaults = ComposeUiNode.Companion;
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    static {
        // These are static locals with a null default, so reading one outside a provider yields
        // null rather than failing.
        LOCAL_OWNER = CompositionLocalKt.staticCompositionLocalOf(() -> null);
        // The results of these unassigned getter calls are discarded; only the assigned fields
        // keep a local.
        CompositionLocalsKt.getLocalAccessibilityManager();
        CompositionLocalsKt.getLocalAutofill();
        CompositionLocalsKt.getLocalAutofillTree();
        CompositionLocalsKt.getLocalAutofillManager();
        CompositionLocalsKt.getLocalClipboardManager();
        LOCAL_CLIPBOARD = CompositionLocalsKt.getLocalClipboard();
        LOCAL_GRAPHICS_CONTEXT = CompositionLocalsKt.getLocalGraphicsContext();
        LOCAL_DENSITY = CompositionLocalsKt.getLocalDensity();
        LOCAL_FOCUS_OWNER = CompositionLocalsKt.getLocalFocusManager();
        CompositionLocalsKt.getLocalFontLoader();
        LOCAL_FONT_FAMILY_RESOLVER = CompositionLocalsKt.getLocalFontFamilyResolver();
        COMMON_LOCAL_1 = CompositionLocalsKt.getLocalHapticFeedback();
        PLATFORM_LOCAL_16 = CompositionLocalsKt.getLocalInputModeManager();
        LOCAL_LAYOUT_DIRECTION = CompositionLocalsKt.getLocalLayoutDirection();
        // The default is the current locale list, read lazily, so reads outside a provider still
        // get a value.
        LOCAL_LOCALE_LIST = CompositionLocalKt.staticCompositionLocalOf(LocaleList.Companion::getCurrent);
        CompositionLocalsKt.getLocalTextInputService();
        COMMON_LOCAL_6 = CompositionLocalsKt.getLocalSoftwareKeyboardController();
        PLATFORM_LOCAL_19 = CompositionLocalsKt.getLocalTextToolbar();
        SHARED_LOCAL_27 = CompositionLocalsKt.getLocalUriHandler();
        LOCAL_VIEW_CONFIGURATION = CompositionLocalsKt.getLocalViewConfiguration();
        LOCAL_WINDOW_INFO = CompositionLocalsKt.getLocalWindowInfo();
        CompositionLocalsKt.getLocalPointerIconService();
        SHARED_LOCAL_28 = CompositionLocalsKt.getLocalProvidableScrollCaptureInProgress();
        COMMON_LOCAL_7 = CompositionLocalsKt.getLocalScrollCaptureInProgress();
        STATIC_LOCAL_14 = CompositionLocalKt.staticCompositionLocalOf(() -> null);
        COMMON_LOCAL_8 = CompositionLocalsKt.getLocalCursorBlinkEnabled();
        FACTORY_LOCAL_1 = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    }

    /**
     * The owner's change bits sit in 0xE and the content's in 0x70; bit 0 forces execution.
     */
    public static final void ProvideCommonLocals(Owner composeOwner, Function2 content, Composer composer, int flags) {
        composer.startRestartGroup(915119540);
        int dirty = (composer.changedInstance(composeOwner) ? 4 : 2) | flags | (composer.changedInstance(content) ? 32 : 16);
        // Take an unchanged owner (2), unchanged content (16) and bit 0 clear: dirty & 0x13 is 18,
        // so the body is skipped. A changed owner gives 20 & 0x13 = 16, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startReplaceGroup(-2126002848);
            // Eleven values are provided in array order, and the owner's retained-values store
            // goes to the library's own local.
            ProvidedValue[] values = new ProvidedValue[11];
            values[0] = CompositionLocals.LOCAL_OWNER.provides(composeOwner);
            ProvidableCompositionLocal retainedLocal = LocalRetainedValuesStoreKt.getLocalRetainedValuesStore();
            Owner ownerView = composeOwner;
            values[1] = retainedLocal.provides(ownerView.getRetainedValuesStore());
            values[2] = LOCAL_DENSITY.provides(ownerView.getDensity());
            values[3] = CompositionLocals.LOCAL_LAYOUT_DIRECTION.provides(ownerView.getLayoutDirection());
            values[4] = LOCAL_FOCUS_OWNER.provides(ownerView.getFocusOwner());
            values[5] = LOCAL_WINDOW_INFO.provides(ownerView.getWindowInfo());
            values[6] = LOCAL_VIEW_CONFIGURATION.provides(ownerView.getViewConfiguration());
            // The font family resolver is provided as a default that an inner provider keeps.
            ProvidedValue fontFamilyResolver = LOCAL_FONT_FAMILY_RESOLVER.providesDefault(ownerView.getFontFamilyResolver());
            ProvidedValue graphicsContext = LOCAL_GRAPHICS_CONTEXT.provides(ownerView.getGraphicsContext());
            ProvidedValue clipboard = LOCAL_CLIPBOARD.provides(ownerView.getClipboard());
            // The locale list is read afresh on each executed composition, not taken from the
            // owner.
            ProvidedValue localeList = LOCAL_LOCALE_LIST.provides(LocaleList.Companion.getCurrent());
            values[7] = fontFamilyResolver;
            values[8] = graphicsContext;
            values[9] = clipboard;
            values[10] = localeList;
            // Only the content's change bits, dirty & 0x70, are forwarded to the provider.
            CompositionLocalKt.CompositionLocalProvider(values, content, composer, dirty & 0x70);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restarted call ORs in bit 0, so it executes even when no argument is marked
            // changed.
            restartScope.updateScope((c, force) -> { ProvideCommonLocals(composeOwner, content, c, ComposeStateFlowKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE; });
        }
    }
}
