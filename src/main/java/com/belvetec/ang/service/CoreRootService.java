/*
 * An Android service that runs the core in root mode and is driven only by start commands. Each
 * start initializes the HTTP client. If the core is not running, the service starts it through
 * CoreHolder and launches a coroutine on the IO scheduler, keeping its Job. CoreHolder holds a
 * soft reference to this service from onCreate until onDestroy, which also removes the root proxy
 * rules.
 */
package com.belvetec.ang.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.lang.ref.SoftReference;

import unnamed.AppLogger;
import unnamed.BuildersKt;
import unnamed.CoreHolder;
import unnamed.CoreServiceHost;
import unnamed.CoroutineScopeKt;
import unnamed.CoroutineUtils;
import unnamed.DefaultIoScheduler;
import unnamed.HttpClient;
import unnamed.Job;
import unnamed.LocaleHelper;
import unnamed.MultiCaseContinuation;
import unnamed.RootProxyManager;
import unnamed.StoreKey;
import unnamed.TaskCoroutine;

public final class CoreRootService extends Service implements CoreServiceHost {
   public Job job;

   @Override
   public final void stopCoreService() {
      // As the VPN service does: the loop stops and the UI hears 41.
      CoreHolder.stopCore(this);
      // Stopping itself lets the system destroy the service, which runs the cleanup in onDestroy.
      this.stopSelf();
   }

   @Override
   public final void attachBaseContext(Context newBase) {
      // Wrapping applies the locale chosen by LocaleHelper to this service's resources, and a null
      // context passes through unchanged.
      super.attachBaseContext(newBase != null ? LocaleHelper.wrapContext(newBase) : null);
   }

   @Override
   public final Service getService() {
      return this;
   }

   @Override
   public final IBinder onBind(Intent intent) {
      // A null binder means clients cannot bind.
      return null;
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      AppLogger.INSTANCE.log(Log.INFO, "org.example.client", "StartCore-Root: Service created", null);
      // A soft reference lets the holder reach this service without keeping it strongly alive.
      CoreHolder.setRef(new SoftReference<>(this));
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      CoroutineUtils.runWith(StoreKey.INSTANCE, new TaskCoroutine(this, null, (byte) 8));
      RootProxyManager.removeRules(this);
      AppLogger.INSTANCE.log(Log.INFO, "org.example.client", "RootProxyManager: rules removed", null);
      // The holder is cleared last, after the coroutine task is run and the rules are removed.
      CoreHolder.clear();
   }

   @Override
   public final int onStartCommand(Intent intent, int flags, int startId) {
      HttpClient.initialize();
      AppLogger.INSTANCE.log(Log.INFO, "org.example.client", "StartCore-Root: command received", null);
      // A repeated start command returns START_STICKY without starting a second core.
      if (CoreHolder.coreController.getIsRunning()) {
         AppLogger.INSTANCE.log(Log.INFO, "org.example.client", "StartCore-Root: Core is already running", null);
         return START_STICKY;
      } else if (!CoreHolder.start(null)) {
         AppLogger.INSTANCE.log(Log.ERROR, "org.example.client", "StartCore-Root: core failed to start", null);
         // On failure the service stops, and START_NOT_STICKY keeps the system from recreating it.
         this.stopSelf();
         return START_NOT_STICKY;
      } else {
         // The launched Job is kept in the public job field.
         this.job = BuildersKt.launch$default(
            CoroutineScopeKt.CoroutineScope(DefaultIoScheduler.INSTANCE), null, null, new MultiCaseContinuation(this, null, (byte) 3), 3
         );
         return START_STICKY;
      }
   }
}
