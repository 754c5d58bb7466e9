// Stand-in for the ad SDK's query options, built from the builder.
package query;

public class QueryOptions {
    public final String requestAgent;

    public QueryOptions(QueryOptionsBuilder builder) {
        requestAgent = builder.requestAgent;
    }
}
