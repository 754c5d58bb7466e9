// Stand-in for Play services' Task: whether it succeeded or was cancelled, and its exception.
package tasks;

public class BackgroundTask<T> {
    public boolean successful;
    public boolean canceled;
    public Exception exception;

    public boolean isSuccessful() {
        return successful;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public Exception getException() {
        return exception;
    }
}
