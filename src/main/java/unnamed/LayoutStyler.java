/*
 * Applies one of many fixed actions to the object it is handed, chosen by the kind byte each
 * shared constant was built with. Most kinds take a DrawScope and constrain it to its parent: they
 * link its edges with given margins, or center it. They then may set width and height, either as a
 * fixed Dimension or as a named mode such as "parent" or "spread", and return Unit. Kind 3 takes a
 * ScreenRoute and answers true. Kinds 14, 16, 17, 28 and every other value drive a WebView: they
 * tear it down, enable page settings, reset it, configure it and inject a script, or wipe all
 * browsing data.
 */
package unnamed;

import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutStyler implements Function1 {
    /**
     * The constants are shared and differ only in kind, so several give the same result: kinds 0
     * and 2, 7 and 8, 18 and 19, 10, 12 and 25, and 13, 15, 20 and 27 each run identical steps.
     */
    public static final LayoutStyler TITLE_BAR_STYLE = new LayoutStyler((byte) 0);
    public static final LayoutStyler BUTTON_ROW_STYLE = new LayoutStyler((byte) 1);
    public static final LayoutStyler TOOLBAR_STYLE = new LayoutStyler((byte) 2);
    public static final LayoutStyler ALWAYS_TRUE = new LayoutStyler((byte) 3);
    public static final LayoutStyler PARENT_FILL = new LayoutStyler((byte) 4);
    public static final LayoutStyler WIDE_FIELD = new LayoutStyler((byte) 5);
    public static final LayoutStyler LABEL_STYLE = new LayoutStyler((byte) 6);
    public static final LayoutStyler ICON_STYLE = new LayoutStyler((byte) 7);
    public static final LayoutStyler ICON_STYLE_ALT = new LayoutStyler((byte) 8);
    public static final LayoutStyler SPREAD_LAYOUT = new LayoutStyler((byte) 9);
    public static final LayoutStyler FOOTER_STYLE = new LayoutStyler((byte) 10);
    public static final LayoutStyler GUIDE_STYLE = new LayoutStyler((byte) 11);
    public static final LayoutStyler FOOTER_STYLE_ALT = new LayoutStyler((byte) 12);
    public static final LayoutStyler CONTENT_FILL = new LayoutStyler((byte) 13);
    public static final LayoutStyler WEBVIEW_DESTROY = new LayoutStyler((byte) 14);
    public static final LayoutStyler FOOTER_TIGHT = new LayoutStyler((byte) 15);
    public static final LayoutStyler WEBVIEW_INIT = new LayoutStyler((byte) 16);
    public static final LayoutStyler WEBVIEW_RESET = new LayoutStyler((byte) 17);
    public static final LayoutStyler CARD_STYLE = new LayoutStyler((byte) 18);
    public static final LayoutStyler CARD_STYLE_ALT = new LayoutStyler((byte) 19);
    public static final LayoutStyler LIST_ITEM_STYLE = new LayoutStyler((byte) 20);
    public static final LayoutStyler CAPTION_STYLE = new LayoutStyler((byte) 21);
    public static final LayoutStyler HEADER_BLOCK = new LayoutStyler((byte) 22);
    public static final LayoutStyler HEADER_BLOCK_ALT = new LayoutStyler((byte) 23);
    public static final LayoutStyler SPACED_ROW = new LayoutStyler((byte) 24);
    public static final LayoutStyler COMPACT_ROW = new LayoutStyler((byte) 25);
    public static final LayoutStyler PANEL_STYLE = new LayoutStyler((byte) 26);
    public static final LayoutStyler PANEL_STYLE_ALT = new LayoutStyler((byte) 27);
    public static final LayoutStyler WEBVIEW_SCRIPT = new LayoutStyler((byte) 28);
    public static final LayoutStyler WEBVIEW_CLEAR_ALL = new LayoutStyler((byte) 29);
    
    // selects which action invoke performs
    public final byte kind;

    /**
     * Stores kind without checking it, so an unknown value only shows up later as the default
     * branch.
     */
    public LayoutStyler(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
    	switch(kind){
    		case 0:{
    			DrawScope anchor = (DrawScope) input;
    			// Kind 0 centers the anchor horizontally on its parent, puts its bottom 12 above
    			// the parent's bottom and fixes it at 80 wide by 34 high.
    			DrawScope.centerHorizontallyTo(anchor, anchor.parent);
    			HorizontalAnchor.linkTo(anchor.bottom, anchor.parent.bottom, 12.0f, 4);
    			anchor.setWidth(new ConstraintTarget(new Dimension(80.0f), null));
    			anchor.setHeight(new ConstraintTarget(new Dimension(34.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 1:{
    			DrawScope anchor = (DrawScope) input;
    			// Kind 1 links both start and end to the parent with 9 margins and the top with
    			// 12, then fixes a 48 by 48 box.
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 9.0f, 4);
    			VerticalAnchor.linkTo(anchor.end, anchor.parent.end, 9.0f, 4);
    			HorizontalAnchor.linkTo(anchor.top, anchor.parent.top, 12.0f, 4);
    			anchor.setWidth(new ConstraintTarget(new Dimension(48.0f), null));
    			anchor.setHeight(new ConstraintTarget(new Dimension(48.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 2:{
    			DrawScope anchor = (DrawScope) input;
    			DrawScope.centerHorizontallyTo(anchor, anchor.parent);
    			HorizontalAnchor.linkTo(anchor.bottom, anchor.parent.bottom, 12.0f, 4);
    			anchor.setWidth(new ConstraintTarget(new Dimension(80.0f), null));
    			anchor.setHeight(new ConstraintTarget(new Dimension(34.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 3: {
    			// The route is cast but never read, so this kind accepts every ScreenRoute; a
    			// non-route input still fails at the cast.
    			ScreenRoute route = (ScreenRoute) input;
    			ViewUtils defaults = ViewUtils.DEFAULT;
    			return Boolean.TRUE;
    		}
    		case 4: {
    			DrawScope anchor = (DrawScope) input;
    			// Kind 4 pins start at 0 margin, takes its width from the named "parent" mode
    			// rather than a number, and fixes the height at 240.
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 0.0f, 6);
    			anchor.setWidth(new ConstraintTarget(null, "parent"));
    			anchor.setHeight(new ConstraintTarget(new Dimension(240.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 5: {
    			DrawScope anchor = (DrawScope) input;
    			DrawScope.centerHorizontallyTo(anchor, anchor.parent);
    			// Kind 5 only positions the anchor: centered, bottom 122 above the parent's
    			// bottom, with no width or height set here.
    			HorizontalAnchor.linkTo(anchor.bottom, anchor.parent.bottom, 122.0f, 4);
    			return Unit.INSTANCE;
    		}
    		case 6:{
    			DrawScope anchor = (DrawScope) input;
    			DrawScope.centerHorizontallyTo(anchor, anchor.parent);
    			HorizontalAnchor.linkTo(anchor.top, anchor.parent.top, 12.0f, 4);
    			anchor.setWidth(new ConstraintTarget(new Dimension(48.0f), null));
    			anchor.setHeight(new ConstraintTarget(new Dimension(48.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 7: {
    			DrawScope anchor = (DrawScope) input;
    			DrawScope.centerHorizontallyTo(anchor, anchor.parent);
    			HorizontalAnchor.linkTo(anchor.top, anchor.parent.top, 24.0f, 4);
    			anchor.setWidth(new ConstraintTarget(new Dimension(48.0f), null));
    			anchor.setHeight(new ConstraintTarget(new Dimension(48.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 8: {
    			DrawScope anchor = (DrawScope) input;
    			DrawScope.centerHorizontallyTo(anchor, anchor.parent);
    			HorizontalAnchor.linkTo(anchor.top, anchor.parent.top, 24.0f, 4);
    			anchor.setWidth(new ConstraintTarget(new Dimension(48.0f), null));
    			anchor.setHeight(new ConstraintTarget(new Dimension(48.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 9:{
    			DrawScope anchor = (DrawScope) input;
    			// Kind 9 links bottom with 120 and both sides with 12, fixes width at 2 and leaves
    			// height to the "spread" mode.
    			HorizontalAnchor.linkTo(anchor.bottom, anchor.parent.bottom, 120.0f, 4);
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 12.0f, 4);
    			VerticalAnchor.linkTo(anchor.end, anchor.parent.end, 12.0f, 4);
    			anchor.setWidth(new ConstraintTarget(new Dimension(2.0f), null));
    			anchor.setHeight(new ConstraintTarget(null, "spread"));
    			return Unit.INSTANCE;
    		}
    		case 10:{
    			DrawScope anchor = (DrawScope) input;
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 0.0f, 4);
    			anchor.setWidth(new ConstraintTarget(null, "parent"));
    			anchor.setHeight(new ConstraintTarget(new Dimension(44.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 11:{
    			DrawScope anchor = (DrawScope) input;
    			// Kind 11 pins the end flush to the parent's end and centers vertically, setting
    			// no size.
    			VerticalAnchor.linkTo(anchor.end, anchor.parent.end, 0.0f, 6);
    			DrawScope.centerVerticallyTo(anchor, anchor.parent);
    			return Unit.INSTANCE;
    		}
    		case 12:{
    			DrawScope anchor = (DrawScope) input;
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 0.0f, 4);
    			anchor.setWidth(new ConstraintTarget(null, "parent"));
    			anchor.setHeight(new ConstraintTarget(new Dimension(44.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 13:{
    			DrawScope anchor = (DrawScope) input;
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 0.0f, 6);
    			anchor.setWidth(new ConstraintTarget(null, "parent"));
    			anchor.setHeight(new ConstraintTarget(new Dimension(44.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 14:{
    			WebView view = (WebView) input;
    			// The order matters: loading stops and the "nativeApp" bridge and JavaScript are
    			// removed before history and children are cleared. destroy comes last because the
    			// WebView must not be used afterwards.
    			view.stopLoading();
    			view.removeJavascriptInterface("nativeApp");
    			WebSettings settings = view.getSettings();
    			settings.setJavaScriptEnabled(false);
    			view.clearHistory();
    			view.removeAllViews();
    			view.destroy();
    			return Unit.INSTANCE;
    		}
    		case 15: {
    			DrawScope anchor = (DrawScope) input;
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 0.0f, 6);
    			anchor.setWidth(new ConstraintTarget(null, "parent"));
    			anchor.setHeight(new ConstraintTarget(new Dimension(44.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 16:{
    			// Kind 16 turns on JavaScript and DOM storage and lays pages out at their viewport
    			// width, zoomed out to fit the screen.
    			WebView view = (WebView) input;
    			WebSettings settings = view.getSettings();
    			settings.setJavaScriptEnabled(true);
    			settings.setDomStorageEnabled(true);
    			settings.setLoadWithOverviewMode(true);
    			settings.setUseWideViewPort(true);
    			return Unit.INSTANCE;
    		}
    		case 17:{
    			WebView view = (WebView) input;
    			// Same clean-up steps as kind 14 up to destroy, but the view stays alive and
    			// reusable, and the "nativeApp" interface is not removed here.
    			view.stopLoading();
    			WebSettings settings = view.getSettings();
    			settings.setJavaScriptEnabled(false);
    			view.clearHistory();
    			view.removeAllViews();
    			return Unit.INSTANCE;
    		}
    		case 18: {
    			DrawScope anchor = (DrawScope) input;
    			// Kinds 18 and 19 only place the anchor at the parent's start and 24 below its
    			// top; size is left unset.
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 0.0f, 6);
    			HorizontalAnchor.linkTo(anchor.top, anchor.parent.top, 24.0f, 4);
    			return Unit.INSTANCE;
    		}
    		case 19: {
    			DrawScope anchor = (DrawScope) input;
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 0.0f, 6);
    			HorizontalAnchor.linkTo(anchor.top, anchor.parent.top, 24.0f, 4);
    			return Unit.INSTANCE;
    		}
    		case 20:{
    			DrawScope anchor = (DrawScope) input;
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 0.0f, 6);
    			anchor.setWidth(new ConstraintTarget(null, "parent"));
    			anchor.setHeight(new ConstraintTarget(new Dimension(44.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 21:{
    			DrawScope anchor = (DrawScope) input;
    			// Kind 21 centers horizontally and sits 16 below the parent's top, with no size
    			// set.
    			DrawScope.centerHorizontallyTo(anchor, anchor.parent);
    			HorizontalAnchor.linkTo(anchor.top, anchor.parent.top, 16.0f, 4);
    			return Unit.INSTANCE;
    		}
    		case 22:{
    			DrawScope anchor = (DrawScope) input;
    			DrawScope.centerHorizontallyTo(anchor, anchor.parent);
    			// Kind 22 centers a fixed 24 by 24 box 16 above the parent's bottom.
    			HorizontalAnchor.linkTo(anchor.bottom, anchor.parent.bottom, 16.0f, 4);
    			anchor.setWidth(new ConstraintTarget(new Dimension(24.0f), null));
    			anchor.setHeight(new ConstraintTarget(new Dimension(24.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 23:{
    			DrawScope anchor = (DrawScope) input;
    			// Kind 23 ties top and bottom to the parent with 16 margins and the end flush. It
    			// hands the "spread" mode to LayoutDimensions.applyDimension instead of calling
    			// setWidth or setHeight itself.
    			HorizontalAnchor.linkTo(anchor.top, anchor.parent.top, 16.0f, 4);
    			HorizontalAnchor.linkTo(anchor.bottom, anchor.parent.bottom, 16.0f, 4);
    			VerticalAnchor.linkTo(anchor.end, anchor.parent.end, 0.0f, 4);
    			LayoutDimensions.applyDimension(null, "spread", anchor);
    			return Unit.INSTANCE;
    		}
    		case 24:{
    			DrawScope anchor = (DrawScope) input;
    			// Kind 24 links start, top and bottom at 0 margin, spreads the width and still
    			// fixes the height at 44.
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 0.0f, 4);
    			HorizontalAnchor.linkTo(anchor.top, anchor.parent.top, 0.0f, 4);
    			HorizontalAnchor.linkTo(anchor.bottom, anchor.parent.bottom, 0.0f, 4);
    			anchor.setWidth(new ConstraintTarget(null, "spread"));
    			anchor.setHeight(new ConstraintTarget(new Dimension(44.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 25:{
    			DrawScope anchor = (DrawScope) input;
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 0.0f, 4);
    			anchor.setWidth(new ConstraintTarget(null, "parent"));
    			anchor.setHeight(new ConstraintTarget(new Dimension(44.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 26:{
    			DrawScope anchor = (DrawScope) input;
    			// Kind 26 is like 23 but anchored at the start with a 16 margin and 12 margins
    			// above and below.
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 16.0f, 4);
    			HorizontalAnchor.linkTo(anchor.top, anchor.parent.top, 12.0f, 4);
    			HorizontalAnchor.linkTo(anchor.bottom, anchor.parent.bottom, 12.0f, 4);
    			LayoutDimensions.applyDimension(null, "spread", anchor);
    			return Unit.INSTANCE;
    		}
    		case 27:{
    			DrawScope anchor = (DrawScope) input;
    			VerticalAnchor.linkTo(anchor.start, anchor.parent.start, 0.0f, 6);
    			anchor.setWidth(new ConstraintTarget(null, "parent"));
    			anchor.setHeight(new ConstraintTarget(new Dimension(44.0f), null));
    			return Unit.INSTANCE;
    		}
    		case 28:{
    			WebView view = (WebView) input;
    			// Starts with the same four settings as kind 16, then sets mixed content mode 0,
    			// allows content access and has images load automatically without being blocked.
    			WebSettings settings = view.getSettings();
    			settings.setJavaScriptEnabled(true);
    			settings.setDomStorageEnabled(true);
    			settings.setLoadWithOverviewMode(true);
    			settings.setUseWideViewPort(true);
    			settings.setMixedContentMode(0);
    			settings.setAllowContentAccess(true);
    			settings.setLoadsImagesAutomatically(true);
    			settings.setBlockNetworkImage(false);
    			// The script runs in whatever page is loaded at that moment. It appends a viewport
    			// meta tag of width=device-width to the first head element, then caps each img at
    			// 100% width with auto height so pictures fit the screen.
    			String js = "var meta = document.createElement('meta');\n" +
    					"meta.setAttribute('name', 'viewport');\n" +
    					"meta.setAttribute('content', 'width=device-width');\n" +
    					"document.getElementsByTagName('head')[0].appendChild(meta);\n" +
    					"var imgs = document.getElementsByTagName('img');\n" +
    					"for (var i in imgs) {\n" +
    					"    imgs[i].style.maxWidth='100%';\n" +
    					"    imgs[i].style.height='auto';\n" +
    					"}";
    			// The callback is null, so the script's result and any error are discarded.
    			view.evaluateJavascript(js, null);
    			return Unit.INSTANCE;
    		}
    		default:{
    			WebView view = (WebView) input;
    			// Passing true also removes the disk cache, not only the in-memory one.
    			view.clearCache(true);
    			view.clearHistory();
    			view.clearFormData();
    			view.clearSslPreferences();
    			// CookieManager and WebStorage are process-wide, so this clears cookies and web
    			// storage for every WebView in the app, not just this one; flush writes the cookie
    			// removal to storage.
    			CookieManager cm = CookieManager.getInstance();
    			cm.removeAllCookies(null);
    			cm.flush();
    			WebStorage.getInstance().deleteAllData();
    			view.getSettings().setJavaScriptEnabled(false);
    			view.stopLoading();
    			// After destroy the view cannot be used again; callers must drop their reference.
    			view.destroy();
    			return Unit.INSTANCE;
    		}
    	}
    }

}
