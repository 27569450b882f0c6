package axs.interfaces.remote;

import axs.interfaces.visible.ZoneVisibleCommand;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Remote view of a zone.
 */
public interface IZoneRemote extends GateRemote, ZoneInputRemote, IZoneRemoteObject, ZoneVisibleCommand, AlarmEmitter {

    boolean decSize(long time) throws RemoteException;

    long getEmptyTimeout(boolean flag, boolean flag2) throws RemoteException;

    int getMaxUser() throws RemoteException;

    long getMaxUserTimeout(boolean flag) throws RemoteException;

    long getMaxZoneStayTime() throws RemoteException;

    int getMinUser() throws RemoteException;

    long getMinUserTimeout(boolean flag) throws RemoteException;

    long[] getUnknown(long time, long time2) throws RemoteException;

    int[] getUserIds() throws RemoteException;

    long getZoneModificationTime() throws RemoteException;

    boolean hasUnknown(long time) throws RemoteException;

    boolean incSize(long time) throws RemoteException;

    boolean isCounterError() throws RemoteException;

    boolean isDisarmed() throws RemoteException;

    boolean isImpossibleControl() throws RemoteException;

    boolean isMaxNumPeople() throws RemoteException;

    boolean isMinNumPeople() throws RemoteException;

    boolean isNotify(short code) throws RemoteException;

    boolean isUserCounterEnabled(byte value) throws RemoteException;

    void refreshStatus() throws RemoteException;

    void setDisarmed(boolean flag) throws RemoteException;

    void setEmpty(boolean flag) throws RemoteException;

    void setFailure() throws RemoteException;

    void setMaxNumPeople(boolean flag) throws RemoteException;

    void setMinNumPeople(boolean flag) throws RemoteException;

    boolean setSize(int value, long time) throws RemoteException;

    void setTampering() throws RemoteException;

    void setTest() throws RemoteException;

    void setUnknown() throws RemoteException;

    boolean setUnknown(long time) throws RemoteException;

    int size() throws RemoteException;

    Collection verifyFullInputStatus() throws RemoteException;

    Collection verifyFullInputStatus(boolean flag) throws RemoteException;

    Collection verifyInputStatus(boolean flag) throws RemoteException;
}
