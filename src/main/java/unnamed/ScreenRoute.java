/*
 * Enumerates app screens, each tied to a fixed route string. Every route starts with F_ except
 * DepositView and RentalView, which use R_.
 */
package unnamed;

public enum ScreenRoute
{
    Login("F_login"), 
    Home("F_home"), 
    Pass("F_chargespot_pass"), 
    QR("F_qr_scan"), 
    LowBattery("F_low_battery"), 
    NoCables("F_no_cables"), 
    Spot("F_spot"), 
    Deposit("F_deposit"), 
    MyPage("F_mypage"), 
    Help("F_help"), 
    Rental("F_rental"), 
    MinusAccount("F_minusaccount"), 
    Other("F_other"), 
    MessageBox("F_messagebox"), 
    DepositView("R_Deposit_view"), 
    RentalView("R_Rental_view"), 
    MyNumberCard("F_my_number_card"), 
    Debug("F_debug"), 
    Survey("F_survey"), 
    MerchantCouponDetail("F_merchant_coupon_detail"), 
    PassConfirm("F_chargespot_pass_confirm"), 
    PassPayment("F_chargespot_pass_payment"), 
    Recommend("F_recommend"), 
    RewardAds("F_reward_ads"), 
    Coupon("F_coupon"), 
    Mission("F_mission"), 
    MemberPopup("F_member_popup"), 
    MemberCard("F_member_card"), 
    MemberBenefitUse("F_member_benefit_use");
    
    /**
     * Route string given at declaration. Every route is distinct, so a lookup by route string
     * matches at most one constant.
     */
    public final String route;
    
    private ScreenRoute(final String route) {
        this.route = route;
    }
}
