/*
 * A Chorus variant whose isX1Device reports true.
 */
package axs.field.bridge.x1;

import axs.field.bridge.chorus.Chorus;

public class SerialX1 extends Chorus {

	public boolean isX1Device() {
		return true;
	}
}
