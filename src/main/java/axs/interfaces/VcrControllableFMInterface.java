package axs.interfaces;

import axs.util.message.Message;

/**
 * The video recorder bridge as its protocol sees it.
 */
public interface VcrControllableFMInterface {

    void changeCameraStatus(String cameraName, CameraControllableStatusEnum status);

    void checkCameraConfigStatus();

    /**
     * Queues a reply of the protocol.
     */
    void enque(Message msg);

    int getIntProperty(String name, int defValue);

    /**
     * The authentication error is a flag of its own, apart from the communication failure.
     */
    void setCommunicationFailure(boolean communicationFailure);

    void setAuthenticationError(boolean on);

    boolean isDebugEnabled();

    boolean isDeepDebugEnabled();
}
