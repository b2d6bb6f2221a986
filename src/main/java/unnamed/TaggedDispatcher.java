/*
 * Multipurpose callback: each instance carries a tag byte and two captured objects, target and
 * payload, and implements many listener interfaces. Each interface method casts the two objects to
 * the types its use expects. onComplete, provide, execute2, forward and onError switch on the tag,
 * with the default branch taking every tag not listed. The work covers file delivery, GL input
 * format, event-store cleanup, key primitives, range measuring, HTTP tasks, confirmation dialogs,
 * sandboxed JavaScript, camera surfaces and sign-in errors.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.os.CancellationSignal;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.Surface;

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.minebex.chargespot.feature.map.context.AppReviewContextActivity;
import com.minebex.spotapp.miniapp.module.GlobalModule;
import com.minebex.spotapp.share.FacebookLoginActivity;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class TaggedDispatcher implements OnCompleteListener, ErrorCallback, TransformInfoListener, RouteHost, ValueProvider2, DeferredAction, Closeable3, Listener3, Disposable {
    /**
     * Must match the types stored in target and payload, or the casts in the switching methods
     * fail.
     */
    public final byte tag;
    public final Object payload;
    public final Object target;


    /**
     * Fixes tag 6, with the login activity as target and the action handler as payload.
     */
    public TaggedDispatcher(MultiTypeHolder multiTypeHolder, FacebookLoginActivity facebookLoginActivity, ActionHandler actionHandler) {
        this.tag = (byte) 6;
        this.target = facebookLoginActivity;
        this.payload = actionHandler;
    }

    /**
     * The caller picks the tag and must pass objects of the types that tag's branches cast to.
     */
    public TaggedDispatcher(Object obj, Object obj2, byte b) {
        this.tag = b;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void onFile(File file) {
        FileRequest fileRequest = (FileRequest) this.target;
        FileSource fileSource = (FileSource) this.payload;
        // Source and file are stored before onReady runs, so the callback sees them; with no
        // onReady set, the request is only updated.
        fileRequest.source = fileSource;
        fileRequest.file = file;
        Runnable runnable = fileRequest.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final void applyFormat(TransformInfo transformInfo) {
        SurfaceProcessor surfaceProcessor = (SurfaceProcessor) this.target;
        InputFormat inputFormat;
        // YUV input only for HDR streams that carry a camera transform
        if (((SurfaceRequest) this.payload).dynamicRange.isHdr() && transformInfo.hasCameraTransform) {
            inputFormat = InputFormat.YUV;
        } else {
            inputFormat = InputFormat.DEFAULT;
        }
        // Both checks run before any state changes. The program is rebuilt only when the format
        // differs, so repeated transform info with the same format does no GL work.
        GlRenderer glRenderer = surfaceProcessor.renderer;
        GlChecks.checkInitialized(glRenderer.initialized, true);
        GlChecks.checkGlThread(glRenderer.glThread);
        if (glRenderer.inputFormat != inputFormat) {
            glRenderer.inputFormat = inputFormat;
            glRenderer.configureProgram(glRenderer.textureId);
        }
    }

    @Override
    public final Object execute2() {
        byte b = this.tag;
        Object obj = this.payload;
        ConfigHolder2 configHolder2 = (ConfigHolder2) this.target;
        switch (b) {
            // Tag 20 deletes the listed event ids in one statement; an empty list issues no
            // statement.
            case 20:
                ArrayList list = (ArrayList) obj;
                EventStore eventStore = (EventStore) configHolder2.eventStore;
                eventStore.getClass();
                if (list.iterator().hasNext()) {
                    String ids = EventStore.joinIds(list);
                    eventStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in ".concat(ids)).execute();
                }
                return null;
            // Any other tag: payload maps keys to drop counts, and each entry is recorded with
            // reason INVALID_PAYLOD, its Integer widened to long; an empty map records nothing.
            default:
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) obj).entrySet()) {
                    EventStore eventStore2 = (EventStore) configHolder2.metricsStore;
                    long count = ((Integer) entry.getValue()).intValue();
                    String str = (String) entry.getKey();
                    eventStore2.recordDropped(count, DropReason.INVALID_PAYLOD, str);
                }
                return null;
        }
    }

    @Override
    public final void forward(ForwardSource forwardSource) {
        byte b = this.tag;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (b) {
            // Tag 13 hands target to the payload as a HostRegistry, any other tag as a
            // CountingImageReaderWrapper; the payload must be a Closeable3 either way.
            case 13:
                ((Closeable3) obj2).forward((HostRegistry) obj);
                break;
            default:
                ((Closeable3) obj2).forward((CountingImageReaderWrapper) obj);
                break;
        }
    }

    public final Object decrypt(KeyEntry keyEntry) throws GeneralSecurityException {
        // Asks the registry in target for a primitive built from the key data, of the class the
        // payload manager reports.
        return ((PrimitiveRegistry) this.target).getPrimitive(keyEntry.keyData, ((KeyTypeManager) this.payload).getPrimitiveClass());
    }

    /**
     * Returns a zero-size outcome with placement action 19 when there is no layout state, and 20
     * when clamping to it yields null. Otherwise it sizes the result from the bounds of the path
     * between the clamped ends.
     */
    public final MeasureOutcome resolveRange(MeasureContext measureContext) {
        HighlightState highlightState = (HighlightState) this.target;
        Range2 range2 = (Range2) this.payload;
        ModuleRuntime moduleRuntime = (ModuleRuntime) highlightState.layoutState.getValue();
        if (moduleRuntime == null) {
            return new MeasureOutcome(0, 0, new PlacementAction((byte) 19), (byte) 4);
        }
        Range2 clamped = HighlightState.clampRange(range2, moduleRuntime);
        if (clamped == null) {
            return new MeasureOutcome(0, 0, new PlacementAction((byte) 20), (byte) 4);
        }
        IntBounds bounds = Config2.toIntBounds(moduleRuntime.rangePath(clamped.start, clamped.end).getBounds());
        // Width is right minus left, e.g. bounds 10..50 give 40; the placement lambda captures the
        // bounds.
        return new MeasureOutcome(bounds.right - bounds.left, bounds.height(), new DispatchLambda(bounds, (byte) 12), (byte) 4);
    }

    @Override
    public final Object removeTask(Task task) {
        HttpCall httpCall = (HttpCall) this.target;
        String str = (String) this.payload;
        // Removes the pending entry under httpCall's monitor, then returns the same task
        // unchanged.
        synchronized (httpCall) {
            ((TaskMap) httpCall.pendingTasks).remove(str);
        }
        return task;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        switch (this.tag) {
            // Tag 0: on success it launches the confirmation dialog unless the info is a no-op.
            // The activity finishes either way, right after the launch, without waiting for the
            // outcome.
            case 0:
                Evaluator evaluator = (Evaluator) this.target;
                AppReviewContextActivity appReviewContextActivity = (AppReviewContextActivity) this.payload;
                int i = AppReviewContextActivity.requestCode;
                task.getClass();
                if (task.isSuccessful()) {
                    ReviewInfoImpl reviewInfo = (ReviewInfoImpl) ((ReviewInfo) task.getResult());
                    TaskImpl reviewTask;
                    if (reviewInfo.isNoOp) {
                        reviewTask = ModifierUtilsKt.completedTask(null);
                    } else {
                        Intent intent = new Intent(appReviewContextActivity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.pendingIntent);
                        intent.putExtra("window_flags", appReviewContextActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskSource taskSource = new TaskSource();
                        // The receiver uses the evaluator's handler and completes taskSource,
                        // whose task gets an ActivityCallback listener below.
                        intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) evaluator.handler, taskSource));
                        appReviewContextActivity.startActivity(intent);
                        reviewTask = taskSource.task;
                    }
                    reviewTask.getClass();
                    reviewTask.addOnCompleteListener(new ActivityCallback(appReviewContextActivity, (byte) 2));
                }
                appReviewContextActivity.finish();
                return;
            // Tag 5 passes the payload intent to the target handler.
            case 5:
                ((IntentHandler) this.target).handle((Intent) this.payload);
                return;
            // Any other tag drops the payload task source from the target's e while synchronized
            // on its f.
            default:
                ads_mobile_sdk.pk3 pk3 = (ads_mobile_sdk.pk3) this.target;
                TaskSource taskSource2 = (TaskSource) this.payload;
                synchronized (pk3.f) {
                    pk3.e.remove(taskSource2);
                }
                return;
        }
    }

    @Override
    public final void onResult(RouteResult routeResult) {
        GlobalModule.openActionCallback((GlobalModule) this.target, (CouponRequest) this.payload, routeResult);
    }

    /**
     * The returned string only describes the future; the outcome reaches completer here or through
     * the callbacks set up here.
     */
    @Override
    public final Object provide(FutureCompleter completer) {
        switch (this.tag) {
            case 9:
                IsolateClient isolateClient = (IsolateClient) this.target;
                String str2 = (String) this.payload;
                EvalCallback evalCallback = new EvalCallback(isolateClient, completer);
                // Tag 9: the completer joins the tracked set only after the service call returns.
                // A dead service fails the future with the wrapped error; other errors pass
                // through wrapError and are rethrown unchecked.
                try {
                    ((IsolateServiceProxy) ((IsolateService) isolateClient.isolateService)).evaluateJavascript(str2, evalCallback);
                    synchronized (isolateClient.lock) {
                        ((Set) isolateClient.completers).add(completer);
                    }
                    return "evaluateJavascript Future";
                } catch (DeadObjectException e) {
                    completer.setException(isolateClient.wrapError(e).toThrowable());
                    return "evaluateJavascript Future";
                } catch (RemoteException | RuntimeException e2) {
                    isolateClient.wrapError(e2);
                    if (e2 instanceof RuntimeException) {
                        throw ((RuntimeException) e2);
                    }
                    throw new RuntimeException(e2);
                }
            case 10:
                IsolateClient isolateClient2 = (IsolateClient) this.target;
                byte[] bArr2 = (byte[]) this.payload;
                FileDescriptorStub fileDescriptorStub = new FileDescriptorStub(isolateClient2, completer);
                try {
                    // Tag 10 writes the script bytes to the pipe's write end on the sandbox
                    // executor and sends the read end, sized to the byte length, to the service.
                    Executor executor = ((JsSandbox) isolateClient2.sandbox).connection.executor;
                    ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
                    ParcelFileDescriptor parcelFileDescriptor = createPipe[0];
                    ParcelFileDescriptor parcelFileDescriptor2 = createPipe[1];
                    ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor2);
                    try {
                        executor.execute(new DispatchRunnable3(bArr2, autoCloseOutputStream, (byte) 3));
                    } catch (RejectedExecutionException e7) {
                        // If the executor refuses the write task, the write end is closed here and
                        // the rejection propagates.
                        try {
                            autoCloseOutputStream.close();
                        } catch (IOException unused) {
                        }
                        throw e7;
                    }
                    // The local descriptor closes when the block exits, after the service call;
                    // pipe I/O failures surface as UncheckedIOException.
                    try (AssetFileDescriptor assetFileDescriptor = new AssetFileDescriptor(parcelFileDescriptor, 0L, bArr2.length)) {
                        try {
                            ((IsolateServiceProxy) ((IsolateService) isolateClient2.isolateService)).evaluateJavascriptFd(assetFileDescriptor, fileDescriptorStub);
                            synchronized (isolateClient2.lock) {
                                ((Set) isolateClient2.completers).add(completer);
                            }
                        } catch (DeadObjectException e4) {
                            completer.setException(isolateClient2.wrapError(e4).toThrowable());
                        } catch (RemoteException | RuntimeException e5) {
                            isolateClient2.wrapError(e5);
                            if (e5 instanceof RuntimeException) {
                                throw ((RuntimeException) e5);
                            }
                            throw new RuntimeException(e5);
                        }
                    }
                    return "evaluateJavascript Future";
                } catch (IOException e8) {
                    throw new UncheckedIOException(e8);
                }
            case 11:
                // Tag 11: the shared bindAvailable flag lets only one binding proceed; another
                // attempt fails with IllegalStateException.
                Context context = (Context) this.target;
                Intent intent = (Intent) this.payload;
                SandboxConnection sandboxConnection = new SandboxConnection(context, completer);
                AtomicBoolean atomicBoolean = SandboxBinding.bindAvailable;
                if (atomicBoolean.compareAndSet(true, false)) {
                    try {
                        if (context.bindService(intent, sandboxConnection, -2147483647)) {
                            // Cancelling the future then runs a TaggedRunnable on the main
                            // executor; with no cancellation future, nothing is registered.
                            Executor mainExecutor = ContextExecutors.mainExecutor(context);
                            TaggedRunnable taggedRunnable = new TaggedRunnable(context, sandboxConnection, (byte) 11);
                            CancellableFuture cancellationFuture = completer.cancellationFuture;
                            if (cancellationFuture != null) {
                                cancellationFuture.addListener(taggedRunnable, mainExecutor);
                            }
                        } else {
                            // On a false return or a SecurityException, the connection is unbound
                            // and the flag restored, so a later attempt can bind.
                            context.unbindService(sandboxConnection);
                            atomicBoolean.set(true);
                            completer.setException(new RuntimeException("bindService() returned false " + intent));
                        }
                    } catch (SecurityException e9) {
                        context.unbindService(sandboxConnection);
                        atomicBoolean.set(true);
                        completer.setException(e9);
                    }
                } else {
                    completer.setException(new IllegalStateException("Binding to already bound service"));
                }
                return "JavaScriptSandbox Future";
            case 17:
                // Tag 17 stores the completer in the payload reference and labels the future with
                // the request's hash code.
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.target;
                ((AtomicReference) this.payload).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            default:
                // Any other tag offers the surface to the preview's request on a direct executor
                // and passes the completer to a TaggedConsumer.
                TexturePreview texturePreview = (TexturePreview) this.target;
                Surface surface = (Surface) this.payload;
                LogHelper.debug("TextureViewImpl", "Surface set on Preview.");
                texturePreview.surfaceRequest.provideSurface(surface, CameraExecutors.directExecutor(), new TaggedConsumer(completer, (byte) 5));
                return "provideSurface[request=" + texturePreview.surfaceRequest + " surface=" + surface + "]";
        }
    }

    @Override
    public final void onError(Exception exc) {
        // Tag 2 routes the error and the cancellation signal to the begin-sign-in controller;
        // every other tag routes them to the sign-in-intent controller.
        switch (this.tag) {
            case 2:
                CredentialProviderBeginSignInController.$r8$lambda$X7C_ZlfIYxWiFWlSmjScArT1Nl0((CredentialProviderBeginSignInController) this.target, (CancellationSignal) this.payload, exc);
                return;
            default:
                CredentialProviderGetSignInIntentController.$r8$lambda$a0GrM5QukP6bmXo0cH2qcS_PXsk((CredentialProviderGetSignInIntentController) this.target, (CancellationSignal) this.payload, exc);
                return;
        }
    }
}
