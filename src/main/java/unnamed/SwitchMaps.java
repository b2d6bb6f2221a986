package unnamed;

/**
 * The switch maps of CouponDetailContent's coupon card: a coupon state's case (1 valid, 2 expired,
 * 3 used, 4 invalid) and a rental coupon type's case (1 reduction), by the enum's ordinal.
 */
public final class SwitchMaps {
    public static final int[] $SwitchMap$unnamed$CouponState;
    public static final int[] $SwitchMap$unnamed$CouponsType;

    static {
        int[] states = new int[CouponState.values().length];
        states[CouponState.Valid.ordinal()] = 1;
        states[CouponState.Expire.ordinal()] = 2;
        states[CouponState.Used.ordinal()] = 3;
        states[CouponState.Invalid.ordinal()] = 4;
        $SwitchMap$unnamed$CouponState = states;
        int[] types = new int[CouponsType.values().length];
        types[CouponsType.Reduction.ordinal()] = 1;
        $SwitchMap$unnamed$CouponsType = types;
    }

    private SwitchMaps() {
    }
}
