// Stand-in for the ad SDK's settable engine future: c fails it (Guava's SettableFuture).
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.SettableFuture;

public class n1_2 {
    public final SettableFuture<Object> future = SettableFuture.create();

    public void c(Throwable error) {
        future.setException(error);
    }
}
