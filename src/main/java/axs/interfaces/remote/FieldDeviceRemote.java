package axs.interfaces.remote;

import axs.interfaces.command.FieldDeviceCommand;
import axs.interfaces.getter.FieldDeviceGetter;
import axs.interfaces.setter.FieldDeviceSetter;
import axs.interfaces.visible.FieldDeviceDebugVisibleCommand;
import axs.interfaces.visible.FieldDeviceVisibleCommand;

/**
 * Remote view of a field device.
 */
public interface FieldDeviceRemote extends BaseRemote, AlarmEmitter, FieldDeviceCommand, FieldDeviceGetter, FieldDeviceSetter, FieldDeviceVisibleCommand, FieldDeviceDebugVisibleCommand {
}
