/*
 * Lets a test script RFID events on one antenna. The listener most recently passed to
 * asyncInventory, write or writePwdAndKill is stored, and start, stop and report then call it
 * directly on the caller's thread. One of those three methods must run first, because start, stop
 * and report dereference the stored listener and otherwise throw NullPointerException.
 */
package zcs.mdw.mockery;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import zcs.mdw.DeviceException;
import zcs.mdw.DeviceNode;
import zcs.mdw.RfidTagListener;
import zcs.mdw.devices.nodes.RfidAntenna;
import zcs.mdw.rfid.C1G2MemoryData;
import zcs.mdw.rfid.C1G2MemoryPattern;
import zcs.mdw.rfid.Callback;
import zcs.mdw.rfid.KillResult;
import zcs.mdw.rfid.ReportListener;

public class ScriptedRfidAntenna implements RfidAntenna {
	
	private DeviceNode parent;
	
	/**
	 * Replaced by each call that accepts a listener; kill leaves it unchanged and does not use its
	 * own callback.
	 */
	private RfidTagListener lst;
	
	private ExecutorService es = Executors.newCachedThreadPool(new ThreadFactory() {
		
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r);
			thread.setDaemon(true);
			return thread;
		}
	});
	
	
	public ScriptedRfidAntenna(DeviceNode parent, int id) {
		super();
		this.id = id;
		this.parent = parent;
	}

	@Override
	public DeviceNode getParent() {
		return parent;
	}

	private int id;
	
	@Override
	public int getAntennaID() {
		return id;
	}

	@Override
	public String getPropertyName() {
		return "";
	}

	@Override
	public void asyncInventory(RfidTagListener listener, int stopTimeout)
			throws DeviceException {
		this.lst = listener;
	}

	@Override
	public void start() throws DeviceException {
		lst.readStarted();
	}

	@Override
	public void stop(RfidTagListener.StopReason reason) throws DeviceException {
		// Always reports REQUEST, whatever reason is passed in.
		lst.readStopped(RfidTagListener.StopReason.REQUEST);
	}

	@Override
	public void setPowerIndex(int powerTableIndex) throws DeviceException {
		
	}

	@Override
	public void write(C1G2MemoryPattern includePattern, int duration,
			C1G2MemoryData dataToWrite, String accessPasswordHex,
			ReportListener callback) throws DeviceException {
		lst = callback;
	}

	@Override
	public void kill(C1G2MemoryPattern includePattern, int operationCount,
			int duration, String killPasswordHex, Callback<KillResult> callback)
			throws DeviceException {
		
	}

	@Override
	public void writePwdAndKill(C1G2MemoryPattern includePattern, int duration,
			String accessPasswordHex, String killPasswordHex,
			ReportListener callback) throws DeviceException {
		lst = callback;
	}
	
	public void report(String epc, int peakRSSI, long timestamp) {
		// Wraps the EPC, RSSI and timestamp into one report with this antenna as its source and
		// hands it to the stored listener synchronously.
		lst.tagReported(new RfidTagListener.Report(this, epc, peakRSSI, timestamp));
	}

}
