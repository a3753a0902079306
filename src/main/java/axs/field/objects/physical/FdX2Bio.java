/*
 * Same as the FdX1 biometric reader, but reports object type 13 instead of 1.
 */
package axs.field.objects.physical;

public class FdX2Bio extends FdX1Bio {

    public byte getObjectType() {
        return 13;
    }
}
