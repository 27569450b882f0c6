package axs.interfaces.remote;

import axs.interfaces.command.LegacyDeviceCommand;
import axs.interfaces.getter.LegacyDeviceGetter;
import axs.interfaces.setter.LegacyDeviceSetter;
import axs.interfaces.visible.LegacyDeviceVisibleCommand;

/**
 * Remote view of a legacy (bridged) device.
 */
public interface LegacyDeviceRemote extends BaseRemote, AlarmEmitter, LegacyDeviceCommand, LegacyDeviceGetter, LegacyDeviceSetter, LegacyDeviceVisibleCommand {
}
