package unnamed

/**
 * The account switch's state as the login agreement links read it: the [account] whose region
 * (its base URL) serves the terms and privacy pages outside Japan.
 */
class AccountSwitchState(@JvmField val account: CouponServiceItem? = null)
