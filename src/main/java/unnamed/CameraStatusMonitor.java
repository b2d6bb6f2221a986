/*
 * Watches one camera's status from a named coroutine scope. It exposes a read-only state flow that
 * starts at MonitorState.INITIAL and a read-only event stream over a request channel. The
 * constructor starts two coroutines. close cancels the monitor job and the scope, but only when
 * the shared isAvailable flag is set; while the flag is false, close does nothing.
 */
package unnamed;

import android.hardware.camera2.CameraManager;
import kotlinx.coroutines.flow.StateFlow;

public final class CameraStatusMonitor implements AutoCloseable {
   public final ThreadConfig config;
   public final String cameraId;
   public final CameraManager cameraManager;
   public final AppContextHolder scope;
   public final MutableFlag isAvailable;
   public final eq9 availabilityFlow;
   public final StateFlow cameraStateFlow;
   public final og9 requestChannel;
   public final xf8 stateFlow;
   public final FlowSource stateJob;
   public final LaunchedJob monitorJob;

   public CameraStatusMonitor(InstanceProvider provider, ThreadConfig config, String cameraId, ErrorCallback errorCallback) {
      // A null provider or camera id throws NullPointerException here, before any field is
      // assigned.
      provider.getClass();
      cameraId.getClass();
      this.config = config;
      this.cameraId = cameraId;
      this.cameraManager = (CameraManager)provider.get();
      // The scope's context combines the error-callback handler, the config's own context and a
      // fixed name label.
      this.scope = CapturingSlotImpl.createScope(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(new ErrorHandlerContext(errorCallback), kotlin.coroutines.CoroutineContext.DefaultImpls.plus(config.context, new CoroutineLabel("CXCP-CameraStatusMonitor"))));
      this.isAvailable = AtomicFlags.create(false);
      this.availabilityFlow = f5c.c(MonitorState.INITIAL);
      this.cameraStateFlow = FlowOps.readOnlyState(this.availabilityFlow);
      this.requestChannel = SettingsScreenKt.createChannel$default(0, 7, null);
      this.stateFlow = FlowOps.readOnlyEvents(this.requestChannel);
      // Both launches run only after every field is assigned, because the launched code is given
      // this.
      this.stateJob = ResultUtils.launchCoroutine(new ActionCoroutine4(this, null, (byte)13));
      this.monitorJob = DurationLogger.launch$default(this.scope, null, null, new LaunchAction(this, null, (byte)6), 3);
   }

   @Override
   public final void close() {
      if (this.isAvailable.isSet()) {
         this.monitorJob.cancel(null);
         CapturingSlotImpl.cancelScope(this.scope, null);
      }
   }
}
