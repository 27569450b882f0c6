package axs.util.control;

import axs.beans.AuthorizationRequest;

/**
 * A request for a semi-automatic authorization that is one of several of the same session (one
 * per card of a multi-card transit): it carries the session, the index of the card within it and
 * the payload of the transaction.
 */
public class MultiAuthorizationRequestWithPayload extends AuthorizationRequest {

    private static final long serialVersionUID = 1L;

    private SemiAutoSession multiSession;
    private int requestIndex;
    /**
     * The array is kept as given, not copied.
     */
    private byte[] payload;

    /** Sets the session the request belongs to. */
    public void setSession(final SemiAutoSession session) { this.multiSession = session; }

    public void setRequestIndex(final int requestIndex) { this.requestIndex = requestIndex; }

    public void setPayload(final byte[] payload) { this.payload = payload; }

    @Override
    public String toString() {
        // Only the payload length is printed, not its bytes; a null payload shows as 0.
        return "MultiAuthorizationRequestWithPayload[session=" + multiSession + ",index=" + requestIndex
            + ",payload=" + (payload == null ? 0 : payload.length) + ",data=" + getData() + "]";
    }
}
