/*
 * Supplies a first and a second format identifier as bytes.
 */
package axs.field.objects.physical;

public interface CardFormatChooser
	{
	public byte getFormatId();
	
	public byte getSecondFormatId();
	}
