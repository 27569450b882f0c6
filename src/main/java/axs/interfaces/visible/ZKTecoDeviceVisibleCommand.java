/*
 * Remote operator commands of a ZKTeco device; each one is called through RMI, so any call may
 * fail with a RemoteException before or after it reaches the device.
 */
package axs.interfaces.visible;

import java.rmi.RemoteException;

/**
 * Commands of the ZKTeco device that operators can give.
 */
public interface ZKTecoDeviceVisibleCommand extends BaseVisibleCommand {

    void unlock() throws RemoteException;

    void mute() throws RemoteException;

    void reboot() throws RemoteException;

    void reload() throws RemoteException;

    void refresh() throws RemoteException;

    void info() throws RemoteException;

    void enroll(byte bioType, int pin, String cardNo, int retries, boolean overwrite) throws RemoteException;

    /**
     * Unlike the void commands above, recover, getAllBioData, clear and check return a boolean
     * outcome to the caller.
     */
    boolean recover() throws RemoteException;

    boolean getAllBioData() throws RemoteException;

    boolean clear() throws RemoteException;

    boolean check() throws RemoteException;

    void resetTables() throws RemoteException;

    String getHardwareInfo() throws RemoteException;
}
