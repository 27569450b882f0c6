/*
 * X1 settings whose values come from the SuperGlass4Properties singleton.
 */
package axs.field.bridge.x1;

import axs.util.properties.IObfuscatedProperties;

public class SuperGlass4Settings extends X1Settings {

	public IObfuscatedProperties settings() {
		return SuperGlass4Properties.getInstance();
	}
}
