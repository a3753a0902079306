/*
 * Exposes a StationDeviceBean's configuration properties as typed settings for a serial writer
 * device. Each getter calls PropertiesUtils.check on bean.getConfiguration() with a key and a
 * class default as fallback, and each setter writes the same key through
 * PropertiesUtils.setProperty. The values therefore live in the bean's configuration, not in
 * fields of this object, and copy clones the bean before wrapping it.
 */
package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;

public class ZucchettiAxessDeviceConfiguration extends SerialReaderConfiguration {

	/**
	 * Configuration keys; the writer.* keys are used only by this class, while the bps and parity
	 * getters below use reader.* keys inline.
	 */
	private static final String PROPERTY_TIMEOUT_OPEN_PORT = "writer.timeout.openPort";
	private static final String PROPERTY_TIMEOUT_WAIT_ANSWER = "writer.timeout.waitAnswer";
	private static final String PROPERTY_SCRIPT_ID = "writer.script.id";
	
	private final static int DEFAULT_PROPERTY_TIMEOUT_OPEN_PORT = 2000;
	private final static int DEFAULT_PROPERTY_TIMEOUT_WAIT_ANSWER = 10000;
	private final static int DEFAULT_PROPERTY_SCRIPT_ID = 10000;
	
	private final static int DEFAULT_PROPERTY_BPS = 57600;
	private final static int DEFAULT_PROPERTY_PARITY_BIT = 0;
	
	/**
	 * Wraps bean as given; copy passes a clone here, so its result does not share the bean.
	 */
	public static ZucchettiAxessDeviceConfiguration wrap(StationDeviceBean bean) {
		return new ZucchettiAxessDeviceConfiguration(bean);
	}
	
	// Ctors
	
	public ZucchettiAxessDeviceConfiguration() {
	}
	
	public ZucchettiAxessDeviceConfiguration(StationDeviceBean bean) {
		super(bean);
	}

	// Methods

	@Override
	public ZucchettiAxessDeviceConfiguration copy() {
		// The new wrapper gets its own copy of the bean, so setters on the copy leave the
		// original's configuration unchanged.
		return wrap((StationDeviceBean) getBean().clone());
	}	
	
	// Getters/Setters
	
	public int getTimeoutOpenPort() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_TIMEOUT_OPEN_PORT,
				DEFAULT_PROPERTY_TIMEOUT_OPEN_PORT);
	}

	/**
	 * Stores the value under writer.timeout.openPort, the key getTimeoutOpenPort reads back.
	 */
	public void setTimeoutOpenPort(int value) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_TIMEOUT_OPEN_PORT,
				value);
	}
	
	public int getTimeoutWaitAnswer() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_TIMEOUT_WAIT_ANSWER,
				DEFAULT_PROPERTY_TIMEOUT_WAIT_ANSWER);
	}

	public void setTimeoutWaitAnswer(int value) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_TIMEOUT_WAIT_ANSWER,
				value);
	}
	
	public int getScriptId() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_SCRIPT_ID,
				DEFAULT_PROPERTY_SCRIPT_ID);
	}

	public void setScriptId(int value) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_SCRIPT_ID,
				value);
	}

	/**
	 * Reads reader.bps, passing 57600 as the fallback.
	 */
	@Override
	public int getBps() {
		return PropertiesUtils.check(
				bean.getConfiguration(), 
				"reader.bps", 
				DEFAULT_PROPERTY_BPS);
	}
	
	/**
	 * Reads reader.parityBit, passing 0 as the fallback.
	 */
	@Override
	public int getParityBit() {
		return PropertiesUtils.check(
				bean.getConfiguration(), 
				"reader.parityBit", 
				DEFAULT_PROPERTY_PARITY_BIT);
	}
}
