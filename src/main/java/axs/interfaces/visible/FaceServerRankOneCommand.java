/*
 * RankOne face server commands. They have the same template conversion, engine version, algorithm,
 * minimum face size and card format methods as FaceServerAxessCommand, and they add reading and
 * updating the license.
 */
package axs.interfaces.visible;

import axs.object.beans.RankOneEnrollResult;
import java.rmi.RemoteException;

/**
 * Commands of the RankOne face server.
 */
public interface FaceServerRankOneCommand extends BaseVisibleCommand {

    RankOneEnrollResult enrollImage(byte[] imageJpeg) throws RemoteException;

    /**
     * The long enrollImage form takes the image bytes, an int size, two floats and an onlyOne
     * flag. The short form takes only the JPEG bytes.
     */
    RankOneEnrollResult enrollImage(byte[] arr, int size, float qualiy, float fdr, boolean onlyOne) throws RemoteException;

    String licenseInfo() throws RemoteException;

    int convertTemplate() throws RemoteException;

    void startConvertTemplate() throws RemoteException;

    void endConvertTemplate() throws RemoteException;

    RankOneEnrollResult convertTemplate(byte[] rnsTemplate) throws RemoteException;

    byte getEngineVersion() throws RemoteException;

    String getTemplateAlgorithm() throws RemoteException;

    boolean isConvertingTemplate() throws RemoteException;

    /**
     * updatelicense takes the license content as bytes and returns a boolean result.
     */
    boolean updatelicense(byte[] content) throws RemoteException;

    int getFaceEnrollMinSize() throws RemoteException;

    byte getcardformatid() throws RemoteException;
}
