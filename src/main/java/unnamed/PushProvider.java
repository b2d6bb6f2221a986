package unnamed;

/**
 * ANDROID_FIREBASE is the only concrete push provider listed.
 */
public enum PushProvider {
    UNKNOWN,
    ANDROID_FIREBASE;
}
