/*
 * Remote view of the WSM zone counter with alarm emission and command groups, adding three status
 * checks: invalid, out of the maximum bound and out of the minimum bound.
 */
package axs.interfaces.remote;

import axs.interfaces.command.WsmZoneCounterCommand;
import axs.interfaces.visible.WsmZoneCounterVisibleCommand;
import java.rmi.RemoteException;

/**
 * Remote view of the WSM zone counter.
 */
public interface WsmZoneCounterRemote extends BaseRemote, AlarmEmitter, WsmZoneCounterCommand, WsmZoneCounterVisibleCommand {

    boolean isInvalid() throws RemoteException;

    boolean isOutOfBoundMax() throws RemoteException;

    boolean isOutOfBoundMin() throws RemoteException;
}
