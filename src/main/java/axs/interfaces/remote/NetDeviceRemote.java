/*
 * Remote view of a network device that also transfers files and sets its clock, adding info
 * strings, memory figures, alarm and event recovery, green pass checks, server parameters and a
 * telnet command.
 */
package axs.interfaces.remote;

import axs.interfaces.command.NetDeviceCommand;
import axs.interfaces.getter.NetDeviceGetter;
import axs.interfaces.visible.NetDeviceVisibleCommand;
import axs.util.GreenPassControl;
import axs.util.GreenPassResult;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * Remote view of a network device (Field Manager, Field Controller, WSM).
 */
public interface NetDeviceRemote extends BaseRemote, AlarmEmitter, NetDeviceCommand, NetDeviceGetter, NetDeviceVisibleCommand, FileServiceRemote, TimeSetterRemote {

    String getHACInfo() throws RemoteException;

    String getHwsInfo() throws RemoteException;

    long getInitTime() throws RemoteException;

    String getMTSInfo() throws RemoteException;

    long getMaxMemoryUsed() throws RemoteException;

    String getNtpInfo() throws RemoteException;

    String getSvsInfo() throws RemoteException;

    String getTTSInfo() throws RemoteException;

    long getTimeMemoryUsed() throws RemoteException;

    /**
     * Checks a QR code string against the given controls, using the given locale, and returns a
     * GreenPassResult.
     */
    GreenPassResult isGreenPassValid(String qrCode, Locale loc, GreenPassControl[] controls) throws RemoteException;

    int recoverAlarms(Date last) throws RemoteException;

    int recoverEvents(Date last) throws RemoteException;

    boolean requestGreenPassDataUpdate() throws RemoteException;

    /**
     * Takes a raw Map, so the compiler does not check keys or values; over RMI the map and
     * everything in it must be serializable.
     */
    void setServerParameters(Map parameters) throws RemoteException;

    /**
     * Sends one command string to the device and returns its text reply.
     */
    String telnetCommand(String command) throws RemoteException;
}
