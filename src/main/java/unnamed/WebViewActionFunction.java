/*
 * Single-argument function whose fixed action byte selects one of many unrelated behaviours; each
 * branch casts its argument to the type that branch expects. Most branches either configure a
 * ConstrainBlock, linking its top or bottom to the parent and setting its width and height, or
 * tear down or prepare a WebView. The rest resolve an annotation target type, pick a declaration,
 * build descriptor or signature strings, or add a fixed list of replacement rules. The static
 * fields hold one shared instance for each action from 0 to 29, and an argument of the wrong type
 * raises ClassCastException.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class WebViewActionFunction implements Function1 {

    /**
     * Instances hold only the action byte, so these shared constants can be used from anywhere;
     * action 29 has no case of its own and runs the default branch.
     */
    public static final WebViewActionFunction action_0 = new WebViewActionFunction((byte) 0);

    public static final WebViewActionFunction action_1 = new WebViewActionFunction((byte) 1);
    public static final WebViewActionFunction ACTION_11 = new WebViewActionFunction((byte) 11);
    public static final WebViewActionFunction ACTION_12 = new WebViewActionFunction((byte) 12);
    public static final WebViewActionFunction ACTION_13 = new WebViewActionFunction((byte) 13);
    public static final WebViewActionFunction ACTION_14 = new WebViewActionFunction((byte) 14);
    public static final WebViewActionFunction ACTION_15 = new WebViewActionFunction((byte) 15);
    public static final WebViewActionFunction ACTION_16 = new WebViewActionFunction((byte) 16);
    public static final WebViewActionFunction ACTION_17 = new WebViewActionFunction((byte) 17);
    public static final WebViewActionFunction ACTION_18 = new WebViewActionFunction((byte) 18);
    public static final WebViewActionFunction ACTION_19 = new WebViewActionFunction((byte) 19);

    public static final WebViewActionFunction action_2 = new WebViewActionFunction((byte) 2);

    public static final WebViewActionFunction action_20 = new WebViewActionFunction((byte) 20);
    public static final WebViewActionFunction ACTION_21 = new WebViewActionFunction((byte) 21);
    public static final WebViewActionFunction ACTION_22 = new WebViewActionFunction((byte) 22);
    public static final WebViewActionFunction ACTION_23 = new WebViewActionFunction((byte) 23);
    public static final WebViewActionFunction ACTION_24 = new WebViewActionFunction((byte) 24);
    public static final WebViewActionFunction ACTION_25 = new WebViewActionFunction((byte) 25);
    public static final WebViewActionFunction ACTION_26 = new WebViewActionFunction((byte) 26);
    public static final WebViewActionFunction ACTION_27 = new WebViewActionFunction((byte) 27);
    public static final WebViewActionFunction ACTION_28 = new WebViewActionFunction((byte) 28);

    public static final WebViewActionFunction action_3 = new WebViewActionFunction((byte) 3);
    public static final WebViewActionFunction ACTION_29 = new WebViewActionFunction((byte) 29);

    public static final WebViewActionFunction action_4 = new WebViewActionFunction((byte) 4);
    public static final WebViewActionFunction ACTION_5 = new WebViewActionFunction((byte) 5);
    public static final WebViewActionFunction ACTION_6 = new WebViewActionFunction((byte) 6);
    public static final WebViewActionFunction ACTION_7 = new WebViewActionFunction((byte) 7);
    public static final WebViewActionFunction ACTION_8 = new WebViewActionFunction((byte) 8);
    public static final WebViewActionFunction ACTION_9 = new WebViewActionFunction((byte) 9);
    public static final WebViewActionFunction ACTION_10 = new WebViewActionFunction((byte) 10);
    /**
     * Picks the switch branch; values without a case, such as 29, run the default
     * constructor-description branch.
     */
    public final byte action;

    public WebViewActionFunction(byte action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.action) {
            case 17: {
                AnnotatedDescriptor receiver = (AnnotatedDescriptor) obj;
                Map targetMap = AnnotationTargets.TARGET_MAP;
                // Looks up the AnnotationTarget class in the receiver's module and finds, on that
                // class, the argument named by TARGET_ARGUMENT.
                TypedElement element = DescriptorLookup.findArgument(AnnotationNames.TARGET_ARGUMENT, receiver.getModule().findClass(ClassNames.ANNOTATION_TARGET));
                ReflectedType type;
                // A missing argument or a null type is replaced by an error type of kind
                // UNMAPPED_ANNOTATION_TARGET_TYPE, so this branch does not return null.
                if (element == null || (type = element.getType()) == null) {
                    type = ErrorTypes.createErrorType(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
                }
                return type;
            }
            case 19: {
                AnnotatedDescriptor receiver = (AnnotatedDescriptor) obj;
                PaddingScheme scheme = ScopeKeys.defaultScheme;
                // Reads the list held in the PADDING scope's storage under the first entry of
                // VisibilityHelper.properties.
                Iterable iterable = (List) StorageValues.getValue(receiver.getScope(ScopeKeys.PADDING).storage, VisibilityHelper.properties[0]);
                ArrayList list = new ArrayList();
                for (Object item : iterable) {
                    if (item instanceof RobustMigrationSchemeBase) {
                        list.add(item);
                    }
                }
                // Returns the first RobustMigrationSchemeBase in list order; Kotlin's first throws
                // NoSuchElementException when none is found.
                return (Declaration) CollectionsKt.first(list);
            }
            case 20: {
                // Gives the Kotlin class of the Java class that the reflected Method returns.
                Class returnType = ((Method) obj).getReturnType();
                return ClassReferences.kotlinClassOf(returnType);
            }
            case 21: {
                ReplacementSet replace = (ReplacementSet) obj;
                ReplacementSet defaults = Replacements.defaults;
                // Adds the rules FIRST through TWELFTH to the given set in this order, then
                // FallbackRule last, and returns Unit.
                replace.add(BuiltinRules.FIRST);
                replace.add(BuiltinRules.SECOND);
                replace.add(BuiltinRules.THIRD);
                replace.add(BuiltinRules.FOURTH);
                replace.add(BuiltinRules.FIFTH);
                replace.add(BuiltinRules.SIXTH);
                replace.add(BuiltinRules.SEVENTH);
                replace.add(BuiltinRules.EIGHTH);
                replace.add(BuiltinRules.NINTH);
                replace.add(BuiltinRules.TENTH);
                replace.add(BuiltinRules.ELEVENTH);
                replace.add(BuiltinRules.TWELFTH);
                replace.add(FallbackRule.INSTANCE);
                return Unit.INSTANCE;
            }
            case 25: {
                FunctionHolder function = (FunctionHolder) obj;
                Regex hiddenExceptions = HiddenMembers.EXCEPTIONS_HIDDEN_IN_JVM;
                // Joins the default rendering of the function and its mapped JVM signature with "
                // | "; cases 26 and 27 use the same separator.
                return new StringBuilder(DescriptorRenderers.DEFAULT.render(function)).append(" | ").append(JvmSignatureMapper.mapFunction(function).asString()).toString();
            }
            case 26: {
                MethodRef method = (MethodRef) obj;
                Regex hiddenExceptions = HiddenMembers.EXCEPTIONS_HIDDEN_IN_JVM;
                // Method name, then " | ", then the formatted method description.
                return method.getName() + " | " + SignatureFormatter.describeMethod(method);
            }
            case 27: {
                OriginalDescriptor descriptor = (OriginalDescriptor) obj;
                Regex hiddenExceptions = HiddenMembers.EXCEPTIONS_HIDDEN_IN_JVM;
                // The property counterpart of case 25: the rendered descriptor, " | ", and the
                // mapped JVM property signature.
                return new StringBuilder(DescriptorRenderers.DEFAULT.render(descriptor)).append(" | ").append(JvmSignatureMapper.mapProperty(descriptor).asString()).toString();
            }
            case 28: {
                Method method = (Method) obj;
                Regex hiddenExceptions = HiddenMembers.EXCEPTIONS_HIDDEN_IN_JVM;
                // Returns the descriptor that MethodSignatures builds for a reflected Method,
                // without the name prefix that cases 25 to 27 add.
                return MethodSignatures.descriptorOf(method);
            }
            default: {
                ConstructorRef constructor = (ConstructorRef) obj;
                Regex hiddenExceptions = HiddenMembers.EXCEPTIONS_HIDDEN_IN_JVM;
                // The argument must be a ConstructorRef; its description is turned into a String
                // through String.valueOf.
                return String.valueOf(SignatureFormatter.describeConstructor(constructor));
            }
            case 0: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                // Pins the block's top to the parent's top with a 0 margin, then makes it as wide
                // as the parent and 320 dp tall; case 5 is identical, and case 2 differs only in
                // the last linkTo argument (4 instead of 6).
                HttpCall.linkTo(scope.top, scope.parent.top, 0.0f, 6);
                scope.setWidth(new ConstraintTarget(null, "parent"));
                scope.setHeight(new ConstraintTarget(new DpFormatter((float) 320), null));
                return Unit.INSTANCE;
            }
            case 1: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                HttpCall bottom = scope.bottom;
                LayoutSpec layoutSpec = scope.parent;
                // Anchors the block's bottom to the parent's bottom, then ties it to the parent
                // through linkToParent; case 3 is identical.
                HttpCall.linkTo(bottom, layoutSpec.bottom, 0.0f, 6);
                ConstrainBlock.linkToParent(scope, layoutSpec);
                return Unit.INSTANCE;
            }
            case 2: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                HttpCall.linkTo(scope.top, scope.parent.top, 0.0f, 4);
                scope.setWidth(new ConstraintTarget(null, "parent"));
                scope.setHeight(new ConstraintTarget(new DpFormatter((float) 320), null));
                return Unit.INSTANCE;
            }
            case 3: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                HttpCall bottom = scope.bottom;
                LayoutSpec layoutSpec = scope.parent;
                HttpCall.linkTo(bottom, layoutSpec.bottom, 0.0f, 6);
                ConstrainBlock.linkToParent(scope, layoutSpec);
                return Unit.INSTANCE;
            }
            case 4: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                HttpCall.linkTo(scope.top, scope.parent.top, 0.0f, 6);
                // Pinned to the top like case 0, but both dimensions are set through applySize
                // with "parent" rather than a fixed 320 dp height.
                EnumNames.applySize(null, "parent", scope, null, "parent");
                return Unit.INSTANCE;
            }
            case 5: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                HttpCall.linkTo(scope.top, scope.parent.top, 0.0f, 6);
                scope.setWidth(new ConstraintTarget(null, "parent"));
                scope.setHeight(new ConstraintTarget(new DpFormatter((float) 320), null));
                return Unit.INSTANCE;
            }
            case 6: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                HttpCall bottom = scope.bottom;
                LayoutSpec layoutSpec = scope.parent;
                HttpCall.linkTo(bottom, layoutSpec.bottom, 0.0f, 6);
                // Anchored to the bottom like case 1, but ties it to the parent through
                // linkWithHeight with "wrap".
                AbstractStepperState.linkWithHeight(scope, layoutSpec, null, "wrap");
                return Unit.INSTANCE;
            }
            case 7: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                HttpCall.linkTo(scope.top, scope.parent.top, 0.0f, 6);
                scope.setWidth(new ConstraintTarget(null, "parent"));
                // Full parent width and 44 dp tall, pinned to the top; cases 10 and 22 repeat
                // this, and case 15 differs only in the last linkTo argument.
                scope.setHeight(new ConstraintTarget(new DpFormatter((float) 44), null));
                return Unit.INSTANCE;
            }
            case 8: {
                WebView webView = (WebView) obj;
                // Full teardown: clears the cache including disk files, history, form data and SSL
                // choices. CookieManager and WebStorage are process-wide, so cookies and web
                // storage are wiped for every WebView in the app. It then removes the gmoAccept
                // and gmoPayment interfaces, turns JavaScript off, stops loading and destroys the
                // view, which must not be used afterwards.
                webView.clearCache(true);
                webView.clearHistory();
                webView.clearFormData();
                webView.clearSslPreferences();
                CookieManager instance = CookieManager.getInstance();
                instance.removeAllCookies(null);
                instance.flush();
                WebStorage.getInstance().deleteAllData();
                webView.removeJavascriptInterface("gmoAccept");
                webView.removeJavascriptInterface("gmoPayment");
                webView.getSettings().setJavaScriptEnabled(false);
                webView.removeAllViews();
                webView.stopLoading();
                webView.destroy();
                return Unit.INSTANCE;
            }
            case 9: {
                WebView webView = (WebView) obj;
                // Lighter cleanup that keeps the view alive. It stops loading, removes the
                // nativeApp interface, turns JavaScript off and clears history, cache and form
                // data. It leaves cookies, web storage and SSL choices in place and does not
                // destroy the view.
                webView.stopLoading();
                webView.removeJavascriptInterface("nativeApp");
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearCache(true);
                webView.clearFormData();
                webView.removeAllViews();
                return Unit.INSTANCE;
            }
            case 10: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                HttpCall.linkTo(scope.top, scope.parent.top, 0.0f, 6);
                scope.setWidth(new ConstraintTarget(null, "parent"));
                scope.setHeight(new ConstraintTarget(new DpFormatter((float) 44), null));
                return Unit.INSTANCE;
            }
            case 11: {
                WebView webView = (WebView) obj;
                // Same teardown as case 8, but it removes the _kPayBinding and _kPayRecharge
                // interfaces instead.
                webView.clearCache(true);
                webView.clearHistory();
                webView.clearFormData();
                webView.clearSslPreferences();
                CookieManager instance = CookieManager.getInstance();
                instance.removeAllCookies(null);
                instance.flush();
                WebStorage.getInstance().deleteAllData();
                webView.removeJavascriptInterface("_kPayBinding");
                webView.removeJavascriptInterface("_kPayRecharge");
                webView.getSettings().setJavaScriptEnabled(false);
                webView.removeAllViews();
                webView.stopLoading();
                webView.destroy();
                return Unit.INSTANCE;
            }
            case 12: {
                ReflectedType it = (ReflectedType) obj;
                // Cases 12 and 13 both return only the type's toString text.
                return it.toString();
            }
            case 13: {
                ReflectedType it = (ReflectedType) obj;
                return it.toString();
            }
            case 14: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                // Pinned to the top with last linkTo argument 4; only the width is set, to the
                // parent through applyWidth, so the height stays as it was.
                HttpCall.linkTo(scope.top, scope.parent.top, 0.0f, 4);
                AbstractStepperState.applyWidth(null, "parent", scope);
                return Unit.INSTANCE;
            }
            case 15: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                HttpCall.linkTo(scope.top, scope.parent.top, 0.0f, 4);
                scope.setWidth(new ConstraintTarget(null, "parent"));
                scope.setHeight(new ConstraintTarget(new DpFormatter((float) 44), null));
                return Unit.INSTANCE;
            }
            case 16: {
                TypeHolder receiver = (TypeHolder) obj;
                // Resolves the receiver's classifier through AccountDeletionScreens, converts it
                // to a Java class and returns that class's Kotlin class.
                return ClassReferences.kotlinClassOf(JavaClasses.toJavaClass(AccountDeletionScreens.resolve(receiver.getClassifier())));
            }
            case 18: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                // Pinned to the parent's bottom instead of its top, then made parent-wide and 105
                // dp tall.
                HttpCall.linkTo(scope.bottom, scope.parent.bottom, 0.0f, 6);
                scope.setWidth(new ConstraintTarget(null, "parent"));
                scope.setHeight(new ConstraintTarget(new DpFormatter((float) 105), null));
                return Unit.INSTANCE;
            }
            case 22: {
                ConstrainBlock scope = (ConstrainBlock) obj;
                HttpCall.linkTo(scope.top, scope.parent.top, 0.0f, 6);
                scope.setWidth(new ConstraintTarget(null, "parent"));
                scope.setHeight(new ConstraintTarget(new DpFormatter((float) 44), null));
                return Unit.INSTANCE;
            }
            case 23: {
                WebView webView = (WebView) obj;
                WebSettings settings = webView.getSettings();
                // Turns on JavaScript and DOM storage and makes the page fit the screen width
                // before the script runs.
                settings.setJavaScriptEnabled(true);
                settings.setDomStorageEnabled(true);
                settings.setLoadWithOverviewMode(true);
                settings.setUseWideViewPort(true);
                // The script edits whatever document is loaded at the time of the call: it appends
                // a device-width viewport meta tag to the head and gives images a max width of
                // 100% and auto height; its result is ignored.
                webView.evaluateJavascript("var meta = document.createElement('meta');\nmeta.setAttribute('name', 'viewport');\nmeta.setAttribute('content', 'width=device-width');\ndocument.getElementsByTagName('head')[0].appendChild(meta);\nvar imgs = document.getElementsByTagName('img');\nfor (var i in imgs) {\n    imgs[i].style.maxWidth='100%';\n    imgs[i].style.height='auto';\n}", null);
                return Unit.INSTANCE;
            }
            case 24: {
                WebView webView = (WebView) obj;
                // Same teardown as case 8, but it removes no JavaScript interface and no child
                // views before destroying the view.
                webView.clearCache(true);
                webView.clearHistory();
                webView.clearFormData();
                webView.clearSslPreferences();
                CookieManager instance = CookieManager.getInstance();
                instance.removeAllCookies(null);
                instance.flush();
                WebStorage.getInstance().deleteAllData();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.stopLoading();
                webView.destroy();
                return Unit.INSTANCE;
            }
        }
    }
}
