// Stand-in for the ad SDK's query options builder.
package query;

public class QueryOptionsBuilder {
    public String requestAgent;
}
