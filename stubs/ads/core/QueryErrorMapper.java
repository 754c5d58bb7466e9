// Stand-in for the ad SDK's query error mapper: an exception becomes an empty result.
package ads.core;

import com.google.common.base.Function;

public enum QueryErrorMapper implements Function<Exception, Object> {
    INSTANCE;

    @Override
    public Object apply(Exception e) {
        return null;
    }
}
