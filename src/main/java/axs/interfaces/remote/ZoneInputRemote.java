/*
 * Remote view of a zone input that joins its getters, its status setters and the CEI operator
 * commands in one RMI type, and adds two notify calls that each take a boolean flag.
 */
package axs.interfaces.remote;

import axs.interfaces.getter.ZoneInputGetter;
import axs.interfaces.setter.ZoneInputSetter;
import axs.interfaces.visible.CeiBaseVisibleCommand;
import java.rmi.RemoteException;

/**
 * Remote view of a zone input.
 */
public interface ZoneInputRemote extends BaseRemote, ZoneInputGetter, ZoneInputSetter, CeiBaseVisibleCommand {

    void notifyDisabled(boolean disabled) throws RemoteException;

    void notifyPartialDisable(boolean disabled) throws RemoteException;
}
