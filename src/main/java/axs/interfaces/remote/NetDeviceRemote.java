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

    GreenPassResult isGreenPassValid(String str, Locale locale, GreenPassControl[] greenPassControlArr) throws RemoteException;

    int recoverAlarms(Date date) throws RemoteException;

    int recoverEvents(Date date) throws RemoteException;

    boolean requestGreenPassDataUpdate() throws RemoteException;

    void setServerParameters(Map map) throws RemoteException;

    String telnetCommand(String str) throws RemoteException;
}
