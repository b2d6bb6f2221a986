/*
 * Holds a Compose screen for email settings and the code that turns vector path commands into an
 * Android Path. EmailSettingsScreen resolves its view model and remembers the email and marketing
 * state, both read once from the hosting activity's intent. It keeps saveable input, counter and
 * flag states, registers two effects, and lays its content out in a ConstraintLayout whose content
 * lambda receives all of these. applyPathData walks a PathNode list in order, tracking the pen,
 * the last control point and the subpath start. It hands each arc to addArcToPath, which draws the
 * arc as cubic segments onto the same path's internal Android Path.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.ScrollState;
import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class EmailScreenKt {

    /**
     * A composable function in compiled form: the composer and the int flags i are passed
     * explicitly, and everything the screen keeps across passes lives in the composer's slots, so
     * the order of rememberedValue calls must stay the same on every pass, because each call reads
     * the next slot.
     */
    public static final void EmailSettingsScreen(Modifier contextElement, ScreenViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(-839974145);
        // Forcing bits 0x16 into the flags leaves only bit 0 of i to decide the first
        // shouldExecute argument: with i = 0, 22 & 0x13 is 18, so it is false; with i = 1, 23 &
        // 0x13 is 19, so it is true.
        int i2 = i | 0x16;
        Modifier contextElement2;
        ScreenViewModel screenViewModel;
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            composer.startDefaults();
            // The passed modifier and view model are kept only when bit 0 of i is set and the
            // composer is not skipping; otherwise the view model is looked up afresh and the
            // modifier defaults to EmptyContext.INSTANCE.
            if ((i & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                contextElement2 = contextElement;
                screenViewModel = viewModel;
            } else {
                ViewModelStoreOwner viewModelStoreOwner = LocalViewModelOwner.current(composer);
                // Without a ViewModelStoreOwner the method logs the error and returns at once, so
                // no view model or layout is produced on this pass.
                if (viewModelStoreOwner == null) {
                    Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ViewModelExtensionsKt.defaultCreationExtras(viewModelStoreOwner);
                screenViewModel = (ScreenViewModel) ViewModelResolver.getViewModel(Reflection.nullableTypeOf(ScreenViewModel.class), viewModelStoreOwner, extras, composer);
                contextElement2 = EmptyContext.INSTANCE;
            }
            composer.endDefaults();
            // The layout direction is read here and handed unchanged to the content lambda.
            LayoutDirection layoutDirectionHolder = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
            // EmptyComposerKey.EMPTY marks a slot that holds nothing yet; each remembered value
            // below is built only on the first pass that reaches its slot and is reused after
            // that.
            Object rememberedScope = composer.rememberedValue();
            Object appContextUtils = EmptyComposerKey.EMPTY;
            if (rememberedScope == appContextUtils) {
                // The coroutine scope is created once with an empty context, so the same scope
                // object reaches the content lambda on every pass.
                rememberedScope = ComposeUtilsKt.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            Activity activity = (Activity) composer.consume(ActivityLocal.current);
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER)).getLifecycle();
            // The email comes from the intent's "email" extra and falls back to an empty string
            // when there is no activity, no intent or no such extra; because it is remembered, a
            // later change to the intent is not picked up.
            Object rememberedEmail = composer.rememberedValue();
            if (rememberedEmail == appContextUtils) {
                Intent intent;
                if (activity == null || (intent = activity.getIntent()) == null
                        || (rememberedEmail = intent.getStringExtra("email")) == null) {
                    rememberedEmail = "";
                }
                composer.updateRememberedValue(rememberedEmail);
            }
            String email = (String) rememberedEmail;
            // The marketing state is parsed from the "emailMarketingState" extra by
            // AppContextUtils.parse; a missing activity, intent or extra, or a null parse result,
            // all give EmailMarketingState.UnKnown.
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == appContextUtils) {
                Intent intent = activity != null ? activity.getIntent() : null;
                if (intent != null) {
                    String stateExtra = intent.getStringExtra("emailMarketingState");
                    if (stateExtra != null) {
                        rememberedState = AppContextUtils.parse(stateExtra);
                        if (rememberedState == null) {
                            rememberedState = EmailMarketingState.UnKnown;
                        }
                    } else {
                        rememberedState = EmailMarketingState.UnKnown;
                    }
                } else {
                    rememberedState = EmailMarketingState.UnKnown;
                }
                composer.updateRememberedValue(rememberedState);
            }
            EmailMarketingState emailMarketingState = (EmailMarketingState) rememberedState;
            // The input, counter and flag states share one pattern: a ComposeSupplier factory is
            // remembered once, then passed with an empty key array to DelayUtils.rememberSaved,
            // which returns the state.
            Object[] inputKeys = new Object[0];
            Object rememberedInput = composer.rememberedValue();
            if (rememberedInput == appContextUtils) {
                rememberedInput = new ComposeSupplier((byte) 5);
                composer.updateRememberedValue(rememberedInput);
            }
            MutableState inputState = (MutableState) DelayUtils.rememberSaved(inputKeys, (Function0) rememberedInput, composer, 48);
            Object[] counterKeys = new Object[0];
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == appContextUtils) {
                rememberedCounter = new ComposeSupplier((byte) 3);
                composer.updateRememberedValue(rememberedCounter);
            }
            CounterState counterState = (CounterState) DelayUtils.rememberSaved(counterKeys, (Function0) rememberedCounter, composer, 0);
            Object[] flagKeys = new Object[0];
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == appContextUtils) {
                rememberedFlag = new ComposeSupplier((byte) 4);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState flagState = (MutableState) DelayUtils.rememberSaved(flagKeys, (Function0) rememberedFlag, composer, 48);
            // The current count and flag values are read here and passed as the two keys of the
            // effect below.
            Integer count = counterState.getCount();
            Boolean flag = ((Boolean) flagState.getValue()).booleanValue();
            // The effect lambda is rebuilt when the flag or counter state object itself changes,
            // or when its slot is still empty.
            boolean zChanged = composer.changed(flagState) | composer.changed(counterState) | composer.changed(null);
            Object rememberedEffect = composer.rememberedValue();
            if (zChanged || rememberedEffect == appContextUtils) {
                rememberedEffect = new ActionCoroutine4(flagState, counterState, null, (byte) 21);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeUtilsKt.launchedEffectWithKeys(count, flag, (Function2) rememberedEffect, composer);
            // The callback holder is built once, from the counter and flag states of the first
            // pass, and is not rebuilt if those state objects change later.
            Object rememberedCallbacks = composer.rememberedValue();
            if (rememberedCallbacks == appContextUtils) {
                rememberedCallbacks = new ComposeCallbackHolder(counterState, flagState);
                composer.updateRememberedValue(rememberedCallbacks);
            }
            ComposeCallbackHolder composeCallbackHolder = (ComposeCallbackHolder) rememberedCallbacks;
            Unit unit = Unit.INSTANCE;
            // The launch lambda is rebuilt when the view model, holder, lifecycle or activity
            // instance changes; email is left out of the check because it is remembered above and
            // stays fixed.
            boolean zChanged2 = composer.changed(screenViewModel) | composer.changedInstance(composeCallbackHolder) | composer.changedInstance(lifecycle) | composer.changedInstance(activity);
            Object rememberedLaunch = composer.rememberedValue();
            if (zChanged2 || rememberedLaunch == appContextUtils) {
                EmailScreenLaunch activityLaunchCoroutine = new EmailScreenLaunch(screenViewModel, email, composeCallbackHolder, lifecycle, activity);
                composer.updateRememberedValue(activityLaunchCoroutine);
                rememberedLaunch = activityLaunchCoroutine;
            }
            // This effect is keyed on Unit alone, not on the values checked just above.
            ComposeUtilsKt.launchedEffect(composer, unit, (Function2) rememberedLaunch);
            // The screen modifier starts from the resolved modifier, fills the maximum size,
            // applies StringResources.padded and then draws a background in
            // StringResources.defaultShape; the change modifier is added to this chain later.
            Modifier contextElementN = ModifierUtilsKt.background(StringResources.padded(contextElement2.then(SizeKt.fillMaxSize)), CoroutineLauncher.toColor(4294967295L), StringResources.defaultShape);
            // From here to endReplaceGroup the method sets up a ConstraintLayout: a Measurer built
            // from the current density, a ConstraintLayoutScope, a ConstraintSetForInlineDsl made
            // from that scope, a visibility flag and a trigger state.
            ComposeErrors.enterGroup(-1003410150, 212064437, composer, false);
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            Object rememberedObserver = composer.rememberedValue();
            Measurer disposableObserver = (Measurer) (rememberedObserver == appContextUtils ? ComposeErrors.rememberObserver(density, composer) : rememberedObserver);
            Object rememberedAnimation = composer.rememberedValue();
            ConstraintLayoutScope animationScope = (ConstraintLayoutScope) (rememberedAnimation == appContextUtils ? ComposeErrors.rememberAnimationScope(composer) : rememberedAnimation);
            Object rememberedVisible = composer.rememberedValue();
            if (rememberedVisible == appContextUtils) {
                // The visibility flag starts false and is shared by the measure policy and the
                // click lambda below.
                rememberedVisible = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedVisible);
            }
            MutableState visibleState = (MutableState) rememberedVisible;
            Object rememberedScroll = composer.rememberedValue();
            ConstraintSetForInlineDsl scrollState = (ConstraintSetForInlineDsl) (rememberedScroll == appContextUtils ? ComposeErrors.rememberScrollState(animationScope, composer) : rememberedScroll);
            Object rememberedTrigger = composer.rememberedValue();
            // The trigger state holds Unit under StatePolicies.NEVER_EQUAL and is shared by the
            // measure policy and the content lambda.
            MutableState triggerState = (MutableState) (rememberedTrigger == appContextUtils ? ComposeErrors.rememberMutableState(unit, StatePolicies.NEVER_EQUAL, composer) : rememberedTrigger);
            // The measure policy, built from the trigger, Measurer, constraint set and visibility
            // flag, is rebuilt whenever the Measurer instance changes, and becomes the
            // ContentEffect passed to renderLayout.
            boolean z2 = composer.changedInstance(disposableObserver) | composer.changed(257);
            Object rememberedMeasure = composer.rememberedValue();
            if (z2 || rememberedMeasure == appContextUtils) {
                rememberedMeasure = new ModifierLambdaFactory(triggerState, disposableObserver, scrollState, visibleState, (byte) 10);
                composer.updateRememberedValue(rememberedMeasure);
            }
            ContentEffect contentEffect = (ContentEffect) rememberedMeasure;
            Object rememberedClick = composer.rememberedValue();
            if (rememberedClick == appContextUtils) {
                // The click lambda, built once from the visibility flag and the constraint set, is
                // handed to the content lambda.
                rememberedClick = new ClickLambdaFactory(visibleState, scrollState, (byte) 10);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 function0 = (Function0) rememberedClick;
            boolean z3 = composer.changedInstance(disposableObserver);
            Object rememberedChange = composer.rememberedValue();
            if (z3 || rememberedChange == appContextUtils) {
                // The change lambda depends only on the Measurer and is attached to the screen
                // modifier through ModifierHelper.addModifier.
                rememberedChange = new ChangeLambdaFactory(disposableObserver, (byte) 10);
                composer.updateRememberedValue(rememberedChange);
            }
            // renderLayout receives three things: the final modifier; a remembered content lambda
            // capturing the trigger, layout scope, click lambda, email, input state, modifier,
            // holder, view model, coroutine scope, layout direction and marketing state; and the
            // measure policy.
            ComposeStateFlowKt.renderLayout(ModifierHelper.addModifier(contextElementN, false, (Function1) rememberedChange),
                    ComposableLambdaKt.rememberComposableLambda(1200550679, true, new EmailScreenContent(triggerState, animationScope, function0, email, inputState, contextElement2, composeCallbackHolder, screenViewModel, coroutineScope, layoutDirectionHolder, emailMarketingState), composer, 54),
                    contentEffect, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
            contextElement2 = contextElement;
            screenViewModel = viewModel;
        }
        // If the composer returns a restart scope, it is given EmailScreenRestart with the
        // resolved modifier and view model and the original flags i, so a later recomposition
        // reruns this function with them.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new EmailScreenRestart(contextElement2, screenViewModel, i, (byte) 13));
        }
    }

    // Approximates the elliptical arc with cubic segments of at most 45 degrees each.
    public static final void addArcToPath(AndroidPath path, double x1, double y1, double x2, double y2,
            double radiusX, double radiusY, double theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        // Theta arrives in degrees and is turned into radians; for example 90 gives about 1.5708.
        double thetaD = theta / 180.0 * 3.141592653589793;
        double cosThetaD = Math.cos(thetaD);
        double sinThetaD = Math.sin(thetaD);
        // Both end points are rotated by minus theta and divided by the radii, which maps the
        // ellipse onto a unit circle so its centre can be found with circle geometry.
        double x1p = (y1 * sinThetaD + x1 * cosThetaD) / radiusX;
        double y1p = (y1 * cosThetaD + -x1 * sinThetaD) / radiusY;
        double x2p = (y2 * sinThetaD + x2 * cosThetaD) / radiusX;
        double y2p = (y2 * cosThetaD + -x2 * sinThetaD) / radiusY;
        // dx1 and dy1 are the chord between the mapped points, sx2 and sy2 are its midpoint, and
        // dist is the squared chord length.
        double dx1 = x1p - x2p;
        double dy1 = y1p - y2p;
        double sx2 = (x1p + x2p) / 2.0;
        double sy2 = (y1p + y2p) / 2.0;
        double dist = dy1 * dy1 + dx1 * dx1;
        // Equal end points give a zero chord, and then nothing is added to the path.
        if (dist != 0.0) {
            // b2 is the squared distance from the chord midpoint to the circle centre, divided by
            // the squared chord length; for a chord of length 1, b2 is 0.75, and it turns negative
            // once the chord is longer than the diameter 2.
            double b2 = 1.0 / dist - 0.25;
            // For example, a mapped chord of length 4 gives dist 16 and b2 of -0.1875, so the
            // radii are multiplied by about 2.00001 and the recursive call sees a chord just under
            // 2.
            if (b2 < 0.0) {
                // The radii are too small for the end points; scale them up and retry.
                double scaleF = (float) (Math.sqrt(dist) / 1.99999);
                addArcToPath(path, x1, y1, x2, y2, radiusX * scaleF, radiusY * scaleF, theta, isMoreThanHalf, isPositiveArc);
                return;
            }
            // sxd and syd are the chord scaled by the root of b2, so the vector (-syd, sxd) is
            // perpendicular to the chord and as long as the distance from midpoint to centre.
            double factor = Math.sqrt(b2);
            double sxd = dx1 * factor;
            double syd = factor * dy1;
            double xc;
            double yc;
            // Two centres fit the chord; the one reached through (-syd, sxd) is taken when the
            // large-arc and positive-arc flags agree, and the mirrored one when they differ.
            if (isMoreThanHalf == isPositiveArc) {
                xc = sx2 - syd;
                yc = sy2 + sxd;
            } else {
                xc = sx2 + syd;
                yc = sy2 - sxd;
            }
            // a1 is the start angle about the centre and arcAngle the signed sweep to the end
            // point, both measured in the unit-circle space.
            double a1 = Math.atan2(y1p - yc, x1p - xc);
            double arcAngle = Math.atan2(y2p - yc, x2p - xc) - a1;
            // When the sign of the sweep disagrees with isPositiveArc, a full turn is added or
            // removed; for example, a sweep of -pi/2 with a positive arc becomes 3pi/2.
            if (isPositiveArc != arcAngle >= 0.0) {
                if (arcAngle > 0.0) {
                    arcAngle -= 6.283185307179586;
                } else {
                    arcAngle += 6.283185307179586;
                }
            }
            // The centre is scaled back by the radii and rotated by theta into the caller's
            // coordinates.
            double xc2 = xc * radiusX;
            double yc2 = yc * radiusY;
            double xcr = xc2 * cosThetaD - yc2 * sinThetaD;
            double ycr = yc2 * cosThetaD + xc2 * sinThetaD;
            // The sweep is cut into quarter-pi pieces, rounding up: a sweep of 3pi/2 gives 6
            // segments and a sweep of 0.1 gives 1.
            int segs = (int) Math.ceil(Math.abs(arcAngle * 4.0 / 3.141592653589793));
            double cosTheta2 = Math.cos(thetaD);
            double sinTheta2 = Math.sin(thetaD);
            double cosA1 = Math.cos(a1);
            double sinA1 = Math.sin(a1);
            // ep1x, ep1y, ep2x and ep2y are radius-times-sine-or-cosine products reused for both
            // points and tangents; ep1x_rotated and ep1y_rotated are the ellipse's tangent, its
            // derivative by angle, at the start angle a1.
            double negRadiusX = -radiusX;
            double ep1x = negRadiusX * cosTheta2;
            double ep1y = radiusY * sinTheta2;
            double ep2x = negRadiusX * sinTheta2;
            double ep2y = radiusY * cosTheta2;
            double arcAngleSegment = arcAngle / segs;
            double ep1x_rotated = ep1x * sinA1 - ep1y * cosA1;
            int i = 0;
            double ep1y_rotated = cosA1 * ep2y + sinA1 * ep2x;
            // Each pass ends one segment at a1 plus the segment sweep, computing its end point
            // x2a, y2a on the ellipse and the tangent at that point.
            while (i < segs) {
                double angle = a1 + arcAngleSegment;
                double sinAngle = Math.sin(angle);
                double cosAngle = Math.cos(angle);
                double x2a = radiusX * cosTheta2 * cosAngle + xcr - ep1y * sinAngle;
                double y2a = ep2y * sinAngle + (radiusX * sinTheta2 * cosAngle + ycr);
                double ep2x_rotated = ep1x * sinAngle - ep1y * cosAngle;
                double ep2y_rotated = cosAngle * ep2y + sinAngle * ep2x;
                double arcAngleSegment2 = angle - a1;
                // h scales the tangents into control-point offsets for a segment of sweep d: h =
                // sin(d)(sqrt(4 + 3tan²(d/2)) - 1)/3, which is about 0.2651 for d = pi/4.
                double tanArcSegment = Math.tan(arcAngleSegment2 / 2.0);
                double sinArcSegment = Math.sin(arcAngleSegment2);
                double h = (Math.sqrt(tanArcSegment * 3.0 * tanArcSegment + 4.0) - 1.0) * sinArcSegment / 3.0;
                // The first control point lies along the start tangent from x1, y1, and the second
                // lies back along the end tangent from the end point; cubicTo draws from the
                // path's current point, so the pen must already sit at x1, y1.
                path.getInternalPath().cubicTo((float) (ep1x_rotated * h + x1), (float) (ep1y_rotated * h + y1), (float) (x2a - h * ep2x_rotated),
                        (float) (y2a - h * ep2y_rotated), (float) x2a, (float) y2a);
                // The end point, angle and end tangent become the next segment's start, so
                // consecutive segments join with matching tangents.
                x1 = x2a;
                i++;
                a1 = angle;
                ep1y_rotated = ep2y_rotated;
                ep1x_rotated = ep2x_rotated;
                y1 = y2a;
            }
        }
    }

    /**
     * Rebuilds the internal Android Path from the commands in list order; curX and curY track the
     * pen, ctrlX and ctrlY the last control point used for reflection, and subPathStartX and
     * subPathStartY where Close returns the pen.
     */
    public static final void applyPathData(List commands, AndroidPath path) {
        Path fillPath = path.getInternalPath();
        Path androidPath = path.getInternalPath();
        // The fill type is read before rewind and set again after it; EVEN_ODD is kept, while any
        // other fill type comes back as WINDING.
        int oddfill = fillPath.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
        androidPath.rewind();
        androidPath.setFillType(oddfill == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
        PathNode prevCmd;
        // prevCmd starts as the first command itself, or as Close for an empty list; since every
        // tracked point starts at 0, a reflective first command reflects to the origin either way.
        if (commands.isEmpty()) {
            prevCmd = PathNode.Close.INSTANCE;
        } else {
            prevCmd = (PathNode) commands.get(0);
        }
        int size = commands.size();
        int currentIndex = 0;
        float ctrlX = 0.0F;
        float ctrlY = 0.0F;
        float curX = 0.0F;
        float curY = 0.0F;
        float subPathStartX = 0.0F;
        float subPathStartY = 0.0F;
        while (currentIndex < size) {
            PathNode cmd = (PathNode) commands.get(currentIndex);
            // Close puts both the pen and the stored control point at the subpath start, so a
            // reflection right after it yields the pen itself.
            if (cmd instanceof PathNode.Close) {
                androidPath.close();
                ctrlX = subPathStartX;
                curX = ctrlX;
                ctrlY = subPathStartY;
                curY = ctrlY;
            } else if (cmd instanceof PathNode.RelativeMoveTo) {
                PathNode.RelativeMoveTo relativeMove = (PathNode.RelativeMoveTo) cmd;
                float dx = relativeMove.getDx();
                curX += dx;
                float dy = relativeMove.getDy();
                curY += dy;
                androidPath.rMoveTo(dx, dy);
                subPathStartX = curX;
                subPathStartY = curY;
            } else if (cmd instanceof PathNode.MoveTo) {
                PathNode.MoveTo move = (PathNode.MoveTo) cmd;
                curX = move.getX();
                curY = move.getY();
                androidPath.moveTo(curX, curY);
                subPathStartY = curY;
                subPathStartX = curX;
            } else if (cmd instanceof PathNode.RelativeLineTo) {
                PathNode.RelativeLineTo relativeLine = (PathNode.RelativeLineTo) cmd;
                float dy = relativeLine.getDy();
                float dx = relativeLine.getDx();
                androidPath.rLineTo(dx, dy);
                curX += dx;
                curY += dy;
            } else if (cmd instanceof PathNode.LineTo) {
                PathNode.LineTo line = (PathNode.LineTo) cmd;
                curY = line.getY();
                curX = line.getX();
                androidPath.lineTo(curX, curY);
            } else if (cmd instanceof PathNode.RelativeHorizontalTo) {
                float dx = ((PathNode.RelativeHorizontalTo) cmd).getDx();
                androidPath.rLineTo(dx, 0.0F);
                curX += dx;
            } else if (cmd instanceof PathNode.HorizontalTo) {
                curX = ((PathNode.HorizontalTo) cmd).getX();
                androidPath.lineTo(curX, curY);
            } else if (cmd instanceof PathNode.RelativeVerticalTo) {
                float dy = ((PathNode.RelativeVerticalTo) cmd).getDy();
                androidPath.rLineTo(0.0F, dy);
                curY += dy;
            } else if (cmd instanceof PathNode.VerticalTo) {
                curY = ((PathNode.VerticalTo) cmd).getY();
                androidPath.lineTo(curX, curY);
            } else if (cmd instanceof PathNode.RelativeCurveTo) {
                PathNode.RelativeCurveTo relativeCubic = (PathNode.RelativeCurveTo) cmd;
                androidPath.rCubicTo(relativeCubic.getDx1(), relativeCubic.getDy1(), relativeCubic.getDx2(), relativeCubic.getDy2(), relativeCubic.getDx3(), relativeCubic.getDy3());
                ctrlX = relativeCubic.getDx2() + curX;
                ctrlY = relativeCubic.getDy2() + curY;
                curX += relativeCubic.getDx3();
                curY += relativeCubic.getDy3();
            } else if (cmd instanceof PathNode.CurveTo) {
                PathNode.CurveTo cubic = (PathNode.CurveTo) cmd;
                androidPath.cubicTo(cubic.getX1(), cubic.getY1(), cubic.getX2(), cubic.getY2(), cubic.getX3(), cubic.getY3());
                ctrlX = cubic.getX2();
                ctrlY = cubic.getY2();
                curX = cubic.getX3();
                curY = cubic.getY3();
            } else if (cmd instanceof PathNode.RelativeReflectiveCurveTo) {
                float rcdy;
                float rcdx;
                if (prevCmd.isCurve()) {
                    rcdy = curY - ctrlY;
                    rcdx = curX - ctrlX;
                } else {
                    rcdx = 0.0F;
                    rcdy = 0.0F;
                }
                PathNode.RelativeReflectiveCurveTo relativeSmoothCubic = (PathNode.RelativeReflectiveCurveTo) cmd;
                androidPath.rCubicTo(rcdx, rcdy, relativeSmoothCubic.getDx1(), relativeSmoothCubic.getDy1(), relativeSmoothCubic.getDx2(), relativeSmoothCubic.getDy2());
                ctrlX = relativeSmoothCubic.getDx1() + curX;
                ctrlY = relativeSmoothCubic.getDy1() + curY;
                curX += relativeSmoothCubic.getDx2();
                curY += relativeSmoothCubic.getDy2();
            } else if (cmd instanceof PathNode.ReflectiveCurveTo) {
                if (prevCmd.isCurve()) {
                    curX = curX * 2.0F - ctrlX;
                    curY = 2.0F * curY - ctrlY;
                }
                PathNode.ReflectiveCurveTo smoothCubic = (PathNode.ReflectiveCurveTo) cmd;
                androidPath.cubicTo(curX, curY, smoothCubic.getX1(), smoothCubic.getY1(), smoothCubic.getX2(), smoothCubic.getY2());
                ctrlX = smoothCubic.getX1();
                ctrlY = smoothCubic.getY1();
                curX = smoothCubic.getX2();
                curY = smoothCubic.getY2();
            } else if (cmd instanceof PathNode.RelativeQuadTo) {
                PathNode.RelativeQuadTo relativeQuad = (PathNode.RelativeQuadTo) cmd;
                float dy2 = relativeQuad.getDy2();
                float dx2 = relativeQuad.getDx2();
                float dy1 = relativeQuad.getDy1();
                float dx1 = relativeQuad.getDx1();
                androidPath.rQuadTo(dx1, dy1, dx2, dy2);
                ctrlX = dx1 + curX;
                ctrlY = dy1 + curY;
                curX += dx2;
                curY += dy2;
            } else if (cmd instanceof PathNode.QuadTo) {
                PathNode.QuadTo quad = (PathNode.QuadTo) cmd;
                curY = quad.getY2();
                curX = quad.getX2();
                ctrlY = quad.getY1();
                ctrlX = quad.getX1();
                androidPath.quadTo(ctrlX, ctrlY, curX, curY);
            } else if (cmd instanceof PathNode.RelativeReflectiveQuadTo) {
                float rcdx;
                float rcdy;
                if (prevCmd.isQuad()) {
                    rcdx = curX - ctrlX;
                    rcdy = curY - ctrlY;
                } else {
                    rcdx = 0.0F;
                    rcdy = 0.0F;
                }
                PathNode.RelativeReflectiveQuadTo relativeSmoothQuad = (PathNode.RelativeReflectiveQuadTo) cmd;
                float dy = relativeSmoothQuad.getDy();
                float dx = relativeSmoothQuad.getDx();
                androidPath.rQuadTo(rcdx, rcdy, dx, dy);
                ctrlX = rcdx + curX;
                ctrlY = rcdy + curY;
                curX += dx;
                curY += dy;
            } else if (cmd instanceof PathNode.ReflectiveQuadTo) {
                if (prevCmd.isQuad()) {
                    curX = curX * 2.0F - ctrlX;
                    curY = 2.0F * curY - ctrlY;
                }
                PathNode.ReflectiveQuadTo smoothQuad = (PathNode.ReflectiveQuadTo) cmd;
                float y = smoothQuad.getY();
                float x = smoothQuad.getX();
                androidPath.quadTo(curX, curY, x, y);
                ctrlY = curY;
                curY = y;
                ctrlX = curX;
                curX = x;
            } else if (cmd instanceof PathNode.RelativeArcTo) {
                PathNode.RelativeArcTo relativeArcCommand = (PathNode.RelativeArcTo) cmd;
                ctrlX = relativeArcCommand.getArcStartDx() + curX;
                ctrlY = relativeArcCommand.getArcStartDy() + curY;
                addArcToPath(path, curX, curY, ctrlX, ctrlY, relativeArcCommand.getHorizontalEllipseRadius(), relativeArcCommand.getVerticalEllipseRadius(),
                        relativeArcCommand.getTheta(), relativeArcCommand.isMoreThanHalf(), relativeArcCommand.isPositiveArc());
                curX = ctrlX;
                curY = ctrlY;
            } else if (cmd instanceof PathNode.ArcTo) {
                PathNode.ArcTo arcCommand = (PathNode.ArcTo) cmd;
                ctrlY = arcCommand.getArcStartY();
                ctrlX = arcCommand.getArcStartX();
                addArcToPath(path, curX, curY, ctrlX, ctrlY, arcCommand.getHorizontalEllipseRadius(), arcCommand.getVerticalEllipseRadius(),
                        arcCommand.getTheta(), arcCommand.isMoreThanHalf(), arcCommand.isPositiveArc());
                curY = ctrlY;
                curX = ctrlX;
            } else {
                Preconditions3.fail();
                return;
            }
            // prevCmd is updated only after a command is handled, so each reflective command sees
            // the one directly before it.
            currentIndex++;
            prevCmd = cmd;
        }
    }
}
