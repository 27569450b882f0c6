package axs.interfaces;

/**
 * Camera events that a video recorder reports.
 */
public enum CameraControllableStatusEnum {
    /**
     * The states come in pairs (StartRecording/EndRecording, MotionDetected/MotionEnded,
     * Responing/NotResponding), plus Unconfigured.
     */
    StartRecording,
    EndRecording,
    MotionDetected,
    MotionEnded,
    Responing,
    NotResponding,
    Unconfigured
}
