package axs.interfaces.remote;

import axs.interfaces.visible.VamServerVisibleCommand;

/**
 * Remote view of the VAM server.
 */
public interface VamServerRemote extends BaseRemote, AlarmEmitter, VamServerVisibleCommand {
}
