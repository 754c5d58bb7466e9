/*
 * Robolectric tests of CuiMonitor's sampling, queueing and sending. Each test starts from a reset
 * state: sampling forced on at rate 1, a queue cap of 2, a ping interval too long to fire, and the
 * fake pinger and error reporter emptied. The tests then call run() directly to flush the queue
 * and inspect what the fake pinger recorded.
 */
package ads.core;

import static org.junit.Assert.*;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.AdServices;

@RunWith(RobolectricTestRunner.class)
public class CuiMonitorTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets a fresh monitor;
     * pingBuilder.instance is the batch that queued() reads.
     */
    private final CuiMonitor monitor = new CuiMonitor(RuntimeEnvironment.getApplication(), new AppInfo(), new com.google.android.gms.internal.ads.SignalProvider(), null, null);

    @Before
    public void reset() {
        // Clears the static sampling decision so each test decides it again under its own flags.
        CuiMonitor.sampled = null;
        CuiFlags.enabled.value = true;
        CuiFlags.sampleRate.value = 1.0;
        Flags.maxQueuedPings.value = 2;
        // Integer.MAX_VALUE keeps a scheduled flush from firing during a test, so only explicit
        // run() calls send anything.
        Flags.pingIntervalMs.value = Integer.MAX_VALUE;
        HttpPinger.sent.clear();
        HttpPinger.failure = null;
        AdServices.INSTANCE.errorReporter.last = null;
    }

    /**
     * Counts tasks waiting in the shared scheduler; tests compare the count before and after
     * recording to see whether a flush was scheduled.
     */
    private static int scheduled() {
        return ((ScheduledThreadPoolExecutor) AdExecutors.scheduler).getQueue().size();
    }

    private int queued() {
        return ((PingBatch) monitor.pingBuilder.instance).getEntryCount();
    }

    @Test
    public void notSampledQueuesAndSchedulesNothing() {
        CuiFlags.enabled.value = false;
        int before = scheduled();
        monitor.recordSnapshot(new CuiEvent());
        assertTrue(monitor.started);
        assertFalse(CuiMonitor.isSampled());
        assertEquals(0, queued());
        assertEquals(before, scheduled());
    }

    @Test
    public void sampledQueuesUpToMaxAndARunSendsAndClears() {
        int before = scheduled();
        CuiEvent event = new CuiEvent();
        event.adUnitId = "unit";
        for (int i = 0; i < 3; i++) {
            monitor.recordSnapshot(event);
        }
        // Three recordings schedule exactly one flush, and the queue holds two entries, the cap
        // set in reset.
        assertEquals(before + 1, scheduled());
        assertEquals(2, queued());
        assertEquals("unit", ((PingBatch) monitor.pingBuilder.instance).entries.get(0).event.adUnitId);

        monitor.run();
        assertEquals(1, HttpPinger.sent.size());
        assertEquals(2, HttpPinger.sent.get(0).body.length);
        assertEquals(0, queued());
        // A second run with an empty queue sends nothing, so the sent count stays at 1.
        monitor.run();
        assertEquals(1, HttpPinger.sent.size());
    }

    @Test
    public void failedSends() {
        monitor.recordSnapshot(new CuiEvent());
        // With error code 3 the failed batch is dropped and nothing is reported.
        HttpPinger.failure = new HttpException(3);
        monitor.run();
        assertEquals(0, queued());
        assertNull(AdServices.INSTANCE.errorReporter.last);

        monitor.recordSnapshot(new CuiEvent());
        // With error code 5 the entry stays queued for a later run, and the same exception object
        // reaches the error reporter.
        HttpPinger.failure = new HttpException(5);
        monitor.run();
        assertEquals(1, queued());
        assertSame(HttpPinger.failure, AdServices.INSTANCE.errorReporter.last);
    }
}
