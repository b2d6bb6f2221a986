/*
 * One Function1 class runs thirty unrelated lambdas, chosen by a byte kind that is fixed at
 * construction. invoke switches on that byte. Most kinds take a DrawScope and use its LayoutSpec
 * to set anchors, springs, end target and size, then return Unit. Other kinds tear down a WebView,
 * format a map entry as key=value, or test callable descriptors against ExcludedTypes.TYPES. The
 * rest walk Java and Kotlin reflection: declaring classes, type parameters, bounds, owner types
 * and type arguments. The static HANDLER_0 to HANDLER_29 give one shared instance per kind, so
 * callers need not allocate.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    /**
     * Selects the branch in invoke. Any value not matched by cases 0 to 28, including 29, runs the
     * default branch, which expects a ParameterizedType.
     */
    public final byte kind;

    /**
     * invoke reads nothing but the final kind, so these prebuilt instances can be shared between
     * callers and threads.
     */
    public static final ActionHandler HANDLER_0 = new ActionHandler((byte) 0);
    public static final ActionHandler HANDLER_1 = new ActionHandler((byte) 1);
    public static final ActionHandler HANDLER_2 = new ActionHandler((byte) 2);
    public static final ActionHandler HANDLER_3 = new ActionHandler((byte) 3);
    public static final ActionHandler HANDLER_4 = new ActionHandler((byte) 4);
    public static final ActionHandler HANDLER_5 = new ActionHandler((byte) 5);
    public static final ActionHandler HANDLER_6 = new ActionHandler((byte) 6);
    public static final ActionHandler HANDLER_7 = new ActionHandler((byte) 7);
    public static final ActionHandler HANDLER_8 = new ActionHandler((byte) 8);
    public static final ActionHandler HANDLER_9 = new ActionHandler((byte) 9);
    public static final ActionHandler HANDLER_10 = new ActionHandler((byte) 10);
    public static final ActionHandler HANDLER_11 = new ActionHandler((byte) 11);
    public static final ActionHandler HANDLER_12 = new ActionHandler((byte) 12);
    public static final ActionHandler HANDLER_13 = new ActionHandler((byte) 13);
    public static final ActionHandler HANDLER_14 = new ActionHandler((byte) 14);
    public static final ActionHandler HANDLER_15 = new ActionHandler((byte) 15);
    public static final ActionHandler HANDLER_16 = new ActionHandler((byte) 16);
    public static final ActionHandler HANDLER_17 = new ActionHandler((byte) 17);
    public static final ActionHandler HANDLER_18 = new ActionHandler((byte) 18);
    public static final ActionHandler HANDLER_19 = new ActionHandler((byte) 19);
    public static final ActionHandler HANDLER_20 = new ActionHandler((byte) 20);
    public static final ActionHandler HANDLER_21 = new ActionHandler((byte) 21);
    public static final ActionHandler HANDLER_22 = new ActionHandler((byte) 22);
    public static final ActionHandler HANDLER_23 = new ActionHandler((byte) 23);
    public static final ActionHandler HANDLER_24 = new ActionHandler((byte) 24);
    public static final ActionHandler HANDLER_25 = new ActionHandler((byte) 25);
    public static final ActionHandler HANDLER_26 = new ActionHandler((byte) 26);
    public static final ActionHandler HANDLER_27 = new ActionHandler((byte) 27);
    public static final ActionHandler HANDLER_28 = new ActionHandler((byte) 28);
    public static final ActionHandler HANDLER_29 = new ActionHandler((byte) 29);

    public ActionHandler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        byte k = kind;
        switch (k) {
            case 0: {
                DrawScope d = (DrawScope) arg;
                d.getClass();
                HttpCall r = d.startAnchor;
                LayoutSpec s = d.spec;
                // The start anchor gets the spec's start spacing with an 80.0f offset. The shared
                // layout step then runs on the same spec. Kinds 0, 1 and 17 pass 4 as the last
                // argument, while the other layout kinds pass 6.
                HttpCall.constrain(r, s.startAnchorSpacing, 80.0f, 4);
                DrawScope.layout(d, s);
                return Unit.INSTANCE;
            }
            case 1: {
                DrawScope d = (DrawScope) arg;
                d.getClass();
                HttpCall r1 = d.endAnchor;
                LayoutSpec s = d.spec;
                // The end anchor gets a zero offset. Both springs are animated with their spec
                // spacing before the end joins the spread chain and the size is fixed at 44.0f.
                HttpCall.constrain(r1, s.endAnchorSpacing, 0.0f, 4);
                SpreadAnimator.animate(d.startSpring, s.startSpringSpacing, 0.0f, 4);
                SpreadAnimator.animate(d.endSpring, s.endSpringSpacing, 0.0f, 4);
                d.constrainEnd(new ConstraintTarget(null, "spread"));
                d.constrainSize(new ConstraintTarget(new Dimension(44.0f), null));
                return Unit.INSTANCE;
            }
            case 2: {
                DrawScope d = (DrawScope) arg;
                d.getClass();
                HttpCall r2 = d.endAnchor;
                LayoutSpec s = d.spec;
                // Same shape as kind 1, but no springs are animated, the end attaches to the
                // parent rather than spread, and the last argument is 6.
                HttpCall.constrain(r2, s.endAnchorSpacing, 0.0f, 6);
                d.constrainEnd(new ConstraintTarget(null, "parent"));
                d.constrainSize(new ConstraintTarget(new Dimension(44.0f), null));
                return Unit.INSTANCE;
            }
            case 3: {
                WebView w = (WebView) arg;
                w.getClass();
                // Clears the cache (disk files included), history, form data and SSL choices. It
                // then clears cookies and Web Storage, which are process-wide, so other WebViews
                // in the app lose them too.
                w.clearCache(true);
                w.clearHistory();
                w.clearFormData();
                w.clearSslPreferences();
                CookieManager cm = CookieManager.getInstance();
                // With a null callback, removal gives no completion signal. flush then writes the
                // cookie store to persistent storage.
                cm.removeAllCookies(null);
                cm.flush();
                WebStorage ws = WebStorage.getInstance();
                ws.deleteAllData();
                String iface = "afteeBind";
                // The bridge is removed and JavaScript is turned off before stopLoading, so a page
                // still loading cannot reach the interface. destroy must come last because the
                // WebView cannot be used after it.
                w.removeJavascriptInterface(iface);
                w.getSettings().setJavaScriptEnabled(false);
                w.stopLoading();
                w.destroy();
                return Unit.INSTANCE;
            }
            case 4: {
                ViewTarget actionTarget = (ViewTarget) arg;
                return Unit.INSTANCE;
            }
            case 5: {
                Map.Entry e = (Map.Entry) arg;
                e.getClass();
                // The key must be a String or the cast throws ClassCastException.
                String key = (String) e.getKey();
                Object value = e.getValue();
                String result;
                // Arrays go through Arrays.toString so the text shows their elements, not the
                // array's identity. For example, the entry ("ids", new int[]{1, 2}) yields
                // "ids=[1, 2]".
                if (value instanceof boolean[]) {
                    result = Arrays.toString((boolean[]) value);
                    result.getClass();
                } else if (value instanceof char[]) {
                    result = Arrays.toString((char[]) value);
                    result.getClass();
                } else if (value instanceof byte[]) {
                    result = Arrays.toString((byte[]) value);
                    result.getClass();
                } else if (value instanceof short[]) {
                    result = Arrays.toString((short[]) value);
                    result.getClass();
                } else if (value instanceof int[]) {
                    result = Arrays.toString((int[]) value);
                    result.getClass();
                } else if (value instanceof float[]) {
                    result = Arrays.toString((float[]) value);
                    result.getClass();
                } else if (value instanceof long[]) {
                    result = Arrays.toString((long[]) value);
                    result.getClass();
                } else if (value instanceof double[]) {
                    result = Arrays.toString((double[]) value);
                    result.getClass();
                } else if (value instanceof Object[]) {
                    // Object[] matches any reference-typed array, such as String[].
                    // Arrays.toString is not deep, so an inner array prints by identity.
                    result = Arrays.toString((Object[]) value);
                    result.getClass();
                } else {
                    // A null value matches none of the instanceof tests and throws
                    // NullPointerException here.
                    result = value.toString();
                }
                return key + "=" + result;
            }
            case 6: {
                DrawScope d = (DrawScope) arg;
                d.getClass();
                HttpCall r = d.endAnchor;
                LayoutSpec s = d.spec;
                // Same end-anchor call as kind 2, but the size is set before the end target and is
                // 64.0f.
                HttpCall.constrain(r, s.endAnchorSpacing, 0.0f, 6);
                d.constrainSize(new ConstraintTarget(new Dimension(64.0f), null));
                d.constrainEnd(new ConstraintTarget(null, "parent"));
                return Unit.INSTANCE;
            }
            case 7: {
                DrawScope d = (DrawScope) arg;
                d.getClass();
                HttpCall r = d.startAnchor;
                LayoutSpec s = d.spec;
                // Start-anchor version of kind 11: zero offsets, both springs animated and a
                // spread end. The size is 333.0f and is set before the end target.
                HttpCall.constrain(r, s.startAnchorSpacing, 0.0f, 6);
                SpreadAnimator.animate(d.startSpring, s.startSpringSpacing, 0.0f, 6);
                SpreadAnimator.animate(d.endSpring, s.endSpringSpacing, 0.0f, 6);
                d.constrainSize(new ConstraintTarget(new Dimension(333.0f), null));
                d.constrainEnd(new ConstraintTarget(null, "spread"));
                return Unit.INSTANCE;
            }
            case 8: {
                DrawScope d = (DrawScope) arg;
                d.getClass();
                HttpCall r = d.endAnchor;
                LayoutSpec s = d.spec;
                // Same steps and values as kind 2.
                HttpCall.constrain(r, s.endAnchorSpacing, 0.0f, 6);
                d.constrainEnd(new ConstraintTarget(null, "parent"));
                d.constrainSize(new ConstraintTarget(new Dimension(44.0f), null));
                return Unit.INSTANCE;
            }
            case 9: {
                CallableDescriptor d = (CallableDescriptor) arg;
                int mask = ModifierFlags.MASK;
                d.getClass();
                // Returns a Boolean that is true when the descriptor's fully qualified name is in
                // ExcludedTypes.TYPES.
                return CollectionsKt.contains((Iterable) ExcludedTypes.TYPES, DescriptorUtils.fqName(d));
            }
            case 10: {
                CallableDescriptor d = (CallableDescriptor) arg;
                int mask = ModifierFlags.MASK;
                d.getClass();
                // Only an OriginalDescriptor can match. Any other descriptor returns false before
                // its name is computed.
                if (!(d instanceof OriginalDescriptor)) return false;
                return CollectionsKt.contains((Iterable) ExcludedTypes.TYPES, DescriptorUtils.fqName(d));
            }
            case 11: {
                DrawScope d = (DrawScope) arg;
                d.getClass();
                HttpCall r = d.endAnchor;
                LayoutSpec s = d.spec;
                // End-side version of kind 1 that passes 6: zero offsets, both springs, a spread
                // end and a 44.0f size.
                HttpCall.constrain(r, s.endAnchorSpacing, 0.0f, 6);
                SpreadAnimator.animate(d.startSpring, s.startSpringSpacing, 0.0f, 6);
                SpreadAnimator.animate(d.endSpring, s.endSpringSpacing, 0.0f, 6);
                d.constrainEnd(new ConstraintTarget(null, "spread"));
                d.constrainSize(new ConstraintTarget(new Dimension(44.0f), null));
                return Unit.INSTANCE;
            }
            case 12: {
                DrawScope d = (DrawScope) arg;
                d.getClass();
                HttpCall r = d.startAnchor;
                LayoutSpec s = d.spec;
                HttpCall.constrain(r, s.startAnchorSpacing, 0.0f, 6);
                // Attaches to the parent through ColorKt.anchor, with a null first argument,
                // instead of calling constrainEnd.
                ColorKt.anchor(null, "parent", d);
                return Unit.INSTANCE;
            }
            case 13: {
                DrawScope d = (DrawScope) arg;
                d.getClass();
                HttpCall r = d.endAnchor;
                LayoutSpec s = d.spec;
                HttpCall.constrain(r, s.endAnchorSpacing, 0.0f, 6);
                // Same as kind 2 except that the size is 247.0f.
                d.constrainEnd(new ConstraintTarget(null, "parent"));
                d.constrainSize(new ConstraintTarget(new Dimension(247.0f), null));
                return Unit.INSTANCE;
            }
            case 14: {
                KClassRef c = (KClassRef) arg;
                c.getClass();
                // A class that is not nested gives null. A nested one maps to the Kotlin class of
                // its Java declaring class, or to null when the JVM reports no declaring class.
                if (!c.isNested()) return null;
                Class declaringClass = DurationUtils.toJavaClass(c).getDeclaringClass();
                if (declaringClass != null) {
                    return Reflection.factory.getOrCreateKotlinClass(declaringClass);
                }
                return null;
            }
            case 15: {
                KClassRef c = (KClassRef) arg;
                c.getClass();
                return (Iterable) c.getTypeParameters();
            }
            case 16: {
                // The arg is cast to ChainableFilter but held as KotlinType. The Boolean is true
                // only when its declaration is a ClassDescriptor.
                KotlinType t = (ChainableFilter) arg;
                t.getClass();
                return t.getDeclaration() instanceof ClassDescriptor;
            }
            case 17: {
                DrawScope d = (DrawScope) arg;
                d.getClass();
                HttpCall r = d.endAnchor;
                LayoutSpec s = d.spec;
                // The end anchor uses a 40.0f offset and both springs use 16.0f, then spread
                // anchoring goes through ColorKt.anchor. Unlike the other layout kinds, this one
                // sets no size.
                HttpCall.constrain(r, s.endAnchorSpacing, 40.0f, 4);
                SpreadAnimator.animate(d.startSpring, s.startSpringSpacing, 16.0f, 4);
                SpreadAnimator.animate(d.endSpring, s.endSpringSpacing, 16.0f, 4);
                ColorKt.anchor(null, "spread", d);
                return Unit.INSTANCE;
            }
            case 18: {
                // Kinds 18, 19 and 20 do the same thing: they null-check the descriptor and return
                // null.
                OriginalDescriptor r = (OriginalDescriptor) arg;
                r.getClass();
                return null;
            }
            case 19: {
                OriginalDescriptor r = (OriginalDescriptor) arg;
                r.getClass();
                return null;
            }
            case 20: {
                OriginalDescriptor r = (OriginalDescriptor) arg;
                r.getClass();
                return null;
            }
            case 21: {
                CallableDescriptor d = (CallableDescriptor) arg;
                d.getClass();
                // The exclusion test is left to ReceiptCardKt.isExcludedType, not to the
                // ExcludedTypes lookup used by kinds 9 and 10.
                return ReceiptCardKt.isExcludedType(d);
            }
            case 22: {
                DrawScope d = (DrawScope) arg;
                d.getClass();
                LayoutSpec s = d.spec;
                // Measure runs before layout. End and size then both get a fixed 263.0f dimension
                // instead of a named target.
                DrawScope.measure(d, s);
                DrawScope.layout(d, s);
                d.constrainEnd(new ConstraintTarget(new Dimension(263.0f), null));
                d.constrainSize(new ConstraintTarget(new Dimension(263.0f), null));
                return Unit.INSTANCE;
            }
            case 23: {
                Annotations a = (Annotations) arg;
                a.getClass();
                // Builds a new AnnotationsProvider of kind 0 on each call, so results are not
                // shared.
                return new AnnotationsProvider(a, (byte) 0);
            }
            case 24: {
                ActionCaller c = (ActionCaller) arg;
                c.getClass();
                String name = NameUtils.displayName(c);
                // Builds an indented list line. A caller that prints as X with display name Y
                // gives "  - X (Y)".
                return "  - " + c + " (" + name + ")";
            }
            case 25: {
                TypeVariable v = (TypeVariable) arg;
                v.getClass();
                Type[] bounds = v.getBounds();
                bounds.getClass();
                // Only the first bound is checked. For <T extends U>, where U is a type variable,
                // the result is U. A class or interface bound gives null.
                Object t = ArrayUtilsKt.first(bounds);
                if (t instanceof TypeVariable) {
                    return (TypeVariable) t;
                }
                return null;
            }
            case 26: {
                Class c = (Class) arg;
                c.getClass();
                boolean isStatic = Modifier.isStatic(c.getModifiers());
                // A static class gives null. Otherwise the declaring class is returned, and that
                // is null for a top-level class, so repeated calls climb through the enclosing
                // classes of an inner class and stop.
                if (isStatic) return null;
                return c.getDeclaringClass();
            }
            case 27: {
                Class c = (Class) arg;
                c.getClass();
                TypeVariable[] typeParameters = c.getTypeParameters();
                typeParameters.getClass();
                return ArrayUtilsKt.asSequence(typeParameters);
            }
            case 28: {
                ParameterizedType m = (ParameterizedType) arg;
                m.getClass();
                Type ownerType = m.getOwnerType();
                // For Outer<String>.Inner<Integer> the owner is the ParameterizedType
                // Outer<String>. A plain Class owner or no owner gives null.
                if (ownerType instanceof ParameterizedType) {
                    return (ParameterizedType) ownerType;
                }
                return null;
            }
            default: {
                ParameterizedType m = (ParameterizedType) arg;
                m.getClass();
                // The actual type arguments become a list. For example, Map<String, Integer> gives
                // [String, Integer].
                Type[] argTypes = m.getActualTypeArguments();
                argTypes.getClass();
                return (Iterable) ArrayUtilsKt.toList(argTypes);
            }
        }
    }
}
