/*
 * Callbacks for RFID reading: readStarted opens a read, each tag seen arrives as an immutable
 * Report, and readStopped gives a StopReason. A Report carries the antenna, EPC string, a nullable
 * peak RSSI and a timestamp.
 */
package zcs.mdw;

import zcs.mdw.devices.nodes.RfidAntenna;

public interface RfidTagListener {
	public void tagReported(Report tag);
	public void readStarted();
	public void readStopped(StopReason reason);
	
	public static enum StopReason {
		UNKNOWN, GPI, TIMEOUT, REQUEST, ERROR
	}
	
	public static class Report {
		private RfidAntenna source;
		private String epc;
		private Integer peakRSSI;
		private long timestamp;
		
		public Report(RfidAntenna source, String epc, Integer peakRSSI,
				long timestamp) {
			super();
			this.source = source;
			this.epc = epc;
			this.peakRSSI = peakRSSI;
			this.timestamp = timestamp;
		}

		public RfidAntenna getSource() {
			return source;
		}
		
		public String getEpc() {
			return epc;
		}
		
		public Integer getPeakRSSI() {
			return peakRSSI;
		}
		
		public long getTimestamp() {
			return timestamp;
		}
		
		@Override
		public String toString() {
			// Requires a non-null source, since its antenna id is read here.
			return "{epc=" + epc + ",ant=" + source.getAntennaID() + '}';
		}
	}
}
