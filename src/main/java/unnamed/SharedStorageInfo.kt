/*
 * Holds a fixed set of shared-storage settings as a value class with hand-written equality. Two
 * instances are equal only when all eleven constructor properties match. hashCode covers ten of
 * those properties, and toString lists all eleven.
 */
package unnamed

import java.util.Objects

class SharedStorageInfo(
    val shouldUseSharedStorage: Boolean,
    val enabledBackings: StorageSet,
    val secret: SharedSecret,
    val dirPath: String,
    val gmsCoreDirPath: String,
    val includeStaticConfigPackages: StorageSet,
    val excludeStaticConfigPackages: StorageSet,
    val hasStorageInfoFromGms: Boolean,
    val allowEmptySnapshotToken: Boolean,
    val enableCommitV2Api: Boolean,
    val clientFlags: DefaultProtoMessage
) {
    /**
     * The identity check returns early for self-comparison; otherwise each property is compared
     * with ==, so the StorageSet, SharedSecret and message fields depend on their own equals.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is SharedStorageInfo &&
                        shouldUseSharedStorage == other.shouldUseSharedStorage &&
                        enabledBackings == other.enabledBackings &&
                        secret == other.secret &&
                        dirPath == other.dirPath &&
                        gmsCoreDirPath == other.gmsCoreDirPath &&
                        includeStaticConfigPackages == other.includeStaticConfigPackages &&
                        excludeStaticConfigPackages == other.excludeStaticConfigPackages &&
                        hasStorageInfoFromGms == other.hasStorageInfoFromGms &&
                        allowEmptySnapshotToken == other.allowEmptySnapshotToken &&
                        enableCommitV2Api == other.enableCommitV2Api &&
                        clientFlags == other.clientFlags)

    /**
     * clientFlags is left out of the hash; equal instances still hash alike because equals checks
     * it too, and instances that differ only in clientFlags share a hash.
     */
    override fun hashCode(): Int =
        Objects.hash(shouldUseSharedStorage, enabledBackings, secret, dirPath, gmsCoreDirPath, includeStaticConfigPackages, excludeStaticConfigPackages, hasStorageInfoFromGms, allowEmptySnapshotToken, enableCommitV2Api)

    /**
     * Lists every property in declaration order, clientFlags included.
     */
    override fun toString(): String =
        "SharedStorageInfo(shouldUseSharedStorage=$shouldUseSharedStorage, enabledBackings=$enabledBackings, secret=$secret, dirPath=$dirPath, gmsCoreDirPath=$gmsCoreDirPath, includeStaticConfigPackages=$includeStaticConfigPackages, excludeStaticConfigPackages=$excludeStaticConfigPackages, hasStorageInfoFromGms=$hasStorageInfoFromGms, allowEmptySnapshotToken=$allowEmptySnapshotToken, enableCommitV2Api=$enableCommitV2Api, clientFlags=$clientFlags)"
}
