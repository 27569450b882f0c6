package axs.interfaces.command;

import axs.db.types.AskGreenPassResult;
import axs.db.types.CardKey;
import axs.db.types.PathControlResult;
import axs.object.beans.AxsId;
import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public interface WsmCommand extends NetDeviceCommand {

    AskGreenPassResult performAskGreenPassControl(int value) throws RemoteException;

    int performHealthCheckControl(int value, Date date) throws RemoteException;

    PathControlResult performPathControl(CardKey cardKey, int value, int value2) throws RemoteException;

    int performPlannedPresencesControl(int value, Date date) throws RemoteException;

    List procedureWhereIsUser(List list) throws RemoteException;

    void redoExportImageFromCriteria(Serializable serializable) throws RemoteException;

    void redoExportTransactionFromCriteria(Serializable serializable, boolean[] values) throws RemoteException;

    boolean resetApbUser(Integer integer) throws RemoteException;

    void sendEntryCodeToUser(AxsId axsId, String string, int value) throws RemoteException;

    int writeSupervisedTransit(long time, int value, int value2, int value3, boolean flag, String string) throws RemoteException;
}
