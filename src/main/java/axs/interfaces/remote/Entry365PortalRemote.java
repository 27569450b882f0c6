package axs.interfaces.remote;

import axs.interfaces.visible.Entry365PortalVisibleCommand;

/**
 * Remote view of the Entry365 portal.
 */
public interface Entry365PortalRemote extends BaseRemote, AlarmEmitter, Entry365PortalVisibleCommand {
}
