/*
 * Shares one reader per IP address through a single static instance. getDevice creates the device
 * on the first request for an IP and records each caller's hash. destroy removes a hash and tears
 * down the device once no hashes remain.
 */
package service;

import java.util.Map;
import java.util.TreeMap;

import zcs.mdw.DeviceException;
import zcs.mdw.devices.ImpinjSpeedwayR420;

public class ImpinjRegister {
	private final Map<String,ImpinjDevice> map = new TreeMap<String,ImpinjDevice>();
	private static final ImpinjRegister instance = new ImpinjRegister();

	public static ImpinjRegister getInstance() {
		return instance;
	}

	public ImpinjSpeedwayR420 getDevice(String ip, int wasteRead, short[] ants, int hash)
			throws DeviceException {
		// When the IP is already registered, the wasteRead and ants arguments are ignored and the
		// existing reader is returned.
		if(map.containsKey(ip)) {
			ImpinjDevice id = map.get(ip);
			id.add(hash);
			return id.ipj;
		} else {
			ImpinjDevice id = new ImpinjDevice(ip, wasteRead, ants);
			map.put(ip, id);
			id.add(hash);
			return id.ipj;
		}
	}

	/**
	 * Returns true only when the device is actually destroyed: with hashes 1 and 2 on one IP,
	 * destroy(ip,1) returns false and destroy(ip,2) returns true.
	 */
	public boolean destroy(String ip, int hash) {
		if(map.containsKey(ip)) {
			ImpinjDevice id = map.get(ip);
			id.remove(hash);
			if(id.isEmpty()) {
				id.destroy();
				map.remove(ip);
				return true;
			}
		}
		return false;
	}
}
