// Stand-in for Play services' API exception carrying a Status.
package apierrors;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        this.status = status;
    }
}
