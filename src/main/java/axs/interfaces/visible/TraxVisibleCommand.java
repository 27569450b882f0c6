/*
 * Trax commands: proc upload as a DataFile array, reboot, a normal modality and four numbered
 * ones, sending or forcing biometric templates, data collection, fetching batch transactions, gate
 * states and one-shot openings, a status request and a configuration reset.
 */
package axs.interfaces.visible;

import axs.util.file.DataFile;
import java.rmi.RemoteException;

/**
 * Commands of the Trax that operators can give.
 */
public interface TraxVisibleCommand extends BaseVisibleCommand {

    void setProc(DataFile[] p) throws RemoteException;

    void reboot() throws RemoteException;

    void setNormalModality() throws RemoteException;

    void setModality01() throws RemoteException;

    void setModality02() throws RemoteException;

    void setModality03() throws RemoteException;

    void setModality04() throws RemoteException;

    void sendBiometricTemplates() throws RemoteException;

    void forceBiometricTemplates() throws RemoteException;

    void collectData() throws RemoteException;

    void getAllBatchTransactions() throws RemoteException;

    void setEmergency() throws RemoteException;

    void setOpen() throws RemoteException;

    void setLock() throws RemoteException;

    void openEntryOneShot() throws RemoteException;

    void openExitOneShot() throws RemoteException;

    /**
     * Unlike the no-argument sendRequestStatus on other devices, this one takes an int output id.
     */
    void sendRequestStatus(int outputId) throws RemoteException;

    void resetConfiguration() throws RemoteException;
}
