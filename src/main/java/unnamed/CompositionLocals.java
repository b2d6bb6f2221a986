package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class CompositionLocals {
    public static final Codec LOCAL_OWNER;
    public static final IconStyle LOCAL_CLIPBOARD;
    public static final IconStyle LOCAL_GRAPHICS_CONTEXT;
    public static final IconStyle LOCAL_DENSITY;
    public static final IconStyle LOCAL_FOCUS_OWNER;
    public static final IconStyle LOCAL_FONT_FAMILY_RESOLVER;
    public static final IconStyle COMMON_LOCAL_1;
    public static final IconStyle PLATFORM_LOCAL_16;
    public static final IconStyle LOCAL_LAYOUT_DIRECTION;
    public static final IconStyle LOCAL_LOCALE_LIST;
    public static final IconStyle COMMON_LOCAL_6;
    public static final IconStyle PLATFORM_LOCAL_19;
    public static final IconStyle SHARED_LOCAL_27;
    public static final IconStyle LOCAL_VIEW_CONFIGURATION;
    public static final IconStyle LOCAL_WINDOW_INFO;
    public static final IconStyle SHARED_LOCAL_28;
    public static final IconStyle COMMON_LOCAL_7;
    public static final Codec STATIC_LOCAL_14;
    public static final IconStyle COMMON_LOCAL_8;
    public static final Codec FACTORY_LOCAL_1;

    static {
        LOCAL_OWNER = new Codec(new LocalInitializers((byte) 23), (byte) 1);
        new IconStyle(new CommonLocalDefaults((byte) 2), (byte) 1);
        new IconStyle(new CommonLocalDefaults((byte) 3), (byte) 1);
        new IconStyle(new PlatformLocalDefaults((byte) 23), (byte) 1);
        new IconStyle(new CommonLocalDefaults((byte) 4), (byte) 1);
        new IconStyle(new PlatformLocalDefaults((byte) 24), (byte) 1);
        LOCAL_CLIPBOARD = new IconStyle(new PlatformLocalDefaults((byte) 25), (byte) 1);
        LOCAL_GRAPHICS_CONTEXT = new IconStyle(new PlatformLocalDefaults((byte) 26), (byte) 1);
        LOCAL_DENSITY = new IconStyle(new PlatformLocalDefaults((byte) 27), (byte) 1);
        LOCAL_FOCUS_OWNER = new IconStyle(new PlatformLocalDefaults((byte) 28), (byte) 1);
        new IconStyle(new PlatformLocalDefaults((byte) 29), (byte) 1);
        LOCAL_FONT_FAMILY_RESOLVER = new IconStyle(new CommonLocalDefaults((byte) 0), (byte) 1);
        COMMON_LOCAL_1 = new IconStyle(new CommonLocalDefaults((byte) 1), (byte) 1);
        PLATFORM_LOCAL_16 = new IconStyle(new PlatformLocalDefaults((byte) 16), (byte) 1);
        LOCAL_LAYOUT_DIRECTION = new IconStyle(new PlatformLocalDefaults((byte) 17), (byte) 1);
        LOCAL_LOCALE_LIST = new IconStyle(new PlatformLocalDefaults((byte) 18), (byte) 1);
        Lazies.create(LazyMode.SYNCHRONIZED, new LocalInitializers((byte) 24));
        new IconStyle(new CommonLocalDefaults((byte) 5), (byte) 1);
        COMMON_LOCAL_6 = new IconStyle(new CommonLocalDefaults((byte) 6), (byte) 1);
        PLATFORM_LOCAL_19 = new IconStyle(new PlatformLocalDefaults((byte) 19), (byte) 1);
        SHARED_LOCAL_27 = new IconStyle(new SharedLocalDefaults((byte) 27), (byte) 1);
        LOCAL_VIEW_CONFIGURATION = new IconStyle(new PlatformLocalDefaults((byte) 20), (byte) 1);
        LOCAL_WINDOW_INFO = new IconStyle(new PlatformLocalDefaults((byte) 21), (byte) 1);
        new IconStyle(new PlatformLocalDefaults((byte) 22), (byte) 1);
        SHARED_LOCAL_28 = new IconStyle(new SharedLocalDefaults((byte) 28), (byte) 1);
        COMMON_LOCAL_7 = new IconStyle(new CommonLocalDefaults((byte) 7), (byte) 1);
        STATIC_LOCAL_14 = new Codec(new DefaultValueSupplier2((byte) 14), (byte) 0);
        COMMON_LOCAL_8 = new IconStyle(new CommonLocalDefaults((byte) 8), (byte) 1);
        FACTORY_LOCAL_1 = new Codec(new CodecFactory((byte) 1), (byte) 1);
    }

    public static final void ProvideCommonLocals(ComposeOwner composeOwner, ComposableLambda2 content, Composer composer, int flags) {
        composer.startRestartGroup(915119540);
        int dirty = (composer.changedInstance(composeOwner) ? 4 : 2) | flags | (composer.changedInstance(content) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startReplaceGroup(-2126002848);
            ProvidedLocal[] values = new ProvidedLocal[11];
            values[0] = CompositionLocals.LOCAL_OWNER.provides(composeOwner);
            Codec retainedLocal = RetainedLocals.LOCAL_RETAINED_VALUES_STORE;
            OwnerView ownerView = (OwnerView) composeOwner;
            values[1] = retainedLocal.provides(ownerView.getRetainedValuesStore());
            values[2] = LOCAL_DENSITY.provides(ownerView.getDensity());
            values[3] = CompositionLocals.LOCAL_LAYOUT_DIRECTION.provides(ownerView.getComposeLayoutDirection());
            values[4] = LOCAL_FOCUS_OWNER.provides(ownerView.getFocusOwner());
            values[5] = LOCAL_WINDOW_INFO.provides(ownerView.getWindowInfo());
            values[6] = LOCAL_VIEW_CONFIGURATION.provides(ownerView.getViewConfiguration());
            ProvidedLocal fontFamilyResolver = LOCAL_FONT_FAMILY_RESOLVER.provides(ownerView.getFontFamilyResolver());
            fontFamilyResolver.active = false;
            ProvidedLocal graphicsContext = LOCAL_GRAPHICS_CONTEXT.provides(ownerView.getGraphicsContext());
            ProvidedLocal clipboard = LOCAL_CLIPBOARD.provides(ownerView.getClipboard());
            ProvidedLocal localeList = LOCAL_LOCALE_LIST.provides(ownerView.getLocaleList());
            values[7] = fontFamilyResolver;
            values[8] = graphicsContext;
            values[9] = clipboard;
            values[10] = localeList;
            ModifierUtilsKt.provideAll(values, content, composer, dirty & 0x70);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(composeOwner, content, flags, (byte) 4);
        }
    }
}
