/*
 * Wraps one reader built from an IP address, a waste-read count and the active antennas. It
 * records the integer hashes of its current holders in a sorted set, and ImpinjRegister destroys
 * the reader once that set is empty.
 */
package service;

import java.util.Set;
import java.util.TreeSet;

import zcs.mdw.DeviceException;
import zcs.mdw.devices.ImpinjSpeedwayR420;
import zcs.midgear.embedded.Devices;
import zcs.midgear.embedded.ImpinjConfig;

class ImpinjDevice {
	final ImpinjSpeedwayR420 ipj;
	final Set<Integer> registered = new TreeSet<Integer>();

	public ImpinjDevice(String ipAddress, int wasteRead, short[] antennas) throws DeviceException {
		// Istanzio il Device utilizzando la Midgear Library.
		ImpinjConfig ic = new ImpinjConfig(ipAddress);
		ic.setWasteReadsOnInventory(wasteRead);
		ic.setActiveAntennas(antennas);
		ipj = Devices.createImpinj(ic);
	}

	/**
	 * The set removes duplicates, so a hash added twice is cleared by a single remove.
	 */
	public void add(int hash) {
		registered.add(new Integer(hash));
	}

	public void remove(int hash) {
		registered.remove(new Integer(hash));
	}

	public boolean isEmpty() {
		return registered.isEmpty();
	}

	public void destroy() {
		ipj.destroy();
	}
}
