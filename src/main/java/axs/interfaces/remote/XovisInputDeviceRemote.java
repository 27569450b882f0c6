package axs.interfaces.remote;

import axs.interfaces.visible.XovisInputDeviceVisibleCommand;

/**
 * Remote view of a Xovis input device.
 */
public interface XovisInputDeviceRemote extends IOXRemote, XovisInputDeviceVisibleCommand {
}
