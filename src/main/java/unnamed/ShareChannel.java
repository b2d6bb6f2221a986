/*
 * Enumerates share targets: messaging and social services, copy, mail, SMS and the system.
 */
package unnamed;

public enum ShareChannel {
    Line,
    Facebook,
    Messenger,
    Twitter,
    WechatMessage,
    WechatMoments,
    Copy,
    Mail,
    SMS,
    System,
    WhatsApp
}
