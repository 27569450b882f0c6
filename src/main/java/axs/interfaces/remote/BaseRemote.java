/*
 * Remote contract shared by field objects, joining alarm emission, ping and the command, getter,
 * setter and visible-command groups; every call can fail with RemoteException because it may cross
 * RMI.
 */
package axs.interfaces.remote;

import axs.interfaces.command.BaseCommand;
import axs.interfaces.getter.BaseGetter;
import axs.interfaces.setter.BaseSetter;
import axs.interfaces.visible.BaseDebugVisibleCommand;
import axs.interfaces.visible.BaseVisibleCommand;
import axs.object.beans.AxsBean;
import java.rmi.RemoteException;

/**
 * Remote view of every field object.
 */
public interface BaseRemote extends FiltrableAlarmEmitter, IProxy, BaseCommand, BaseGetter, BaseSetter, BaseVisibleCommand, BaseDebugVisibleCommand {

    /**
     * Maps a byte status bit to the short alarm code used by acknowledge and notifyStatusChange.
     */
    short getAlarmCodeFromStatusBit(byte statusBit) throws RemoteException;

    AxsBean getAxsBean() throws RemoteException;

    Informations getInfo() throws RemoteException;

    String getTag() throws RemoteException;
}
