package axs.interfaces.remote;

import axs.util.PostEvacuationDataSource;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Remote view of an Xpoint terminal.
 */
public interface XpointRemote extends TerminalRemote {

    /**
     * This check declares only RemoteException, but readPostEvacuationFile below declares any
     * Exception, so callers must catch more.
     */
    boolean isRingCalling() throws RemoteException;

    /**
     * Reads the data of the people saved after an evacuation, from the terminal's file.
     */
    List<PostEvacuationDataSource> readPostEvacuationFile() throws Exception;
}
