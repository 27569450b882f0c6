/*
 * IsoTech device commands on top of the legacy device set: acquisition, the firmware release
 * query, configuration request and send, and switching reading between allowed and prevented.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the IsoTech device that operators can give.
 */
public interface IsoTechDeviceVisibleCommand extends LegacyDeviceVisibleCommand {

    void acquire() throws RemoteException;

    String firmwareRelease() throws RemoteException;

    void requestConfiguration() throws RemoteException;

    /**
     * Unlike the no-argument sendConfiguration on other devices, this one takes the configuration
     * as a String.
     */
    void sendConfiguration(String configuration) throws RemoteException;

    void setAllowedReading() throws RemoteException;

    void setPreventedReading() throws RemoteException;
}
