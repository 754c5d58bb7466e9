/*
 * Packs many callback and adapter interfaces into one class. The type code set by each constructor
 * chooses the behaviour, and payload holds the object that behaviour works on. Callers build an
 * instance with the constructor matching their payload, then use it through the fitting interface.
 * Each method casts payload, or sometimes its argument, to the type it expects, so a method meant
 * for another code fails with ClassCastException. Shared methods switch on type, and their default
 * branch serves one remaining code. Mutable state lives only in payloads, such as the getReference
 * map and a banner loader's current ad.
 */
package ads.core;

import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import client.AdErrorParcel;
import client.AdOpenListener;
import client.AppEventSink;
import client.ClientConfig;
import client.RequestOptions;
import query.QueryOptions;
import query.QueryOptionsBuilder;
import runtime.AdServices;
import runtime.EventHook;
import util.AdLog;
import util.AdUtils;

public final class DispatchWrapper implements FutureSource, TimestampAdjuster, FileProvider, AdLifecycleListener, ParamsApplier, EngineLoadCallback, SplitStrategy, WebViewLoadCallback, ImpressionListener, OutcomeCallback, ProtoVisitor, EventHook, RequestMapper, AsyncTransform, ListenerDispatcher, FailureHandler, ViewStateProcessor, KeySource, MacPrimitive {
    /**
     * Fixed at construction and read by every switch below; each value matches one constructor.
     */
    public final int type;
    public final Object payload;

    @Override // ads.core.FutureSource
    public AdFuture produce() {
        // Serves type 22.
        QuerySignalTask task = (QuerySignalTask) this.payload;
        String requestAgent = task.requestAgent;
        ClientConfig config = ClientConfig.INSTANCE;
        // When hideRequestAgent is on, the literal "UNKNOWN" replaces the task's agent before it
        // reaches the query options.
        if (((Boolean) config.flags.get(Flags.hideRequestAgent)).booleanValue()) {
            requestAgent = "UNKNOWN";
        }
        com.google.android.gms.internal.ads.QueryComponentBuilder builder = task.componentFactory.newBuilder();
        RequestConfig requestConfig = new RequestConfig();
        requestConfig.environment = task.environment;
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        // The ad unit's id travels as a single adUnitId parameter with fresh request options.
        paramsBuilder.key = "adUnitId";
        paramsBuilder.value = task.adUnit.adUnitId;
        paramsBuilder.options = new RequestOptions();
        requestConfig.params = paramsBuilder.build();
        builder.requestConfig = new RequestConfig(requestConfig);
        QueryOptionsBuilder optionsBuilder = new QueryOptionsBuilder();
        optionsBuilder.requestAgent = requestAgent;
        builder.queryOptions = new QueryOptions(optionsBuilder);
        ChainedFuture future = ChainedFuture.from(builder.build().queryFuture());
        // The timeout wraps the raw query future on task.scheduler, results are then mapped on
        // task.executor, and catching is applied last around both, routing Exceptions to
        // QueryErrorMapper.
        return FutureUtils.catching(FutureUtils.transform(FutureUtils.withTimeout(future, (Long) config.flags.get(Flags.queryTimeoutMs), TimeUnit.MILLISECONDS, task.scheduler), QueryResultMapper.INSTANCE, task.executor), Exception.class, QueryErrorMapper.INSTANCE, task.executor);
    }

    @Override
    public void onOpened() {
        // Type 15 notifies full-screen listeners; any other code treats payload as an AdEventHub
        // (type 20).
        switch (this.type) {
            case 15:
                ((FullScreenAdEvents) this.payload).listeners.notifyListeners(listener -> ((FullScreenAdListener) listener).onAdOpened());
                return;
            default:
                ((AdEventHub) this.payload).openListeners().notifyListeners(listener -> ((AdOpenListener) listener).onAdOpened());
                return;
        }
    }

    @Override
    public void onImpression() {
        switch (this.type) {
            case 15:
                ((FullScreenAdEvents) this.payload).impressionHandlers.notifyListeners(handler -> ((ImpressionHandler) handler).onImpression());
                return;
            default:
                ((AdEventHub) this.payload).impressionPings().send();
                ((AdEventHub) this.payload).viewPings().send();
                return;
        }
    }

    @Override // ads.core.WebViewLoadCallback
    public void onLoaded(boolean success) {
        // Serves type 14: success completes the loader with its pending result, and failure fails
        // it with a LoadFailure of code 1.
        ImageWebViewLoader loader = (ImageWebViewLoader) this.payload;
        if (success) {
            loader.complete(loader.pendingResult);
            return;
        }
        loader.fail(new LoadFailure(1, "Image Web View failed to load."));
    }

    @Override // ads.core.OutcomeCallback
    public void onSuccess(Object obj) {
        // Type 1 marks the preload as succeeded, 17 forwards the response to the interstitial
        // listener, 19 starts the ad passed in, and the default treats payload as a BannerAdLoader
        // (type 23).
        switch (this.type) {
            case 1:
                ((PreloadTask) this.payload).result.set(true);
                return;
            case 17:
                ((InterstitialLoader) this.payload).listener.onLoaded((AdResponse) obj);
                return;
            case 19:
                ((LoadedAd) obj).start();
                return;
            default:
                BannerAd ad = (BannerAd) obj;
                // Holding the loader's monitor serializes this replacement with the null reset in
                // onComplete's default branch; the old ad is destroyed before the new one is
                // stored.
                synchronized (((BannerAdLoader) this.payload)) {
                    BannerAd previousAd = ((BannerAdLoader) this.payload).currentAd;
                    if (previousAd != null) {
                        previousAd.destroy();
                    }
                    ((BannerAdLoader) this.payload).currentAd = ad;
                    if (ad.webView != null) {
                        // Only an ad with a web view gets the loader attached to it.
                        ad.webView.setLoader((BannerAdLoader) this.payload);
                    }
                    BannerAdLoader loader = (BannerAdLoader) this.payload;
                    // The ready notification is queued before the ad is started.
                    loader.eventQueue.enqueue(new AdReadyNotifier(ad, loader, loader.eventQueue));
                    ad.start();
                }
                return;
        }
    }

    @Override // ads.core.ViewStateProcessor
    public void processChildViews(View view, JSONObject object, ChildViewCallback callback, boolean root, boolean recursive) {
        // With no registry, roots stays empty and no view is visited.
        ArrayList roots = new ArrayList<>();
        TrackedViewRegistry registry = TrackedViewRegistry.INSTANCE;
        if (registry != null) {
            Collection holders = registry.holders();
            int size = holders.size();
            // Keyed by identity, so several tracked views under one root add that root only once.
            IdentityHashMap seen = new IdentityHashMap<>(size + size + 3);
            // collect each distinct visible root view, kept sorted by elevation
            holders:
            for (TrackedViewHolder holder : (Collection<TrackedViewHolder>) holders) {
                View tracked = holder.getView();
                if (tracked != null && tracked.isAttachedToWindow() && tracked.isShown()) {
                    View current = tracked;
                    // Walks up through View parents; any ancestor with alpha 0 skips the whole
                    // holder, and the walk ends when a parent is not a View.
                    while (current != null) {
                        if (current.getAlpha() == 0.0F) {
                            continue holders;
                        }
                        ViewParent parent = current.getParent();
                        if (parent instanceof View) {
                            current = (View) parent;
                            continue;
                        }
                        current = null;
                    }
                    View rootView = tracked.getRootView();
                    if (rootView != null && !seen.containsKey(rootView)) {
                        seen.put(rootView, rootView);
                        float elevation = rootView.getZ();
                        int position;
                        int previous;
                        // Scanning back from the end keeps roots in ascending getZ order and
                        // places a new root after others of equal elevation: with Z values [0, 2,
                        // 5] and a new Z of 2, the 5 is passed over, the 2 stops the scan, and the
                        // list becomes [0, 2, 2, 5].
                        for (position = roots.size(); position > 0; position = previous) {
                            previous = position - 1;
                            if (!(((View) roots.get(previous)).getZ() > elevation)) {
                                break;
                            }
                        }
                        roots.add(position, rootView);
                    }
                }
            }
        }
        int size = roots.size();
        // Roots are visited lowest elevation first, each with the type 27 payload as the
        // processor.
        for (int index = 0; index < size; index++) {
            View rootView = (View) roots.get(index);
            ViewStateProcessor processor = (ViewStateProcessor) this.payload;
            ((ViewTreeWalker) callback).visit(rootView, processor, object, recursive);
        }
    }

    @Override // ads.core.ListenerDispatcher
    public void dispatch(Object listener) {
        // Type 11 reports the exception's message under error code 12; 12, 13 and 21 forward their
        // payloads; the default treats payload as a LoadTask (type 26) and passes its request and
        // request id.
        switch (this.type) {
            case 11: {
                Exception error = (AdLoadException) this.payload;
                ((LoadCallback) listener).onAdFailedToLoad(AdErrors.create(12, error.getMessage(), null));
                return;
            }
            case 12:
                ((MetadataListener) listener).onMetadataChanged((AdMetadata) this.payload);
                return;
            case 13:
                ((AppEventHandler) listener).onEvent((AppEventData) this.payload);
                return;
            case 21:
                ((AppEventSink) listener).onAppEvent((String) ((Pair) this.payload).first, (String) ((Pair) this.payload).second);
                return;
            default:
                LoadTask task = (LoadTask) this.payload;
                ((RequestListener) listener).onRequest((com.google.android.gms.internal.ads.LoadRequest) task.request, task.requestId);
                return;
        }
    }

    @Override // ads.core.ProtoVisitor
    public void writeTo(ValueMessageBuilder builder) {
        ProtoValue value = (ProtoValue) this.payload;
        builder.copyOnWrite();
        ValueMessage.setValue((ValueMessage) builder.instance, value);
    }

    @Override // ads.core.OutcomeCallback
    public void onFailure(Throwable e) {
        // Type 1 records the preload as failed, 17 ignores failures, and the default treats
        // payload as a DelayedBannerLoader (type 19).
        switch (this.type) {
            case 1:
                ((PreloadTask) this.payload).result.set(false);
                return;
            case 17:
                return;
            default: {
                // The throwable becomes an error parcel through the current session's error
                // mapping; the parcel is broadcast to listeners, then logged with its code.
                AdErrorParcel error = AdErrors.fromThrowable(e, ((DelayedBannerLoader) this.payload).session.current().errorMapping);
                ((DelayedBannerLoader) this.payload).listeners.notifyListeners(new FailureNotifier(error, 0));
                ErrorLogger.log(error.code, e, "DelayedBannerAd.onFailure");
                return;
            }
        }
    }

    @Override // ads.core.RequestMapper
    public RequestBundle toBundle(ServerRequest request) {
        // Serves type 24 by delegating the conversion to the request processor.
        return ((RequestProcessor) this.payload).process(request);
    }

    @Override // ads.core.AsyncTransform
    public AdFuture apply(com.google.android.gms.internal.ads.SignalRequest data) {
        // Serves type 16.
        OfflineSignalLoader loader = ((OfflineSignalSource) this.payload).loader;
        String requestId = data.requestId;
        // State checks and the one-time start all run under the loader's lock, so two concurrent
        // callers cannot both start loading.
        synchronized (loader.lock) {
            int state = loader.state;
            // Only states 1 and 3 are served; any other state yields an already-failed future
            // carrying SignalException code 2.
            if (state != 1 && state != 3) {
                SignalException error = new SignalException(2);
                return new com.google.android.gms.internal.ads.FailedFuture(error);
            }
            // The first call moves state to 3, keeps its request id, and starts the timer and a
            // LoaderTask on the background executor. Later calls get the same loader.future, and
            // their request ids are not stored. Two calls from state 1 start one load and return
            // one future.
            if (!loader.started) {
                loader.state = 3;
                loader.started = true;
                loader.requestId = requestId;
                loader.timer.start();
                loader.future.starter.start(new LoaderTask(loader, 0), AdExecutors.background);
            }
            return loader.future;
        }
    }

    @Override
    public void onComplete() {
        // Type 5 finishes an engine load, 6 destroys the engine's web view, 7 fails the engine
        // future, 15 notifies closing, and the default clears a BannerAdLoader's current ad.
        switch (this.type) {
            case 5: {
                EngineLoadRequest request = (EngineLoadRequest) this.payload;
                com.google.android.gms.internal.ads.Engine engine = request.engine;
                ArrayList latencies = request.latencies;
                long startTime = request.startTime;
                EngineHandle handle = request.handle;
                EngineCallback listener = request.listener;
                // The time elapsed since startTime is appended to latencies. The ready task is
                // then posted on AdUtils.mainHandler after engineLoadDelayMs.
                latencies.add(Long.valueOf(AdServices.INSTANCE.clock.currentTimeMillis() - startTime));
                AdLog.debug("LoadNewJavascriptEngine(onEngLoaded) latency is " + latencies.get(0) + " ms.");
                Handler handler = AdUtils.mainHandler;
                EngineReadyTask readyTask = new EngineReadyTask(engine, handle, listener, latencies, startTime);
                handler.postDelayed(readyTask, ((Integer) ClientConfig.INSTANCE.flags.get(Flags.engineLoadDelayMs)).intValue());
                return;
            }
            case 6:
                ((JsEngine) this.payload).webView.destroy();
                return;
            case 7:
                ((com.google.android.gms.internal.ads.EngineFuture) this.payload).setException(new JsEngineException("Cannot get Javascript Engine"));
                return;
            case 15:
                ((FullScreenAdEvents) this.payload).listeners.notifyListeners(listener -> ((FullScreenAdListener) listener).onAdClosed());
                return;
            default:
                synchronized (((BannerAdLoader) this.payload)) {
                    ((BannerAdLoader) this.payload).currentAd = null;
                    return;
                }
        }
    }

    @Override // ads.core.KeySource
    public Secret createSecret() {
        // Serves type 10; each call wraps the stored byte array in a new RawSecret.
        return new RawSecret((byte[]) this.payload);
    }

    @Override // ads.core.FileProvider
    public File getFile() {
        // Serves type 3.
        return (File) this.payload;
    }

    @Override // ads.core.ViewStateProcessor
    public JSONObject getViewState(View view) {
        throw null;
    }

    @Override
    public void detach(View view) {
    }

    @Override // ads.core.TimestampAdjuster
    public long adjust(long time) {
        // Serves type 2 by delegating to the timestamp converter.
        return ((TimestampConverter) this.payload).convert(time);
    }

    @Override // ads.core.SplitStrategy
    public Iterator split(Splitter splitter, CharSequence sequence) {
        // The iterator receives this wrapper itself, not the payload.
        return new SplitIterator(this, splitter, sequence);
    }

    @Override // ads.core.ParamsApplier
    public void deliver(BundleReceiver receiver) {
        // Serves type 9; the stored bundle is applied as extras.
        receiver.applyExtras((Bundle) this.payload);
    }

    public AtomicReference getReference(String key) {
        // The check-and-insert and the get are synchronized together, so a key gets a single
        // AtomicReference and no read races with a put.
        synchronized (this) {
            // Works only for the type 4 map. An absent key gets a new reference whose value starts
            // null, and later calls for that key return that same reference.
            if (!((Map) this.payload).containsKey(key)) {
                AtomicReference reference = new AtomicReference<>();
                ((Map) this.payload).put(key, reference);
            }
            return (AtomicReference) ((Map) this.payload).get(key);
        }
    }

    /**
     * Each constructor pairs one payload type with the code the methods switch on; the no-argument
     * form owns a fresh map for getReference.
     */
    public DispatchWrapper() { this.type = 4; this.payload = new HashMap<>(); }
    public DispatchWrapper(ViewGroup data) { this.type = 0; this.payload = data; }
    public DispatchWrapper(PreloadTask data) { this.type = 1; this.payload = data; }
    public DispatchWrapper(TimestampConverter data) { this.type = 2; this.payload = data; }
    public DispatchWrapper(File data) { this.type = 3; this.payload = data; }
    public DispatchWrapper(EngineLoadRequest data) { this.type = 5; this.payload = data; }
    public DispatchWrapper(JsEngine data) { this.type = 6; this.payload = data; }
    public DispatchWrapper(com.google.android.gms.internal.ads.EngineFuture data) { this.type = 7; this.payload = data; }
    public DispatchWrapper(NativeAdState data) { this.type = 8; this.payload = data; }
    public DispatchWrapper(Bundle bundle) { this.type = 9; this.payload = bundle; }
    public DispatchWrapper(byte[] data) { this.type = 10; this.payload = data; }
    public DispatchWrapper(AdLoadException data) { this.type = 11; this.payload = data; }
    public DispatchWrapper(AdMetadata data) { this.type = 12; this.payload = data; }
    public DispatchWrapper(AppEventData data) { this.type = 13; this.payload = data; }
    public DispatchWrapper(ImageWebViewLoader data) { this.type = 14; this.payload = data; }
    public DispatchWrapper(FullScreenAdEvents data) { this.type = 15; this.payload = data; }
    public DispatchWrapper(OfflineSignalSource data) { this.type = 16; this.payload = data; }
    public DispatchWrapper(InterstitialLoader data) { this.type = 17; this.payload = data; }
    public DispatchWrapper(DelayedBannerLoader data) { this.type = 19; this.payload = data; }
    public DispatchWrapper(AdEventHub data) { this.type = 20; this.payload = data; }
    public DispatchWrapper(Pair pair) { this.type = 21; this.payload = pair; }
    public DispatchWrapper(QuerySignalTask data) { this.type = 22; this.payload = data; }
    public DispatchWrapper(BannerAdLoader data) { this.type = 23; this.payload = data; }
    public DispatchWrapper(RequestProcessor data) { this.type = 24; this.payload = data; }
    public DispatchWrapper(AdLoadCoordinator data) { this.type = 25; this.payload = data; }
    public DispatchWrapper(LoadTask data) { this.type = 26; this.payload = data; }
    public DispatchWrapper(ViewStateProcessor data) { this.type = 27; this.payload = data; }
    public DispatchWrapper(SplitterOptions data) { this.type = 28; this.payload = data; }
    public DispatchWrapper(HmacKey data) throws GeneralSecurityException {
        this.type = 29;
        // The FIPS compatibility check runs before payload is set; if it fails, the constructor
        // throws and no instance is created.
        if (!TinkFipsUtil.AlgorithmFipsCompatibility.ALGORITHM_REQUIRES_BORINGCRYPTO.isCompatible()) {
            throw new GeneralSecurityException("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
        }
        this.payload = data;
    }
}
