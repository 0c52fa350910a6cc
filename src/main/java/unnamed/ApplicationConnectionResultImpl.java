/*
 * Immutable value holder returned as a Cast application connection result. It pairs a Status with
 * the application's metadata, status text, session id and whether the application was launched.
 * Each getter returns its field unchanged.
 */
package unnamed;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast$ApplicationConnectionResult;
import com.google.android.gms.common.api.Status;

public final class ApplicationConnectionResultImpl implements Cast$ApplicationConnectionResult {
    private final Status status;
    private final ApplicationMetadata applicationMetadata;
    private final String applicationStatus;
    private final String sessionId;
    private final boolean wasLaunched;

    /**
     * Status-only form for results with no application details: metadata, status text and session
     * id are null, and wasLaunched is false.
     */
    public ApplicationConnectionResultImpl(Status status) {
        this(status, null, null, null, false);
    }

    /**
     * Keeps each argument reference exactly as given, with no null checks, so any field may be
     * null.
     */
    public ApplicationConnectionResultImpl(Status status, ApplicationMetadata applicationMetadata, String applicationStatus, String sessionId, boolean wasLaunched) {
        this.status = status;
        this.applicationMetadata = applicationMetadata;
        this.applicationStatus = applicationStatus;
        this.sessionId = sessionId;
        this.wasLaunched = wasLaunched;
    }

    public ApplicationMetadata getApplicationMetadata() {
        return this.applicationMetadata;
    }

    public String getApplicationStatus() {
        return this.applicationStatus;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public Status getStatus() {
        return this.status;
    }

    public boolean getWasLaunched() {
        return this.wasLaunched;
    }
}
