// Stand-in for the ad SDK's query component builder: requestConfig and queryOptions hold what it is given, build() builds, queryFuture() gives the query's future.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import ads.core.RequestConfig;
import query.QueryOptions;

public class QueryComponentBuilder {
    public RequestConfig requestConfig;
    public QueryOptions queryOptions;

    public QueryComponentBuilder build() {
        return this;
    }

    public ListenableFuture<Object> queryFuture() {
        return Futures.immediateFuture(queryOptions);
    }
}
