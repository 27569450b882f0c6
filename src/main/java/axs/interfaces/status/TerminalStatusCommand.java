/*
 * Terminal commands with no arguments, each selecting an identification mode, a function mode, an
 * operation mode, a forced mode or a DefCon modality. Each one is a remote call.
 */
package axs.interfaces.status;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Status commands of a terminal.
 */
public interface TerminalStatusCommand extends Remote {

    void setCardOperation() throws RemoteException;

    void setCardPinOperation() throws RemoteException;

    void setCodeOperation() throws RemoteException;

    void setCodePinOperation() throws RemoteException;

    void setCardCodeOperation() throws RemoteException;

    void setCardCodePinOperation() throws RemoteException;

    void setMandatoryFunction() throws RemoteException;

    /**
     * setOptionalFunction, setNotForcedOperation and setModalityNoDefCon have no setter of the
     * same name in TerminalSetter. There the matching flags are set through setMandatoryFunction,
     * the forced entry and exit setters, and setDefCon1 or setDefCon2 with a boolean.
     */
    void setOptionalFunction() throws RemoteException;

    void setManualOperation() throws RemoteException;

    void setSemiAutomaticOperation() throws RemoteException;

    void setAutomaticOperation() throws RemoteException;

    void setForcedEntryOperation() throws RemoteException;

    void setForcedExitOperation() throws RemoteException;

    void setNotForcedOperation() throws RemoteException;

    void setModalityDefCon1() throws RemoteException;

    void setModalityDefCon2() throws RemoteException;

    void setModalityNoDefCon() throws RemoteException;
}
