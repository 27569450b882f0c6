/*
 * Zone input status flags for alarm, pre-alarm, short-cut alarm, test, sensor normal and sensor
 * auto-excluded.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of the zone input.
 */
public interface ZoneInputSetter extends BaseSetter {

    void resetPartialDisable() throws RemoteException;

    void setAlarm(boolean alarm) throws RemoteException;

    /**
     * setPartialDisable is overloaded: this form takes no value, the next one takes a boolean.
     * resetPartialDisable also takes none, and setZonePartialDisable is a separate method.
     */
    void setPartialDisable() throws RemoteException;

    void setPartialDisable(boolean disable) throws RemoteException;

    void setPreAlarm(boolean on) throws RemoteException;

    void setSensorAutoExcluded(boolean excluded) throws RemoteException;

    void setSensorNormal(boolean normal) throws RemoteException;

    void setShortCutAlarm(boolean on) throws RemoteException;

    void setTest(boolean on) throws RemoteException;

    void setZonePartialDisable(boolean disabled) throws RemoteException;
}
