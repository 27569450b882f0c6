package axs.interfaces.remote;

import axs.interfaces.command.XioGateCommand;
import axs.interfaces.getter.XioGateGetter;
import axs.interfaces.setter.XioGateSetter;
import axs.interfaces.visible.XioGateVisibleCommand;

/**
 * Remote view of the gate of an Xio.
 */
public interface XioGateRemote extends XioGateVisibleCommand, XioGateGetter, XioGateSetter, XioGateCommand {
}
