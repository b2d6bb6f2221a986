/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The kind byte picks a
 * branch in invoke, and target holds the object that branch casts and works on. Most branches act
 * on target and return Unit or a computed value. Branches 3 and 16 leave the switch with a break
 * and return the shared boolean result instead. The two-argument constructor ignores its second
 * argument and builds a kind-12 wrapper that forwards to another instance.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureResult;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction implements Function1 {
    public final byte kind;
    public final Object target;

    /**
     * The kernel argument is not stored; only the wrapped function is kept.
     */
    public MultiCaseFunction(MultiCaseFunction scopeFactory, CallableRef kernel) {
        this.kind = 12;
        this.target = scopeFactory;
    }

    public MultiCaseFunction(Object block, byte kind) {
        this.kind = kind;
        this.target = block;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        boolean result = true;
        CancellationException cancellation = null;
        Object selected = null;
        Object scopeFactory = this.target;
        switch (kind) {
            case 0: {
                FloatSupplier i = (FloatSupplier) scopeFactory;
                PropertyReceiver clippedAreaKeyValue = (PropertyReceiver) p1;
                // Nothing is set when the supplied value is zero or negative. The supplier is
                // called again to build the range, so it is read twice.
                if (i.invoke() > 0.0F) {
                    RangeInfo value = new RangeInfo(i.invoke(), new FloatRange(1.0F));
                    DeclarationContainer[] valueProviderCompanion = PropertyDelegates.properties;
                    AccessibilityKey accessibilityKey = PropertyKeys.progressRange;
                    DeclarationContainer property = PropertyDelegates.properties[3];
                    accessibilityKey.getClass();
                    clippedAreaKeyValue.set(accessibilityKey, value);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ClosableResource scopeCoroutine = (ClosableResource) scopeFactory;
                Throwable cause = (Throwable) p1;
                // A null cause does nothing. A cause that is already a CancellationException is
                // used as it is. Any other cause is wrapped with its own message, or with "Channel
                // was cancelled" when the message is null.
                if (cause != null) {
                    if (cause instanceof CancellationException) {
                        cancellation = (CancellationException) cause;
                        selected = cancellation;
                    }

                    if (selected == null) {
                        String message = cause.getMessage();
                        cancellation = CancellationFactory.create(message == null ? "Channel was cancelled" : message, cause);
                        selected = cancellation;
                    }

                    scopeCoroutine.cancel(cancellation);
                }

                return Unit.INSTANCE;
            }
            case 2:
                ((EditingSession) scopeFactory).apply((EditCommand) p1);
                return Unit.INSTANCE;
            case 3: {
                Map scopeCoroutine1 = (Map) scopeFactory;
                CaptureMetadata metadata = (CaptureMetadata) p1;
                metadata.getClass();
                Iterator entries = scopeCoroutine1.entrySet().iterator();

                List allowedValues;
                Object actual;
                // Returns true only if every key's actual metadata value is in its allowed list;
                // an empty map gives true. For example, a map {K: [1, 2]} with K reading 3 stops
                // at the first mismatch and leaves through the break with false.
                do {
                    if (!entries.hasNext()) {
                        return result;
                    }

                    Map.Entry res = (Map.Entry) entries.next();
                    CaptureResult.Key key = (CaptureResult.Key) res.getKey();
                    allowedValues = (List) res.getValue();
                    actual = metadata.getValue(key);
                } while (CollectionsKt.contains((Iterable) allowedValues, actual));

                result = false;
                break;
            }
            case 4:
                // When an element is the collection itself, it prints as "(this)" instead of
                // recursing into its own string form.
                return p1 == (BaseCollection) scopeFactory ? "(this)" : String.valueOf(p1);
            case 5: {
                ScrollPosition jobSupport = (ScrollPosition) scopeFactory;
                float scope = (Float) p1;
                CounterState counter = jobSupport.value;
                // The leftover fraction from the last call is added in. Only the rounded whole
                // part is applied to the counter, and the new fraction is kept in remainder for
                // next time.
                float unconfinedTestContext = counter.get() + scope + jobSupport.remainder;
                float clamped = RangeUtils.clamp(unconfinedTestContext, 0.0F, jobSupport.maxValue.get());
                boolean unclamped = unconfinedTestContext != clamped ? false : result;
                float testScheduler = clamped - counter.get();
                int rounded = Math.round(testScheduler);
                counter.set(counter.get() + rounded);
                jobSupport.remainder = testScheduler - rounded;
                // For example, with counter 10, delta 2.7, remainder 0.4 and max 100, the target
                // is 13.1, which needs no clamp. The counter becomes 13, the remainder about 0.1,
                // and 2.7 is returned. With counter 98, delta 5 and max 100, the target clamps to
                // 100, the counter becomes 100, and 2.0 is returned.
                return !unclamped ? testScheduler : scope;
            }
            case 6: {
                FillBrush brush = (FillBrush) scopeFactory;
                ContentDrawer drawer = (ContentDrawer) p1;
                drawer.getClass();
                float size = drawer.toPx(0.0F);
                // The size long holds the float bits of the width in its high 32 bits and of the
                // height in its low 32 bits; here both are the same pixel value.
                DrawingScope.drawRectDefault(drawer, brush, 0L, 0L,
                        (long) Float.floatToRawIntBits(size) << 32 | Float.floatToRawIntBits(size) & 0xffffffffL, 0.0F,
                        null, null, 0, 246);
                return Unit.INSTANCE;
            }
            case 7: {
                SelectionManager manager = (SelectionManager) scopeFactory;
                ItemState scopeCoroutine2 = (ItemState) p1;
                long position = scopeCoroutine2.position;
                ProcessResult textState = (ProcessResult) manager.state;
                LayoutHolder layoutHolder;
                // A selection is made only when the field is focused, holds text and has a
                // laid-out layout. Only then is the event consumed; otherwise it is passed on.
                if (textState.isFocused() && textState.getValue().annotatedString.text.length() != 0
                        && (layoutHolder = textState.layoutHolder) != null && layoutHolder.getLayout() != null) {
                    manager.updateSelection(textState.getValue(), position, false, ByteTag.WORD);
                } else {
                    result = false;
                }

                if (result) {
                    scopeCoroutine2.consume();
                }

                return Unit.INSTANCE;
            }
            case 8: {
                ShadowGraphicsLayerElement standaloneCoroutine = (ShadowGraphicsLayerElement) scopeFactory;
                LayerScope layer = (LayerScope) p1;
                // Elevation is multiplied by density to turn it into pixels. For example, 4 times
                // 2.5 gives 10.
                layer.setShadowElevation(layer.density.getDensity() * standaloneCoroutine.elevation);
                layer.setShape(standaloneCoroutine.shape);
                layer.setClip(standaloneCoroutine.clip);
                layer.setAmbientShadowColor(standaloneCoroutine.ambientColor);
                layer.setSpotShadowColor(standaloneCoroutine.spotColor);
                return Unit.INSTANCE;
            }
            case 9: {
                TintSource deferredCoroutine = (TintSource) scopeFactory;
                ColorInput input = (ColorInput) p1;
                long color = deferredCoroutine.color;
                // The argument is not used; the result always wraps the stored color.
                return new ColorValue(color);
            }
            case 10: {
                Drawable scriptValueProvider = (Drawable) scopeFactory;
                DrawingScope drawScope = (DrawingScope) p1;
                CanvasHandle lockCookie = drawScope.getDrawContext().getCanvas();
                // The size long is unpacked into the float bits of the width from the high 32 bits
                // and of the height from the low 32 bits. The bounds then truncate those floats,
                // so 100.7 becomes 100.
                int widthBits = (int) (drawScope.getSize() >> 32);
                int heightBits = (int) (drawScope.getSize() & 0xffffffffL);
                scriptValueProvider.setBounds(0, 0, (int) Float.intBitsToFloat(widthBits), (int) Float.intBitsToFloat(heightBits));
                scriptValueProvider.draw(NativeCanvas.of(lockCookie));
                return Unit.INSTANCE;
            }
            case 11: {
                CallbackTarget frozenAccountVendor = (CallbackTarget) scopeFactory;
                ((Function1) p1).invoke(frozenAccountVendor);
                return Unit.INSTANCE;
            }
            case 12: {
                MultiCaseFunction sendSubRequests = (MultiCaseFunction) scopeFactory;
                ValueProvider3 node = (ValueProvider3) p1;
                if (node instanceof TextMenuNode) {
                    // The node's data is forwarded and TRUE is returned only for TextMenuNode. For
                    // any other node, selected stays null after the fail call.
                    sendSubRequests.invoke(((TextMenuNode) node).data);
                    selected = Boolean.TRUE;
                } else {
                    Logger4.fail("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }

                return selected;
            }
            case 13: {
                CharSequence callbackOwner = (CharSequence) scopeFactory;
                PropertyReceiver receiver = (PropertyReceiver) p1;
                // Text that is already an AnnotatedText is reused. Any other CharSequence is
                // wrapped from its string form.
                if (callbackOwner instanceof AnnotatedText) {
                    selected = (AnnotatedText) callbackOwner;
                }

                if (selected == null) {
                    String protectPixels = callbackOwner.toString();
                    selected = new AnnotatedText(protectPixels);
                }

                DeclarationContainer[] segmentsSize = PropertyDelegates.properties;
                receiver.set(PropertyKeys.text, SingletonLists.of(selected));
                return Unit.INSTANCE;
            }
            case 14: {
                LayoutContent listener = (LayoutContent) scopeFactory;
                float bounds = (Float) p1;
                DialogEventHandler offset = listener.offset;
                float target = offset.get() + bounds;
                DialogEventHandler limit = listener.limit;
                // The delta is trimmed so the offset stays within 0 and the limit, and the delta
                // actually applied is returned. For example, offset 90, limit 100 and delta 20
                // gives 10. Offset 30 with delta -100 gives -30.
                if (target > limit.get()) {
                    bounds = limit.get() - offset.get();
                } else if (target < 0.0F) {
                    bounds = -offset.get();
                }

                offset.set(offset.get() + bounds);
                return bounds;
            }
            case 15: {
                LinkStyles schedulingMode = (LinkStyles) scopeFactory;
                Range2 range = (Range2) p1;
                TextAnnotation annotation = (TextAnnotation) range.item;
                // Only URL and click annotations with no styles get the stored styles. Styled
                // annotations and any other type come back unchanged.
                if (annotation instanceof UrlAnnotation && ((UrlAnnotation) annotation).styles == null) {
                    String colorHint = ((UrlAnnotation) annotation).url;
                    return Range2.copy(range, new UrlAnnotation(colorHint, schedulingMode), 0, 14);
                } else if (annotation instanceof ClickAnnotation && ((ClickAnnotation) annotation).styles == null) {
                    String elementType = ((ClickAnnotation) annotation).tag;
                    return Range2.copy(range, new ClickAnnotation(elementType, schedulingMode), 0, 14);
                } else {
                    return range;
                }
            }
            case 16: {
                ToggleNode toggleNode = (ToggleNode) scopeFactory;
                InputEvent targetSemanticsNode = (InputEvent) p1;
                // Returns true after passing the toggle value to onToggle. It returns false when
                // the node is disabled or the event carries no toggle value.
                if (toggleNode.enabled) {
                    PlatformInputEvent platformEvent = (PlatformInputEvent) targetSemanticsNode;
                    if (platformEvent.event.isToggle()) {
                        selected = platformEvent.event.getToggleValue();
                    }

                    if (selected != null) {
                        toggleNode.onToggle.invoke(selected);
                        break;
                    }
                }

                result = false;
                break;
            }
            case 17: {
                JobHolder jobHolder = (JobHolder) scopeFactory;
                Throwable cause = (Throwable) p1;
                // Clears the held job whenever this runs; the cause is not used.
                jobHolder.job = null;
                return Unit.INSTANCE;
            }
            case 18: {
                SessionOwner owner = (SessionOwner) scopeFactory;
                ScopeParam param = (ScopeParam) p1;
                // The parameter is not used; each call builds a new OwnerAction of kind 5 for the
                // owner.
                return new OwnerAction(owner, (byte) 5);
            }
            case 19: {
                TripleSerializer serializer = (TripleSerializer) scopeFactory;
                DescriptorElementBuilder builder = (DescriptorElementBuilder) p1;
                builder.getClass();
                // Elements are added in the order first, second, third, each using the matching
                // inner serializer's descriptor.
                DescriptorElementBuilder.element(builder, "first", serializer.firstSerializer.getDescriptor());
                DescriptorElementBuilder.element(builder, "second", serializer.secondSerializer.getDescriptor());
                DescriptorElementBuilder.element(builder, "third", serializer.thirdSerializer.getDescriptor());
                return Unit.INSTANCE;
            }
            case 20: {
                CameraGraphFactory factory = (CameraGraphFactory) scopeFactory;
                GraphConfig pendingEvent = (GraphConfig) p1;
                pendingEvent.getClass();
                CameraGraphHandle cameraGraph = factory.handle;
                CameraGraphSession session;
                // The closed check and the camera creation both run under the graph lock, so a
                // graph closed by another thread holding that lock cannot start a new camera. Each
                // creation takes the next value of the shared atomic counter for its
                // "CameraGraph-" name.
                synchronized (cameraGraph.lock) {
                    if (cameraGraph.closed) {
                        throw new IllegalStateException("Check failed.");
                    }

                    IdCounter idCounter = CameraGraphId.counter;
                    idCounter.getClass();
                    String baseName = "CameraGraph-" + IdCounter.updater.incrementAndGet(idCounter);
                    session = cameraGraph.createCamera(pendingEvent, new CameraGraphId(baseName));
                }

                return session;
            }
            case 21: {
                List scriptEngine = (List) scopeFactory;
                Throwable jobCancellationException = (Throwable) p1;
                Iterator scriptEngineManager = scriptEngine.iterator();

                // Releases every handle in the list in order; the cause is not used.
                while (scriptEngineManager.hasNext()) {
                    ResourceHandle handle = (ResourceHandle) scriptEngineManager.next();
                    handle.release();
                }

                return Unit.INSTANCE;
            }
            case 22: {
                TransitionSpecHolder specHolder = (TransitionSpecHolder) scopeFactory;
                ShortBytes transition = (ShortBytes) p1;
                VisibilityPhase preEnter = VisibilityPhase.PreEnter;
                VisibilityPhase visible = VisibilityPhase.Visible;
                TransitionCurve curve;
                // Every branch ends with the same default spring, so the curve returned does not
                // depend on the phase pair.
                if (transition.matches(preEnter, visible)) {
                    FadeSpec enterFade = specHolder.enterSpec.fade;
                    curve = AnimationSpecs.defaultSpring;
                } else if (transition.matches(visible, VisibilityPhase.PostExit)) {
                    FadeSpec exitFade = specHolder.exitSpec.fade;
                    curve = AnimationSpecs.defaultSpring;
                } else {
                    curve = AnimationSpecs.defaultSpring;
                }

                return curve;
            }
            case 23: {
                LoginCallback captcha = (LoginCallback) scopeFactory;
                LaunchResult launchResult = (LaunchResult) p1;
                launchResult.getClass();
                Intent captchaResult = launchResult.data;
                // A missing result intent or a missing "result" extra returns without calling the
                // callback.
                if (captchaResult == null) {
                    return Unit.INSTANCE;
                }

                String it = captchaResult.getStringExtra("result");
                if (it == null) {
                    return Unit.INSTANCE;
                }

                Object captchaResultValue;
                try {
                    ResultCompanion2 companion = ResultCompanion.INSTANCE;
                    Base64Decoder decoder = JsonConverter2.ELEMENT_ADAPTER;
                    decoder.getClass();
                    captchaResultValue = decoder.decode((DecodingStrategy) CaptchaResult.Companion.serializer(), it);
                } catch (Throwable error) {
                    ResultCompanion2 param = ResultCompanion.INSTANCE;
                    captchaResultValue = new ResultFailure(error);
                }

                // A decoding failure is caught and turned into a ResultFailure, which maps to null
                // here, so a bad payload is skipped and does not throw.
                CaptchaResult parsed = (CaptchaResult) (!(captchaResultValue instanceof ResultFailure) ? captchaResultValue : selected);
                if (parsed != null) {
                    captcha.onCaptchaResult(parsed);
                }

                return Unit.INSTANCE;
            }
            default: {
                StateHolder5 deleteState = (StateHolder5) scopeFactory;
                LaunchResult trialCheckPreparationUiState = (LaunchResult) p1;
                trialCheckPreparationUiState.getClass();
                Intent message = trialCheckPreparationUiState.data;
                // The task is launched when there is no result intent or its "result" extra is
                // true. An intent without that extra reads as false and returns without launching.
                if (message != null && !message.getBooleanExtra("result", false)) {
                    return Unit.INSTANCE;
                } else {
                    deleteState.getClass();
                    CoroutineLauncher.launch(CommonUtils.scopeOf(deleteState), null, null, new CoroutineTask3(deleteState, null, (byte) 25), 3);
                    return Unit.INSTANCE;
                }
            }
        }

        // Only branches 3 and 16 reach this point, returning the boolean they computed.
        return result;
    }
}
