package axs.interfaces.remote;

import axs.db.types.xpoint.XPointConfig;
import java.rmi.RemoteException;

public interface XpointRemote {

    XPointConfig getXPointConfig() throws RemoteException;
}
