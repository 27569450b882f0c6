/*
 * Manages device users through a UserSetterPort created on first use and then reused: the JSON
 * port when the device has a JSON connection, otherwise the web-service port. Single-item calls
 * wrap their argument into a list and forward to the list versions, which return at once on null
 * or empty input. Token listing reads one page or follows page references, and logs an error and
 * gives up once the device reports finished.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonUserSetterPort;
import axs.field.bridge.onvif.port.UserSetterPort;
import axs.field.bridge.onvif.ws.WsUserSetterPort;
import axs.field.bridge.onvif.ws.user.User;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;

import com.axis.vapix.ws.user.UserInfo;

import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.Holder;

public class UserSetter extends ProxyDebugger implements UserSetterService {

	private final OnvifCDeviceInterface device;

	private UserSetterPort port;

	public UserSetter(OnvifCDeviceInterface device) {
		super(device);
		this.device = device;
	}

	@Override
	public String[] getPlaceHolders() {
		return new String[] { "axudb", "udb" };
	}

	@Override
	public void setUser(User user) {

		if (user == null) {
			return;
		}

		List<User> list = new LinkedList<>();

		list.add(user);

		setUser(list);
	}
	
	@Override
	public void setUser(List<User> user) {

		if (user == null || user.size() <= 0) {
			return;
		}

		// Converts the bridge's User objects into the Axis web-service User type before handing
		// them to the port.
		getPort().setUser(OnvifDbUtils.toList(user, com.axis.vapix.ws.user.User.class));
	}

	/**
	 * Removes only users the device knows and returns their tokens. Example: for tokens [a, b, c]
	 * with infos for a and c, [a, c] is removed and returned; with infos for all three the input
	 * list itself is removed and returned; with none, nothing is removed.
	 */
	@Override
	public List<String> checkAndRemoveUser(List<String> tokens) {

		if (tokens == null || tokens.size() <= 0) {
			return tokens;
		}

		List<UserInfo> infos = getPort().getUserInfo(tokens);

		if (infos.size() <= 0) {
			// no match ..
			return OnvifWsUtils.stringList();
		}

		if (infos.size() == tokens.size()) {
			// perfect match ..
			getPort().removeUser(tokens);
			return tokens;
		}

		// partial match ..
		List<String> found = OnvifWsUtils.stringList();

		for (UserInfo ui : infos) {
			found.add(ui.getToken());
		}

		getPort().removeUser(found);

		return found;
	}

	@Override
	public void removeUser(String token) {
		removeUser(OnvifWsUtils.stringList(token));
	}

	@Override
	public void removeUser(List<String> tokens) {
		if (tokens == null || tokens.isEmpty()) {
			return;
		}

		getPort().removeUser(tokens);
	}

	@Override
	public List<String> getUserTokens(int max) {

		List<String> result = OnvifWsUtils.stringList();

		if (device.isFinished()) {
			error("Aborting getUserTokens(" + max + "): finished!");
		} else {

			String startReference = null;
			Integer limit = max;
			Holder<String> nextStartReference = new Holder<>();
			Holder<List<UserInfo>> userInfo = new Holder<>();

			// Starts from no reference and reads once, so only the first page is returned even if
			// the device holds more users.
			getPort().getUserInfoList(limit, startReference, nextStartReference, userInfo);

			for (UserInfo ci : userInfo.value) {
				result.add(ci.getToken());
			}

		}

		return result;
	}

	@Override
	public List<String> getAllUserTokens(int blockSize) {

		List<String> result = OnvifWsUtils.stringList();

		String startReference = null;

		while (true) {
			if (device.isFinished()) {
				error("Aborting getAllUserTokens(" + blockSize + "): finished!");
				// Tokens already gathered on earlier pages are dropped when the device finishes
				// mid-loop.
				return OnvifWsUtils.stringList();
			}

			Integer limit = blockSize;
			Holder<String> nextStartReference = new Holder<>();
			Holder<List<UserInfo>> userInfo = new Holder<>();

			getPort().getUserInfoList(limit, startReference, nextStartReference, userInfo);

			for (UserInfo ci : userInfo.value) {
				result.add(ci.getToken());
			}

			// A null next reference marks the last page; otherwise the next request starts from
			// the returned reference.
			if (nextStartReference.value == null) {
				return result;
			} else {
				startReference = nextStartReference.value;
			}

		}
	}

	@Override
	public String getServiceName() {
		return "UserAxisService";
	}

	private UserSetterPort getPort() {

		if (this.port == null) {
			this.port = device.getJsonConnection() == null ? //
					new WsUserSetterPort(device, this)//
					: new JsonUserSetterPort(device);
		}

		return port;
	}
}
