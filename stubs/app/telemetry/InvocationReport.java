// Stand-in for Play services' invocation report: the record and the backoff values.
package app.telemetry;

import telemetryconfig.InvocationRecord;

public class InvocationReport {
    public final InvocationRecord record;
    public final int backoffMultiplier, initialBackoff, maxBackoff;

    public InvocationReport(InvocationRecord record, int backoffMultiplier, int initialBackoff, int maxBackoff) {
        this.record = record;
        this.backoffMultiplier = backoffMultiplier;
        this.initialBackoff = initialBackoff;
        this.maxBackoff = maxBackoff;
    }
}
