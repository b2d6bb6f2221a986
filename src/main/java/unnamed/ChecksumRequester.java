/*
 * Asks PackageManager for checksums of an installed package, excluding split APKs because of the
 * false flag, and passes them to the callback. An unknown package throws NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageManager;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class ChecksumRequester {
    public static void requestChecksums(PackageManager pm, String packageName, ArrayList certHashes, ChecksumCallback callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        pm.requestChecksums(packageName, false, 8, certHashes, callback);
    }
}
