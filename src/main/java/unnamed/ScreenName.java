/*
 * Fixed set of screens, each paired with a lowercase string in screenName. That string can differ
 * from the constant's own name, for example qr_scan for QRScan or invite_friend for Invite.
 */
package unnamed;

public enum ScreenName {
    Login("login"),
    Map("map"),
    QRScan("qr_scan"),
    LowBattery("low_battery"),
    NoCables("no_cables"),
    Rental("rental"),
    Deposit("deposit"),
    MyPage("mypage"),
    Coupon("coupon"),
    Invite("invite_friend"),
    Support("support"),
    Pass("chargespot_pass"),
    MinusAccount("minus_account"),
    Push("push"),
    MessageBox("messagebox"),
    Search("search"),
    Survey("cleanliness_survey"),
    MyNumberCard("my_number_card"),
    MerchantCouponDetailPopup("merchant_coupon_detail_popup"),
    Recommend("recommend"),
    LoginPopup("login_popup"),
    RewardAds("reward_ads"),
    Other("other");

    public final String screenName;

    ScreenName(String screenName) {
        this.screenName = screenName;
    }
}
