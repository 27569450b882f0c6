/*
 * AudioReader variant whose display is an AxisDisplayLocal, kept in player so playLast can replay
 * a stored audio file through it. playLast reads the file path from settings keyed by the short
 * name, loads it whole and queues it on the player.
 */
package axs.threadObjects.reader;

import axs.interfaces.local.DisplayLocal;
import axs.interfaces.visible.AxisC1004ReaderDebugVisibleCommand;
import axs.interfaces.visible.AxisC1004ReaderVisibleCommand;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.properties.AcSettings;

import java.rmi.RemoteException;

public class AxisSoundDevice extends AudioReader implements AxisC1004ReaderDebugVisibleCommand,AxisC1004ReaderVisibleCommand {
    private AxisDisplayLocal player;
    public AxisSoundDevice(){
        super("AxisSoundDevice");
    }

    @Override
    protected DisplayLocal newDisplayLocal() {
        // player stays null until this runs, so playLast depends on the display having been
        // created.
        player = new AxisDisplayLocal(logger, this);
        setListener(player);
        return player;
    }

    @Override
    public void playLast() throws RemoteException {
        try {
            byte[] wav = FileUtils.loadBytes(AcSettings.fdGet(getShortName(), "last", "/tmp/last.wav"));
            player.play(wav);
        }catch(Throwable t){
            // Any failure, including loading the file, is wrapped into a RemoteException for the
            // remote caller.
            throw Logger.getRemoteException(t);
        }
    }
}
