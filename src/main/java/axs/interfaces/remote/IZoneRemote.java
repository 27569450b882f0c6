/*
 * Remote view of a zone, joining the gate, zone input, local command, visible command and alarm
 * contracts with calls that track the zone's size, people limits, timeouts, unknown states and
 * input verification.
 */
package axs.interfaces.remote;

import axs.interfaces.visible.ZoneVisibleCommand;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Remote view of a zone.
 */
public interface IZoneRemote extends GateRemote, ZoneInputRemote, IZoneRemoteObject, ZoneVisibleCommand, AlarmEmitter {

    /**
     * incSize and decSize both take a long amount and return a boolean outcome.
     */
    boolean decSize(long size) throws RemoteException;

    long getEmptyTimeout(boolean set, boolean revert) throws RemoteException;

    int getMaxUser() throws RemoteException;

    long getMaxUserTimeout(boolean set) throws RemoteException;

    long getMaxZoneStayTime() throws RemoteException;

    int getMinUser() throws RemoteException;

    long getMinUserTimeout(boolean set) throws RemoteException;

    /**
     * Returns long values for the window between timeStart and timeFinish.
     */
    long[] getUnknown(long timeStart, long timeFinish) throws RemoteException;

    int[] getUserIds() throws RemoteException;

    long getZoneModificationTime() throws RemoteException;

    boolean hasUnknown(long creationTime) throws RemoteException;

    boolean incSize(long size) throws RemoteException;

    boolean isCounterError() throws RemoteException;

    boolean isDisarmed() throws RemoteException;

    boolean isImpossibleControl() throws RemoteException;

    boolean isMaxNumPeople() throws RemoteException;

    boolean isMinNumPeople() throws RemoteException;

    boolean isNotify(short alarmId) throws RemoteException;

    boolean isUserCounterEnabled(byte counterType) throws RemoteException;

    void refreshStatus() throws RemoteException;

    void setDisarmed(boolean disarmed) throws RemoteException;

    void setEmpty(boolean empty) throws RemoteException;

    void setFailure() throws RemoteException;

    void setMaxNumPeople(boolean maxNumPeople) throws RemoteException;

    void setMinNumPeople(boolean minNumPeople) throws RemoteException;

    /**
     * Unlike incSize and decSize, this sets an absolute int target and stamps it with newTime.
     */
    boolean setSize(int targetSize, long newTime) throws RemoteException;

    void setTampering() throws RemoteException;

    void setTest() throws RemoteException;

    /**
     * Two forms: this one returns nothing, while the overload takes a time and returns a boolean
     * outcome.
     */
    void setUnknown() throws RemoteException;

    boolean setUnknown(long time) throws RemoteException;

    int size() throws RemoteException;

    /**
     * Returns a raw Collection, so the compiler does not check the element types and callers must
     * cast them.
     */
    Collection verifyFullInputStatus() throws RemoteException;

    Collection verifyFullInputStatus(boolean localOnly) throws RemoteException;

    Collection verifyInputStatus(boolean localOnly) throws RemoteException;
}
