/*
 * A DisplayMagneticReader whose only change is reporting object type 11.
 */
package axs.field.objects.physical;

public class LegicDisplayReader extends DisplayMagneticReader
{

	@Override
	public byte getObjectType() { return 11; }

}
