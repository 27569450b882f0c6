package axs.interfaces.remote;

import java.io.Serializable;

/**
 * Outcome of the verify of one input of a zone, sent back from the controller that owns the input.
 */
public interface InputStatusVerifyResult extends Serializable {

    /**
     * Id of the verified input.
     */
    int getId();

    /**
     * Verify code of the input; 0 when the input has not answered.
     */
    int getReason();

    /**
     * Number of inputs of the zone that may still be disabled automatically.
     */
    void setAutoDisableTokens(int tokens);
}
