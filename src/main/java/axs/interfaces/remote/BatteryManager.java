/*
 * Remote access to a device's power state as four separate boolean flags (battery disconnected,
 * battery failure, battery power, power unknown), each with its own getter and setter callable
 * over RMI.
 */
package axs.interfaces.remote;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Power supply and battery status of a device.
 */
public interface BatteryManager extends Remote {

    boolean isBatteryDisconnected() throws RemoteException;

    boolean isBatteryFailure() throws RemoteException;

    boolean isBatteryPower() throws RemoteException;

    boolean isPowerUnknown() throws RemoteException;

    void setBatteryDisconnected(boolean batteryDisconnected) throws RemoteException;

    void setBatteryFailure(boolean batteryFailure) throws RemoteException;

    void setBatteryPower(boolean status) throws RemoteException;

    void setPowerUnknown(boolean powerUnknown) throws RemoteException;
}
