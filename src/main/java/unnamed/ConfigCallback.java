/*
 * One class implements many callback interfaces, and the type byte set at construction chooses
 * what the shared methods accept, onComplete and provide do. The target field holds whatever a
 * behaviour acts on. Each method casts target to the type it expects, so a method works only on an
 * instance built for it. One group handles deferred deep links: onResponse parses the network
 * reply and logs a campaign event. storeDeepLink saves a link with a timestamp, and
 * hasFetchTimestamp and isRefreshDue read that timestamp back. The others frame binder calls,
 * bridge tasks into futures, route log levels to channels and supply values.
 */
package unnamed;

import android.app.Application;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigCallback implements RemoteCallAction, NetworkCallback, RegistrationFactory, SignOutListener, ValueProvider, StartListener, OnCompleteListener, InstanceProvider {
   // Selects which of the callback behaviours below this instance performs.
   public final byte type;
   /**
    * Each method casts this without checking it, so using an instance whose target has another
    * runtime type throws a ClassCastException.
    */
   public Object target;

   /**
    * Type 20 starts with a new AtomicInteger, type 21 leaves target null, and every other type
    * starts with an empty HashMap.
    */
   public ConfigCallback(byte type) {
      this.type = type;
      switch (type) {
         case 20:
            this.target = new AtomicInteger();
            return;
         case 21:
            return;
         default:
            this.target = new HashMap();
            return;
      }
   }

   /**
    * Sets type 8, which accept uses to send the sign-in request held as target.
    */
   public ConfigCallback(AuthProvider provider, SignInRequest request) {
      this.type = 8;
      this.target = request;
   }

   public ConfigCallback(Object target, byte type) {
      this.type = type;
      this.target = target;
   }

   // Only a single-character value maps to a state code.
   public static ConfigCallback fromString(String value) {
      StateCode state;
      // Null, empty or longer input becomes UNINITIALIZED, so "ab", with length 2, is never looked
      // up.
      if (!TextUtils.isEmpty(value) && value.length() <= 1) {
         state = StateCodes.fromChar(value.charAt(0));
      } else {
         state = StateCode.UNINITIALIZED;
      }

      // Type 12 keeps the state code as target.
      return new ConfigCallback(state, (byte)12);
   }

   @Override
   public final void onResponse(int status, IOException error, byte[] body) {
      ServiceContext context = (ServiceContext)((ServiceRef)this.target).service;
      // Only 200, 204 and 304 go on to parse the body. Any other status, such as 404, logs a
      // warning and stops.
      if (status != 200 && status != 204) {
         if (status != 304) {
            Logger logger = context.logger;
            ServiceContext.checkInitialized(logger);
            logger.warn.logWithPair(status, error, "Network Request for Deferred Deep Link failed. response, exception");
            return;
         }

         status = 304;
      }

      // A success status that arrives with an exception skips this block and logs the failure
      // warning at the end.
      if (error == null) {
         PersistedPrefs prefs = context.prefs;
         ConfigValues config = context.config;
         Logger logger = context.logger;
         MeasurementUtils utils = context.utils;
         ServiceContext.checkComponent(prefs);
         // The fetched flag is set before the body is looked at, so an empty or unparsable reply
         // still counts as fetched.
         prefs.deepLinkFetched.set(true);
         if (body != null && body.length != 0) {
            String json = new String(body);

            try {
               JSONObject object = new JSONObject(json);
               // A missing key yields "", which the empty check treats the same as no link.
               String deepLink = object.optString("deeplink", "");
               if (TextUtils.isEmpty(deepLink)) {
                  ServiceContext.checkInitialized(logger);
                  logger.verbose.log("Deferred Deep Link is empty.");
                  return;
               }

               String gclid = object.optString("gclid", "");
               String gbraid = object.optString("gbraid", "");
               String gadSource = object.optString("gad_source", "");
               // A missing timestamp becomes 0.0 and is passed on as that value to recordDeepLink.
               double timestamp = object.optDouble("timestamp", 0.0D);
               Bundle bundle = new Bundle();
               ServiceContext.checkComponent(utils);
               // When validation fails, the link is never recorded. A _cmp event is sent only when
               // the DEEP_LINK_PARAMS setting is on and the app id passes isAllowedApp, and it
               // then carries params parsed from the URI with the false flag and no click ids.
               if (!utils.isValidDeepLink(deepLink)) {
                  ServiceContext.checkInitialized(logger);
                  logger.warn.logWithArgs("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deepLink);
                  FeatureFlags.ensureLoaded();
                  if (config.getBoolean(null, SettingKeys.DEEP_LINK_PARAMS) && MeasurementUtils.isAllowedApp(context.appInfo().getAppId())) {
                     utils.addCampaignParams(bundle, Uri.parse(deepLink), false);
                     bundle.putString("_cis", "ddp");
                     EventLogger eventLogger = context.eventLogger;
                     ServiceContext.checkActive(eventLogger);
                     eventLogger.logEvent("auto", "_cmp", bundle);
                  }

                  return;
               }

               // gbraid and gad_source are added only when non-empty, but gclid is always added,
               // even as "".
               if (!TextUtils.isEmpty(gbraid)) {
                  bundle.putString("gbraid", gbraid);
               }

               if (!TextUtils.isEmpty(gadSource)) {
                  bundle.putString("gad_source", gadSource);
               }

               bundle.putString("gclid", gclid);
               bundle.putString("_cis", "ddp");
               FeatureFlags.ensureLoaded();
               // On a valid link the URI's campaign params are added with the true flag, on top of
               // the click ids already in the bundle.
               if (config.getBoolean(null, SettingKeys.DEEP_LINK_PARAMS) && MeasurementUtils.isAllowedApp(context.appInfo().getAppId())) {
                  utils.addCampaignParams(bundle, Uri.parse(deepLink), true);
               }

               EventLogger eventLogger = context.eventLogger;
               ServiceContext.checkActive(eventLogger);
               eventLogger.logEvent("auto", "_cmp", bundle);
               // The link is recorded only after the event is logged and only on this path.
               utils.recordDeepLink(deepLink, timestamp);
               return;
            } catch (JSONException e) {
               Logger errorLogger = context.logger;
               ServiceContext.checkInitialized(errorLogger);
               errorLogger.error.logWithArg(e, "Failed to parse the Deferred Deep Link response. exception");
               return;
            }
         }

         ServiceContext.checkInitialized(logger);
         logger.verbose.log("Deferred Deep Link response empty.");
         return;
      }

      // Reached only when a success status came with an exception.
      Logger logger = context.logger;
      ServiceContext.checkInitialized(logger);
      logger.warn.logWithPair(status, error, "Network Request for Deferred Deep Link failed. response, exception");
   }

   @Override
   public final void accept(Object client, Object source) throws RemoteException {
      // source is the task source each call must finish. Type 3 finishes it itself, while the
      // other types hand it to a callback binder or callback object that the remote side
      // completes.
      switch (this.type) {
         case 3: {
            TaskSource taskSource = (TaskSource)source;
            ServiceClient serviceClient = (ApiClient)client;
            ApiFeature feature = ApiFeatures.FEATURE;
            BaseProxy service = (ApiService)serviceClient.getService();
            RequestData request = (RequestData)this.target;
            Parcel parcel = service.obtainParcel();
            ParcelHelper.writeParcelable(parcel, request);
            service.transactOneway(parcel);
            // The task completes with null right after the parcel is sent, without waiting for any
            // reply from the service.
            taskSource.setResult(null);
            return;
         }
         case 5: {
            TaskSource taskSource = (TaskSource)source;
            WalletClient walletClient = (WalletClient)client;
            PaymentRequest request = (PaymentRequest)this.target;
            Bundle extras = walletClient.createExtras();
            // This extra goes with every payment request made through this path.
            extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
            PaymentCallback callback = new PaymentCallback(taskSource, (byte)1);

            try {
               WalletService service = (WalletService)walletClient.getService();
               Parcel parcel = Parcel.obtain();
               parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService");
               int flag = WalletParcelUtil.FLAG;
               // The 1 before each parcelable marks a present value in the usual AIDL framing, and
               // the callback binder follows both.
               parcel.writeInt(1);
               request.writeToParcel(parcel, 0);
               parcel.writeInt(1);
               extras.writeToParcel(parcel, 0);
               parcel.writeStrongBinder(callback);

               try {
                  // The last argument 1 is IBinder.FLAG_ONEWAY, so no reply parcel is read and the
                  // result comes back through the callback.
                  service.remote.transact(19, parcel, null, 1);
               } finally {
                  // The finally block recycles the parcel even when transact throws.
                  parcel.recycle();
               }
            } catch (RemoteException e) {
               Log.e("WalletClientImpl", "RemoteException getting payment data", e);
               Status status = Status.RESULT_INTERNAL_ERROR;
               Bundle emptyExtras = Bundle.EMPTY;
               // On a RemoteException the callback gets an internal-error status directly, so the
               // task still completes.
               callback.onResult(status, null);
            }

            return;
         }
         case 8: {
            SignInRequest request = (SignInRequest)this.target;
            ServiceClient serviceClient = (AuthClient)client;
            TaskSource taskSource = (TaskSource)source;
            AuthCallback callback = new AuthCallback(taskSource, (byte)0);
            AuthService service = (AuthService)serviceClient.getService();
            Parcel parcel = Parcel.obtain();
            parcel.writeInterfaceToken("com.google.android.gms.auth.api.internal.IAuthService");
            int flag = AuthParcelUtil.FLAG;
            parcel.writeStrongBinder(callback);
            // A null request is written as a 0 marker with no body, and a present one as 1
            // followed by its fields.
            if (request == null) {
               parcel.writeInt(0);
            } else {
               parcel.writeInt(1);
               request.writeToParcel(parcel, 0);
            }

            service.transact(parcel, 1);
            return;
         }
         default: {
            TaskSource taskSource = (TaskSource)source;
            ModuleProxy service = (ModuleService)((ModuleClient)client).getService();
            // The listener and task source go to the remote side as one callback binder sent with
            // code 27.
            ModuleCallback callback = new ModuleCallback((ModuleListener)this.target, taskSource);
            Parcel parcel = service.obtainParcel();
            ModuleParcels.writeBinder(parcel, callback);
            service.transact(parcel, 27);
            return;
         }
      }
   }

   /**
    * Posts message 4002 carrying errorCode and errorDesc in a bundle. If the host has no handler,
    * nothing happens.
    */
   public final void sendErrorMessage(String errorCode, String errorDesc) {
      Handler handler = (Handler)((HandlerHost)this.target).handler;
      if (handler != null) {
         Message message = handler.obtainMessage(4002);
         Bundle bundle = new Bundle();
         bundle.putString("errorCode", errorCode);
         bundle.putString("errorDesc", errorDesc);
         message.obj = bundle;
         handler.sendMessage(message);
      }

   }

   /**
    * False when no timestamp is stored. Otherwise true only when the elapsed time strictly exceeds
    * the configured interval: stored 1000, now 5000 and interval 3000 give 4000 > 3000, so true,
    * while an interval of 4000 gives false.
    */
   public final boolean isRefreshDue() {
      if (!this.hasFetchTimestamp()) {
         return false;
      } else {
         ServiceContext context = (ServiceContext)this.target;
         ((DefaultClock)context.clock).getClass();
         long now = System.currentTimeMillis();
         PersistedPrefs prefs = context.prefs;
         ServiceContext.checkComponent(prefs);
         now -= prefs.deepLinkTimestamp.get();
         long interval = context.config.getLong(null, SettingKeys.DEEP_LINK_REFRESH_INTERVAL);
         boolean due;
         if (now > interval) {
            due = true;
         } else {
            due = false;
         }

         return due;
      }
   }

   /**
    * Level 1 goes to verbose, 2 to error, 4 to info, 5 to warn and anything else to debug. For 2
    * and 5, service picks the service channel, else external false picks the internal one, else
    * the plain one.
    */
   public final void logByCode(int level, String message, List args, boolean service, boolean external) {
      ServiceContext context = (ServiceContext)((ServiceOwner)this.target).service;
      LogChannel channel;
      if (level != 1) {
         if (level != 2) {
            if (level != 4) {
               if (level != 5) {
                  Logger logger = context.logger;
                  ServiceContext.checkInitialized(logger);
                  channel = logger.debug;
               } else if (service) {
                  Logger logger = context.logger;
                  ServiceContext.checkInitialized(logger);
                  channel = logger.serviceWarn;
               } else if (!external) {
                  Logger logger = context.logger;
                  ServiceContext.checkInitialized(logger);
                  channel = logger.internalWarn;
               } else {
                  Logger logger = context.logger;
                  ServiceContext.checkInitialized(logger);
                  channel = logger.warn;
               }
            } else {
               Logger logger = context.logger;
               ServiceContext.checkInitialized(logger);
               channel = logger.info;
            }
         } else if (service) {
            Logger logger = context.logger;
            ServiceContext.checkInitialized(logger);
            channel = logger.serviceError;
         } else if (!external) {
            Logger logger = context.logger;
            ServiceContext.checkInitialized(logger);
            channel = logger.internalError;
         } else {
            Logger logger = context.logger;
            ServiceContext.checkInitialized(logger);
            channel = logger.error;
         }
      } else {
         Logger logger = context.logger;
         ServiceContext.checkInitialized(logger);
         channel = logger.verbose;
      }

      // One, two or three args are passed to the matching overload. Zero or more than three log
      // only the message, so four args are dropped.
      int size = args.size();
      if (size != 1) {
         if (size != 2) {
            if (size != 3) {
               channel.log(message);
               return;
            }

            channel.logWithArgs(message, args.get(0), args.get(1), args.get(2));
            return;
         }

         channel.logWithPair(args.get(0), args.get(1), message);
         return;
      }

      channel.logWithArg(args.get(0), message);
   }

   /**
    * Zero, the unset value, and negative timestamps both count as absent.
    */
   public final boolean hasFetchTimestamp() {
      PersistedPrefs prefs = ((ServiceContext)this.target).prefs;
      ServiceContext.checkComponent(prefs);
      boolean present;
      if (prefs.deepLinkTimestamp.get() > 0L) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }

   /**
    * Every call makes a new adapter around the processor's provider and a new wrapper around that
    * adapter.
    */
   @Override
   public final Object get() {
      PruningProcessor processor = (PruningProcessor)this.target;
      ProviderAdapter adapter = new ProviderAdapter((InstanceProvider)processor.provider);
      return new LazyWrapper(adapter);
   }

   @Override
   public final void onComplete(Task task) {
      switch (this.type) {
         case 11:
            DownloadTracker tracker = (DownloadTracker)this.target;
            // getClass() throws if the task's result is null before any event is built.
            Boolean result = (Boolean)task.getResult();
            result.getClass();
            EventBuilder builder = new EventBuilder((byte)19);
            PendingOptionalValue pendingOptionalValue = new PendingOptionalValue();
            pendingOptionalValue.value = ModelSource.CUSTOM;
            pendingOptionalValue.flag = result;
            builder.details = new ModelInfo(pendingOptionalValue);
            LogEvent event = new LogEvent(builder);
            ((EventReporter)tracker.reporter).log(event, EventType.REMOTE_MODEL_IS_DOWNLOADED);
            break;
         default:
            FutureBase future = (TaskFuture)this.target;
            // cancel(false) cancels the future without interrupting a running thread.
            if (task.isCanceled()) {
               future.cancel(false);
            } else if (task.isSuccessful()) {
               future.set(task.getResult());
            } else {
               Exception exception = task.getException();
               if (exception != null) {
                  future.setException(exception);
               } else {
                  // A failed task with no exception goes to exceptions.fail() and leaves the
                  // future unset.
                  exceptions.fail();
               }
            }
      }

   }

   @Override
   public final void onSignOutComplete() {
      // The follow-up work runs later on the sign-in client's handler thread, not on the calling
      // thread.
      TaskRunnable3 runnable = new TaskRunnable3(this, (byte)0);
      Handler handler = ((SignInManager)this.target).client.handler;
      handler.post(runnable);
   }

   public final void storeDeepLink(Bundle params, String path) {
      ServiceContext context = (ServiceContext)this.target;
      Scheduler scheduler = context.scheduler;
      PersistedPrefs prefs = context.prefs;
      ServiceContext.checkInitialized(scheduler);
      // Must run on the scheduler's thread, and nothing is written while the context is disabled.
      scheduler.assertOnThread();
      if (!context.isDisabled()) {
         String uri;
         // Empty params give no URI, so nothing is stored and the previous link and timestamp are
         // kept.
         if (params.isEmpty()) {
            uri = null;
         } else {
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            // Each key becomes a query parameter, so path "/p" with {a=1} gives "/p?a=1".
            for (String key : params.keySet()) {
               builder.appendQueryParameter(key, params.getString(key));
            }

            uri = builder.build().toString();
         }

         if (!TextUtils.isEmpty(uri)) {
            ServiceContext.checkComponent(prefs);
            // Link and timestamp are written together, and the timestamp is what hasFetchTimestamp
            // and isRefreshDue check.
            prefs.storedDeepLink.set(uri);
            LongPreference timestamp = prefs.deepLinkTimestamp;
            ((DefaultClock)context.clock).getClass();
            timestamp.set(System.currentTimeMillis());
         }
      }

   }

   @Override
   public final Registration create() {
      PruningProcessor processor = new PruningProcessor();
      ModelType modelType;
      // The thick engine is chosen when that module is available, else the thin one. The options
      // reach the processor through a type 9 handler.
      if (ModuleAvailability.hasThickModule()) {
         modelType = ModelType.TYPE_THICK;
      } else {
         modelType = ModelType.TYPE_THIN;
      }

      ModelOptions options = (ModelOptions)this.target;
      processor.engineType = modelType;
      OperationHandler handler = new OperationHandler((byte)9);
      handler.target = options;
      processor.handlerConfig = new HandlerConfig(handler);
      return new Registration(processor, 0);
   }

   @Override
   public final void notifyResponseStarted() {
      TracedExecutor executor = (TracedExecutor)this.target;
      RequestImpl request = executor.engine;
      // The compareAndSet lets exactly one caller, and only while the state is 1, deliver
      // onResponseStarted. Repeat calls or calls from other states do nothing.
      if (request.state.compareAndSet(1, 4)) {
         executor.callbackAdapter.onResponseStarted(request, request.responseInfo);
      }

   }

   @Override
   public final Object provide() {
      switch (this.type) {
         case 9:
            // Type 9 builds a new provider around the held application on every call.
            Application application = (Application)((AppHolder)this.target).application;
            return new AppContextProvider(application);
         default:
            ValueSource source = (ValueSource)this.target;
            Object value;
            // A null source goes to exceptions.fail() and, if that returns, yields null.
            if (source != null) {
               value = source.provide();
            } else {
               exceptions.fail();
               value = null;
            }

            return value;
      }
   }
}
