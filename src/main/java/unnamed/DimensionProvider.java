package unnamed;

import android.content.Context;

/**
 * Implementations derive one float from the Context they are given.
 */
public interface DimensionProvider {
    /**
     * 获取维度值
     * @param context 上下文对象
     * @return 维度值
     */
    float getDimension(Context context);
}
