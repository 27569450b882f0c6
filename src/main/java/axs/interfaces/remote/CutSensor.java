package axs.interfaces.remote;

import java.rmi.Remote;

/**
 * Sensor that reports a cut line.
 */
public interface CutSensor extends Remote {
}
