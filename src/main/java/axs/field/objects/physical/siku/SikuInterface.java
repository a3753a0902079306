package axs.field.objects.physical.siku;

import axs.db.CardFormat;
import axs.field.protocol.TranslatedDevice;

public interface SikuInterface extends TranslatedDevice {


	/**
	 * Return the Siku address assigned to this device.
	 * 
	 * @return the device address.
	 */
	public byte getAddress();
	
	public byte getSikuTypo();

	public byte getObjectClass();

	public byte getObjectType();

	public boolean isNotChecksum();

	/**
	 * Enables error indication in erroneous situations detected at runtime.
	 * 
	 * @param bError
	 *            true to enable error indication, false to disable it.
	 */
	public void setCommandError(boolean bError);
	
	public CardFormat getCardFormat(final int id); 
}
