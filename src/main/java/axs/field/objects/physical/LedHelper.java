/*
 * Builds a one-byte LED mask that always has bit 0x10 set. Granted picks mode 1 and denied picks
 * mode 2; otherwise defaultMode is used.
 */
package axs.field.objects.physical;

/**
 * Builds keyboard LED masks.
 */
public class LedHelper
{
	public static byte makeLeds( boolean on, boolean destGranted, boolean destDenied, byte defaultMode )
    {
        // Uses steady output.
        return makeLeds( on, destGranted, destDenied, defaultMode, true );
    }

	public static byte makeLeds( boolean on, boolean destGranted, boolean destDenied, byte defaultMode, boolean steady )
	{
        byte ledMask = 0;
        ledMask |= 0x10;

        // Granted wins over denied. Only modes 3 and 4 light a single LED that depends on on/off,
        // so granted or denied always falls to the default branch.
        switch ( destGranted ? (byte) 1 : (destDenied ? (byte) 2 : defaultMode ) )
        {
            case 3:
            case 4:
                {
                    // Example: mode 3, on and steady gives 0x10|0x02 = 0x12.
                    ledMask |= steady ? (on ? 0x02 : 0x08) : (on ? 0x01 : 0x04);
                    break;
                }
            default:
                {
                    // Example: granted and steady gives 0x10|0x0A = 0x1A, whatever the value of
                    // on.
                    ledMask |= steady ? 0x0A : 0x05;
                    break;
                }
        }
        return ledMask;
	}

}
