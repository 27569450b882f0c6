/*
 * Remote RMI commands of the WSM, built on the net device commands. They cover the controls on an
 * entity (green pass, health check, planned presences), path control of a card between two points,
 * the where-is-user procedure, re-export of images and transactions by a serializable criteria,
 * anti-passback reset, entry code delivery and the writing of supervised transits. Over RMI,
 * object arguments and results that are not remote objects are passed by serialization.
 */
package axs.interfaces.command;

import axs.db.types.AskGreenPassResult;
import axs.db.types.CardKey;
import axs.db.types.PathControlResult;
import axs.object.beans.AxsId;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

/**
 * Commands of the WSM.
 */
public interface WsmCommand extends NetDeviceCommand {

    AskGreenPassResult performAskGreenPassControl(int entityId) throws RemoteException;

    int performHealthCheckControl(int entityId, Date nowDate) throws RemoteException;

    PathControlResult performPathControl(CardKey cardKey, int from, int to) throws RemoteException;

    int performPlannedPresencesControl(int entityId, Date nowDate) throws RemoteException;

    List procedureWhereIsUser(List params) throws RemoteException;

    void redoExportImageFromCriteria(Serializable criteria) throws RemoteException;

    void redoExportTransactionFromCriteria(Serializable criteria, boolean[] forcedResponse) throws RemoteException;

    /**
     * Takes a boxed Integer, so a null id can be passed, unlike the int entityId of the control
     * calls.
     */
    boolean resetApbUser(Integer axsUserId) throws RemoteException;

    /**
     * Takes the user as an AxsId, while resetApbUser takes an Integer and the control calls take
     * an int entityId.
     */
    void sendEntryCodeToUser(AxsId axsUserId, String readerCode, int entryCodeTimeOut) throws RemoteException;

    int writeSupervisedTransit(long logTimeUtc, int readerId, int readerAction, int transitCount, boolean transitDirection, String localCode) throws RemoteException;
}
