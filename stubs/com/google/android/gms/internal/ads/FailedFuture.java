// Stand-in for the ad SDK's already-failed future (Guava's).
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;

import ads.core.ChainedFuture;

public class FailedFuture extends ChainedFuture<Object> {
    public FailedFuture(Throwable error) {
        super(Futures.immediateFailedFuture(error));
    }
}
