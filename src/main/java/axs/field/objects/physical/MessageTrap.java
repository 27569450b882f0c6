package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;

/**
 * Replaces a command about to be queued for a device with the commands the device really needs
 * (none, the same, or several).
 */
public interface MessageTrap {

	/**
	 * An empty array means nothing is queued.
	 */
	public FieldMessage[] trapMessage(FieldMessage message);

}
