// Stand-in for the ad SDK's ad open listener.
package client;

public interface AdOpenListener {
    void onAdOpened();
}
