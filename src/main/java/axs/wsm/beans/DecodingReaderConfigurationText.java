/*
 * Serializable form-side copy of a DecodingReaderConfiguration, holding the primary and custom
 * decoding values, the serial port configuration string, and a SerialPortReaderConfiguratorGui
 * with baud rate, port, length, parity, stop and use-settings. copyFrom reads these nine values
 * from a configuration and copyInto writes the same nine back, each to the place it was read from.
 * createFrom runs copyFrom on a fresh instance. Both copy methods go through
 * getSerialPortReaderConfigurator.
 */
package axs.wsm.beans;

import axs.db.types.DecodingReaderConfiguration;

import java.io.Serializable;

public final class DecodingReaderConfigurationText implements Serializable {

	private static final long serialVersionUID = 1L;

	private int primaryDecoding;

	private int customDecodingValueInt;

	private String configurationText;

	/**
	 * Created eagerly so copyFrom can fill it on a new instance; if it is set to null, copyInto
	 * and copyFrom throw NullPointerException.
	 */
	private SerialPortReaderConfiguratorGui serialPortReaderConfigurator = new SerialPortReaderConfiguratorGui();

	public int getPrimaryDecoding() {
		return primaryDecoding;
	}

	public void setPrimaryDecoding(int primaryDecoding) {
		this.primaryDecoding = primaryDecoding;
	}

	public int getCustomDecodingValueInt() {
		return customDecodingValueInt;
	}

	public void setCustomDecodingValueInt(int customDecodingValueInt) {
		this.customDecodingValueInt = customDecodingValueInt;
	}

	public String getConfigurationText() {
		return configurationText;
	}

	public void setConfigurationText(String configurationText) {
		this.configurationText = configurationText;
	}

	public SerialPortReaderConfiguratorGui getSerialPortReaderConfigurator() {
		return serialPortReaderConfigurator;
	}

	public void setSerialPortReaderConfigurator(SerialPortReaderConfiguratorGui serialPortReaderConfigurator) {
		this.serialPortReaderConfigurator = serialPortReaderConfigurator;
	}

	/**
	 * Writes the decoding settings and the serial port settings into the given configuration.
	 *
	 * @param configuration
	 *            the configuration to fill
	 */
	public void copyInto(DecodingReaderConfiguration configuration) {
		// getSerialPort() is called again for each value, so the configuration must return a
		// non-null port, and the values land on whatever object it returns.
		configuration.setPrimaryDecodingValueInt(this.primaryDecoding);
		// The configuration text is written onto the serial port, not onto the configuration
		// itself, and copyFrom reads it back from the port.
		configuration.getSerialPort().setConfigurationString(this.configurationText);
		configuration.setCustomDecodingValueInt(this.customDecodingValueInt);
		configuration.getSerialPort().setBaudRate(this.getSerialPortReaderConfigurator().getBaudRate());
		configuration.getSerialPort()
				.setConfigurationSerialPort(this.getSerialPortReaderConfigurator().getConfigurationSerialPort());
		configuration.getSerialPort().setConfigurationSerialPortLength(
				this.getSerialPortReaderConfigurator().getConfigurationSerialPortLength());
		configuration.getSerialPort().setConfigurationSerialPortParity(
				this.getSerialPortReaderConfigurator().getConfigurationSerialPortParity());
		configuration.getSerialPort()
				.setConfigurationSerialPortStop(this.getSerialPortReaderConfigurator().getConfigurationSerialPortStop());
		configuration.getSerialPort().setConfigurationSerialPortUseSettings(
				this.getSerialPortReaderConfigurator().isConfigurationSerialPortUseSettings());
	}

	/**
	 * Reads the decoding settings and the serial port settings from the given configuration.
	 *
	 * @param configuration
	 *            the configuration to read
	 */
	public void copyFrom(DecodingReaderConfiguration configuration) {
		// Reads the same values copyInto writes, in a slightly different order; the use-settings
		// flag is read with a get accessor here and an is accessor on the configurator.
		this.setPrimaryDecoding(configuration.getPrimaryDecodingValueInt());
		this.setCustomDecodingValueInt(configuration.getCustomDecodingValueInt());
		this.setConfigurationText(configuration.getSerialPort().getConfigurationString());
		this.getSerialPortReaderConfigurator().setBaudRate(configuration.getSerialPort().getBaudRate());
		this.getSerialPortReaderConfigurator()
				.setConfigurationSerialPort(configuration.getSerialPort().getConfigurationSerialPort());
		this.getSerialPortReaderConfigurator()
				.setConfigurationSerialPortLength(configuration.getSerialPort().getConfigurationSerialPortLength());
		this.getSerialPortReaderConfigurator()
				.setConfigurationSerialPortParity(configuration.getSerialPort().getConfigurationSerialPortParity());
		this.getSerialPortReaderConfigurator()
				.setConfigurationSerialPortStop(configuration.getSerialPort().getConfigurationSerialPortStop());
		this.getSerialPortReaderConfigurator().setConfigurationSerialPortUseSettings(
				configuration.getSerialPort().getConfigurationSerialPortUseSettings());
	}

	public static DecodingReaderConfigurationText createFrom(DecodingReaderConfiguration configuration) {
		// A new instance already owns a configurator, which copyFrom fills.
		DecodingReaderConfigurationText result = new DecodingReaderConfigurationText();
		result.copyFrom(configuration);
		return result;
	}
}
