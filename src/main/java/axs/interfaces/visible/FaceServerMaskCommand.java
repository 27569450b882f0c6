package axs.interfaces.visible;

import axs.object.beans.CommandFaceMaskResult;

import java.rmi.RemoteException;

/**
 * Command of a face server that checks whether a face wears a mask.
 */
public interface FaceServerMaskCommand extends BaseVisibleCommand {

    /**
     * The whole image is sent as one byte array in a single remote call.
     */
    CommandFaceMaskResult faceMask(byte[] image) throws RemoteException;
}
