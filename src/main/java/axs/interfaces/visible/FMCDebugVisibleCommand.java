/*
 * Debug commands of a field manager or controller, mostly for procedure files of several device
 * families. For each family there is a method to list the files, one to set them from a DataFile
 * array and one to delete them. A general trio without a family prefix works the same way.
 * clearIpCache reports its result as a boolean.
 */
package axs.interfaces.visible;

import axs.util.file.DataFile;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Debug commands of the field manager or controller that operators can give.
 */
public interface FMCDebugVisibleCommand extends BaseDebugVisibleCommand {

    boolean clearIpCache() throws RemoteException;

    /**
     * Each delete and list method returns a raw Collection, so callers must cast its elements. The
     * element type is set only by the implementation.
     */
    Collection deleteInfoTraxProcs() throws RemoteException;

    Collection deleteMaxGateProcs() throws RemoteException;

    Collection deleteProcs() throws RemoteException;

    Collection deleteSuperMaxPlusProcs() throws RemoteException;

    Collection deleteSuperMaxProcs() throws RemoteException;

    Collection deleteSuperTraxProcs() throws RemoteException;

    Collection deleteTraxGateProcs() throws RemoteException;

    Collection deleteTraxProcs() throws RemoteException;

    Collection deleteUltramaxProcs() throws RemoteException;

    Collection deleteUltraxProcs() throws RemoteException;

    Collection getInfoTraxProcList() throws RemoteException;

    Collection getMaxGateProcList() throws RemoteException;

    Collection getProcList() throws RemoteException;

    Collection getSuperMaxPlusProcList() throws RemoteException;

    Collection getSuperMaxProcList() throws RemoteException;

    Collection getSuperTraxProcList() throws RemoteException;

    Collection getTraxGateProcList() throws RemoteException;

    Collection getTraxProcList() throws RemoteException;

    Collection getUltramaxProcList() throws RemoteException;

    Collection getUltraxProcList() throws RemoteException;

    /**
     * Both certificate methods take the certificate content as a byte array and return a String.
     * One is for the client side and one for the server side.
     */
    String sendHttpsCertificateForClient(byte[] bArr) throws RemoteException;

    String sendHttpsCertificateForServer(byte[] bArr) throws RemoteException;

    /**
     * Each set method takes an array of DataFile. The family in the method name is the only thing
     * that tells the calls apart.
     */
    void setInfoTraxProc(DataFile[] dataFileArr) throws RemoteException;

    void setMaxGateProc(DataFile[] dataFileArr) throws RemoteException;

    void setProc(DataFile[] dataFileArr) throws RemoteException;

    void setSuperMaxPlusProc(DataFile[] dataFileArr) throws RemoteException;

    void setSuperMaxProc(DataFile[] dataFileArr) throws RemoteException;

    void setSuperTraxProc(DataFile[] dataFileArr) throws RemoteException;

    void setTraxGateProc(DataFile[] dataFileArr) throws RemoteException;

    void setTraxProc(DataFile[] dataFileArr) throws RemoteException;

    void setUltramaxProc(DataFile[] dataFileArr) throws RemoteException;

    void setUltraxProc(DataFile[] dataFileArr) throws RemoteException;
}
