/*
 * Returns the shared OfflineDepositWithdrawMethodSerializer instance on every call.
 */
package unnamed;

public final class OfflineDepositWithdrawMethodCompanion {
    public final TypeSerializer serializer() {
        return OfflineDepositWithdrawMethodSerializer.INSTANCE;
    }
}
