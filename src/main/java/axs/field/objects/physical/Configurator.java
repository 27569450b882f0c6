package axs.field.objects.physical;

import axs.util.ByteStore;

/**
 * Sends one part of a device configuration and checks the device's echo of it.
 */
public interface Configurator {

	public void sendConfiguration();

	/**
	 * Called with the device's echo of what sendConfiguration sent.
	 */
	public void checkConfiguration(ByteStore reply);

}
