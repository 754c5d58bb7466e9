// Stand-in for the ad SDK's adapter signal provider: getAdapterInfo looks an adapter's info up by name.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class SignalProvider {
    public final Map<String, String> info = new HashMap<>();

    public String getAdapterInfo(String adapterName) {
        return info.get(adapterName);
    }
}
