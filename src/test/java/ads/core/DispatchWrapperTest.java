/*
 * Robolectric tests of DispatchWrapper, which takes a different payload in each constructor and
 * behaves according to the payload's type. The tests cover a load exception reaching a listener,
 * success and completion for banner loaders, preload tasks and engine requests, and offline signal
 * requests. They also cover visiting tracked views' roots ordered by elevation, the per-key
 * reference map, and keeping an HMAC key.
 */
package ads.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.SignalRequest;
import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import client.AdErrorParcel;

@RunWith(RobolectricTestRunner.class)
public class DispatchWrapperTest {

    @Test
    public void loadExceptionReachesListenerAsCode12() {
        AdErrorParcel[] got = new AdErrorParcel[1];
        // The lambda stores the error parcel the wrapper hands on; the test expects code 12 with
        // the exception's message carried over unchanged.
        new DispatchWrapper(new AdLoadException("no fill")).dispatch((LoadCallback) e -> got[0] = e);
        assertEquals(12, got[0].code);
        assertEquals("no fill", got[0].message);
    }

    @Test
    public void outcomeCallbacks() throws Exception {
        BannerAdLoader loader = new BannerAdLoader();
        BannerAd previous = new BannerAd();
        loader.currentAd = previous;
        BannerAd ad = new BannerAd();
        ad.webView = new BannerAd.AdWebView();
        // Success on a banner loader destroys the ad it held, installs and starts the new ad,
        // links the ad's web view back to the loader, and queues a ready event naming the new ad
        // first.
        new DispatchWrapper(loader).onSuccess(ad);
        assertTrue(previous.destroyed);
        assertSame(ad, loader.currentAd);
        assertTrue(ad.started);
        assertSame(loader, ad.webView.loader);
        assertSame(ad, ((AdReadyNotifier) loader.eventQueue.events.get(0)).ad);

        PreloadTask task = new PreloadTask();
        // Success on a preload task completes its future with true, even when the result passed in
        // is null.
        new DispatchWrapper(task).onSuccess(null);
        assertTrue(task.result.get());
    }

    @Test
    public void completions() {
        EngineLoadRequest request = new EngineLoadRequest();
        // The start time is one second back, so the recorded latency must be at least 1000 ms; the
        // 5000 ms ceiling allows for a slow test run.
        request.startTime = System.currentTimeMillis() - 1000;
        new DispatchWrapper(request).onComplete();
        long latency = request.latencies.get(0);
        assertTrue(latency >= 1000 && latency < 5000);
        // Completion also posts a main-looper task due one second from now; the paused looper has
        // not advanced uptime, so the times compare exactly.
        assertEquals(SystemClock.uptimeMillis() + 1000,
                shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());

        BannerAdLoader loader = new BannerAdLoader();
        loader.currentAd = new BannerAd();
        // On completion a banner loader drops its current ad to null.
        new DispatchWrapper(loader).onComplete();
        assertNull(loader.currentAd);
    }

    @Test
    public void offlineSignal() throws Exception {
        OfflineSignalSource refused = new OfflineSignalSource();
        // Loader state 2 makes apply fail at once, and the future's cause carries code 2.
        refused.loader.state = 2;
        Future<?> failed = new DispatchWrapper(refused).apply(request("a"));
        try {
            failed.get();
            fail();
        } catch (ExecutionException e) {
            assertEquals(2, ((SignalException) e.getCause()).code);
        }

        OfflineSignalSource source = new OfflineSignalSource();
        DispatchWrapper wrapper = new DispatchWrapper(source);
        // On a fresh source, the first apply moves the loader to state 3, starts it and its timer,
        // and returns the loader's own future. A second request while that is in flight gets the
        // same future and keeps request id "a".
        AdFuture first = wrapper.apply(request("a"));
        assertEquals(3, source.loader.state);
        assertTrue(source.loader.started);
        assertTrue(source.loader.timer.isRunning());
        assertSame(source.loader.future, first);
        assertSame(first, wrapper.apply(request("b")));
        assertEquals("a", source.loader.requestId);
    }

    private static SignalRequest request(String id) {
        SignalRequest data = new SignalRequest();
        data.requestId = id;
        return data;
    }

    @Test
    public void visibleRootsByElevation() {
        // Each view gets its own activity window whose root has the given translationZ. sameRoot
        // shares high's root, transparent's parent is set to alpha 0, and detached has no window.
        View high = attached(2f), low = attached(0f), middle = attached(1f);
        View sameRoot = new View(high.getContext());
        ((ViewGroup) high.getParent()).addView(sameRoot);
        View transparent = attached(0.5f);
        ((View) transparent.getParent()).setAlpha(0f);
        View detached = new View(high.getContext());
        TrackedViewRegistry.INSTANCE = new TrackedViewRegistry();
        for (View v : new View[] {high, transparent, low, sameRoot, detached, middle}) {
            TrackedViewRegistry.INSTANCE.list.add(() -> v);
        }
        ViewTreeWalker walker = new ViewTreeWalker();
        new DispatchWrapper((ViewStateProcessor) null).processChildViews(null, null, walker, true, true);
        // Only the roots of low, middle and high are visited, once each, in rising elevation 0, 1,
        // 2. The repeated root of sameRoot, the view under the alpha-0 parent and the detached
        // view are left out.
        assertEquals(Arrays.asList(low.getRootView(), middle.getRootView(), high.getRootView()), walker.visited);

        // With no registry instance nothing is visited, and the call must not throw.
        TrackedViewRegistry.INSTANCE = null;
        ViewTreeWalker none = new ViewTreeWalker();
        new DispatchWrapper((ViewStateProcessor) null).processChildViews(null, null, none, true, true);
        assertTrue(none.visited.isEmpty());
    }

    private static View attached(float z) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        view.getRootView().setTranslationZ(z);
        return view;
    }

    @Test
    public void referenceMapGivesOneReferencePerKey() {
        DispatchWrapper map = new DispatchWrapper();
        // The same key gives back the same object, and different keys give different objects.
        assertSame(map.getReference("k"), map.getReference("k"));
        assertNotSame(map.getReference("k"), map.getReference("j"));
    }

    @Test
    public void hmacGate() throws Exception {
        HmacKey key = new HmacKey();
        // Off FIPS mode Tink lets HMAC run; FIPS mode needs Conscrypt's FIPS build, which no JVM here has.
        assertFalse(TinkFipsUtil.useOnlyFips());
        // With FIPS mode off, the wrapper keeps the given key itself as its payload.
        assertSame(key, new DispatchWrapper(key).payload);
    }
}
