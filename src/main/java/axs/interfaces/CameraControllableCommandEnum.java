package axs.interfaces;

/**
 * Commands sent to a video recorder protocol and its replies; the ordinal is the message code.
 */
public enum CameraControllableCommandEnum {
    /**
     * Ordinals are the message codes: add constants only at the end and never reorder them.
     */
    START_RECORDING,
    STOP_RECORDING,
    GOTO,
    LIST_PRESETS,
    COMMAD_RESULT_LIST_PRESETS,
    COMMAD_ERROR
}
