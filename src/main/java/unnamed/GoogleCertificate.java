/*
 * Binder stub serving a certificate's bytes and hash over the ICertData interface, with the bytes
 * supplied by subclasses. Transaction code 1 replies with the wrapped bytes, code 2 replies with
 * the stored hash, and other codes return false. Equality checks hashes first and only then
 * compares the full bytes.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.util.Arrays;

public abstract class GoogleCertificate extends BinderStub2 implements IInterface {
    /**
     * Arrays.hashCode of the constructor's array, computed once. hashCode and transaction 2 both
     * return it, so getBytes must keep returning the same contents.
     */
    public final int hash;

    public GoogleCertificate(byte[] certificate) {
        super("com.google.android.gms.common.internal.ICertData", (byte) 1);
        // Only 25-byte arrays pass, and the check runs before hashing.
        ArgumentChecks.checkArgument(certificate.length == 25);
        this.hash = Arrays.hashCode(certificate);
    }

    public abstract byte[] getBytes();

    @Override // unnamed.BinderStub2
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeInt(this.hash);
            return true;
        }
        WrappedObject wrapped = Wrappers.wrap(getBytes());
        reply.writeNoException();
        ParcelHelper.writeInterface(reply, wrapped);
        return true;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean isCertificate = obj instanceof GoogleCertificate;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            if (isCertificate) {
                GoogleCertificate other = (GoogleCertificate) obj;
                // Equal hashes do not prove equal certificates, so the byte comparison follows the
                // cheap hash check.
                if (other.hash == this.hash) {
                    // The other certificate's bytes go through wrap and unwrap before comparison.
                    byte[] otherBytes = (byte[]) Wrappers.unwrap(Wrappers.wrap(other.getBytes()));
                    return Arrays.equals(getBytes(), otherBytes);
                }
            }
            return false;
        } catch (RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.hash;
    }
}
