/*
 * Packs many unrelated single-argument callbacks into one Function1, choosing the body by a kind
 * byte fixed at construction. Kinds cover null-checking identity functions and predicates over
 * declarations and types, layout lambdas that link a scope's edges to its parent and set its size,
 * an error logger, WebView setup and teardown routines, and a default that runs a LazyValue's
 * initializer. Each branch casts the argument to the type it expects, so a mismatched argument
 * fails with ClassCastException.
 */
package unnamed;

import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UiActionFunction implements Function1 {
    /**
     * One shared instance per kind 0 to 25; kinds 26 to 28 and the default branch are reachable
     * only through the constructors.
     */
    public static final UiActionFunction KindZero = new UiActionFunction((byte) 0);
    public static final UiActionFunction KindOne = new UiActionFunction((byte) 1);
    public static final UiActionFunction KindTwo = new UiActionFunction((byte) 2);
    public static final UiActionFunction KindThree = new UiActionFunction((byte) 3);
    public static final UiActionFunction KindFour = new UiActionFunction((byte) 4);
    public static final UiActionFunction KindFive = new UiActionFunction((byte) 5);
    public static final UiActionFunction KindSix = new UiActionFunction((byte) 6);
    public static final UiActionFunction KindSeven = new UiActionFunction((byte) 7);
    public static final UiActionFunction KindEight = new UiActionFunction((byte) 8);
    public static final UiActionFunction KindNine = new UiActionFunction((byte) 9);
    public static final UiActionFunction KindTen = new UiActionFunction((byte) 10);
    public static final UiActionFunction KindEleven = new UiActionFunction((byte) 11);
    public static final UiActionFunction KindTwelve = new UiActionFunction((byte) 12);
    public static final UiActionFunction KindThirteen = new UiActionFunction((byte) 13);
    public static final UiActionFunction KindFourteen = new UiActionFunction((byte) 14);
    public static final UiActionFunction KindFifteen = new UiActionFunction((byte) 15);
    public static final UiActionFunction KindSixteen = new UiActionFunction((byte) 16);
    public static final UiActionFunction KindSeventeen = new UiActionFunction((byte) 17);
    public static final UiActionFunction KindEighteen = new UiActionFunction((byte) 18);
    public static final UiActionFunction KindNineteen = new UiActionFunction((byte) 19);
    public static final UiActionFunction KindTwenty = new UiActionFunction((byte) 20);
    public static final UiActionFunction KindTwentyOne = new UiActionFunction((byte) 21);
    public static final UiActionFunction KindTwentyTwo = new UiActionFunction((byte) 22);
    public static final UiActionFunction KindTwentyThree = new UiActionFunction((byte) 23);
    public static final UiActionFunction KindTwentyFour = new UiActionFunction((byte) 24);
    public static final UiActionFunction KindTwentyFive = new UiActionFunction((byte) 25);

    /**
     * Fixed at construction; selects the invoke branch, and any value without a case falls to the
     * LazyValue default.
     */
    public final byte kind;

    public UiActionFunction(byte i) {
        this.kind = i;
    }

    /**
     * Layout and WebView branches return Unit.INSTANCE and predicate branches return boxed
     * Booleans.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0 to 2 are identity functions: the cast checks the type and getClass throws
            // NullPointerException on null, so a returned value is never null.
            case 0:
                BaseDescriptor baseDescriptor = (BaseDescriptor) obj;
                baseDescriptor.getClass();
                return baseDescriptor;
            case 1:
                FunctionHolder functionHolder = (FunctionHolder) obj;
                functionHolder.getClass();
                return functionHolder;
            case 2:
                ClassDescriptor classDescriptor = (ClassDescriptor) obj;
                classDescriptor.getClass();
                return classDescriptor;
            // Predicate: false for type aliases, true for every other declaration.
            case 3:
                Declaration declaration = (Declaration) obj;
                declaration.getClass();
                if (declaration instanceof TypeAliasDescriptor) {
                    return false;
                }
                return true;
            // Assumes the declaration is a ClassDescriptor and wraps its null-checked
            // type-parameter list in an IterableSequence of kind 0.
            case 4:
                Declaration declaration2 = (Declaration) obj;
                declaration2.getClass();
                List typeParameters = ((ClassDescriptor) declaration2).getTypeParameters();
                typeParameters.getClass();
                return new IterableSequence((Iterable) typeParameters, (byte) 0);
            // True only when the type's classifier is a TypeParameter whose containing declaration
            // is a ScopeKey; a null classifier gives false.
            case 5:
                TypeReference typeReference = (ChainableFilter) obj;
                typeReference.getClass();
                Classifier classifier = typeReference.getTypeConstructor().getClassifier();
                if (classifier != null && (classifier instanceof TypeParameter)) {
                    if (((TypeParameter) classifier).getContainingDeclaration() instanceof ScopeKey) {
                        return true;
                    }
                }
                return false;
            // Broader than kind 5: true for any ScopeKey or TypeParameter classifier wherever it
            // is declared; a null classifier gives false.
            case 6:
                TypeReference typeReference2 = (ChainableFilter) obj;
                typeReference2.getClass();
                Classifier classifierDescriptor = typeReference2.getTypeConstructor().getClassifier();
                if (classifierDescriptor == null || (!(classifierDescriptor instanceof ScopeKey) && !(classifierDescriptor instanceof TypeParameter))) {
                    return false;
                }
                return true;
            // Kinds 7, 8 and 16 share this body: top, start and end are linked to the parent's
            // with zero margin, width is set to spread and height is fixed at 44 through
            // DpFormatter.
            case 7:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                LayoutSpec layoutSpec = drawScope.parent;
                HttpCall constraintReference = drawScope.top;
                HttpCall.linkTo(constraintReference, layoutSpec.top, 0.0F, 4);
                VerticalAnchor.linkTo(drawScope.start, layoutSpec.start, 0.0F, 4);
                VerticalAnchor.linkTo(drawScope.end, layoutSpec.end, 0.0F, 4);
                drawScope.setWidth(new ConstraintTarget(null, "spread"));
                drawScope.setHeight(new ConstraintTarget(new DpFormatter(44.0f), null));
                return Unit.INSTANCE;
            case 8:
                DrawScope drawScope2 = (DrawScope) obj;
                drawScope2.getClass();
                LayoutSpec layoutSpec2 = drawScope2.parent;
                HttpCall constraintReference2 = drawScope2.top;
                HttpCall.linkTo(constraintReference2, layoutSpec2.top, 0.0F, 4);
                VerticalAnchor.linkTo(drawScope2.start, layoutSpec2.start, 0.0F, 4);
                VerticalAnchor.linkTo(drawScope2.end, layoutSpec2.end, 0.0F, 4);
                drawScope2.setWidth(new ConstraintTarget(null, "spread"));
                drawScope2.setHeight(new ConstraintTarget(new DpFormatter(44.0f), null));
                return Unit.INSTANCE;
            // Kinds 9 and 17 link the same three edges as kind 7 but hand sizing to
            // IconResolver.applyDimensions with null and "spread".
            case 9:
                DrawScope drawScope3 = (DrawScope) obj;
                drawScope3.getClass();
                LayoutSpec layoutSpec3 = drawScope3.parent;
                HttpCall constraintReference3 = drawScope3.top;
                HttpCall.linkTo(constraintReference3, layoutSpec3.top, 0.0F, 4);
                VerticalAnchor.linkTo(drawScope3.start, layoutSpec3.start, 0.0F, 4);
                VerticalAnchor.linkTo(drawScope3.end, layoutSpec3.end, 0.0F, 4);
                IconResolver.applyDimensions(null, "spread", drawScope3);
                return Unit.INSTANCE;
            // Kinds 10, 13 and 23 link only the top edge, passing 6 where kinds 18 to 22 pass 4,
            // and size to the parent's width with height 64 here and 44 in the other two.
            case 10:
                DrawScope drawScope4 = (DrawScope) obj;
                drawScope4.getClass();
                HttpCall.linkTo(drawScope4.top, drawScope4.parent.top, 0.0F, 6);
                drawScope4.setWidth(new ConstraintTarget(null, "parent"));
                drawScope4.setHeight(new ConstraintTarget(new DpFormatter(64.0f), null));
                return Unit.INSTANCE;
            // Logs only real failures: a null throwable or a CancellationException is ignored, and
            // nothing is written unless error logging is enabled; Unit is returned either way.
            case 11:
                Throwable th = (Throwable) obj;
                if (!(th == null || (th instanceof CancellationException))) {
                    if (LogHelper.isErrorEnabled()) {
                        Log.e("CXCP", "Surface setup error!", th);
                    }
                }
                return Unit.INSTANCE;
            // Null-checks the state and returns whatever ScreenStateResolver.resolve computes for
            // it.
            case 12:
                ScreenState screenState = (ScreenState) obj;
                FqName fqName = ScreenStateResolver.DEFAULT_NAME;
                screenState.getClass();
                return ScreenStateResolver.resolve(screenState);
            case 13:
                DrawScope drawScope5 = (DrawScope) obj;
                drawScope5.getClass();
                HttpCall.linkTo(drawScope5.top, drawScope5.parent.top, 0.0F, 6);
                drawScope5.setWidth(new ConstraintTarget(null, "parent"));
                drawScope5.setHeight(new ConstraintTarget(new DpFormatter(44.0f), null));
                return Unit.INSTANCE;
            // Pins the bottom edge to the parent's bottom, then calls DrawScope.linkSides with the
            // same parent.
            case 14:
                DrawScope drawScope6 = (DrawScope) obj;
                drawScope6.getClass();
                LayoutSpec layoutSpec4 = drawScope6.parent;
                HttpCall.linkTo(drawScope6.bottom, layoutSpec4.bottom, 0.0F, 6);
                DrawScope.linkSides(drawScope6, layoutSpec4);
                return Unit.INSTANCE;
            // Full teardown: clears cache including disk files, history, form data and SSL
            // choices, then all cookies and web storage, which every WebView in the process
            // shares, before removing the tPoint bridge and destroying the view. Clearing must
            // come before destroy, since a destroyed WebView must not be called again.
            case 15:
                ((WebView) obj).getClass();
                WebView webView = (WebView) obj;
                webView.clearCache(true);
                webView.clearHistory();
                webView.clearFormData();
                webView.clearSslPreferences();
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.removeAllCookies(null);
                // Writes the cookie removal to persistent storage now rather than later.
                cookieManager.flush();
                WebStorage webStorage = WebStorage.getInstance();
                webStorage.deleteAllData();
                webView.removeJavascriptInterface("tPoint");
                ((WebView) obj).getSettings().setJavaScriptEnabled(false);
                webView.stopLoading();
                webView.destroy();
                return Unit.INSTANCE;
            case 16:
                DrawScope drawScope7 = (DrawScope) obj;
                drawScope7.getClass();
                LayoutSpec layoutSpec5 = drawScope7.parent;
                HttpCall constraintReference4 = drawScope7.top;
                HttpCall.linkTo(constraintReference4, layoutSpec5.top, 0.0F, 4);
                VerticalAnchor.linkTo(drawScope7.start, layoutSpec5.start, 0.0F, 4);
                VerticalAnchor.linkTo(drawScope7.end, layoutSpec5.end, 0.0F, 4);
                drawScope7.setWidth(new ConstraintTarget(null, "spread"));
                drawScope7.setHeight(new ConstraintTarget(new DpFormatter(44.0f), null));
                return Unit.INSTANCE;
            case 17:
                DrawScope drawScope8 = (DrawScope) obj;
                drawScope8.getClass();
                LayoutSpec layoutSpec6 = drawScope8.parent;
                HttpCall constraintReference5 = drawScope8.top;
                HttpCall.linkTo(constraintReference5, layoutSpec6.top, 0.0F, 4);
                VerticalAnchor.linkTo(drawScope8.start, layoutSpec6.start, 0.0F, 4);
                VerticalAnchor.linkTo(drawScope8.end, layoutSpec6.end, 0.0F, 4);
                IconResolver.applyDimensions(null, "spread", drawScope8);
                return Unit.INSTANCE;
            // Kinds 18 and 19 are identical: top edge only, parent width and a fixed height of
            // 320.
            case 18:
                DrawScope drawScope9 = (DrawScope) obj;
                drawScope9.getClass();
                HttpCall.linkTo(drawScope9.top, drawScope9.parent.top, 0.0F, 4);
                drawScope9.setWidth(new ConstraintTarget(null, "parent"));
                drawScope9.setHeight(new ConstraintTarget(new DpFormatter(320.0f), null));
                return Unit.INSTANCE;
            case 19:
                DrawScope drawScope10 = (DrawScope) obj;
                drawScope10.getClass();
                HttpCall.linkTo(drawScope10.top, drawScope10.parent.top, 0.0F, 4);
                drawScope10.setWidth(new ConstraintTarget(null, "parent"));
                drawScope10.setHeight(new ConstraintTarget(new DpFormatter(320.0f), null));
                return Unit.INSTANCE;
            // Kinds 20 and 22 match kinds 18 and 19 but with height 44; kind 22 only sets height
            // before width.
            case 20:
                DrawScope drawScope11 = (DrawScope) obj;
                drawScope11.getClass();
                HttpCall.linkTo(drawScope11.top, drawScope11.parent.top, 0.0F, 4);
                drawScope11.setWidth(new ConstraintTarget(null, "parent"));
                drawScope11.setHeight(new ConstraintTarget(new DpFormatter(44.0f), null));
                return Unit.INSTANCE;
            // Lighter reset that keeps the view usable: loading stops, the nativeApp bridge is
            // removed and JavaScript disabled, this view's history, cache and form data are
            // cleared and its child views removed, while cookies and web storage stay untouched.
            case 21:
                ((WebView) obj).getClass();
                WebView webView2 = (WebView) obj;
                webView2.stopLoading();
                webView2.removeJavascriptInterface("nativeApp");
                ((WebView) obj).getSettings().setJavaScriptEnabled(false);
                webView2.clearHistory();
                webView2.clearCache(true);
                webView2.clearFormData();
                webView2.removeAllViews();
                return Unit.INSTANCE;
            case 22:
                DrawScope drawScope12 = (DrawScope) obj;
                drawScope12.getClass();
                HttpCall.linkTo(drawScope12.top, drawScope12.parent.top, 0.0F, 4);
                drawScope12.setHeight(new ConstraintTarget(new DpFormatter(44.0f), null));
                drawScope12.setWidth(new ConstraintTarget(null, "parent"));
                return Unit.INSTANCE;
            case 23:
                DrawScope drawScope13 = (DrawScope) obj;
                drawScope13.getClass();
                HttpCall.linkTo(drawScope13.top, drawScope13.parent.top, 0.0F, 6);
                drawScope13.setWidth(new ConstraintTarget(null, "parent"));
                drawScope13.setHeight(new ConstraintTarget(new DpFormatter(44.0f), null));
                return Unit.INSTANCE;
            // Enables JavaScript, which evaluateJavascript needs, plus DOM storage, overview mode
            // and wide viewport, then injects a script that appends a width=device-width viewport
            // meta tag to the head and gives each img a 100% max width with auto height. The
            // script acts on the document already loaded; if it has no head element it stops at
            // the append and images are left as they are.
            case 24:
                ((WebView) obj).getClass();
                WebSettings settings = ((WebView) obj).getSettings();
                WebView webView3 = (WebView) obj;
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                String str = "var meta = document.createElement('meta');\n" +
                        "meta.setAttribute('name', 'viewport');\n" +
                        "meta.setAttribute('content', 'width=device-width');\n" +
                        "document.getElementsByTagName('head')[0].appendChild(meta);\n" +
                        "var imgs = document.getElementsByTagName('img');\n" +
                        "for (var i in imgs) {\n" +
                        "    imgs[i].style.maxWidth='100%';\n" +
                        "    imgs[i].style.height='auto';\n" +
                        "}";
                // No callback is passed, so the script's result is discarded.
                webView3.evaluateJavascript(str, null);
                return Unit.INSTANCE;
            // Same teardown as kind 15, without removing a JavaScript interface.
            case 25:
                ((WebView) obj).getClass();
                WebView webView4 = (WebView) obj;
                webView4.clearCache(true);
                webView4.clearHistory();
                webView4.clearFormData();
                webView4.clearSslPreferences();
                CookieManager cookieManager2 = CookieManager.getInstance();
                cookieManager2.removeAllCookies(null);
                cookieManager2.flush();
                WebStorage webStorage2 = WebStorage.getInstance();
                webStorage2.deleteAllData();
                ((WebView) obj).getSettings().setJavaScriptEnabled(false);
                webView4.stopLoading();
                webView4.destroy();
                return Unit.INSTANCE;
            // Null-checks the event and always returns null.
            case 26:
                ((InsertEvent) obj).getClass();
                return null;
            // Null-checks the node and returns the shared ScreenCallbacks.FALLBACK.
            case 27:
                ((Node) obj).getClass();
                return ScreenCallbacks.FALLBACK;
            // True only for a callable with exactly one value parameter whose containing
            // declaration, cast to ClassDeclaration, has a qualified name among the keys of
            // SpecialTypes.MAPPED_NAMES. Example: a callable with two parameters returns false
            // without its container being read.
            case 28:
                boolean equals = false;
                CallableDescriptor callable = (CallableDescriptor) obj;
                if (callable.getValueParameterCount() != 1) {
                    equals = false;
                } else {
                    Declaration containingDeclaration = callable.getContainingDeclaration();
                    containingDeclaration.getClass();
                    ClassDeclaration classDeclaration = (ClassDeclaration) containingDeclaration;
                    String name = SpecialTypes.NAME;
                    DottedPath path = ClassIdMapper.fqNameOf(classDeclaration);
                    if (SpecialTypes.MAPPED_NAMES.containsKey(path)) {
                        equals = true;
                    }
                }

                return equals;
            // Every kind without a case, including negative bytes and values above 28, treats the
            // argument as a LazyValue and runs its initializer again on each call.
            default:
                return ((LazyValue) obj).initializer.invoke();
        }
    }

    /**
     * Stores only the kind; obj is accepted but not kept.
     */
    public UiActionFunction(Object obj, byte i) {
        this.kind = i;
    }
}
