/*
 * Remote operator commands of a zone: reading and changing its counter and size, switching its
 * input and output on and off, and reading its statuses; every call may fail with a
 * RemoteException.
 */
package axs.interfaces.visible;

import axs.object.status.Status;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Commands of the zone that operators can give.
 */
public interface ZoneVisibleCommand extends BaseVisibleCommand {

    int available() throws RemoteException;

    void clearCounter() throws RemoteException;

    boolean decSize() throws RemoteException;

    int getCounter() throws RemoteException;

    /**
     * The short argument selects which kind of status is returned; its values are defined by the
     * implementation.
     */
    Status[] getLocalStatusArray(short type) throws RemoteException;

    boolean incSize() throws RemoteException;

    boolean isEmpty() throws RemoteException;

    boolean isNotNormal() throws RemoteException;

    void setInputDisabled() throws RemoteException;

    void setInputEnabled() throws RemoteException;

    void setOutputDisabled() throws RemoteException;

    void setOutputEnabled() throws RemoteException;

    void setOutputOff() throws RemoteException;

    void setOutputOn() throws RemoteException;

    void setZoneSize(Integer size) throws RemoteException;

    /**
     * The collection is raw, so callers must cast its elements to the type the implementation puts
     * in.
     */
    Collection verifyInputStatus() throws RemoteException;
}
