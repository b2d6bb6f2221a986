/*
 * Holds a composable checkbox row and a helper that rebuilds a reflective function object from a
 * lambda's Kotlin metadata. CheckboxRow emits an outer layout node by hand. It holds a box with a
 * 20 by 20 clickable image, then an 8-wide spacer, then the text. Changed arguments are tracked in
 * a packed int so that an unchanged call is skipped. The click handler and the image resource sit
 * in the composer's remembered slots and are rebuilt only when their inputs change. A restart
 * scope re-runs the function on recomposition. readKotlinMetadata works on its own and never
 * touches a composer.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import com.evdenia.app.R;

import java.util.List;
import kotlin.reflect.jvm.internal.EmptyContainerForLocal;
import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.UtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmNameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import java.util.Objects;

import kotlin.Function;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CheckboxComposables {
    /**
     * flags carries the caller's change bits for each parameter. defaultMask marks parameters left
     * at their defaults: bit 4 for fontSize and bit 0x10 for textStyle.
     */
    public static final void CheckboxRow(Modifier modifier, String text, long fontSize, long textColor, List textStyle, boolean checked, Function1 onCheckedChange, Composer composer, int flags, int defaultMask) {
        modifier.getClass();
        text.getClass();
        onCheckedChange.getClass();
        composer.startRestartGroup(-182012904);
        // Each parameter owns a small bit field in dirty. The lower value means unchanged and the
        // doubled value means changed: modifier uses 2 or 4, and text uses 16 or 32.
        int dirty = (composer.changed(modifier) ? 4 : 2) | flags | (composer.changed(text) ? 32 : 16);
        int fontSizeDefault = defaultMask & 4;
        // A defaulted fontSize is marked 0x180 so its own change check is skipped. Otherwise the
        // check runs only when the caller left those bits at zero; textStyle is handled the same
        // way with 0x6000.
        if (fontSizeDefault != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= composer.changed(fontSize) ? 256 : 128;
        }
        int styleDefault = defaultMask & 0x10;
        if (styleDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= composer.changed(textStyle) ? 16384 : 8192;
        }
        int dirtyAll = dirty | (composer.changed(checked) ? 131072 : 65536) | (composer.changedInstance(onCheckedChange) ? 1048576 : 524288);
        List resolvedStyle;
        // The mask keeps bit 0 and the low "unchanged" bit of every slot. The masked value equals
        // 599186 only when bit 0 is clear and each slot reports unchanged, and only then may the
        // body be skipped.
        if (composer.shouldExecute((0x92493 & dirtyAll) != 599186, dirtyAll & 1)) {
            // Defaults are resolved only on the executing path: fontSize becomes 12 sp and
            // textStyle becomes null when their default bits are set.
            fontSize = fontSizeDefault != 0 ? FontSizes.sp(12) : fontSize;
            resolvedStyle = styleDefault != 0 ? null : textStyle;
            Alignment.Vertical alignment = DefaultValues2.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.policy(DalnenorPaymentLauncher.defaultArrangement, alignment, composer, 48);
            // The key hash, the current composition locals and the materialized modifier are read
            // before the node starts, then written into it through the setters below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = DalnenorPaymentLauncher.materialize(composer, modifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0<Object> constructor = UiNodes.CONSTRUCTOR;
            // A new node is created only while the composer is inserting; on recomposition the
            // existing node is reused.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = AppContextUtils.setMeasurePolicy;
            NodeUpdates.set(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocalMap = AppContextUtils.setLocalMap;
            NodeUpdates.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = AppContextUtils.setKeyHash;
            NodeUpdates.set(composer, keyHashValue, setKeyHash);
            NodeUpdates.applyUpdates(composer);
            Function2 setModifier = AppContextUtils.setModifier;
            NodeUpdates.set(composer, rowModifier, setModifier);
            // The inner box uses a top-start box policy and an empty modifier, and it wraps only
            // the image.
            MeasurePolicy boxPolicy = BackgroundBox.boxMeasurePolicy(DefaultValues2.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            EmptyContext empty = EmptyContext.INSTANCE;
            Modifier boxModifier = DalnenorPaymentLauncher.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, boxLocalMap, setLocalMap);
            CameraTimestampFormatter.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdates.set(composer, boxModifier, setModifier);
            Modifier iconModifier = MaterialThemeTokens.size(empty, 20.0f, 20.0f);
            int checkedBits = dirtyAll & 0x70000;
            // The checked bits equal 131072 when checked changed, and the callback bits equal
            // 1048576 when its instance changed. Either case forces a new click handler.
            int toggleChanged = ((dirtyAll & 0x380000) == 1048576 ? 1 : 0) | (checkedBits == 131072 ? 1 : 0);
            Object toggle = composer.rememberedValue();
            Object emptyValue = EmptyComposerKey.EMPTY;
            // EMPTY marks a slot that has never been written, so the first composition always
            // builds the value.
            if (toggleChanged != 0 || toggle == emptyValue) {
                toggle = new CheckedToggle(onCheckedChange, checked, (byte) 0);
                composer.updateRememberedValue(toggle);
            }
            Modifier clickableModifier = ClickableModifier.clickable(iconModifier, false, null, (Function0) toggle, 15);
            int iconChanged = checkedBits == 131072 ? 1 : 0;
            Object icon = composer.rememberedValue();
            if (iconChanged != 0 || icon == emptyValue) {
                // The resource id is cached per checked state: true picks the checked mipmap and
                // false picks the unchecked one.
                icon = checked ? R.mipmap.icon_checkbox_checked : R.mipmap.icon_checkbox_unchecked;
                composer.updateRememberedValue(icon);
            }
            CoroutineLauncher.image(PainterResources.load(((Number) icon).intValue(), composer), null, clickableModifier, null, null, 0.0f, null, composer, 56, 120);
            composer.endNode();
            ResultUtils.spacer(composer, MaterialThemeTokens.width(empty, 8.0f));
            // Text gets the text's own change bits, plus fontSize's bits shifted left by 3 and
            // textStyle's bits shifted left by 6 into its own slots. The resolved size and style
            // replace the raw arguments.
            LinkText.show(null, text, textColor, fontSize, 0, resolvedStyle, composer, dirtyAll & 0x70 | 0x180 | dirtyAll << 3 & 0x1c00 | dirtyAll << 6 & 0x380000, 49);
            composer.endNode();
        } else {
            // When skipped, the existing children stay as they are and the raw textStyle is kept
            // for the restart lambda.
            composer.skipToGroupEnd();
            resolvedStyle = textStyle;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda stores the resolved values, so a later recomposition re-enters
            // with the same font size and style.
            restartScope.updateScope(new ContentLambda(modifier, text, fontSize, textColor, resolvedStyle, checked, onCheckedChange, flags, defaultMask));
        }
    }

    public static final KFunctionImpl readKotlinMetadata(Function composableFunction) {
        // Without a Metadata annotation on the lambda's class, the method returns null.
        Metadata metadata = composableFunction.getClass().getAnnotation(Metadata.class);
        if (metadata != null) {
            String[] data = metadata.d1();
            // An empty d1 array is treated the same as missing data.
            if (data.length == 0) {
                data = null;
            }
            if (data != null) {
                // d1 holds the serialized function and d2 its string table; the pair yields the
                // name resolver and the function message.
                Pair pair = JvmProtoBufUtil.readFunctionDataFrom(data, metadata.d2());
                JvmNameResolver resolver = (JvmNameResolver) pair.getFirst();
                ProtoBuf.Function proto = (ProtoBuf.Function) pair.getSecond();
                // Bit 8 of the extra-int flags sets the second MetadataVersion argument, its
                // strict-semantics flag.
                MetadataVersion version = new MetadataVersion(metadata.mv(), (metadata.xi() & 8) != 0);
                Class cls = composableFunction.getClass();
                TypeTable typeTable = new TypeTable(Objects.requireNonNull(proto.getTypeTable()));
                SimpleFunctionDescriptor descriptor = UtilKt.deserializeToDescriptor(cls, proto, resolver, typeTable, version, MemberDeserializer::loadFunction);
                // A null descriptor yields null; otherwise the descriptor is wrapped in a
                // KFunctionImpl owned by the empty local container.
                return descriptor == null ? null : new KFunctionImpl(EmptyContainerForLocal.INSTANCE, descriptor);
            }
        }
        return null;
    }
}
