/*
 * Simulates an RFID reader that hands its work to four scripted antennas, which a test drives
 * directly. Inventory and power requests go to the antennas named by 1-based ID, while write and
 * kill operations throw UnsupportedOperationException.
 */
package zcs.mdw.mockery;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;
import zcs.mdw.RfidTagListener;
import zcs.mdw.devices.AntennaGroupSupport;
import zcs.mdw.devices.nodes.RfidAntenna;
import zcs.mdw.devices.nodes.RfidReader;
import zcs.mdw.rfid.C1G2MemoryData;
import zcs.mdw.rfid.C1G2MemoryPattern;
import zcs.mdw.rfid.Callback;
import zcs.mdw.rfid.KillResult;
import zcs.mdw.rfid.ReportListener;

public class MockRfidReader 
implements 
	DeviceNode, 
	RfidReader, 
	AntennaGroupSupport {
		
	
	DeviceNode parent;
	
	public MockRfidReader(DeviceNode parent) {
		this.parent = parent;
	}
	
	@Override
	public String getPropertyName() {
		return "mockRfid";
	}

	@Override
	public DeviceNode getParent() {
		return parent;
	}

	@Override
	public RfidAntenna getAntenna(int index) {
		// Antenna IDs are 1-based, so ID 1 maps to ant[0] and ID 4 to ant[3]; an ID of 0 or 5
		// throws ArrayIndexOutOfBoundsException.
		return ant[index-1];
	}
	
	/**
	 * Built during field initialization with this reader as parent, so all four antennas exist
	 * before the constructor body runs.
	 */
	ScriptedRfidAntenna[] ant = new ScriptedRfidAntenna[] {
		new ScriptedRfidAntenna(this, 1),
		new ScriptedRfidAntenna(this, 2),
		new ScriptedRfidAntenna(this, 3),
		new ScriptedRfidAntenna(this, 4)
	};
	
	@Override
	public void asyncInventory(RfidTagListener listener, int[] antennaIDs)
			throws DeviceException {
		// Each listed antenna stores the same listener and always gets a stop timeout of 0. The
		// reader's own start and stop do nothing, so readStarted and readStopped come only from
		// calling start and stop on an antenna.
		for (int antennaID : antennaIDs) {
			ant[antennaID-1].asyncInventory(listener, 0);
		}		
	}

	@Override
	public void write(int[] antennaIDs, C1G2MemoryPattern includePattern,
			int duration, C1G2MemoryData dataToWrite,
			String accessPasswordHex, ReportListener callback)
			throws DeviceException {
		throw new UnsupportedOperationException("not yet implemented!");
	}

	@Override
	public void kill(int[] antennaIDs, C1G2MemoryPattern includePattern,
			int operationCount, int duration, String killPasswordHex,
			Callback<KillResult> callback) throws DeviceException {
		throw new UnsupportedOperationException("not yet implemented!");
	}
	
	@Override
	public void writePwdAndKill(int[] antennaIDs,
			C1G2MemoryPattern includePattern, int duration,
			String accessPasswordHex, String killPasswordHex,
			ReportListener callback) throws DeviceException {
		throw new UnsupportedOperationException("not yet implemented!");
	}

	@Override
	public void start() throws DeviceException {
	}

	@Override
	public void stop(RfidTagListener.StopReason reason) throws DeviceException {
	}

	@Override
	public void setPowerIndex(int powerTableIndex, int[] antennaIDs)
			throws DeviceException {
		// Uses the same 1-based mapping per antenna; the scripted antennas ignore the index.
		for (int antennaID : antennaIDs) {
			ant[antennaID-1].setPowerIndex(powerTableIndex);
		}
	}

}
