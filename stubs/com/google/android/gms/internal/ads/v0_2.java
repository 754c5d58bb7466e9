// Stand-in for the ad SDK's query component builder: i and j hold the request config and query options, e() builds, b() gives the query's future.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import ads.core.RequestConfig;
import query.QueryOptions;

public class v0_2 {
    public RequestConfig i;
    public QueryOptions j;

    public v0_2 e() {
        return this;
    }

    public ListenableFuture<Object> b() {
        return Futures.immediateFuture(j);
    }
}
