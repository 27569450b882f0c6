package axs.interfaces.command;

import java.rmi.RemoteException;

/**
 * Commands of the legacy device.
 */
public interface LegacyDeviceCommand extends BaseCommand {

    boolean isDialup() throws RemoteException;
}
