/*
 * Defines static keys for upload and download progress listeners and for a body-progress event,
 * all built once when the class loads. Each listener key carries the ProgressListener class plus
 * its full type whenever reflection can resolve it, and a null type otherwise. The body-progress
 * key is assembled from two lambda objects with fixed mode bytes.
 */
package unnamed;

public abstract class ProgressAttributes {

    public static final ClientSettings uploadProgressKey;
    public static final ClientSettings downloadProgressKey;
    public static final EventBuilder bodyProgressKey;

    static {
        ClassDescriptor uploadClass = Reflection.factory.classOf(ProgressListener.class);
        TypeDescriptor downloadType = null;
        TypeDescriptor uploadType = null;
        // the full type is optional; it stays null when it cannot be resolved
        try {
            uploadType = Reflection.typeOf(ProgressListener.class);
        } catch (Throwable e) {}
        // The upload key is built from the class descriptor, a false flag and the possibly null
        // type.
        uploadProgressKey = new ClientSettings("UploadProgressListenerAttributeKey", new TypeInfo(uploadClass,
                false, uploadType));

        // A separate descriptor is fetched for the download key though it names the same
        // ProgressListener class, so the two listener keys differ only in their names.
        ClassDescriptor downloadClass = Reflection.factory.classOf(ProgressListener.class);
        try {
            downloadType = Reflection.typeOf(ProgressListener.class);
        } catch (Throwable e) {}
        downloadProgressKey = new ClientSettings("DownloadProgressListenerAttributeKey", new TypeInfo(downloadClass,
                false, downloadType));

        AppLifecycleLambda lifecycle = new AppLifecycleLambda((byte) 16);
        ProgressLambda progress = new ProgressLambda((byte) 26);
        // Created last, after both listener keys, since static initializers run in textual order.
        bodyProgressKey = new EventBuilder("BodyProgress", progress, lifecycle);
    }
}
