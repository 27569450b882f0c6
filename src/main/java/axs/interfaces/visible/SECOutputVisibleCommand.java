package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of a security controller that drive its outputs by zone.
 */
public interface SECOutputVisibleCommand extends BaseVisibleCommand {

    /**
     * type is a short; zoneId and disabled are primitive too.
     */
    void setDisabledByZone(int zoneId, short type, boolean disabled) throws RemoteException;

    void setOutputByZone(int zoneId, boolean on) throws RemoteException;
}
