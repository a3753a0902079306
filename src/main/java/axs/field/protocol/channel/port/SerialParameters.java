/*
 * Holds one numbered serial channel's settings, read from the SerialProperties table for its id by
 * reload, which the constructor calls. mustReload compares the table's stored modification time
 * with the current one so a caller knows when to call reload again. The port name is chosen by OS
 * from the Linux or Windows name on first use and cached under portLock; changing the name used by
 * the current OS clears that cache. Some setters filter input, keeping the old value for an
 * unlisted speed or a non-positive timeout.
 */
package axs.field.protocol.channel.port;

import axs.field.protocol.channel.ChannelUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;
import axs.util.properties.Properties;
import axs.util.properties.SerialProperties;

public class SerialParameters implements ISerialParameters {
	private final Object portLock = new Object();
	private int id = 0;
	/**
	 * Field values hold only until the constructor's reload, whose own defaults replace them, for
	 * example 10000 for openTimeout and 120000 for idleTimeout.
	 */
	private String dosPortName = "COM1";
	private String linPortName = "/dev/ttyS0";
	private String portName = null; // OS dependent - Windows is COMX, Linux is ttyS0
	private int portSpeed = 115200;
	private int flowControl = 0;
	private int dataBit = 8;
	private int stopBit = 1;
	private int parity = 2;
	private int timeout = 1;
	private int openTimeout = 0;
	private int idleTimeout = 0; // Default is zero - so no idle timeout happen
	/**
	 * Set as the last step of reload, so a reload that throws earlier keeps the previous time and
	 * mustReload keeps comparing against it.
	 */
	private long serialTableTime = -1L;

	public SerialParameters(int id) {
		this.id = id;
		reload();
	}

	public String toString() {
		return "[id=" + getId() +
				",name=" + getPortName() +
				",speed=" + getPortSpeed() +
				",flow=" + getFlowControl() +
				",data=" + getDataBit() +
				",stop=" + getStopBit() +
				",parity=" + getParity() +
				",timeout=" + getTimeout() +
				",tableTime=" + TextUtils.getDateTime(getSerialTableTime()) +
				",openTimeout=" + getOpenTimeout() +
				",idleTimeout=" + (idleTimeout <= 0 ? "FOREVER" : Integer.toString(getIdleTimeout())) +
				"]";
	}

	public int getId() {
		return id;
	}

	public Properties getProperties() {
		return SerialProperties.getInstance(getId());
	}

	/**
	 * Any failure is caught and logged, and settings read before it are kept. Values go through
	 * the setters' filters, so a file speed of 57600 leaves the previous speed in place.
	 */
	public void reload() {
		try {
			Properties properties =  getProperties();
			setWinPortName(properties.get("Serial.port.dos", "COM1"));
			setLinPortName(properties.get("Serial.port.linux", "/dev/ttyS0"));
			setPortSpeed(properties.get("Serial.speed", 115200));
			setFlowControl(properties.get("Serial.settings.flow.control", 0));
			setDataBit(properties.get("Serial.settings.data.bits", 8));
			setStopBit(properties.get("Serial.settings.stop.bits", 1));
			setParity(properties.get("Serial.settings.parity", 2));
			setTimeout(properties.get("Serial.timeout", 1));
			setOpenTimeout(properties.get("Serial.open.timeout", 10000));
			setIdleTimeout(properties.get("Serial.idle.timeout", 120000));
			ChannelUtils.setShow(getId(), properties.get("Serial.channel.verbose", false));
			setSerialTableTime(properties.lastModified());
		} catch (Throwable t) {
			Logger.printTrace(t);
		}
	}

	/**
	 * Any difference in time, earlier or later, counts as a change; this only reports it and
	 * leaves the actual reloading to the caller.
	 */
	public boolean mustReload() {
		long serialTime = getSerialTableTime();
		long currentUpdatedTime =  getProperties().lastModified();

		boolean rslt = serialTime != currentUpdatedTime;
		if (rslt) {
			// Old table is not equal to new table
			if (Logger.isEnabled()) Logger.serialError("Serial parameter changed on: " + TextUtils.getDateTime(currentUpdatedTime));
		} else {
			// New table is equal to old table
			if (Logger.isVerbose()) Logger.serialReport("Serial parameter unchanged: " + TextUtils.getDateTime(serialTime));
		}

		return rslt;
	}

	public static boolean isValidSpeed(int speed) {
		return speed == 115200 || speed == 38400 || speed == 19200 ||
				speed == 9600 || speed == 4800 || speed == 2400 ||
				speed == 1200;
	}
	/**
	 * Compares the port name for the current OS and the line settings, but not the id or the open
	 * and idle timeouts.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null) {
			return false;
		}

		if (getClass() != obj.getClass()) {
			return false;
		}

		SerialParameters comparison = (SerialParameters) obj;

		return	getPortName().equals(comparison.getPortName()) &&
				portSpeed == comparison.portSpeed &&
				flowControl == comparison.flowControl &&
				dataBit == comparison.dataBit &&
				stopBit == comparison.stopBit &&
				parity == comparison.parity &&
				timeout == comparison.timeout;
	}

	/**
	 * Computed on the first call and again after a name change for the current OS cleared the
	 * cache; the lock keeps that check and fill from interleaving with a clearing setter.
	 */
	public String getPortName() {
		synchronized (portLock) {
			if (portName == null) {
				portName = SysUtils.isLinux() ? getLinPortName() : getWinPortName();
			}

			return portName;
		}
	}

	public String getLinPortName() {
		return linPortName;
	}

	public String getWinPortName() {
		return dosPortName;
	}

	public int getPortSpeed() {
		return portSpeed;
	}

	/**
	 * A null or unchanged name is ignored; the cached name is cleared only when running on
	 * Windows.
	 */
	public void setWinPortName(String portName) {
		if ((portName != null) && (!portName.equals(dosPortName))) {
			this.dosPortName = portName;
			if (SysUtils.isWindows()) {
				synchronized (portLock) {
					this.portName = null;
				}
			}
		}
	}

	public void setPortSpeed(int portSpeed) {
        if (isValidSpeed(portSpeed)) {
        	this.portSpeed = portSpeed;
		}
	}

	public int getDataBit() {
		return dataBit;
	}

	public int getFlowControl() {
		return flowControl;
	}

	public int getParity() {
		return parity;
	}

	public int getStopBit() {
		return stopBit;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setDataBit(int dataBit) {
		this.dataBit = dataBit;
	}

	public void setFlowControl(int flowControl) {
		this.flowControl = flowControl;
	}


	public void setParity(int parity) {
		this.parity = parity;
	}

	public void setStopBit(int stopBit) {
		this.stopBit = stopBit;
	}

	/**
	 * Zero or negative values are ignored, keeping the previous timeout.
	 */
	public void setTimeout(int timeout) {
		if (timeout > 0) {
			this.timeout = timeout;
		}
	}

	public long getSerialTableTime() {
		return serialTableTime;
	}

	private void setSerialTableTime(long serialTableTime) {
		this.serialTableTime = serialTableTime;
	}

	public void setLinPortName(String portName) {
		if ((portName != null) && (!portName.equals(linPortName))) {
			this.linPortName = portName;
			if (SysUtils.isLinux()) {
				synchronized (portLock) {
					this.portName = null;
				}
			}
		}
	}

	public int getOpenTimeout() {
		return openTimeout;
	}

	public void setOpenTimeout(int timeout) {
		this.openTimeout = timeout;
	}

	/**
	 * A stored value of zero or less means no idle timeout and is returned as Integer.MAX_VALUE,
	 * so time comparisons against it never expire.
	 */
	public int getIdleTimeout() {
		return idleTimeout <= 0 ? Integer.MAX_VALUE : idleTimeout;
	}

	public void setIdleTimeout(int timeout) {
		idleTimeout = timeout;
	}

	public final int hashCode() {
		return HashCode.getHashCode(this, super.hashCode());
	}

	/**
	 * Copies names and line settings through the filtering setters, leaving id and the open and
	 * idle timeouts untouched; null is ignored.
	 */
	public final void set(ISerialParameters parameter) {
		if (parameter == null) {
			return;
		}

		setDataBit(parameter.getDataBit());
		setFlowControl(parameter.getFlowControl());
		setParity(parameter.getParity());
		setWinPortName(parameter.getWinPortName());
		setLinPortName(parameter.getLinPortName());
		setPortSpeed(parameter.getPortSpeed());
		setStopBit(parameter.getStopBit());
		setTimeout(parameter.getTimeout());
	}
}
