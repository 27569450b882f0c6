/*
 * Binds the user table to the JSON table synchronizer; set and remove go to the device's user
 * service, which is looked up on each call.
 */
package axs.field.bridge.onvif.syncronizer;

import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.UserSetterService;
import axs.field.bridge.onvif.tables.OnvifUserTable;
import axs.field.bridge.onvif.ws.user.User;

import java.util.List;

/**
 * Sends the users to the device; with "users.time.enabled.only" (default) only the users
 * enabled and not expired.
 */
public class OnvifUserTableSyncronizer extends OnvifJsonTableSyncronizer<User> {

	public OnvifUserTableSyncronizer(OnvifCDevice device) {
		// The property is read once here and handed to the table, so the filter is fixed for the
		// table this synchronizer builds.
		super(device, new OnvifUserTable(device, device.props().get("users.time.enabled.only", true)), User.class);
	}

	private UserSetterService service() {
		return (UserSetterService) device.getService(UserSetterService.class);
	}

	@Override
	protected void set(List<User> objects) {
		service().setUser(objects);
	}

	@Override
	protected List<String> remove(List<String> tokens) {
		// The base class logs this result as the tokens removed.
		return service().checkAndRemoveUser(tokens);
	}
}
