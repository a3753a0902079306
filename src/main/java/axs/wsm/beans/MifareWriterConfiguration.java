/*
 * Exposes writer settings as typed getters and setters over the configuration that
 * bean.getConfiguration() returns, inherited from SerialReaderConfiguration. Each getter passes a
 * fixed key and a default to PropertiesUtils.check, and each setter writes that key back. This
 * class therefore keeps no instance state, and every change lands in the shared configuration. It
 * also overrides the inherited speed and parity getters to read reader.bps and reader.parityBit
 * with defaults of 57600 and 0.
 */
package axs.wsm.beans;

import axs.gui.util.CryptoUtils;
import axs.gui.util.PropertiesUtils;

public class MifareWriterConfiguration extends SerialReaderConfiguration {

	/**
	 * These keys locate the values in the configuration. Renaming one makes its getter stop
	 * finding values saved under the old key and return the default.
	 */
	private static final String PROPERTY_TIMEOUT_OPEN_PORT  	    	= "writer.timeout.openPort";
	private static final String PROPERTY_TIMEOUT_WAIT_ANSWER    		= "writer.timeout.waitAnswer";
	private static final String PROPERTY_LOGIN_PASSWORD_KEY_A   		= "writer.login.password.keyA";
	private static final String PROPERTY_LOGIN_PASSWORD_KEY_B   		= "writer.login.password.keyB";		
	private static final String PROPERTY_SIZE_CARD              		= "writer.size.card";		
	private static final String PROPERTY_USED_TECHNOLOGY_ID     		= "writer.used.technology";		

	private static final int    DEFAULT_PROPERTY_TIMEOUT_OPEN_PORT          = 2000;
	private static final int    DEFAULT_PROPERTY_TIMEOUT_WAIT_ANSWER        = 10000;
	/**
	 * Both key defaults are encrypted by CryptoUtils and then Base64-encoded. They are computed
	 * once when the class is initialized, in the same form the getters return.
	 */
	private static final String DEFAULT_PROPERTY_LOGIN_PASSWORD_KEY_A       = CryptoUtils.toBase64String(CryptoUtils.encrypt("FFFFFFFFFFFF"));
	private static final String DEFAULT_PROPERTY_LOGIN_PASSWORD_KEY_B       = CryptoUtils.toBase64String(CryptoUtils.encrypt("FFFFFFFFFFFF"));
	private static final String DEFAULT_PROPERTY_SIZE_CARD                  = "1K";
	private static final int    DEFAULT_PROPERTY_USED_TECHNOLOGY_ID         = 0;
	
	/**
	 * Public bounds for timeout values. setTimeoutOpenPort and setTimeoutWaitAnswer store their
	 * argument as given.
	 */
	public static final int MIN_TIMEOUT = 0;
	public static final int MAX_TIMEOUT = 999999;
	
	   
	public int getTimeoutOpenPort() {
		// Defaults to 2000 when the key is absent. The wait-answer timeout below defaults to
		// 10000.
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_TIMEOUT_OPEN_PORT, DEFAULT_PROPERTY_TIMEOUT_OPEN_PORT);
	}

	public void setTimeoutOpenPort(final int timeoutOpenPort) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_TIMEOUT_OPEN_PORT, timeoutOpenPort);
	}

	public int getTimeoutWaitAnswer() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_TIMEOUT_WAIT_ANSWER, DEFAULT_PROPERTY_TIMEOUT_WAIT_ANSWER);
	}

	public void setTimeoutWaitAnswer(final int timeoutWaitAnswer) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_TIMEOUT_WAIT_ANSWER, timeoutWaitAnswer);
	}

	/**
	 * Reads the reader.bps key with a default of 57600, replacing the inherited getter for this
	 * class.
	 */
	@Override
	public int getBps() {
		return PropertiesUtils.check(bean.getConfiguration(), "reader.bps", 57600);
	}

	@Override
	public int getParityBit() {
		return PropertiesUtils.check(bean.getConfiguration(), "reader.parityBit", 0);
	}
	
	public String getLoginPasswordKeyA() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_LOGIN_PASSWORD_KEY_A, DEFAULT_PROPERTY_LOGIN_PASSWORD_KEY_A);
	}

	/**
	 * Stores the string directly on the configuration rather than through PropertiesUtils, with no
	 * encryption. A value stored here should already be in the encrypted Base64 form the default
	 * uses.
	 */
	public void setLoginPasswordKeyA(final String loginPasswordKeyA) {
		bean.getConfiguration().setProperty(PROPERTY_LOGIN_PASSWORD_KEY_A, loginPasswordKeyA);
	}
	
	public String getLoginPasswordKeyB() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_LOGIN_PASSWORD_KEY_B, DEFAULT_PROPERTY_LOGIN_PASSWORD_KEY_B);
	}

	public void setLoginPasswordKeyB(final String loginPasswordKeyB) {
		bean.getConfiguration().setProperty(PROPERTY_LOGIN_PASSWORD_KEY_B, loginPasswordKeyB);
	}
	
	/**
	 * Defaults to the string "1K". setSizeCard stores the string unchanged.
	 */
	public String getSizeCard() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_SIZE_CARD, DEFAULT_PROPERTY_SIZE_CARD);
	}

	public void setSizeCard(final String sizeCard) {
		bean.getConfiguration().setProperty(PROPERTY_SIZE_CARD, sizeCard);
	}

    /**
     * Defaults to 0 when the key is absent.
     */
    public int getUsedTechnologyId() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_USED_TECHNOLOGY_ID, DEFAULT_PROPERTY_USED_TECHNOLOGY_ID);
	}

	public void setUsedTechnologyId(final int usedTechnologyId) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_USED_TECHNOLOGY_ID, usedTechnologyId);
	}

}
