/*
 * Returns Zta5Properties.getInstance() as the properties for X1Settings.
 */
package axs.field.bridge.x1;

import axs.util.properties.IObfuscatedProperties;

public class Zta5Settings extends X1Settings {
	@Override
	public IObfuscatedProperties settings() {
		return Zta5Properties.getInstance();
	}
}
