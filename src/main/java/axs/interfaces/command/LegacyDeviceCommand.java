package axs.interfaces.command;

import java.rmi.RemoteException;

public interface LegacyDeviceCommand extends BaseCommand {

    boolean isDialup() throws RemoteException;
}
