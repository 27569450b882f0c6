/*
 * X1 device commands that combine the FT device set with gate logic. They add firmware transfer
 * and update, log and memory dumps, reboot, recovery, table reset, file sending and switching gate
 * control off.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the X1 device that operators can give.
 */
public interface X1DeviceVisibleCommand extends FtDeviceVisibleCommand, GateLogicVisibleCommand {

    /**
     * download and firmwareUpdate match the signatures in FieldDeviceVisibleCommand. They are
     * declared here because this interface does not extend that one.
     */
    boolean download(byte[] firmware) throws RemoteException;

    boolean firmwareUpdate(Integer majorVersion) throws RemoteException;

    String getFwVersion() throws RemoteException;

    String getHardwareInfo() throws RemoteException;

    String getResolvedIpAddress() throws RemoteException;

    String logDump() throws RemoteException;

    String memoryDump() throws RemoteException;

    void reboot() throws RemoteException;

    boolean recover() throws RemoteException;

    void resetTables() throws RemoteException;

    boolean sendFile(String fileName, byte[] bs) throws RemoteException;

    void setGateControlOff() throws RemoteException;
}
