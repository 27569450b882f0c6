/*
 * Remote RMI commands of a field device, built on the base commands shared by every remote object.
 * They cover its object class, type and signature, its power and download state, and control calls
 * such as reboot, application suspend and clock sync.
 */
package axs.interfaces.command;

import java.rmi.RemoteException;

/**
 * Commands of the field device.
 */
public interface FieldDeviceCommand extends BaseCommand {

    /**
     * Takes an int, while getObjectSignature returns a short, so a caller that passes the read
     * signature back has it widened to int.
     */
    boolean checkObjectSignature(int signature) throws RemoteException;

    int getDownloadPercentage() throws RemoteException;

    byte getObjectClass() throws RemoteException;

    short getObjectSignature() throws RemoteException;

    byte getObjectType() throws RemoteException;

    boolean isBatteryPower() throws RemoteException;

    boolean isDownloadFinished() throws RemoteException;

    boolean isDownloading() throws RemoteException;

    boolean isPowerPresent() throws RemoteException;

    boolean isPowerUnknown() throws RemoteException;

    /**
     * The flag passed to reboot is the only argument of this call.
     */
    void reboot(boolean b) throws RemoteException;

    void stopDownload() throws RemoteException;

    void suspendApplication(boolean suspend) throws RemoteException;

    void syncDateTime() throws RemoteException;
}
