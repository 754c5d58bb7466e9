// Stand-in for the ad SDK's settable engine future: setException fails it (Guava's SettableFuture).
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.SettableFuture;

public class EngineFuture {
    public final SettableFuture<Object> future = SettableFuture.create();

    public void setException(Throwable error) {
        future.setException(error);
    }
}
