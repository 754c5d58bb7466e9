// Stand-in for the ad SDK's service registry: clock, error reporter (keeps the last error) and utilities.
package runtime;

import util.AdUtils;

public class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final Clock clock = new Clock();
    public final ErrorReporter errorReporter = new ErrorReporter();
    public final AdUtils utils = new AdUtils();

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public static class ErrorReporter {
        public Throwable last;

        public void report(Throwable e, String tag) {
            last = e;
        }
    }
}
