/*
 * Stand-in for Serialio's SerialConfig (the serial library behind SerialIOChannel is not served):
 * the settings a SerialPortLocal opens with, kept as the library's codes that SerialIOChannel
 * maps its own values to (bit rate 4..11, handshake 0/1/2/240, data bits 0..3, stop bits 0/1,
 * parity 0..4). SerialPortLocal hands them on to purejavacomm.
 */
package Serialio;

public class SerialConfig {

	private String portName = "";
	private int bitRate = 7;
	private int handshake;
	private int dataBits = 3;
	private int stopBits;
	private int parity;

	public void setPortName(String portName) {
		this.portName = portName == null ? "" : portName;
	}

	public String getPortNameString() {
		return portName;
	}

	public void setBitRate(int bitRate) {
		this.bitRate = bitRate;
	}

	public int getBitRate() {
		return bitRate;
	}

	public void setHandshake(int handshake) {
		this.handshake = handshake;
	}

	int getHandshake() {
		return handshake;
	}

	public void setDataBits(int dataBits) {
		this.dataBits = dataBits;
	}

	int getDataBits() {
		return dataBits;
	}

	public void setStopBits(int stopBits) {
		this.stopBits = stopBits;
	}

	int getStopBits() {
		return stopBits;
	}

	public void setParity(int parity) {
		this.parity = parity;
	}

	int getParity() {
		return parity;
	}
}
