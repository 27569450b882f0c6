package axs.interfaces.setter;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Status of the terminal of an Xio.
 */
public interface XioTerminalSetter extends Remote {

    /**
     * Extends Remote rather than BaseSetter, so only these two DefCon setters are offered.
     */
    void setDefCon1(boolean defCon1) throws RemoteException;

    void setDefCon2(boolean defCon2) throws RemoteException;
}
