/*
 * Combines one Compose screen function with small byte, string and buffer helpers. PaymentContent
 * emits a Box node and, inside it, a constraint-layout content block, keeping two saved states, a
 * flag state, a measurer, a layout scope, a measure policy and two lambdas in the composer's
 * remembered slots in a fixed order. The helpers convert between bytes and chars, split dotted
 * names, change ASCII case, write UTF-8 and hand the head segment of a kotlinx.io buffer to a
 * consumer.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.android.LayoutHelper;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Vector;

import kotlin.Unit;
import kotlinx.io.Source;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class StringUtils4 {
    public static final void PaymentContent(Modifier modifier, Composer composer, int changed) {
        // startRestartGroup pairs with endRestartGroup at the end on both the execute and the skip
        // path.
        composer.startRestartGroup(1117509844);
        // OR with 6 sets bits 1 and 2, so (flags & 3) != 2 holds only when bit 0 of changed is
        // set: changed 0 gives flags 6 and 6 & 3 = 2, so false, while changed 1 gives flags 7 and
        // 7 & 3 = 3, so true.
        int flags = changed | 6;
        Modifier resultModifier;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            Object[] firstKeys = new Object[0];
            // Each rememberedValue call reads the next slot in order, so the sequence of reads and
            // updates must stay the same on every composition; EMPTY marks a slot never filled.
            Object firstFactory = composer.rememberedValue();
            Object empty = EmptyComposerKey.EMPTY;
            if (firstFactory == empty) {
                firstFactory = new ComposeSupplier((byte) 5);
                composer.updateRememberedValue(firstFactory);
            }
            // The factory is remembered so rememberSaved gets the same instance on every
            // recomposition.
            MutableState firstState = (MutableState) DelayUtils.rememberSaved(firstKeys, (Function0) firstFactory, composer, 48);
            Object[] secondKeys = new Object[0];
            Object secondFactory = composer.rememberedValue();
            if (secondFactory == empty) {
                secondFactory = new ComposeSupplier((byte) 4);
                composer.updateRememberedValue(secondFactory);
            }
            MutableState secondState = (MutableState) DelayUtils.rememberSaved(secondKeys, (Function0) secondFactory, composer, 48);
            WindowEffects.apply(true, composer, 6);
            Modifier background = ModifierUtilsKt.background(Dispatch.decorate(MaterialThemeTokens.fillMaxSize), CoroutineLauncher.colorOf(4294967295L), Dispatch.defaultShape);
            MeasurePolicy boxPolicy = BackgroundBox.boxPolicy(DefaultValues2.boxAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier resolved = DalnenorPaymentLauncher.materialize(composer, background);
            Defaults2.defaults.getClass();
            // A node is created only while inserting; otherwise the existing one is reused, and
            // the setters below refresh its policy, locals, key hash and modifier either way.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.useNode();
            }
            ComposerKt.set(composer, boxPolicy, AppContextUtils.SET_MEASURE_POLICY);
            ComposerKt.set(composer, locals, AppContextUtils.SET_COMPOSITION_REF);
            ComposerKt.set(composer, keyHash, AppContextUtils.SET_KEY_HASH);
            ComposerKt.commit(composer);
            ComposerKt.set(composer, resolved, AppContextUtils.SET_MODIFIER);
            BoxScopeImpl boxScope = BoxScopeImpl.instance;
            Alignment contentAlignment = DefaultValues2.contentAlignment;
            EmptyContext emptyModifier = EmptyContext.INSTANCE;
            // Content is aligned inside the box, given width bounds 0 and 640 and a weight of 1,
            // then joined with the base modifier.
            Modifier content = MaterialThemeTokens.weight(MaterialThemeTokens.widthIn(boxScope.align(emptyModifier, contentAlignment), 0.0F, 640.0F, 1), 1.0F).then(MaterialThemeTokens.baseModifier);
            composer.startReplaceableGroup(-1003410150);
            composer.startReplaceableGroup(212064437);
            composer.endReplaceGroup();
            Density density = (Density) composer.consume(CompositionLocals.localDensity);
            Object rememberedObserver = composer.rememberedValue();
            Measurer observer = (Measurer) (rememberedObserver == empty ? ComposeErrors.createObserver(density, composer) : rememberedObserver);
            Object rememberedScope = composer.rememberedValue();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) (rememberedScope == empty ? CameraTimestampFormatter.rememberLayoutScope(composer) : rememberedScope);
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = ComposeUtilsKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState flagState = (MutableState) rememberedFlag;
            Object rememberedScroll = composer.rememberedValue();
            ConstraintSetForInlineDsl scrollState = (ConstraintSetForInlineDsl) (rememberedScroll == empty ? CameraTimestampFormatter.rememberConstraintSet(scope, composer) : rememberedScroll);
            Object rememberedUnit = composer.rememberedValue();
            MutableState unitState = (MutableState) (rememberedUnit == empty ? CameraTimestampFormatter.rememberState(Unit.INSTANCE, DefaultValues2.neverEqualPolicy, composer) : rememberedUnit);
            // The measure policy is rebuilt when the measurer changes or changed(257) reports a
            // change, and otherwise taken from its slot.
            boolean policyChanged = composer.changed(observer) | composer.changed(257);
            Object rememberedPolicy = composer.rememberedValue();
            if (policyChanged || rememberedPolicy == empty) {
                rememberedPolicy = new MeasureLambda(unitState, observer, scrollState, flagState, (byte) 3);
                composer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                // The reset lambda is created once and kept for the life of the composition.
                rememberedToggle = new ResetLambda(flagState, scrollState, (byte) 3);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function0 toggle = (Function0) rememberedToggle;
            boolean observerChanged = composer.changed(observer);
            Object rememberedClear = composer.rememberedValue();
            if (observerChanged || rememberedClear == empty) {
                // The semantics lambda is rebuilt only when the measurer changes.
                rememberedClear = new SemanticsLambda(observer, (byte) 3);
                composer.updateRememberedValue(rememberedClear);
            }
            Modifier contentWithAction = ModifierHelper.addModifier(content, false, (Function1) rememberedClear);
            // On the execute path the restart block gets the empty modifier; on the skip path it
            // gets the caller's modifier.
            resultModifier = emptyModifier;
            ComposeStateFlowKt.layout(contentWithAction, ComposableLambdas.rememberLambda(1200550679, new MailBindingContent(unitState, scope, toggle, firstState, context, secondState, (byte) 0), composer), measurePolicy, composer, 48);
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope gets a block holding resultModifier and the original changed value, not
        // the ORed flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeUpdateBlock(resultModifier, changed, (byte) 1));
        }
    }

    // Maps each byte to the char with the same unsigned value
    public static String bytesToString(byte[] bytes) {
        int length = bytes.length;
        char[] chars = new char[length];
        int i = 0;
        do {
            // An empty array gives an empty string.
            if (i == length) return new String(chars);
            // Masking with 255 undoes sign extension: byte -1 becomes char 255, not 65535.
            chars[i] = (char)(bytes[i] & 255);
            ++i;
        } while (true);
    }

    public static final void consumeBytes(Source source, Function1 byteConsumer) {
        kotlinx.io.Buffer sinkBuffer = source.getBuffer();
        // An exhausted source is reported through fail with "Buffer is empty" and nothing is
        // consumed.
        if (!sinkBuffer.exhausted()) {
            BufferSegment head = BufferSegment.of(sinkBuffer);
            byte[] data = head.data;
            int start = head.start;
            // The ByteBuffer wraps the head segment's array in place, with position at start and
            // limit at end, so the consumer reads the bytes directly and advances position.
            Buffer buffer = ByteBuffer.wrap(data, start, head.end - start);
            byteConsumer.invoke(buffer);
            // Bytes consumed are the position advance: start 16 and position 24 after the call
            // give 8, which is then skipped from the source.
            int read = buffer.position() - start;
            // Zero bytes consumed leave the source unchanged.
            if (read != 0) {
                if (read >= 0) {
                    // A count above the segment's available() is reported instead of skipped; a
                    // negative count, from a consumer that moves position back, is reported too.
                    if (read <= head.available()) {
                        sinkBuffer.skip(read);
                        return;
                    }
                    Logger4.fail("Returned too many bytes");
                    return;
                }
                Logger4.fail("Returned negative read bytes count");
            }
            return;
        }
        Logger4.fail("Buffer is empty");
    }

    public static String[] splitDots(String string) {
        Vector vector = new Vector();
        boolean more = true;
        while (more) {
            int dot = string.indexOf('.');
            // A dot at index 0 is not treated as a separator: "a.b" gives "a" and "b", "a..b"
            // gives "a" and ".b", ".a.b" stays one part, and "a." gives "a" and an empty string.
            if (dot > 0) {
                vector.addElement(string.substring(0, dot));
                dot++;
                string = string.substring(dot);
                continue;
            }
            vector.addElement(string);
            more = false;
        }
        int size = vector.size();
        String[] parts = new String[size];
        // Parts are copied from the Vector into the array in the order found.
        for (int i = 0; i != size; i++) {
            parts[i] = (String) vector.elementAt(i);
        }
        return parts;
    }

    // Keeps only the low byte of each char
    public static byte[] stringToBytes(String string) {
        int length = string.length();
        byte[] bytes = new byte[length];
        int i = 0;
        do {
            if (i == length) return bytes;
            // A char above 255 loses its high byte, so 0x141 becomes 0x41 and does not come back
            // through bytesToString.
            bytes[i] = (byte)string.charAt(i);
            ++i;
        } while (true);
    }

    /**
     * Only A to Z (65 to 90) shift up by 32 to a to z; every other char, including non-ASCII
     * letters, stays as it is, and an input with no change is returned as the same String
     * instance.
     */
    public static String toLowerAscii(String string) {
        char[] chars = string.toCharArray();
        boolean changed = false;
        int i = 0;
        do {
            if (i == chars.length) {
                if (!changed) return string;
                string = new String(chars);
                return string;
            }
            int c = chars[i];
            if (c >= 65 && c <= 90) {
                c += 32;
                chars[i] = (char)c;
                changed = true;
            }
            ++i;
        } while (true);
    }

    public static void writeUtf8(char[] chars, ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        int i = 0;
        do {
            if (i >= chars.length) return;
            char c = chars[i];
            // Chars below 0x80 take one byte and below 0x800 two: 0xE9 gives 0xC3 (3 | 0xC0) and
            // 0xA9 (0x29 | 0x80).
            if (c < '\u0080') {
                byteArrayOutputStream.write(c);
            } else if (c < '\u0800') {
                byteArrayOutputStream.write(c >> 6 | 192);
                byteArrayOutputStream.write(c & 63 | 128);
            } else if (c >= '\ud800' && c <= '\udfff') {
                ++i;
                if (i >= chars.length) {
                    Logger4.error("invalid UTF-16 codepoint");
                    return;
                }
                char c2 = chars[i];
                if (c > '\udbff') {
                    Logger4.error("invalid UTF-16 codepoint");
                    return;
                }
                // The code point is 0x10000 plus the two 10-bit halves: D83D DE00 gives (0x3D <<
                // 10) | 0x200 = 0xF600, plus 0x10000 is 0x1F600, written as F0 9F 98 80.
                int high = (1023 & c) << 10;
                int low = c2 & 1023;
                byteArrayOutputStream.write((high |= low) + 65536 >> 18 | 240);
                byteArrayOutputStream.write(high + 65536 >> 12 & 63 | 128);
                byteArrayOutputStream.write(high + 65536 >> 6 & 63 | 128);
                byteArrayOutputStream.write(high + 65536 & 63 | 128);
            } else {
                // Other chars up to 0xFFFF take three bytes: 0x20AC gives E2 82 AC.
                byteArrayOutputStream.write(c >> 12 | 224);
                byteArrayOutputStream.write(c >> 6 & 63 | 128);
                byteArrayOutputStream.write(c & 63 | 128);
            }
            ++i;
        } while (true);
    }

    /**
     * Mirrors toLowerAscii: only a to z (97 to 122) move down by 32 to A to Z, and an input with
     * no change is returned as the same instance.
     */
    public static String toUpperAscii(String string) {
        char[] chars = string.toCharArray();
        boolean changed = false;
        int i = 0;
        do {
            if (i == chars.length) {
                if (changed) return new String(chars);
                return string;
            }
            int c = chars[i];
            if (c >= 97 && c <= 122) {
                c -= 32;
                chars[i] = (char)c;
                changed = true;
            }
            ++i;
        } while (true);
    }
}
