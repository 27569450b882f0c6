package org.apache.coyote.http11;

import java.io.EOFException;

/**
 * If there are no content in the header.
 */
public class EmptyHeaderException extends EOFException {

    /**
     * A fixed value keeps serialized instances compatible across builds.
     */
    private static final long serialVersionUID = 2253977559714476007L;

    /**
     * An EOFException subtype, so catch blocks for EOFException also receive it.
     */
    public EmptyHeaderException(String message) {
        super(message);
    }

}
