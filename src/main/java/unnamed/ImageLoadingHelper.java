package unnamed;

import android.content.res.Resources;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageLoadingHelper extends ImageItemCallback {
    public final Resources resources;
    public final LoaderConfig coilConfig;
    public final RequestExecutor factory;

    public ImageLoadingHelper(Resources resources, LoaderConfig config, RequestExecutor factory) {
        resources.getClass();
        super();
        this.resources = resources;
        this.coilConfig = config;
        this.factory = factory;
    }

    @Override
    public final void onRelease(ImageItem item) {
        LoadHandle loader = (LoadHandle) ImageLoads.active.remove(item);
        if (loader != null) {
            loader.dispose();
        }
    }

    @Override
    public final void onCancel(ImageItem item) {
    }

    @Override
    public final void onPrepare(ImageItem item) {
        LoadHandle loader;

        AtomicBoolean isCompleted = new AtomicBoolean(false);
        MultiTypeHolder2 holder = new MultiTypeHolder2(item, isCompleted, this.resources);
        RequestBuilder builder = new RequestBuilder(this.coilConfig.context);
        builder.data = item.data;
        RequestBuilder requestBuilder = LoadRequest.newBuilder(builder.build());
        requestBuilder.target = holder;
        LoadRequest request = requestBuilder.build();
        loader = this.factory.enqueue(request);

        // Only track the load if the target has not completed it already.
        if (!isCompleted.get()) {
            isCompleted.set(true);
            ImageLoads.active.put(item, loader);
        }
    }
}
