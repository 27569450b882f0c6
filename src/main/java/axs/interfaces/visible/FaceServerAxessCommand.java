/*
 * Axess face server commands. They enroll an image, either from the bytes alone or with a minimum
 * face size, a confidence and a flag for building a template, and they convert stored templates.
 */
package axs.interfaces.visible;

import axs.object.beans.AxessEnrollResult;
import java.rmi.RemoteException;

/**
 * Commands of the Axess face server.
 */
public interface FaceServerAxessCommand extends BaseVisibleCommand {

    AxessEnrollResult enrollImage(byte[] image) throws RemoteException;

    AxessEnrollResult enrollImage(byte[] image, int minimumFaceSize, float minConfidence, boolean performTemplate) throws RemoteException;

    void startConvertTemplate() throws RemoteException;

    void endConvertTemplate() throws RemoteException;

    /**
     * convertTemplate is overloaded: with template bytes it returns an AxessEnrollResult, and
     * without arguments it returns an int. startConvertTemplate, endConvertTemplate and
     * isConvertingTemplate go with it.
     */
    AxessEnrollResult convertTemplate(byte[] pt) throws RemoteException;

    int convertTemplate() throws RemoteException;

    byte getEngineVersion() throws RemoteException;

    String getTemplateAlgorithm() throws RemoteException;

    boolean isConvertingTemplate() throws RemoteException;

    int getFaceEnrollMinSize() throws RemoteException;

    byte getcardformatid() throws RemoteException;
}
