/*
 * Debug commands for legacy devices. Protocol tracing is switched with set and reset, checked with
 * isProtocolDebug and read back as a LogEntrySet; normal and deep debug levels each have their own
 * start and reset calls.
 */
package axs.interfaces.visible;

import axs.util.logger.LogEntrySet;
import java.rmi.RemoteException;

/**
 * Debug commands of the legacy device that operators can give.
 */
public interface LegacyDeviceDebugVisibleCommand extends BaseDebugVisibleCommand {

    LogEntrySet getProtocolTrace() throws RemoteException;

    boolean isProtocolDebug() throws RemoteException;

    void resetDebug() throws RemoteException;

    void resetDeepDebug() throws RemoteException;

    void resetProtocolDebug() throws RemoteException;

    void setProtocolDebug() throws RemoteException;

    void startDebug() throws RemoteException;

    void startDeepDebug() throws RemoteException;
}
