/*
 * A proximity reader that only changes the reported object type, to 14.
 */
package axs.field.objects.physical;

public class BiometricReader extends ProximityReader {

	@Override
	public byte getObjectType() {
		return 14;
	}

}
