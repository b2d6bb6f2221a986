/*
 * Loading the class creates a logger tagged RemoteModelFileManager. moveModelToPrivateFolder is
 * synchronized, so its calls on one instance run one at a time.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;

public final class ModelFileManager {
    static {
        new ComponentLogger("RemoteModelFileManager", "");
    }

    public ModelFileManager() {}

    public File getModelDirUnsafe(boolean f) {
        throw null;
    }

    public synchronized File moveModelToPrivateFolder(ParcelFileDescriptor parcelFileDescriptor, String hash, ModelDescriptor filename) throws ModelFileException {
        throw null;
    }
}
