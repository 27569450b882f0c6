package axs.field.bridge.legacy;

import axs.interfaces.Identifiable;
import axs.interfaces.NamedDebugger;
import axs.util.properties.IObfuscatedProperties;

/**
 * Interface for bridged devices data.
 *
 */
public interface BridgeThreadInterface extends Identifiable, NamedDebugger {
    /**
     * Returns the finish status of the serial protocol.
     * May be used for the data polling loop
     * @return the finish status of the serial protocol.
     */
    boolean isFinished();

    /**
     * Performs a single command execution cycle.
     */
    void executeNextCommand();

    /**
     * Called when the thread shuts down.
     */
    void onShutdown();

    /**
     * The wait timeout for the next incoming message.
     * @return The wait timeout for the next incoming message.
     */
    int getWaitTimeout();

    /**
     * Returns whether initial sleep is enabled
     * @return true if initial sleep is enabled
     */
    boolean isThreadPoolEnabled();

    /**
     * Returns the initial sleep if enabled.
     * @return The sleep seconds
     */
    int getThreadPoolSleep();

    /**
     * Returns whether Initial sleep is auto
     * @return whether Initial sleep is auto
     */
    boolean isThreadPoolSleepAuto();

    /**
     * Returns the properties of the device.
     *
     * @return the device properties.
     */
    IObfuscatedProperties props();
}
