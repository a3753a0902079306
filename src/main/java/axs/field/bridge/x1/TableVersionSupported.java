package axs.field.bridge.x1;

/**
 * Interface for performing logic of supported table versions for X1 Field Devices.
 */
public interface TableVersionSupported {
	
	/**
	 * Check if such table version is supported.
	 * 
	 * @param version version to check
	 * @return true if such version is supported. Otherwise false
	 */
	boolean isTableVersionSupported(final String version);
}
