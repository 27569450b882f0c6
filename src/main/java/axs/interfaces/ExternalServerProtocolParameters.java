package axs.interfaces;

/**
 * How requests are sent to an external server.
 */
public interface ExternalServerProtocolParameters {

    /**
     * Form of the request: parameters in the URL, or an XML body.
     */
    enum CallType {
        /**
         * The stored byte is the ordinal, so constants may only be appended, never reordered.
         */
        URL,
        XML
    }

    /**
     * The call type stored as a byte (its ordinal), null for an unknown code.
     */
    static CallType fromByte(byte code) {
        CallType[] values = CallType.values();
        // A negative or too large code gives null: 1 gives XML, 2 gives null.
        return (code >= 0 && code < values.length) ? values[code] : null;
    }
}
