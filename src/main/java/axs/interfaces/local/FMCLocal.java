package axs.interfaces.local;

import axs.object.beans.FMCBean;
import axs.object.status.FMCStatus;
import axs.tts.TextToSpeech;
import axs.util.webserver.FinishableUrlManager;

/**
 * Local view of a Field Manager or Field Controller.
 */
public interface FMCLocal {

    /**
     * Local methods, not RMI: nothing here throws RemoteException.
     */
    FMCBean getFMCBean();

    FMCStatus getFMCStatus();

    /**
     * The manager of the URLs served by the controller's web server.
     */
    FinishableUrlManager getFinishableUrlManager();

    TextToSpeech getTextToSpeech();
}
