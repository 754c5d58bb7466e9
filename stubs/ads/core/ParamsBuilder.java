// Stand-in for the ad SDK's params builder: builds a one-entry map.
package ads.core;

import java.util.Collections;

import client.RequestOptions;

public class ParamsBuilder {
    public String key;
    public String value;
    public RequestOptions options;

    public Object build() {
        return Collections.singletonMap(key, value);
    }
}
