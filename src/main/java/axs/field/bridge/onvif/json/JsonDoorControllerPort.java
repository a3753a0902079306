/*
 * Sends door-control commands as JSON under its default value map, each one carrying a door token
 * in a JSON object. A null or empty token falls back to the doorName field. Capabilities and door
 * state are read by mapping a named reply field onto the matching type. The door info list comes
 * back from a single call, with the next reference always cleared.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.DoorControllerPort;
import axs.field.bridge.onvif.ws.doorcontrol.DoorState;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.TextUtils;

import java.util.List;

import javax.xml.datatype.Duration;
import javax.xml.ws.Holder;

import org.pellatec.ver10.doorcontrol.wsdl.DoorInfo;
import org.pellatec.ver10.doorcontrol.wsdl.ServiceCapabilities;

public class JsonDoorControllerPort extends JsonOnvifService implements DoorControllerPort {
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
		// The token is placed inside quotes as given, so "D1" becomes {"Token":"D1"}.
		return (DoorState) get("GetDoorState", "{\"Token\":\"" + token + "\"}", "DoorState", DoorState.class);
	}

	/**
	 * Null or empty tokens resolve to doorName and the fallback is logged; any other token is used
	 * as given.
	 */
	private String token(String token) {
		if (TextUtils.isEmpty(token)) {
			// try to fall back to the default door.
			debug("door.token(" + token + ") is '" + doorName + "'");
			return doorName;
		} else {
			return token;
		}
	}

	/**
	 * This private overload wraps the door in a Token object and sends it through set.
	 */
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

		// Token always comes first through value; the optional extended-time and duration settings
		// follow through cvalue.
		String parameters = "{" + value("Token", door) + cvalue("UseExtendedTime", useExtendedTime)
				+ cvalue("AccessTime", accessTime) + cvalue("OpenTooLongTime", openTooLongTime)
				+ cvalue("PreAlarmTime", preAlarmTime) + "}";
		set("AccessDoor", parameters);
	}

	@Override
	public void getDoorInfoList(Integer limit, String startReference, Holder<String> nextStartReference,
			Holder<List<DoorInfo>> doorInfo) {
		// Limit and startReference are not sent. The whole list comes from one reply, and the next
		// reference is set to null so paging callers stop after one call; doorInfo must not be
		// null.
		List<DoorInfo> list = getList("GetDoorInfoList", "{}", "DoorInfo", DoorInfo.class);
		if (nextStartReference != null) {
			nextStartReference.value = null;
		}
		doorInfo.value = list;
	}
}
