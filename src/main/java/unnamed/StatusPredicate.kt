/*
 * Answers one of three questions about source's permissions, chosen by kind: kind 0 lists the
 * permissions that are not granted, kind 1 tests whether all are granted or the revoked list is
 * empty, and other kinds test whether a rationale should be shown. shouldShowRationale maps each
 * status to a Boolean and gives null for unrecognised statuses, which makes the last case return
 * null.
 */
package unnamed

class StatusPredicate(val source: PermissionsHolder, val kind: Byte) : () -> Any? {

    override fun invoke(): Any? {
        val A = PermissionGranted
        return when (kind) {
            0.toByte() -> {
                val permissions = source.permissions as Iterable<PermissionState>
                permissions.filter { permissionState -> permissionState.status != A }
            }

            1.toByte() -> {
                val permissions = source.permissions as Iterable<PermissionState>
                permissions.all { permissionState -> permissionState.status == A } ||
                    (source.revokedPermissions.value as List<*>).isEmpty()
            }

            else -> {
                // Two passes: the first needs at least one status asking for a rationale, the
                // second requires it of every status that is not granted; e.g. one granted and two
                // denied statuses that both ask give true.
                val permissions = source.permissions
                var anyRationale = false
                for (permissionState in permissions) {
                    val rationale = shouldShowRationale(permissionState.status) ?: return null
                    if (rationale) {
                        anyRationale = true
                        break
                    }
                }
                if (!anyRationale) {
                    return false
                }
                // Every permission that is not granted must also ask for a rationale.
                for (permissionState in permissions) {
                    if (permissionState.status != A) {
                        val rationale = shouldShowRationale(permissionState.status) ?: return null
                        if (!rationale) {
                            return false
                        }
                    }
                }
                true
            }
        }
    }

    /**
     * A granted status never asks for a rationale, and a denial carries its own flag.
     */
    private fun shouldShowRationale(status: PermissionStatus): Boolean? =
        if (status == PermissionGranted) {
            false
        } else if (status is RequestDeniedException) {
            status.shouldShowRationale
        } else {
            ExhaustiveWhenErrors.noBranchMatched()
            null
        }
}
