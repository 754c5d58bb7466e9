// Stand-in for the offline signal loader's background task; it does nothing here.
package ads.core;

public class LoaderTask implements Runnable {
    public LoaderTask(OfflineSignalLoader loader, int kind) {
    }

    @Override
    public void run() {
    }
}
