/*
 * Dispatches on a byte tag to one of thirty unrelated actions, and the companion exposes one
 * shared instance per tag. Most tags cast the input to pu1, bind its start or end executor to the
 * matching layout anchor, may bind spreads to their specs, and then set constraint targets. Tags
 * 5, 6 and 7 check an OriginalDescriptor, tags 10 and 20 tear down a WebView, and tag 8 returns a
 * holder's message. Go by each branch body rather than its label to learn what a tag does.
 */
package unnamed

import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView

/**
 * Function object whose behaviour is selected by [kind]: layout constraint blocks,
 * descriptor checks that return an error message or null, and WebView cleanup.
 */
internal class ValidationRule(val kind: Byte) : (Any) -> Any? {
  /**
   * Every branch casts the input with `as`, so an input of the wrong type for the tag throws
   * ClassCastException. Layout and WebView tags return Unit, descriptor tags return an error
   * String or null, and tag 8 returns the holder's message.
   */
  override fun invoke(input: Any): Any? {
    when (kind.toInt()) {
      0 -> { // SPREAD_PARENT_START
        // Layout tags share one pattern: bind an executor to an anchor, optionally bind the start
        // or end spread to its spec, then set horizontal and vertical targets.
        val scope = input as pu1
        val executor = scope.startExecutor
        val layout = scope.layout
        // In every branch the start executor pairs with startAnchor and the end executor pairs
        // with endAnchor; they are never crossed.
        HttpCallExecutor.bindExecutor(executor, layout.startAnchor)
        SpreadAnimator.bind(scope.startSpread, layout.startSpec)
        SpreadAnimator.bind(scope.endSpread, layout.endSpec)
        // Each ConstraintTarget sets exactly one of its two arguments: either a keyword such as
        // "spread", "parent" or "wrap" in the second, or a dv2 value in the first.
        scope.constrainHorizontal(ConstraintTarget(null, "spread"))
        scope.constrainVertical(ConstraintTarget(dv2(44f), null))
        return Unit
      }
      // This body is the same as tags 0 and 3, so editing one of them does not change the others.
      1 -> { // SPREAD_PARENT_START_ALT
        val scope = input as pu1
        val executor = scope.startExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(executor, layout.startAnchor)
        SpreadAnimator.bind(scope.startSpread, layout.startSpec)
        SpreadAnimator.bind(scope.endSpread, layout.endSpec)
        scope.constrainHorizontal(ConstraintTarget(null, "spread"))
        scope.constrainVertical(ConstraintTarget(dv2(44f), null))
        return Unit
      }
      2 -> { // START_ONLY
        val scope = input as pu1
        val executor = scope.endExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(executor, layout.endAnchor)
        // Binds only the end anchor and runs layoutSpread; this branch sets no constraint targets
        // of its own.
        pu1.layoutSpread(scope, layout)
        return Unit
      }
      3 -> { // SPREAD_PARENT_END
        val scope = input as pu1
        val executor = scope.startExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(executor, layout.startAnchor)
        SpreadAnimator.bind(scope.startSpread, layout.startSpec)
        SpreadAnimator.bind(scope.endSpread, layout.endSpec)
        scope.constrainHorizontal(ConstraintTarget(null, "spread"))
        scope.constrainVertical(ConstraintTarget(dv2(44f), null))
        return Unit
      }
      4 -> { // PARENT_START_NO_SPREAD
        val scope = input as pu1
        HttpCallExecutor.bindExecutor(scope.endExecutor, scope.layout.endAnchor)
        // Binds no spreads and uses applyParentConstraint with the "parent" keyword instead of
        // calling scope.constrainHorizontal.
        applyParentConstraint(null, "parent", scope)
        return Unit
      }
      5 -> { // PARENT_SPREAD_END
        // Tags 5, 6 and 7 report a violation as a message string; a null result means the check
        // passed.
        val descriptor = input as OriginalDescriptor
        val valueParameters = descriptor.valueParameters

        val lastParameter = valueParameters.lastOrNull()
        // Fails when there are no parameters, or when the last parameter has a default or is a
        // vararg. For example, (a: Int, b: Int = 0) fails and (a: Int) passes.
        if (lastParameter == null || lastParameter.declaresDefaultValue() || lastParameter.varargElementType != null) {
          return "last parameter should not have a default value or be a vararg"
        }

        return null
      }
      6 -> { // DEFAULT_VALUE_CHECK
        // Passes at once when the function itself, or any function it overrides, is declared in a
        // jr6 whose fq name matches BuiltInSignatures.anyName.
        val descriptor = input as OriginalDescriptor
        val containerDeclaration = descriptor.containingDeclaration
        if (containerDeclaration is jr6 && DescriptorChecks.hasFqName(containerDeclaration, BuiltInSignatures.anyName)) {
          return null
        }

        for (overriddenFunction in descriptor.overriddenDescriptors) {
          val overriddenDesc = overriddenFunction.containingDeclaration
          if (overriddenDesc is jr6 && DescriptorChecks.hasFqName(overriddenDesc, BuiltInSignatures.anyName)) {
            return null
          }
        }

        // sig is the erased extension type of the container. It is kept only when the container is
        // a jr6 that passes isOverrideCandidate; otherwise it is null and the signature test below
        // fails.
        val container = (descriptor.containingDeclaration as? jr6)?.takeIf { FunctionChecks.isOverrideCandidate(it) }
        val sig = container?.extensionType()?.let { CouponUsedListScreen.erasure(it) }
        val returnType = descriptor.returnType

        // Also passes when the signature matches: name cc7.d, a boolean or alternative return
        // type, exactly one parameter whose erased type equals sig, and no context or dispatch
        // receivers.
        if (sig != null
          && returnType != null
          && descriptor.name == cc7.d
          && (DescriptorChecks.isTypeOf(returnType, BuiltInSignatures.booleanName) || DescriptorChecks.isAlternativeReturnType(returnType))
          && descriptor.valueParameters.size == 1
          && CouponUsedListScreen.erasure(descriptor.valueParameters[0].type) == sig
          && descriptor.contextReceiverParameters.isEmpty()
          && descriptor.dispatchReceiverParameter == null
        ) {
          return null
        }

        // Builds the failure message. The suggested equals signature is appended only when the
        // container passes isOverrideCandidate.
        val message = StringBuilder("must override ''equals()'' in Any")

        val funDesc = descriptor.containingDeclaration
        if (FunctionChecks.isOverrideCandidate(funDesc)) {
          message.append(" or define ''equals(other: ${ep2.d_2.P(CouponUsedListScreen.erasure((descriptor.containingDeclaration as jr6).extensionType()!!))}): Boolean''")
        }

        return message.toString()
      }
      7 -> { // RECEIVER_CHECK
        val descriptor = input as OriginalDescriptor

        // Uses the extension receiver if there is one, otherwise the dispatch receiver; with
        // neither, the check fails at once.
        val receiver = descriptor.extensionReceiverParameter ?: descriptor.dispatchReceiverParameter ?: return "receiver must be a supertype of the return type"
        val returnType = descriptor.returnType

        // This is the direct case: the return type is a subtype of the receiver's type.
        if (returnType != null && CouponUsedListScreen.isSubtypeOf(returnType, receiver.type)) return null

        // Fallback for a class receiver with a builtin owner: look up the class with its builtin
        // name in the owner's container, and accept a return type that is a subtype of that
        // class's default type.
        val erasedTypeKey = receiver.typeKey() as? ClassTypeKey

        var allowed = false

        if (
          erasedTypeKey != null
          && erasedTypeKey.classDescriptor.hasBuiltinOwner()
        ) {
          val builtinName = DescriptorHelpers.builtinNameOf(erasedTypeKey.classDescriptor)

          if (builtinName != null) {
            val container = ClassIdMapper.ownerOf(erasedTypeKey.classDescriptor)
            val builtinClassDescriptor = ClassifierResolver.findClass(container, builtinName) as? nq2
            val currentReturnType = descriptor.returnType
            if (builtinClassDescriptor != null && currentReturnType != null && CouponUsedListScreen.isSubtypeOf(currentReturnType, builtinClassDescriptor.defaultType())) allowed = true
          }
        }

        // If any lookup along the fallback path yields null, allowed stays false and the error
        // message is returned.
        if (allowed) return null

        return "receiver must be a supertype of the return type"
      }
      8 -> { // WEBVIEW_CLEAR_CHECK_ALT
        // The second cast requires the holder to be a ReceiverHolderImpl and throws if it is not.
        val holder = input as ReceiverHolder
        return (holder as ReceiverHolderImpl).message
      }
      9 -> { // PARENT_END_ONLY
        val scope = input as pu1
        val start = scope.startExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(start, layout.startAnchor)
        scope.constrainHorizontal(ConstraintTarget(null, "parent"))
        scope.constrainVertical(ConstraintTarget(dv2(44f), null))
        return Unit
      }
      10 -> { // WRAP_PARENT_SPREAD
        // Tears the WebView down. destroy() comes last because the view must not be used after it.
        val view = input as WebView
        view.clearCache(true)
        view.clearHistory()
        view.clearFormData()
        view.clearSslPreferences()
        // CookieManager and WebStorage are process-wide singletons, so this clears cookies and web
        // storage for every WebView in the app, not just this one. flush persists the cookie
        // removal.
        CookieManager.getInstance().apply {
          removeAllCookies(null)
          flush()
        }
        WebStorage.getInstance().deleteAllData()
        // Only these two interface names differ from tag 20; JavaScript is disabled afterwards.
        view.removeJavascriptInterface("paidyBinding")
        view.removeJavascriptInterface("paidyPayment")
        view.settings.javaScriptEnabled = false
        view.removeAllViews()
        view.stopLoading()
        view.destroy()
        return Unit
      }
      // Same steps as tag 15. Here the vertical target is set before the horizontal one, while
      // tags 9 and 17 to 19 set horizontal first.
      11 -> { // PARENT_WIDTH_64
        val scope = input as pu1
        val start = scope.startExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(start, layout.startAnchor)
        scope.constrainVertical(ConstraintTarget(dv2(64f), null))
        scope.constrainHorizontal(ConstraintTarget(null, "parent"))
        return Unit
      }
      12 -> { // PARENT_START_END_CENTER
        val scope = input as pu1
        val executor = scope.startExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(executor, layout.startAnchor)
        // Runs layoutSpread after binding the start anchor, then adds only a horizontal target.
        pu1.layoutSpread(scope, layout)
        scope.constrainHorizontal(ConstraintTarget(null, "parent"))
        return Unit
      }
      13 -> { // WRAP_START_PARENT
        val scope = input as pu1
        val executor = scope.endExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(executor, layout.endAnchor)
        pu1.layoutSpread(scope, layout)
        // Sets the vertical target to the "wrap" keyword before calling applyParentConstraint.
        scope.constrainVertical(ConstraintTarget(null, "wrap"))
        applyParentConstraint(null, "parent", scope)
        return Unit
      }
      14 -> { // WIDTH_479_CHECK
        val scope = input as pu1
        val executor = scope.startExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(executor, layout.startAnchor)
        // Binds endSpread but not startSpread before layoutSpread runs.
        SpreadAnimator.bind(scope.endSpread, layout.endSpec)
        pu1.layoutSpread(scope, layout)
        scope.constrainVertical(ConstraintTarget(dv2(479f), null))
        return Unit
      }
      15 -> { // PARENT_WIDTH_64_ALT
        val scope = input as pu1
        val start = scope.startExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(start, layout.startAnchor)
        scope.constrainVertical(ConstraintTarget(dv2(64f), null))
        scope.constrainHorizontal(ConstraintTarget(null, "parent"))
        return Unit
      }
      16 -> { // PARENT_START_ALT
        // Same steps as tag 4, written with local variables.
        val scope = input as pu1
        val executor = scope.endExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(executor, layout.endAnchor)
        applyParentConstraint(null, "parent", scope)
        return Unit
      }
      17 -> { // PARENT_SPREAD_ALT
        val scope = input as pu1
        // Tags 9, 17, 18 and 19 all run identical steps.
        val start = scope.startExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(start, layout.startAnchor)
        scope.constrainHorizontal(ConstraintTarget(null, "parent"))
        scope.constrainVertical(ConstraintTarget(dv2(44f), null))
        return Unit
      }
      18 -> { // PARENT_SPREAD_ALT_2
        val scope = input as pu1
        val start = scope.startExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(start, layout.startAnchor)
        scope.constrainHorizontal(ConstraintTarget(null, "parent"))
        scope.constrainVertical(ConstraintTarget(dv2(44f), null))
        return Unit
      }
      19 -> { // PARENT_SPREAD_ALT_3
        val scope = input as pu1
        HttpCallExecutor.bindExecutor(scope.startExecutor, scope.layout.startAnchor)
        scope.constrainHorizontal(ConstraintTarget(null, "parent"))
        scope.constrainVertical(ConstraintTarget(dv2(44f), null))
        return Unit
      }
      20 -> { // WEBVIEW_CLEAR_PAYPAY
        val view = input as WebView
        view.clearCache(true)
        view.clearHistory()
        view.clearFormData()
        view.clearSslPreferences()
        CookieManager.getInstance().apply {
          removeAllCookies(null)
          flush()
        }
        WebStorage.getInstance().deleteAllData()
        view.removeJavascriptInterface("paypayBinding")
        view.removeJavascriptInterface("paypayBalance")
        view.settings.javaScriptEnabled = false
        view.removeAllViews()
        view.stopLoading()
        view.destroy()
        return Unit
      }
      21 -> { // PARENT_WIDTH_44_PADDED
        val scope = input as pu1
        // Passes an explicit 0f to bindExecutor. Tags 21 and 22 differ only in the vertical dv2
        // value, 44 versus 320.
        HttpCallExecutor.bindExecutor(scope.startExecutor, scope.layout.startAnchor, 0f)
        scope.constrainHorizontal(ConstraintTarget(null, "parent"))
        scope.constrainVertical(ConstraintTarget(dv2(44f), null))
        return Unit
      }
      22 -> { // PARENT_WIDTH_320
        val scope = input as pu1
        HttpCallExecutor.bindExecutor(scope.startExecutor, scope.layout.startAnchor, 0f)
        scope.constrainHorizontal(ConstraintTarget(null, "parent"))
        scope.constrainVertical(ConstraintTarget(dv2(320f), null))
        return Unit
      }
      23 -> { // PARENT_START_NO_END
        val scope = input as pu1
        val executor = scope.endExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(executor, layout.endAnchor)
        pu1.layoutSpread(scope, layout)
        scope.constrainHorizontal(ConstraintTarget(null, "parent"))
        return Unit
      }
      24 -> { // PARENT_WIDTH_527
        val scope = input as pu1
        val executor = scope.endExecutor
        val layout = scope.layout
        HttpCallExecutor.bindExecutor(executor, layout.endAnchor)
        pu1.layoutSpread(scope, layout)
        scope.constrainVertical(ConstraintTarget(dv2(527f), null))
        return Unit
      }
      25 -> { // TOP_BOTTOM_PADDING_16
        val scope = input as pu1
        val executor = scope.startExecutor
        val layout = scope.layout
        // Binds both the start executor and the start spread with 16f, and sets no constraint
        // targets.
        HttpCallExecutor.bindExecutor(executor, layout.startAnchor, 16f)
        SpreadAnimator.bind(scope.startSpread, layout.startSpec, 16f)
        return Unit
      }
      26 -> { // PARENT_MARGIN_51_31
        val scope = input as pu1
        val endSpread = scope.endSpread
        val origin = scope.layout

        // Binds endSpread with 16f before layoutPadding, then sets fixed dv2 values on both axes:
        // 51 horizontally and 31 vertically.
        SpreadAnimator.bind(endSpread, origin.endSpec, 16f)
        pu1.layoutPadding(scope, origin)

        scope.constrainHorizontal(ConstraintTarget(dv2(51f), null))
        scope.constrainVertical(ConstraintTarget(dv2(31f), null))

        return Unit
      }
      27 -> { // SPREAD_PADDING_27
        val scope = input as pu1
        val executor = scope.startExecutor
        val layout = scope.layout
        // Same steps as tag 0, except that all three binds pass 0f explicitly.
        HttpCallExecutor.bindExecutor(executor, layout.startAnchor, 0f)
        SpreadAnimator.bind(scope.startSpread, layout.startSpec, 0f)
        SpreadAnimator.bind(scope.endSpread, layout.endSpec, 0f)
        scope.constrainHorizontal(ConstraintTarget(null, "spread"))
        scope.constrainVertical(ConstraintTarget(dv2(44f), null))
        return Unit
      }
      28 -> { // VERTICAL_PADDING_16
        val scope = input as pu1
        val layout = scope.layout
        // Tag 28 and the else branch both run layoutPadding first. Tag 28 then binds the start
        // spread and the else branch binds the end spread, each with 16f.
        pu1.layoutPadding(scope, layout)
        SpreadAnimator.bind(scope.startSpread, layout.startSpec, 16f)
        return Unit
      }
      else -> { // HORIZONTAL_PADDING_16
        // Tag 29 lands here, and so does any byte not matched above, including negative values and
        // values from 30 up.
        val scope = input as pu1
        val layout = scope.layout
        pu1.layoutPadding(scope, layout)
        SpreadAnimator.bind(scope.endSpread, layout.endSpec, 16f)
        return Unit
      }
    }
  }
  /**
   * Provides one shared instance for each tag from 0 to 29. The class holds no other state, so
   * instances with the same tag behave identically.
   */
  companion object {
    val SPREAD_PARENT_START = ValidationRule(0)
    val SPREAD_PARENT_START_ALT = ValidationRule(1)
    val START_ONLY = ValidationRule(2)
    val SPREAD_PARENT_END = ValidationRule(3)
    val PARENT_START_NO_SPREAD = ValidationRule(4)
    val PARENT_SPREAD_END = ValidationRule(5)
    val DEFAULT_VALUE_CHECK = ValidationRule(6)
    val RECEIVER_CHECK = ValidationRule(7)
    val WEBVIEW_CLEAR_CHECK_ALT = ValidationRule(8)
    val PARENT_END_ONLY = ValidationRule(9)
    val WRAP_PARENT_SPREAD = ValidationRule(10)
    val PARENT_WIDTH_64 = ValidationRule(11)
    val PARENT_START_END_CENTER = ValidationRule(12)
    val WRAP_START_PARENT = ValidationRule(13)
    val WIDTH_479_CHECK = ValidationRule(14)
    val PARENT_WIDTH_64_ALT = ValidationRule(15)
    val PARENT_START_ALT = ValidationRule(16)
    val PARENT_SPREAD_ALT = ValidationRule(17)
    val PARENT_SPREAD_ALT_2 = ValidationRule(18)
    val PARENT_SPREAD_ALT_3 = ValidationRule(19)
    val WEBVIEW_CLEAR_PAYPAY = ValidationRule(20)
    val PARENT_WIDTH_44_PADDED = ValidationRule(21)
    val PARENT_WIDTH_320 = ValidationRule(22)
    val PARENT_START_NO_END = ValidationRule(23)
    val PARENT_WIDTH_527 = ValidationRule(24)
    val TOP_BOTTOM_PADDING_16 = ValidationRule(25)
    val PARENT_MARGIN_51_31 = ValidationRule(26)
    val SPREAD_PADDING_27 = ValidationRule(27)
    val VERTICAL_PADDING_16 = ValidationRule(28)
    val HORIZONTAL_PADDING_16 = ValidationRule(29)
  }
}
