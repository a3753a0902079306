/*
 * A magnetic reader that differs from its parent only by reporting object type 10.
 */
package axs.field.objects.physical;

public class UniqueReader extends MagneticReader
{
	@Override
	public byte getObjectType()
	{	return 10;
	}//getObjectType

}//class UniqueReader
