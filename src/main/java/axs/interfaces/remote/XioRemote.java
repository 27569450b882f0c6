package axs.interfaces.remote;

import axs.interfaces.command.XioCommand;
import axs.interfaces.getter.XioGetter;
import axs.interfaces.setter.XioSetter;
import axs.interfaces.visible.XioDebugVisibleCommand;
import axs.interfaces.visible.XioVisibleCommand;

/**
 * Remote view of an Xio gate controller.
 */
public interface XioRemote extends LegacyDeviceRemote, XioVisibleCommand, XioDebugVisibleCommand, XioCommand, XioGetter, XioSetter {
}
