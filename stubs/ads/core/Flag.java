// Stand-in for the ad SDK's flag: it holds its value.
package ads.core;

public class Flag {
    public Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
