/*
 * Starts the asynchronous Google advertising ID lookup. fetchAdvertisingId queues an
 * AdvertisingIdTask on the executor and returns at once; the task later reports through the given
 * InitChain.
 */
package com.igaworks.adbrix.internal.device;

import android.content.Context;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.controller.InitChain;
import com.igaworks.adbrix.internal.executor.DefaultExecutor;
import com.igaworks.adbrix.internal.executor.Job2;
import com.igaworks.adbrix.internal.executor.Startable;
import com.igaworks.adbrix.internal.support.logger.Logger;

public final class GoogleAdvertisingIdProviderImpl implements GoogleAdvertisingIdProvider {
  public final Context context;
  public final Startable executor;
  public final Logger logger;

  public GoogleAdvertisingIdProviderImpl(Context context, Startable executor) {
    this.context = context;
    this.executor = executor;
    this.logger = Adbrix.getInstance().getLogger();
  }

  public final void fetchAdvertisingId(InitChain initChain) {
    // The executor must be a DefaultExecutor, or the cast below throws ClassCastException; the
    // context and logger fields are read later by the task.
    Job2 job = new Job2(new AdvertisingIdTask(this, initChain));
    // schedule without delay while holding the executor's lock
    DefaultExecutor defaultExecutor = (DefaultExecutor) executor;
    synchronized (defaultExecutor) {
      defaultExecutor.postJob(job, 0L);
    }
  }
}
