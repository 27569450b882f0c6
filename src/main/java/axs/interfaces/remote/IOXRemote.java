/*
 * Remote view of an input/output expansion that also reports tampering and returns remote views of
 * its inputs and outputs by id.
 */
package axs.interfaces.remote;

import axs.interfaces.getter.IOXGetter;
import axs.interfaces.setter.IOXSetter;
import axs.interfaces.visible.IOXVisibleCommand;
import java.rmi.RemoteException;

/**
 * Remote view of an input/output expansion.
 */
public interface IOXRemote extends FieldDeviceRemote, IOXGetter, IOXSetter, IOXVisibleCommand, TamperedSensor {

    IRemote getRemoteInputById(int id) throws RemoteException;

    IORemote getRemoteOutputById(int id) throws RemoteException;
}
