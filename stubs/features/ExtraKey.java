// Stand-in for the ad SDK's extra key: a name and a value.
package features;

public class ExtraKey {
    public final String name;
    public final long value;

    public ExtraKey(String name, long value) {
        this.name = name;
        this.value = value;
    }
}
