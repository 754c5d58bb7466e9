// Stand-in for the ad SDK's client configuration: flags reads each flag's value.
package client;

import ads.core.Flag;

public class ClientConfig {
    public static final ClientConfig INSTANCE = new ClientConfig();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object get(Flag flag) {
            return flag.get();
        }
    }
}
