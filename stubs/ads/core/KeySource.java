// Stand-in for a crypto key source.
package ads.core;

public interface KeySource {
    Secret createSecret();
}
