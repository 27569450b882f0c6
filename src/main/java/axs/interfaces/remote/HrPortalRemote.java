package axs.interfaces.remote;

import axs.interfaces.getter.HrPortalGetter;
import axs.interfaces.setter.HrPortalSetter;
import axs.interfaces.visible.HrPortalDebugVisibleCommand;
import axs.interfaces.visible.HrPortalVisibleCommand;

/**
 * Remote view of the HR portal.
 */
public interface HrPortalRemote extends BaseRemote, AlarmEmitter, HrPortalGetter, HrPortalSetter, HrPortalVisibleCommand, HrPortalDebugVisibleCommand {
}
