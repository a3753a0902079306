package axs.field.objects.physical;

/**
 * Mif Reader with display.
 */
public class MifDisplayReader extends DisplayMagneticReader
{
	/**
	 * Object type code 3 identifies this reader kind.
	 */
	@Override
	public byte getObjectType()
	{
		return 3;
	}
}
