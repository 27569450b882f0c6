package axs.interfaces.visible;

import java.rmi.RemoteException;

public interface X1DeviceVisibleCommand extends FtDeviceVisibleCommand, GateLogicVisibleCommand {

    boolean download(byte[] data) throws RemoteException;

    boolean firmwareUpdate(Integer value) throws RemoteException;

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
