/*
 * Declares the two callbacks through which either a result or an error is delivered.
 */
package ads.core;

public interface ResultCallback {
    void onResult(ResultData result);
    void onError(ErrorData error);
}
