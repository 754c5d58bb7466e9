package ads.core;

import android.content.Context;
import android.os.Binder;
import android.os.Build;

import java.util.HashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import client.ClientConfig;
import platform.AppVersions;
import runtime.AdServices;
import util.AdUtils;

/**
 * Queues ping entries and sends them in a batch on a fixed schedule, but only in processes that
 * are sampled in.
 */
public final class CuiMonitor implements Runnable {
    public static Boolean sampled = null;

    public final PingBatchBuilder pingBuilder;
    public boolean started;
    public final Context context;
    public final AppInfo appInfo;
    public final com.google.android.gms.internal.ads.SignalProvider signalProvider;
    public final com.google.android.gms.internal.ads.ClientSignals clientSignals;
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
        double getSampleRate;
        // The result is cached for the rest of the process, so later flag changes have no effect.
        // When monitoring is disabled the result is always false. With a sampleRate of 0.1,
        // roughly 10% of processes are sampled.
        if (sampled==null) {
            if (!(Boolean) CuiFlags.enabled.get()) {
                sampled = false;
            }
            else {
                getSampleRate = (Double) CuiFlags.sampleRate.get();
                sampled = Math.random() < getSampleRate;
            }
        }
        return sampled;
    }

    public final synchronized void recordSnapshot(CuiEvent monitorSnapshot) {
        // The first snapshot starts the monitor even if it is then dropped.
        if (!started) {
            start();
        }
        if (!isSampled()) {
            return;
        }
        if (monitorSnapshot==null) {
            return;
        }
        // Once the batch holds maxQueuedPings entries, new snapshots are dropped until a send
        // clears it.
        if (((PingBatch) pingBuilder.instance).getEntryCount() >= ((Integer) ClientConfig.INSTANCE.flags.get(Flags.maxQueuedPings)).intValue()) {
            return;
        }
        MessageBuilder i = pingBuilder;
        MessageBuilder monitorSample = PingEntry.newBuilder();
        MessageBuilder ruleState = PingEvent.newBuilder();

        ruleState.copyOnWrite();
        PingEvent.setEventType((PingEvent) ruleState.instance, monitorSnapshot.eventType);
        ruleState.copyOnWrite();
        PingEvent.setSucceeded((PingEvent) ruleState.instance, monitorSnapshot.succeeded);
        long timestamp = monitorSnapshot.timestampMs;
        ruleState.copyOnWrite();
        PingEvent.setTimestampMs((PingEvent) ruleState.instance, timestamp);
        ruleState.copyOnWrite();
        PingEvent.applyDefaultType((PingEvent) ruleState.instance);
        String appId = appInfo.appId;
        ruleState.copyOnWrite();
        PingEvent.setAppId((PingEvent) ruleState.instance, appId);
        String appInstanceId = this.appInstanceId;
        ruleState.copyOnWrite();
        PingEvent.setInstanceId((PingEvent) ruleState.instance, appInstanceId);
        String NEWS_DESCRIPTION = Build.VERSION.RELEASE;
        ruleState.copyOnWrite();
        PingEvent.setOsVersion((PingEvent) ruleState.instance, NEWS_DESCRIPTION);
        int sdkInt = Build.VERSION.SDK_INT;
        ruleState.copyOnWrite();
        PingEvent.setSdkInt((PingEvent) ruleState.instance, sdkInt);
        int format = monitorSnapshot.format;
        ruleState.copyOnWrite();
        PingEvent.setFormat((PingEvent) ruleState.instance, format);
        int PEERS_DESCRIPTION = monitorSnapshot.status;
        ruleState.copyOnWrite();
        PingEvent.setStatus((PingEvent) ruleState.instance, PEERS_DESCRIPTION);
        long NET_EVENT_DESCRIPTION = sessionNumber;
        ruleState.copyOnWrite();
        PingEvent.setSessionNumber((PingEvent) ruleState.instance, NET_EVENT_DESCRIPTION);
        int i2 = monitorSnapshot.source;
        ruleState.copyOnWrite();
        PingEvent.setSource((PingEvent) ruleState.instance, i2);
        String IN = monitorSnapshot.adUnitId;
        ruleState.copyOnWrite();
        PingEvent.setAdUnitId((PingEvent) ruleState.instance, IN);
        String OUT = monitorSnapshot.requestId;
        ruleState.copyOnWrite();
        PingEvent.setRequestId((PingEvent) ruleState.instance, OUT);
        String ref = monitorSnapshot.adapterName;
        ruleState.copyOnWrite();
        PingEvent.setAdapterName((PingEvent) ruleState.instance, ref);
        // The adapter info is looked up from the adapter name.
        String gnssLocationsDescription = signalProvider.getAdapterInfo(monitorSnapshot.adapterName);
        ruleState.copyOnWrite();
        PingEvent.setAdapterInfo((PingEvent) ruleState.instance, gnssLocationsDescription);
        String networkLocations = monitorSnapshot.networkName;
        ruleState.copyOnWrite();
        PingEvent.setNetworkName((PingEvent) ruleState.instance, networkLocations);
        String memberPrefDescription = monitorSnapshot.detail;
        ruleState.copyOnWrite();
        PingEvent.setDetail((PingEvent) ruleState.instance, memberPrefDescription);
        String allMembersDescription = monitorSnapshot.errorMessage;
        ruleState.copyOnWrite();
        PingEvent.setErrorMessage((PingEvent) ruleState.instance, allMembersDescription);
        String groupStatesJson = monitorSnapshot.extra;
        ruleState.copyOnWrite();
        PingEvent.setExtra((PingEvent) ruleState.instance, groupStatesJson);
        monitorSample.copyOnWrite();
        PingEntry.setEvent((PingEntry) monitorSample.instance, (PingEvent) ruleState.build());
        i.copyOnWrite();
        PingBatch.addEntry((PingBatch) i.instance, (PingEntry) monitorSample.build());
    }

    public final synchronized void sendPing() {
        try {
            // The request is POSTed with a 60000 timeout and a protobuf body built from the
            // current batch.
            final HttpRequestSpec pingRequest = new HttpRequestSpec((String) ClientConfig.INSTANCE.flags.get(Flags.pingUrl), 60000, new HashMap(), ((PingBatch) pingBuilder.build()).toByteArray(), "application/x-protobuf", false);
            Binder.getCallingUid();
            new HttpPinger(context, appInfo.appId, clientSignals).send(pingRequest);
            MessageBuilder obj = pingBuilder;
            obj.copyOnWrite();
            // Entries are cleared only after the send call returns without an exception.
            PingBatch.clearEntries((PingBatch) pingBuilder.instance);
        }
        catch (Exception ex) {
            // HttpException code 3 also discards the batch. Any other error keeps the entries for
            // the next run and reports the exception.
            if (ex instanceof HttpException && ((HttpException) ex).code == 3) {
                MessageBuilder builder = pingBuilder;
                builder.copyOnWrite();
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
        // started is set before the sampling check, so a process that is not sampled never
        // schedules anything and never retries.
        started = true;
        if (!isSampled()) {
            return;
        }
        AdUtils utils = AdServices.INSTANCE.utils;
        appInstanceId = AdUtils.getAppInstanceId(context);
        sessionNumber = AppVersions.INSTANCE.getVersionCode(context);
        // The first ping is sent after one interval and then repeats at that fixed rate.
        long interval = ((Integer) ClientConfig.INSTANCE.flags.get(Flags.pingIntervalMs)).intValue();
        ((ScheduledThreadPoolExecutor) AdExecutors.scheduler).scheduleAtFixedRate(this, interval, interval, TimeUnit.MILLISECONDS);
    }

    @Override // java.lang.Runnable
    public final synchronized void run() {
        if (!isSampled()) {
            return;
        }
        // A run with an empty batch sends nothing.
        if (((PingBatch) pingBuilder.instance).getEntryCount() == 0) {
            return;
        }
        sendPing();
    }
}
