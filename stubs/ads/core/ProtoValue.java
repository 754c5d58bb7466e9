// Stand-in for the ad SDK's proto value.
package ads.core;

public class ProtoValue {
}
