/*
 * A drawing node for a toggle that keeps a scale value and a color value, each in a ComposeRoute.
 * The constructor builds the scale value from the pressed and selected flags and attaches a cached
 * draw node that draws through a lambda holding this node. onAttach launches a task whose job is
 * kept, then builds the color value once, from explicit colors or from theme defaults.
 * startAnimations launches two more tasks, and collectInteractions resets pressed and then
 * collects the content's interactions.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChargeSheetViewModel extends NodeBase implements DensityAware {
    public boolean pressed;
    public BaseCoroutine job;
    public ComposeRoute colorAnimation;
    public boolean selected;
    public ValueRef content;
    public float activeScale;
    public float restScale;
    public ToggleColors colors;
    public Shape2 shape;
    public final ComposeRoute scaleAnimation;
    public final CacheDrawNode cache;

    public ChargeSheetViewModel(boolean selected, ValueRef content, ToggleColors initialState, Shape2 colorRepository) {
        this.selected = selected;
        this.content = content;
        this.activeScale = 2.0f;
        this.restScale = 1.0f;
        this.colors = initialState;
        this.shape = colorRepository;
        // pressed is still false here from its field default, so the initial scale is always 1.0f;
        // 2.0f would need both pressed and selected.
        float sheetResolveHeight = (!this.pressed || !this.selected) ? 1.0f : 2.0f;
        DpFormatter initialScale = new DpFormatter(sheetResolveHeight);
        StateProvider converter = ComposeStateFlowKt.dpConverter;
        this.scaleAnimation = new ComposeRoute(initialScale, converter, null, 12);
        SwitchLambda drawBlock = new SwitchLambda(this, (byte) 8);
        DrawCache drawCache = new DrawCache();
        CacheDrawNode cachedValue = new CacheDrawNode(drawCache, drawBlock);
        // The cache node is attached before it is stored in the field, and its draw block is the
        // SwitchLambda built around this node.
        attach(cachedValue);
        this.cache = cachedValue;
    }

    @Override // unnamed.NodeBase
    public final boolean autoInvalidates() {
        return false;
    }

    @Override // unnamed.NodeBase
    public final void onAttach() {
        // The launched job is stored in job; the task gets this node and kind 2.
        this.job = TestUtils.launch(getCoroutineScope(), null, null, new ToggleAnimationTask(this, null, (byte) 2), 3);
        // The color value is built only once, so later attaches reuse the first one, including its
        // colors.
        if (this.colorAnimation == null) {
            ToggleColors toggleColors = this.colors;
            // With no explicit colors, defaults come from the theme palette and text styles read
            // as current values at this node.
            if (toggleColors == null) {
                toggleColors = ThemeDefaults.toggleColors(((ThemeValues) MiscUtils.currentValueOf(this, ThemeLocals.THEME)).palette, (TextStyles) MiscUtils.currentValueOf(this, TextStyleLocals.STYLES));
            }
            boolean isSelected = this.selected;
            boolean isPressed = this.pressed;
            // An unselected toggle always uses unselectedColor whatever pressed is; a selected
            // toggle uses pressedColor while pressed and selectedColor otherwise.
            long color = !isSelected ? toggleColors.unselectedColor : isPressed ? toggleColors.pressedColor : toggleColors.selectedColor;
            Color2 color2 = new Color2(color);
            // The converter is built for the color space of the chosen color, so later colors are
            // interpolated in that space.
            ColorSpaceInfo colorspace = Color2.getColorSpace(color);
            ComposeSelectorFunction result = ComposeSelectorFunction.vectorColorFactory;
            ColorSpaceLambda source = new ColorSpaceLambda(colorspace, (byte) 1);
            StateProvider derived_state_bounds = new StateProvider(result, source);
            this.colorAnimation = new ComposeRoute(color2, derived_state_bounds, null, 12);
        }
    }

    public final void startAnimations() {
        TestUtils.launch(getCoroutineScope(), null, null, new ToggleAnimationTask(this, null, (byte) 0), 3);
        TestUtils.launch(getCoroutineScope(), null, null, new ToggleAnimationTask(this, null, (byte) 1), 3);
    }

    public final void collectInteractions(ContinuationRef continuation) {
        // pressed is cleared before collection starts, so each new collection begins unpressed.
        this.pressed = false;
        ArrayList arrayList = new ArrayList<>();
        InputChannel.collect(this.content.interactions, new InteractionCollector(arrayList, this, (byte) 4), continuation);
        CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
