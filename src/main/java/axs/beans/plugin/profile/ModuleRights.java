package axs.beans.plugin.profile;

import axs.gui.rights.RightSet;
import axs.keys.KeyData;

/**
 * Grants the rights a module brings, depending on the licence key and the version.
 */
public interface ModuleRights {

	/**
	 * Adds to rightSet the rights of the module that keyData and version allow.
	 */
	void addRights(RightSet rightSet, KeyData keyData, String version);
}
