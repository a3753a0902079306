/*
 * MagneticReader variant that reports 4 as its object type.
 */
package axs.field.objects.physical;

/**
 * Mif Reader.
 */
public class MifReader extends MagneticReader
{
	@Override
	public byte getObjectType()
	{
		return 4;
	}
}
