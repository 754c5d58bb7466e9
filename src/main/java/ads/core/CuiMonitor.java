/*
 * Collects ad-event snapshots into one protobuf ping batch and uploads that batch periodically,
 * but only in a process that has been sampled in. recordSnapshot turns each CuiEvent into a
 * PingEvent, adds app, device and adapter data, and appends it to pingBuilder. start, which the
 * first recordSnapshot triggers, schedules run at a fixed rate; run hands a non-empty batch to
 * sendPing. All instance methods are synchronized on the monitor and share the batch builder and
 * the started flag, so recording never interleaves with sending or clearing. The sampling decision
 * is static and shared by every instance.
 */
package ads.core;

import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import client.ClientConfig;
import platform.AppVersions;
import runtime.AdServices;
import util.AdUtils;

public final class CuiMonitor implements Runnable {
    /**
     * Null until isSampled first runs, then fixed for the rest of the process, so later changes to
     * the enabled flag or the rate have no effect.
     */
    public static Boolean sampled = null;

    /**
     * Holds the pending entries: recordSnapshot appends to it, and sendPing serializes and clears
     * it.
     */
    public final PingBatchBuilder pingBuilder;
    /**
     * Set by start even when the process is unsampled, so scheduling is attempted at most once per
     * instance.
     */
    public boolean started;
    public final Context context;
    public final AppInfo appInfo;
    public final com.google.android.gms.internal.ads.SignalProvider signalProvider;
    public final com.google.android.gms.internal.ads.ClientSignals clientSignals;
    /**
     * Filled by start, which recordSnapshot always runs first, so events built afterwards see
     * these values once sampling passed.
     */
    public String appInstanceId;
    public int sessionNumber;

    public CuiMonitor(Context context, AppInfo appInfo, com.google.android.gms.internal.ads.SignalProvider signalProvider, com.google.android.gms.internal.ads.AdConfig adConfig, com.google.android.gms.internal.ads.ClientSignals clientSignals) {
        pingBuilder = PingBatch.newBuilder();
        this.started = false;
        this.context = context;
        this.appInfo = appInfo;
        this.signalProvider = signalProvider;
        this.clientSignals = clientSignals;
    }

    // decided once per process from the configured sample rate
    public static synchronized boolean isSampled() {
        double sampleRate;
        if (sampled==null) {
            if (!(Boolean) CuiFlags.enabled.get()) {
                sampled = false;
            }
            else {
                // Math.random() returns a value in [0, 1), so a rate of 0.1 samples about one
                // process in ten, 0 samples none, and 1 or more samples every process.
                sampleRate = (Double) CuiFlags.sampleRate.get();
                sampled = Math.random() < sampleRate;
            }
        }
        return sampled;
    }

    public final synchronized void recordSnapshot(CuiEvent monitorSnapshot) {
        // Starting here means the timer is scheduled before the first entry is queued; start
        // returns at once if it already ran.
        if (!started) {
            start();
        }
        if (!isSampled()) {
            return;
        }
        if (monitorSnapshot==null) {
            return;
        }
        // Once the batch holds maxQueuedPings entries, new snapshots are dropped rather than
        // queued; with a cap of 50, the 51st snapshot before a successful send is discarded.
        if (((PingBatch) pingBuilder.instance).getEntryCount() >= ((Integer) ClientConfig.INSTANCE.flags.get(Flags.maxQueuedPings)).intValue()) {
            return;
        }
        MessageBuilder entryBuilder = PingEntry.newBuilder();
        MessageBuilder eventBuilder = PingEvent.newBuilder();

        // Every direct write to a builder's instance is preceded by copyOnWrite; keep that pairing
        // when adding fields.
        eventBuilder.copyOnWrite();
        PingEvent.setEventType((PingEvent) eventBuilder.instance, monitorSnapshot.eventType);
        eventBuilder.copyOnWrite();
        PingEvent.setSucceeded((PingEvent) eventBuilder.instance, monitorSnapshot.succeeded);
        long timestamp = monitorSnapshot.timestampMs;
        eventBuilder.copyOnWrite();
        PingEvent.setTimestampMs((PingEvent) eventBuilder.instance, timestamp);
        eventBuilder.copyOnWrite();
        PingEvent.applyDefaultType((PingEvent) eventBuilder.instance);
        String appId = appInfo.appId;
        eventBuilder.copyOnWrite();
        PingEvent.setAppId((PingEvent) eventBuilder.instance, appId);
        String appInstanceId = this.appInstanceId;
        eventBuilder.copyOnWrite();
        PingEvent.setInstanceId((PingEvent) eventBuilder.instance, appInstanceId);
        String osVersion = Build.VERSION.RELEASE;
        eventBuilder.copyOnWrite();
        PingEvent.setOsVersion((PingEvent) eventBuilder.instance, osVersion);
        int sdkInt = Build.VERSION.SDK_INT;
        eventBuilder.copyOnWrite();
        PingEvent.setSdkInt((PingEvent) eventBuilder.instance, sdkInt);
        int format = monitorSnapshot.format;
        eventBuilder.copyOnWrite();
        PingEvent.setFormat((PingEvent) eventBuilder.instance, format);
        int status = monitorSnapshot.status;
        eventBuilder.copyOnWrite();
        PingEvent.setStatus((PingEvent) eventBuilder.instance, status);
        long sessionNumber = this.sessionNumber;
        eventBuilder.copyOnWrite();
        PingEvent.setSessionNumber((PingEvent) eventBuilder.instance, sessionNumber);
        int source = monitorSnapshot.source;
        eventBuilder.copyOnWrite();
        PingEvent.setSource((PingEvent) eventBuilder.instance, source);
        String adUnitId = monitorSnapshot.adUnitId;
        eventBuilder.copyOnWrite();
        PingEvent.setAdUnitId((PingEvent) eventBuilder.instance, adUnitId);
        String requestId = monitorSnapshot.requestId;
        eventBuilder.copyOnWrite();
        PingEvent.setRequestId((PingEvent) eventBuilder.instance, requestId);
        String adapterName = monitorSnapshot.adapterName;
        eventBuilder.copyOnWrite();
        PingEvent.setAdapterName((PingEvent) eventBuilder.instance, adapterName);
        // Adapter info is looked up from the signal provider by adapter name rather than taken
        // from the snapshot.
        String adapterInfo = signalProvider.getAdapterInfo(monitorSnapshot.adapterName);
        eventBuilder.copyOnWrite();
        PingEvent.setAdapterInfo((PingEvent) eventBuilder.instance, adapterInfo);
        String networkName = monitorSnapshot.networkName;
        eventBuilder.copyOnWrite();
        PingEvent.setNetworkName((PingEvent) eventBuilder.instance, networkName);
        String detail = monitorSnapshot.detail;
        eventBuilder.copyOnWrite();
        PingEvent.setDetail((PingEvent) eventBuilder.instance, detail);
        String errorMessage = monitorSnapshot.errorMessage;
        eventBuilder.copyOnWrite();
        PingEvent.setErrorMessage((PingEvent) eventBuilder.instance, errorMessage);
        String extra = monitorSnapshot.extra;
        eventBuilder.copyOnWrite();
        PingEvent.setExtra((PingEvent) eventBuilder.instance, extra);
        entryBuilder.copyOnWrite();
        // The finished event is wrapped in an entry, and the entry is appended to the shared
        // batch.
        PingEntry.setEvent((PingEntry) entryBuilder.instance, (PingEvent) eventBuilder.build());
        pingBuilder.copyOnWrite();
        PingBatch.addEntry((PingBatch) pingBuilder.instance, (PingEntry) entryBuilder.build());
    }

    public final synchronized void sendPing() {
        try {
            // The request body is the whole batch serialized as protobuf, posted to the configured
            // ping URL with an empty header map.
            final HttpRequestSpec pingRequest = new HttpRequestSpec((String) ClientConfig.INSTANCE.flags.get(Flags.pingUrl), 60000, new HashMap(), ((PingBatch) pingBuilder.build()).toByteArray(), "application/x-protobuf", false);
            Binder.getCallingUid();
            new HttpPinger(context, appInfo.appId, clientSignals).send(pingRequest);
            // Entries are cleared only after send returns without throwing.
            pingBuilder.copyOnWrite();
            PingBatch.clearEntries((PingBatch) pingBuilder.instance);
        }
        catch (Exception ex) {
            // An HttpException with code 3 discards the batch as if it had been sent. Any other
            // failure is reported and leaves the entries queued, so the next run resends them
            // together with newer ones until the cap stops growth.
            if (ex instanceof HttpException && ((HttpException) ex).code == 3) {
                pingBuilder.copyOnWrite();
                PingBatch.clearEntries((PingBatch) pingBuilder.instance);
            }
            else {
                AdServices.INSTANCE.errorReporter.report(ex, "CuiMonitor.sendCuiPing");
            }
        }
    }

    public final synchronized void start() {
        if (started) {
            return;
        }
        // Marked before the sampling check, so an unsampled process never reaches this path again.
        started = true;
        if (!isSampled()) {
            return;
        }
        appInstanceId = AdUtils.getAppInstanceId(context);
        // sessionNumber takes the app's version code.
        sessionNumber = AppVersions.INSTANCE.getVersionCode(context);
        // The Integer flag is widened to long, and the first run also waits one full interval: a
        // flag of 60000 gives the first send about a minute after start.
        long interval = ((Integer) ClientConfig.INSTANCE.flags.get(Flags.pingIntervalMs)).intValue();
        AdExecutors.scheduler.scheduleAtFixedRate(this, interval, interval, TimeUnit.MILLISECONDS);
    }

    @Override // java.lang.Runnable
    public final synchronized void run() {
        if (!isSampled()) {
            return;
        }
        // An empty batch sends nothing, so idle intervals make no request.
        if (((PingBatch) pingBuilder.instance).getEntryCount() == 0) {
            return;
        }
        sendPing();
    }
}
