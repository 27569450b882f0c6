package axs.interfaces.visible;

import axs.util.Sampler;
import java.rmi.RemoteException;

public interface ReaderDebugVisibleCommand extends FieldDeviceDebugVisibleCommand {

    Sampler getReplyTime() throws RemoteException;

    Object randomSwipe() throws RemoteException;
}
