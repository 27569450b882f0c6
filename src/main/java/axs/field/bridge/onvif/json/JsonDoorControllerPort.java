/*
 * Sends door-control commands over the JSON connection, each as a command name plus a JSON object
 * holding the door token, and reads state, capabilities and the door list with typed get calls.
 * Commands given an empty token fall back to the doorName field, and the six lock commands share
 * one helper that builds the Token-only payload.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.DoorControllerPort;
import axs.field.bridge.onvif.ws.doorcontrol.DoorState;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.TextUtils;

import java.util.List;

import javax.xml.datatype.Duration;
import javax.xml.ws.Holder;

import org.onvif.ver10.doorcontrol.wsdl.DoorInfo;
import org.onvif.ver10.doorcontrol.wsdl.ServiceCapabilities;

public class JsonDoorControllerPort extends JsonOnvifService implements DoorControllerPort {

	/**
	 * Fallback door token used by token() when a caller passes an empty one.
	 */
	private String doorName;
	
	public JsonDoorControllerPort(OnvifCDeviceInterface device) {
		super(device);
	}

	@Override
	protected String getVsDefaultValues() {
		return "vapix/doorcontrol";
	}

	@Override
	public ServiceCapabilities getServiceCapabilities() {
		return (ServiceCapabilities) get("GetServiceCapabilities", "{}", "Capabilities", ServiceCapabilities.class);
	}

	@Override
	public DoorState getDoorState(String token) {
		// Unlike the command methods, this query sends the token as given, with no doorName
		// fallback.
		return (DoorState) get("GetDoorState", "{\"Token\":\"" + token + "\"}", "DoorState", DoorState.class);
	}
	
	private String token(String token) {
		if(TextUtils.isEmpty(token)) {
			debug("door.token(" + token + ") is '"+doorName+"'");
			return doorName;
		} else {
			return token;
		}
	}

	private void cmd(String command, String door) {
		set(command, "{\"Token\":\"" + door + "\"}");
	}

	@Override
	public void lockDoor(String token) {
		cmd("LockDoor", token(token));
	}

	@Override
	public void unlockDoor(String token) {
		cmd("UnlockDoor", token(token));
	}

	@Override
	public void lockOpenDoor(String token) {
		cmd("LockOpenDoor", token(token));
	}

	@Override
	public void lockDownDoor(String token) {
		cmd("LockDownDoor", token(token));
	}

	@Override
	public void lockDownReleaseDoor(String token) {
		cmd("LockDownReleaseDoor", token(token));
	}

	@Override
	public void lockOpenReleaseDoor(String token) {
		cmd("LockOpenReleaseDoor", token(token));
	}

	@Override
	public void accessDoor(String token, Boolean useExtendedTime, Duration accessTime, Duration openTooLongTime,
			Duration preAlarmTime) {
		String door = token(token);

		// Starts with the Token entry; the optional values are appended after it with cvalue.
		String parameters = "{" + value("Token", door) //
				+ cvalue("UseExtendedTime", useExtendedTime) + cvalue("AccessTime", accessTime)
				+ cvalue("OpenTooLongTime", openTooLongTime) + cvalue("PreAlarmTime", preAlarmTime) + "}";

		set("AccessDoor", parameters);
	}

	@Override
	public void getDoorInfoList(Integer limit, String startReference, Holder<String> nextStartReference,
			Holder<List<DoorInfo>> doorInfo) {
		// limit and startReference are not sent; the whole list is fetched at once and
		// nextStartReference is cleared, so a paging caller stops after this single call.
		List<DoorInfo> list = getList("GetDoorInfoList", "{}", "DoorInfo", DoorInfo.class);
		if(nextStartReference!=null)
		nextStartReference.value=null;
		doorInfo.value=list;
	}

}
