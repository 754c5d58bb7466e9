// Stand-in for Play services' task completion listener.
package tasks;

public interface TaskListener<T> {
    void onComplete(BackgroundTask<T> task);
}
