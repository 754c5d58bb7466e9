// Stand-in for the ad SDK's query result mapper: the result passes as it is.
package ads.core;

import com.google.common.base.Function;

public enum QueryResultMapper implements Function<Object, Object> {
    INSTANCE;

    @Override
    public Object apply(Object result) {
        return result;
    }
}
