/*
 * Binds the credential table to the JSON table synchronizer: set passes each decoded credential
 * through the device's credential handler before one PACS call, and remove delegates to the PACS
 * check-and-remove.
 */
package axs.field.bridge.onvif.syncronizer;

import axs.field.bridge.onvif.CredentialHandler;
import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.tables.OnvifCredentialTable;
import axs.field.bridge.onvif.ws.accesscontrol.Credential;

import java.util.LinkedList;
import java.util.List;

/**
 * Sends the credentials to the device, each adapted by the device's credential handler.
 */
public class OnvifCredentialTableSyncronizer extends OnvifJsonTableSyncronizer<Credential> {

	public OnvifCredentialTableSyncronizer(OnvifCDevice device) {
		super(device, new OnvifCredentialTable(device), Credential.class);
	}

	@Override
	protected void set(List<Credential> objects) {
		// Read once per block; with no handler, each credential goes out as decoded from JSON.
		CredentialHandler handler = device.getCredentialHandler();
		List<Credential> list = new LinkedList<Credential>();
		for (Credential c : objects) {
			// Order is kept: the nth credential sent comes from the nth journal operation.
			list.add(handler == null ? c : handler.handle(c));
		}
		device.getPacs().setCredential(list);
	}

	@Override
	protected List<String> remove(List<String> tokens) {
		return device.getPacs().checkAndRemoveCredential(tokens);
	}
}
