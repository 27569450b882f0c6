package axs.interfaces.remote;

import axs.intercom.IntercomRemoteException;
import axs.interfaces.getter.ControlGetter;
import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;

import java.rmi.RemoteException;

/**
 * Remote view of a terminal, which also answers the intercom calls rung at it.
 */
public interface TerminalRemote extends BaseRemote, ControlGetter {

    // status of the terminal's operation modes
    boolean isCardOperation() throws RemoteException;

    boolean isCardPinOperation() throws RemoteException;

    boolean isCodeOperation() throws RemoteException;

    boolean isCodePinOperation() throws RemoteException;

    boolean isCardCodeOperation() throws RemoteException;

    boolean isCardCodePinOperation() throws RemoteException;

    /**
     * The mode checks are separate remote calls, so their answers may come from different moments.
     */
    boolean isMandatoryFunction() throws RemoteException;

    boolean isManualOperation() throws RemoteException;

    boolean isAutomaticOperation() throws RemoteException;

    boolean isNormalForLayoutAlignment() throws RemoteException;

    /**
     * Same kind of check as the others, though its name has no is prefix.
     */
    boolean normalModality() throws RemoteException;

    boolean isDegraded() throws RemoteException;

    boolean isOutOfOrder() throws RemoteException;

    boolean isInteractive() throws RemoteException;

    /**
     * Intercom calls name the caller by id and uuId and may also throw IntercomRemoteException.
     */
    void accept(Integer callerId, String uuId) throws RemoteException, IntercomRemoteException;

    void refuse(Integer callerId, String uuId) throws RemoteException, IntercomRemoteException;

    void end(Integer callerId, String uuId) throws RemoteException, IntercomRemoteException;

    /**
     * Opens the gate of the caller.
     */
    void openCallerGate(Integer callerId, String uuId, Integer gateId, Integer crosses, Boolean entry) throws RemoteException, IntercomRemoteException;

    /**
     * No timeout: the overload below limits the wait to a number of milliseconds.
     */
    void waitFor(Integer callerId, String uuId) throws RemoteException, IntercomRemoteException;

    /**
     * Waits at most timeout milliseconds for the call to be answered.
     */
    void waitFor(Integer callerId, String uuId, long timeout) throws RemoteException, IntercomRemoteException;

    /**
     * Takes no uuId, unlike refuse, so the call is named by caller id alone.
     */
    void basicRefuse(Integer callerId) throws RemoteException, IntercomRemoteException;

    boolean isDefCon1() throws RemoteException;

    boolean isDefCon2() throws RemoteException;

    /**
     * A supervisor grants the access asked by the semi-automatic session.
     */
    void accessGrantedBySupervisor() throws RemoteException;

    /**
     * A supervisor denies the access asked by the semi-automatic session.
     */
    void accessDeniedBySupervisor() throws RemoteException;

    /**
     * sendMultiAnswer below carries several answers where this carries one.
     */
    void sendAnswer(AnswerImpl answer) throws RemoteException;

    void sendMultiAnswer(MultiAnswer multiAnswer) throws RemoteException;

    void sendVirtualSwipeForMultiSemiAutomatic() throws RemoteException;
}
