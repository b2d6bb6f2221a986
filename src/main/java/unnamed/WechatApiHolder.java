package unnamed;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The app's WeChat API (the WeChat SDK's IWXAPI). It stays null until the app registers one with its
 * WeChat app id; while it is null, WeChat shares send nothing.
 */
public final class WechatApiHolder {
    public static IWXAPI api;

    private WechatApiHolder() {
    }
}
