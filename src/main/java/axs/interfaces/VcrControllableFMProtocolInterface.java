package axs.interfaces;

import axs.util.message.Message;

import java.util.List;

/**
 * Protocol that talks to a video recorder on behalf of its bridge.
 */
public interface VcrControllableFMProtocolInterface {

    /**
     * The configuration's vcr type picks the plain or the corporate protocol.
     */
    void startup(VcrControllableFMConfigurationInterface configuration);

    void shutdown();

    /**
     * Called on every cycle of the bridge.
     */
    void wakeUp();

    String getPhysicalConfiguration();

    /**
     * Short names of the cameras of the recorder, one a line.
     */
    String getCameras();

    List<String> getPresets(String camera);

    /**
     * A JPEG image of the camera, offset milliseconds back from now.
     */
    byte[] getSnapshot(String camera, long offset);

    /**
     * Queues a command (its code is a CameraControllableCommandEnum ordinal) for the recorder.
     */
    void enque(Message message);
}
