package axs.field.bridge.legacy;

import axs.util.ByteStore;

/**
 * Answers the enquiries made at a device (its last transits and the like).
 */
public interface EnquiryHandler
{
    /**
     * Answers the message when it is an enquiry.
     * @return false when the message is not an enquiry and must be handled otherwise
     */
    boolean handleEnquiryRequest(ByteStore store);

    /**
     * @return true when an enquiry was answered since the last reset
     */
    boolean isEnquiryHandled();

    /**
     * After this, isEnquiryHandled returns false until the next enquiry is answered.
     */
    void reset();
}
