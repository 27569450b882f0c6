/*
 * Terminal status flags: one per identification mode (card, code and PIN combinations) and one per
 * operation mode (manual, semi-automatic, automatic, forced entry or exit). It also has mandatory
 * function, degraded, interactive and the two DefCon modes. These sit on top of the lock and open
 * flags of ControlSetter. TerminalStatusCommand has argument-free commands with matching names for
 * most of them.
 */
package axs.interfaces.setter;

import java.rmi.RemoteException;

/**
 * Status setters of a terminal.
 */
public interface TerminalSetter extends ControlSetter {

    void setCardOperation(boolean status) throws RemoteException;

    void setCardPinOperation(boolean status) throws RemoteException;

    void setCodeOperation(boolean status) throws RemoteException;

    void setCodePinOperation(boolean status) throws RemoteException;

    void setCardCodeOperation(boolean status) throws RemoteException;

    void setCardCodePinOperation(boolean status) throws RemoteException;

    void setMandatoryFunction(boolean status) throws RemoteException;

    void setManualOperation(boolean status) throws RemoteException;

    void setSemiAutomaticOperation(boolean status) throws RemoteException;

    void setAutomaticOperation(boolean status) throws RemoteException;

    void setForcedEntryOperation(boolean status) throws RemoteException;

    void setForcedExitOperation(boolean status) throws RemoteException;

    void setDegraded(boolean status) throws RemoteException;

    void setInteractive(boolean status) throws RemoteException;

    void setDefCon1(boolean set) throws RemoteException;

    void setDefCon2(boolean set) throws RemoteException;
}
