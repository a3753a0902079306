/*
 * Magnetic reader variant whose only change is reporting object type 12.
 */
package axs.field.objects.physical;

public class LegicReader extends MagneticReader {

    @Override
    public byte getObjectType() {
        return 12;
    }
}
