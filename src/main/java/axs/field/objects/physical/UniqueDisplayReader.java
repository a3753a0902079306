/*
 * A display magnetic reader that differs from its parent only by reporting object type 9.
 */
package axs.field.objects.physical;

public class UniqueDisplayReader extends DisplayMagneticReader
{
	@Override
	public byte getObjectType()
	{	return 9;
	}//getObjectType

}//class UniqueDisplayReader
