package axs.field.bridge.onvif.syncronizer;

import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.tables.OnvifAccessProfileTable;
import axs.field.bridge.onvif.ws.accesscontrol.AccessProfile;

import java.util.List;

/**
 * Sends the access profiles (from the authorization groups) to the device; also takes over the
 * access points of the device (acquire).
 */
public class OnvifAccessProfileTableSyncronizer extends OnvifJsonTableSyncronizer<AccessProfile> {

	public OnvifAccessProfileTableSyncronizer(OnvifCDevice device) {
		super(device, new OnvifAccessProfileTable(device), AccessProfile.class);
	}

	@Override
	protected void set(List<AccessProfile> objects) {
		// The whole block goes to the device in one PACS call.
		device.getPacs().setAccessProfile(objects);
	}

	@Override
	protected List<String> remove(List<String> tokens) {
		// The base class only logs the tokens returned; the block counts as sent either way.
		return device.getPacs().checkAndRemoveAccessProfile(tokens);
	}

	/**
	 * Gives the entry and exit access points of the device the tokens of this bridge; the
	 * resulting access point tokens.
	 */
	public List<String> acquire() {
		// Always called with true. The result is logged and returned unchanged.
		List<String> result = device.getPacs().acquire(true);
		debug("ACQUIRE: " + result);
		return result;
	}
}
