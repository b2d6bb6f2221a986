package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * ResultUtils under its name in the compiled code (the same class: Compose's padding and spacer
 * helpers and kotlin.Result's check, merged), with the short member names the callers use.
 */
public final class pg2 {
    private pg2() {
    }

    /** PaddingValues(bottom = bottom): the list's content padding at its bottom (mask 5 leaves the sides at 0). */
    public static androidx.compose.foundation.layout.PaddingValues f(int mask, float bottom) {
        return ContentPaddings.bottom(bottom);
    }

    /** padding(all) */
    public static Modifier T(Modifier modifier, float all) {
        return ResultUtils.paddingAll(modifier, all);
    }

    /** padding(horizontal, vertical) */
    public static Modifier U(Modifier modifier, float horizontal, float vertical) {
        return ResultUtils.U(modifier, horizontal, vertical);
    }

    /** padding(horizontal, vertical); mask bits 0 and 1 leave that axis at 0 */
    public static Modifier V(Modifier modifier, float horizontal, float vertical, int mask) {
        return ResultUtils.V(modifier, horizontal, vertical, mask);
    }

    /** padding(start, top, end, bottom) */
    public static Modifier W(Modifier modifier, float start, float top, float end, float bottom) {
        return ResultUtils.paddingFour(modifier, start, top, end, bottom);
    }

    /** padding(start, top, end, bottom); mask bits 0 to 3 leave that side at 0 */
    public static Modifier X(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return ResultUtils.X(modifier, start, top, end, bottom, mask);
    }

    /** Spacer(modifier) */
    public static void g(Composer composer, Modifier modifier) {
        ResultUtils.spacer(composer, modifier);
    }

    /** Throws the exception that a resumed coroutine's result holds when it is a failure. */
    public static void k0(Object result) {
        ResultChecks.throwOnFailure(result);
    }
}
