// Stand-in for a crypto raw secret: its bytes.
package ads.core;

public class RawSecret implements Secret {
    public final byte[] bytes;

    public RawSecret(byte[] bytes) {
        this.bytes = bytes;
    }
}
