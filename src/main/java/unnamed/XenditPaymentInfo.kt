/*
 * Serializable details of a QR-code payment. Every field has a default, so decoded input lacking a
 * field gets null, or 0 for expireTimestamp.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class XenditPaymentInfo(
  /**
   * QRコード
   */
  val `qrCodeString`: String? = null,
  /**
   * 支払い有効期限
   */
  val `expireTime`: String? = null,
  /**
   * 支払い額
   */
  val `payAmount`: String? = null,
  /**
   * 通貨記号
   */
  val `currencySymbol`: String? = null,
  /**
   * 注文番号
   */
  val `orderNo`: String? = null,
  /**
   * 有効期限タイムスタンプ
   */
  val `expireTimestamp`: Long = 0L,
  /**
   * 支払いの説明文
   */
  val `payDescribe`: String? = null,
) {
  companion object
}
