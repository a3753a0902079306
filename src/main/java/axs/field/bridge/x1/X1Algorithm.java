package axs.field.bridge.x1;

import axs.util.BioGateAlgorithm;

/**
 * Interface of object capable to encrypt and decrypt messages.
 */
public interface X1Algorithm extends BioGateAlgorithm {
	
	/**
	 * Turns encryption/decription process on/off.
	 * 
	 * @param isEnabled
	 *            <code>true</code> to turn encryption on, <code>false</code>
	 *            otherwise.
	 */
	void setEnabled(boolean isEnabled);
	
	/**
	 * Decrypts input data.
	 * 
	 * @param data
	 *            input data.
	 * @return decrypted data.
	 */
	String decrypt(String data);
	
	/**
	 * Encrypts input data.
	 * 
	 * @param data
	 *            input data.
	 * @return encrypted data.
	 */
	String encrypt(String data);
}
