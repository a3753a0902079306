/*
 * Controls the doors of a device. Each command resolves a door token, sends an unlock, access,
 * lock-down, lock-open or release request, and then reads the door state back and returns it. A
 * token that is null or empty falls back to doorName. retrieveStatus sets doorName while paging
 * through the device's door list and pushing each door's mode and alarm state to the device. The
 * port is created on first use: JSON when the device has a JSON connection, web-service otherwise.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonDoorControllerPort;
import axs.field.bridge.onvif.port.DoorControllerPort;
import axs.field.bridge.onvif.ws.WsDoorControllerPort;
import axs.field.bridge.onvif.ws.doorcontrol.DoorAlarmState;
import axs.field.bridge.onvif.ws.doorcontrol.DoorMode;
import axs.field.bridge.onvif.ws.doorcontrol.DoorState;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.util.LinkedList;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.Duration;
import javax.xml.ws.Holder;

import org.pellatec.ver10.doorcontrol.wsdl.DoorInfo;
import org.pellatec.ver10.doorcontrol.wsdl.ServiceCapabilities;

public class DoorController extends ProxyDebugger implements
		DoorControllerService {
	
	private DoorControllerPort port;
	/**
	 * Token of the last door listed by retrieveStatus. It is null until that method has run, so
	 * commands without a token send null until then.
	 */
	private String doorName;

	private final OnvifCDeviceInterface device;
	
	public DoorController(OnvifCDeviceInterface device) {
		super(device);
		this.device = device;
	}
	
	public String getServiceCapabilities() {
		long t1 = System.nanoTime();
		ServiceCapabilities sc = getDoor().getServiceCapabilities();
		String result = OnvifStringUtils.toString(sc);
		
		long t2 = System.nanoTime();
		if (device.isDebug())
			device.getLogDebugger().debug("SERVICE.CAPABILITIES.OK[" + TimeUtils.nanosToMillis(t2 - t1) + "] " + result);
		
		return result;
	}
	
	public String getDoorName() {
		return doorName;
	}
	
	/**
	 * A null or empty token falls back to doorName. For example, token("") returns the last door
	 * found by retrieveStatus.
	 */
	public String token(String token) {
		if (!TextUtils.isEmpty(token))
			return token;
		
		device.debug("door.token(" + token + ") is '" + doorName + "'");
		return doorName;
	}
	
	public DoorState state(String token) {
		String door = token(token);
		DoorState result = getDoor().getDoorState(door);
		device.debug("state(" + token + ") is " + OnvifStringUtils.toString(result));
		return result;
	}
	
	public DoorState open() { return open(null); }
	public DoorState open(String token) {
		String door = token(token);
		device.debug("open(" + door + ")");
		getDoor().unlockDoor(door);
		// State is read back after the command, so the caller sees the mode the device reports and
		// not an assumed one.
		return state(door);
	}
	
	public DoorState emergency(String token) {
		String door = token(token);
		device.debug("emergency("+door+")");
		getDoor().lockOpenDoor(door);
		return state(door);
	}
	
	public DoorState openOnShot(String token, Boolean useExtendedTime) throws DatatypeConfigurationException {
		return openOnShot(token(token), useExtendedTime, (Duration)null, (Duration)null, (Duration)null);
	}
	
	public DoorState openOnShot(String token, Boolean useExtendedTime, String accessTime, String openTooLongTime, String preAlarmTime) throws DatatypeConfigurationException {
		// Duration strings are parsed by OnvifWsUtils.fromString before the call is delegated to
		// the Duration overload.
		return openOnShot(token, useExtendedTime, OnvifWsUtils.fromString(accessTime), OnvifWsUtils.fromString(openTooLongTime), OnvifWsUtils.fromString(preAlarmTime));
	}
	
	public DoorState openOnShot(String token, Boolean useExtendedTime, Duration accessTime, Duration openTooLongTime, Duration preAlarmTime) throws DatatypeConfigurationException {
		String door = token(token);
		device.debug("openOnShot("+door+","+useExtendedTime+","+accessTime+","+openTooLongTime+","+preAlarmTime+")");
		getDoor().accessDoor(door, useExtendedTime, accessTime, openTooLongTime, preAlarmTime);
		return state(door);
	}
	
	public DoorState lock() { return lock(null); }
	public DoorState lock(String token) {
		String door = token(token);
		device.debug("lock("+door+")");
		getDoor().lockDownDoor(door);
		return state(door);
	}
	
	public DoorState normal() { return normal(null); }	
	public DoorState normal(String token) {
		String door = token(token);
		device.debug("normal("+door+")");
		// The mode is read first, and a release is sent only where one applies: UNLOCKED gets
		// lockDoor, LOCKED_DOWN gets lockDownReleaseDoor and LOCKED_OPEN gets lockOpenReleaseDoor.
		// Every other mode, or a null mode, returns this state with no command sent.
		DoorState state = state(door);
		DoorMode mode = state.getDoorMode();
		if (mode == DoorMode.UNKNOWN) {
			return state;
		} else if (mode == DoorMode.LOCKED) {
			return state;
		} else if (mode == DoorMode.UNLOCKED) {
			device.debug("normal.lockDoor("+door+")");
			getDoor().lockDoor(door);
			return state(door);
		} else if (mode == DoorMode.ACCESSED) {
			return state;
		} else if (mode == DoorMode.LOCKED) {
			return state;
		} else if (mode == DoorMode.LOCKED_DOWN) {
			device.debug("normal.lockDownReleaseDoor("+door+")");
			getDoor().lockDownReleaseDoor(door);
			return state(door);
		} else if (mode == DoorMode.LOCKED_OPEN) {
			device.debug("normal.lockOpenReleaseDoor("+door+")");
			getDoor().lockOpenReleaseDoor(door);
			return state(door);
		} else if (mode == DoorMode.DOUBLE_LOCKED) {
			return state;
		} else
			return state;
	}
	
	public long retrieveStatus() {

		// Requests one door per page and follows nextStartReference until it comes back empty or
		// the device is finished.
		Integer limit = new Integer(1);
		String startReference = null;
		Holder<String> nextStartReference = new Holder<String>(new String());
		Holder<List<DoorInfo>> doorInfo = new Holder<List<DoorInfo>> (new LinkedList<DoorInfo>());
		while (!device.isFinished()) {
			getDoor().getDoorInfoList(limit, startReference, nextStartReference, doorInfo);
			for (DoorInfo df : doorInfo.value) {
				// doorName ends as the last door listed, so with several doors, commands without a
				// token target that last door.
				doorName = df.getToken();
				DoorState ds = getDoor().getDoorState(doorName);
				DoorMode dm = ds.getDoorMode();
				// setGateStatus takes no door, so each door overwrites the previous value and the
				// last door's mode remains. Alarm state is stored per door token.
				device.setGateStatus(dm == null ? null : dm.value());
				DoorAlarmState das = ds.getAlarm();
				device.setDoorAlarmState(doorName, das == null ? null : das.value());
			}
			if (TextUtils.isEmpty(nextStartReference.value))
				break;
			startReference = nextStartReference.value;
		}
		// Returns the wall-clock time, in epoch milliseconds, at which the scan ended.
		return System.currentTimeMillis();
	}
	
	public String getServiceName() {
		return "DoorControlService";
	}
	
	public String[] getPlaceHolders() {
		return new String[] { "axtdc", "tdc" };
	}

	private DoorControllerPort getDoor() {
		if (port == null) {
			port = device.getJsonConnection() == null ? 
					new WsDoorControllerPort(device, this) :
				new JsonDoorControllerPort(device);
		}
		
		return port;
	}
}
