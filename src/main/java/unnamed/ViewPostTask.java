/*
 * Runs one of many small deferred actions, chosen by the kind byte and applied to two untyped
 * operands. Each of kinds 0 through 28 casts first and second to the types its case expects, so
 * the kind given to the constructor must match what is passed, or run throws ClassCastException.
 * Any other kind falls to the default, which clears a preview surface manager's pending request
 * and closes its active connection. Several cases do nothing once
 * ExceptionReporter.reportedObjects holds the class involved. They also catch any Throwable and
 * report it against that class instead of letting it escape run.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ViewPostTask implements Runnable
{
	public final byte kind;
	public final Object first;
	public final Object second;
	
	/**
	 * kind is stored as a byte: values 0 to 28 reach their own cases and any other value reaches
	 * default.
	 */
	public ViewPostTask(final Object first, final Object second, final byte kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}
	
	@Override
	public final void run() {
		switch (this.kind) {
			default: {
				final PreviewSurfaceManager manager = (PreviewSurfaceManager)this.first;
				final InputSurfaceRequest request = (InputSurfaceRequest)this.second;
				final InputSurfaceRequest pending = manager.pendingRequest;
				// Cleared only when the pending request is this exact instance, so a newer request
				// registered after this task was posted is kept.
				if (pending != null && pending == request) {
					manager.pendingRequest = null;
					manager.pendingSurface = null;
				}
				// The active connection is closed and dropped whether or not the request matched.
				final SurfaceConnection connection = manager.activeConnection;
				if (connection != null) {
					connection.close();
					manager.activeConnection = null;
					break;
				}
				break;
			}
			case 28: {
				final OutputSurface outputSurface = (OutputSurface)this.first;
				((EventConsumer)((AtomicReference)this.second).get()).accept(new OutputSurfaceEvent(outputSurface));
				break;
			}
			case 27: {
				SignalCredentialStateController.$r8$lambda$KrTtx6vXoS47G4MDU3Ul3ZfTkJ4((CredentialCallback)this.first, (CredentialStateResult)this.second);
				break;
			}
			case 26: {
				((ImageTarget)this.first).setTypeface((Typeface)this.second);
				break;
			}
			case 25: {
				final UploadTask task = (UploadTask)this.first;
				final CountDownLatch countDownLatch = (CountDownLatch)this.second;
				try {
					final TransportHolder transport = task.transport;
					final EventPriority highest = EventPriority.HIGHEST;
					// The transport's context at HIGHEST priority is what gets uploaded.
					final EventRecord2 record = transport.context.withPriority(highest);
					TransportRuntimeHolder.getInstance().uploader.upload(record, 1);
				}
				catch (Exception ex) {}
				// Upload failures are swallowed and the latch is counted down after the try, so a
				// thread waiting on it is released whether or not the upload threw.
				countDownLatch.countDown();
				break;
			}
			case 24: {
				final HostRegistry registry = (HostRegistry)this.first;
				final InputSurfaceRequest request = (InputSurfaceRequest)this.second;
				((PreviewController)registry.controller).requestHandler.handleRequest(request);
				break;
			}
			case 23: {
				((SurfaceRequestHandler)this.first).handleRequest((InputSurfaceRequest)this.second);
				break;
			}
			case 22: {
				final Context context = (Context)this.first;
				final String applicationId = (String)this.second;
				final Set reported = ExceptionReporter.reportedObjects;
				// Skipped entirely once OnDeviceEventSender has been reported.
				if (!reported.contains(OnDeviceEventSender.class)) {
					try {
						final SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.attributionTracking", 0);
						// The key is the application id with pingForOnDevice appended, so id 42
						// uses 42pingForOnDevice.
						final String pingKey = applicationId.concat("pingForOnDevice");
						// A stored 0, which is also what an absent key reads as, means no ping
						// yet. The current time is written afterwards, even when the send failed
						// and was reported, so later runs skip the send.
						if (sharedPreferences.getLong(pingKey, 0L) == 0L) {
							final AdsServiceHelper zero = AdsServiceHelper.ZERO;
							if (!reported.contains(AdsServiceHelper.class)) {
								try {
									// Sends an empty event list with argument 1, while case 21
									// sends the real event with argument 2.
									AdsServiceHelper.ZERO.sendBundleToService(applicationId, EmptyEvents.LIST, 1);
								}
								catch (Throwable t) {
									ExceptionReporter.reportFailure(AdsServiceHelper.class, t);
								}
							}
							final SharedPreferences.Editor edit = sharedPreferences.edit();
							edit.putLong(pingKey, System.currentTimeMillis());
							edit.apply();
						}
					}
					catch (Throwable t2) {
						ExceptionReporter.reportFailure(OnDeviceEventSender.class, t2);
					}
				}
				break;
			}
			case 21: {
				final String applicationId = (String)this.first;
				final AppEventRecord event = (AppEventRecord)this.second;
				final Set reported = ExceptionReporter.reportedObjects;
				if (!reported.contains(OnDeviceEventSender.class)) {
					try {
						// getClass makes a null applicationId throw into the outer catch, where it
						// is reported against OnDeviceEventSender.
						applicationId.getClass();
						final List events = SingletonLists.listOf(event);
						final AdsServiceHelper zero = AdsServiceHelper.ZERO;
						if (!reported.contains(AdsServiceHelper.class)) {
							try {
								events.getClass();
								AdsServiceHelper.ZERO.sendBundleToService(applicationId, events, 2);
							}
							catch (Throwable t3) {
								ExceptionReporter.reportFailure(AdsServiceHelper.class, t3);
							}
						}
					}
					catch (Throwable t4) {
						ExceptionReporter.reportFailure(OnDeviceEventSender.class, t4);
					}
				}
				break;
			}
			case 20: {
				final WebViewHolder holder = (WebViewHolder)this.first;
				final WebAppMessage message = (WebAppMessage)this.second;
				final WebView webView = holder.getWebView();
				// Nothing is posted when the holder has no WebView.
				if (webView != null) {
					message.getClass();
					final LinkedHashMap linkedHashMap = new LinkedHashMap();
					final JsonItem previousId = (JsonItem)EnumNames.putLoggerEntry(message.id, "id", linkedHashMap);
					// The name is the domain and action joined by a slash, so domain pay with
					// action done gives pay/done.
					final JsonStringItem name = JsonValues.ofString(message.domain + "/" + message.action);
					name.getClass();
					final JsonItem previousName = (JsonItem)linkedHashMap.put("name", name);
					final JsonMap payload = message.payload;
					String payloadText;
					// A missing payload becomes null text, passed to putLoggerEntry in the same
					// way as the id.
					if (payload != null) {
						payloadText = payload.toString();
					}
					else {
						payloadText = null;
					}
					final JsonItem previousPayload = (JsonItem)EnumNames.putLoggerEntry(payloadText, "payload", linkedHashMap);
					// The map's string form is spliced into the script as the single argument of
					// window.webApp.postMessage.
					webView.evaluateJavascript("window.webApp.postMessage(" + new JsonMap(linkedHashMap) + ")", new ValueCallbackHandler((byte)1));
				}
				break;
			}
			case 19: {
				final Surface surface = (Surface)this.first;
				final SurfaceTexture surfaceTexture = (SurfaceTexture)this.second;
				// Both objects are released, the Surface first.
				surface.release();
				surfaceTexture.release();
				break;
			}
			case 18: {
				final View view = (View)this.first;
				final FocusTracker tracker = (FocusTracker)this.second;
				if (!ExceptionReporter.reportedObjects.contains(FocusTracker.class)) {
					try {
						// Only EditText views are passed to the tracker; other views are ignored.
						if (view instanceof EditText) {
							tracker.recordInput(view);
						}
					}
					catch (Throwable t5) {
						ExceptionReporter.reportFailure(FocusTracker.class, t5);
					}
				}
				break;
			}
			case 17: {
				final ResourceHandle handle = (ResourceHandle)this.first;
				((Closeable3)this.second).onClosed(handle);
				break;
			}
			case 16: {
				final LoginLogger logger = (LoginLogger)this.first;
				final Bundle bundle = (Bundle)this.second;
				final Set reportedObjects = ExceptionReporter.reportedObjects;
				if (!reportedObjects.contains(LoginLogger.class)) {
					try {
						logger.logEvent(bundle, "fb_mobile_login_heartbeat");
					}
					catch (Throwable t6) {
						ExceptionReporter.reportFailure(LoginLogger.class, t6);
					}
				}
				break;
			}
			case 15: {
				final Map.Entry entry = (Map.Entry)this.first;
				final ValueState state = (ValueState)this.second;
				final ValueObserver observer = (ValueObserver)entry.getKey();
				// getClass makes a null state throw here; the observer notified is the entry's
				// key.
				state.getClass();
				observer.onChanged(state.value);
				break;
			}
			case 14: {
				final MultiTypeHolder2 multiTypeHolder2 = (MultiTypeHolder2)this.first;
				final ValueObserver observer = (ValueObserver)this.second;
				final ValueState state = (ValueState)((ObservableValue)multiTypeHolder2.first).current();
				// No notification is sent when the observable has no current state.
				if (state != null) {
					observer.onChanged(state.value);
					break;
				}
				break;
			}
			case 13: {
				final TypedHolder holder = (TypedHolder)this.first;
				final CapabilityRegistry registry = (CapabilityRegistry)this.second;
				final HashSet set = new HashSet();
				if (holder != null) {
					set.addAll((LinkedHashSet)holder.value);
				}
				((CapabilityObserver)registry.observer).getClass();
				break;
			}
			case 12: {
				final JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService)this.first;
				final JobParameters jobParameters = (JobParameters)this.second;
				final int ignored = JobInfoSchedulerService.a;
				// false tells the job scheduler not to reschedule this job.
				jobInfoSchedulerService.jobFinished(jobParameters, false);
				break;
			}
			case 11: {
				((Context)this.first).unbindService((BoundServiceConnection)this.second);
				break;
			}
			case 10: {
				final FileDescriptorStub stub = (FileDescriptorStub)this.first;
				final AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor)this.second;
				final CallbackHost host = stub.host;
				final StringResultListener callback = stub.callback;
				// The callback is removed from the host before reading, so it is detached on
				// success and on every failure path.
				host.removeCallback(callback);
				String result;
				try {
					result = DescriptorReader.readText(assetFileDescriptor, false);
				}
				catch (IOException | UnsupportedOperationException ex2) {
					final String errorMessage = "Retrieving result failed: " + ((Throwable)ex2).getMessage();
					callback.onError(new RetrievalError(errorMessage, (byte)8, false));
					break;
				}
				catch (ResultFormatException formatException) {
					// A format failure becomes a ResultParseError, carrying the exception's
					// message when it has one and built without a message otherwise.
					if (((Throwable)formatException).getMessage() != null) {
						final String message = ((Throwable)formatException).getMessage();
						callback.onError(new ResultParseError(message, (byte)8, false));
						break;
					}
					callback.onError(new ResultParseError((byte)8));
					break;
				}
				// Reached only when readText returned, since every catch breaks out first.
				callback.onResult(result);
				break;
			}
			case 9: {
				((EventConsumer)this.first).accept((SurfaceResult)this.second);
				break;
			}
			case 8: {
				final SkuDetailsListener listener = (SkuDetailsListener)this.first;
				final SkuType skuType = (SkuType)this.second;
				if (!ExceptionReporter.reportedObjects.contains(SkuDetailsFetcher.class)) {
					try {
						listener.onResult(new SkuDetailsResult(skuType));
					}
					catch (Throwable t7) {
						ExceptionReporter.reportFailure(SkuDetailsFetcher.class, t7);
					}
				}
				break;
			}
			case 7: {
				final ThrowingSupplier supplier = (ThrowingSupplier)this.first;
				final ResultSink sink = (ResultSink)this.second;
				try {
					// An exception from the supplier or from onSuccess itself is passed to
					// onFailure.
					sink.onSuccess(supplier.get());
				}
				catch (Exception ex3) {
					sink.onFailure(ex3);
				}
				break;
			}
			case 6: {
				final CountingImageReaderWrapper wrapper = (CountingImageReaderWrapper)this.first;
				final CountingImageReaderWrapper otherWrapper = (CountingImageReaderWrapper)this.second;
				wrapper.closeWhenIdle();
				// The second wrapper may be null; the first is not checked.
				if (otherWrapper != null) {
					otherWrapper.closeWhenIdle();
				}
				break;
			}
			case 5: {
				((EventWrapperListener)((Map.Entry)this.first).getKey()).onEvent((EventWrapper)this.second);
				break;
			}
			case 4: {
				((LambdaConsumer)this.second).accept((SurfaceResult)((TypedHolder)this.first).value);
				break;
			}
			case 3: {
				((DalnenorJsBridge)this.first).webView.loadUrl((String)this.second);
				break;
			}
			case 2: {
				final DualTextureProcessor processor = (DualTextureProcessor)this.first;
				final OutputSurface outputSurface = (OutputSurface)this.second;
				// The surface is obtained with a LambdaConsumer of kind 2 bound to this output. It
				// is then registered with the renderer and recorded in outputSurfaces under that
				// output.
				final Surface surface = outputSurface.getSurface(processor.executor, new LambdaConsumer(processor, outputSurface, (byte)2));
				processor.renderer.registerOutputSurface(surface);
				processor.outputSurfaces.put(outputSurface, surface);
				break;
			}
			case 1: {
				final DualTextureProcessor processor = (DualTextureProcessor)this.first;
				final InputSurfaceRequest request = (InputSurfaceRequest)this.second;
				final DualTextureRenderer renderer = processor.renderer;
				final boolean primary = request.isPrimary;
				final Size resolution = request.resolution;
				// Must run on the renderer's GL thread after the renderer is initialized; both are
				// checked before any texture is created.
				GlPreconditions.checkState(renderer.initialized, true);
				GlPreconditions.checkGlThread(renderer.glThread);
				int textureId;
				// The primary flag picks which of the renderer's two texture ids backs the new
				// SurfaceTexture.
				if (primary) {
					textureId = renderer.primaryTextureId;
				}
				else {
					textureId = renderer.secondaryTextureId;
				}
				final SurfaceTexture surfaceTexture2 = new SurfaceTexture(textureId);
				// The default buffer size follows the requested resolution, for example 1280 by
				// 720.
				surfaceTexture2.setDefaultBufferSize(resolution.getWidth(), resolution.getHeight());
				final Surface surface2 = new Surface(surfaceTexture2);
				// surfacesByTexture.get() must yield a map; requireNonNull throws
				// NullPointerException when it is null.
				Objects.requireNonNull((Map<SurfaceTexture, Surface>)DualTextureProcessor.surfacesByTexture.get()).put(surfaceTexture2, surface2);
				// The release callback gets the processor, texture and surface it was created
				// with.
				request.provideSurface(surface2, processor.executor, new TextureReleaseCallback(processor, surfaceTexture2, surface2));
				if (primary) {
					processor.primaryTexture = surfaceTexture2;
				}
				else {
					processor.secondaryTexture = surfaceTexture2;
					// Only the secondary texture gets a frame listener: the processor itself, run
					// on its GL handler.
					surfaceTexture2.setOnFrameAvailableListener((SurfaceTexture.OnFrameAvailableListener)processor, processor.glHandler);
				}
				break;
			}
			case 0: {
				final Callable callable = (Callable)this.first;
				final TypedHolder holder = (TypedHolder)this.second;
				try {
					// Whatever call returns goes to onSuccess; an Exception from call or from
					// onSuccess goes to onError.
					holder.onSuccess(callable.call());
				}
				catch (Exception ex4) {
					holder.onError(ex4);
				}
				break;
			}
		}
	}
}
