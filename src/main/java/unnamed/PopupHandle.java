/*
 * A popup that can be shown, dismissed, checked for visibility and asked for its PaymentInfo.
 */
package unnamed;

public interface PopupHandle {
    boolean isShowing();

    void dismiss();

    void show();

    PaymentInfo getPaymentInfo();
}
