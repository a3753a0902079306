/*
 * Maps one raw key code to the bytes it should produce.
 */
package axs.field.objects.physical;

public interface KeyConverter
{

    public byte[] convert( byte key );

}
