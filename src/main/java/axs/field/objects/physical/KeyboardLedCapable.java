/*
 * Extends KeyboardCapable with sending a key-LED byte and a key-code mode query.
 */
package axs.field.objects.physical;

public interface KeyboardLedCapable extends KeyboardCapable
{
	void sendKeyLedCfg( byte keyLeds );

	boolean isKeyboardOsdpCodes();
}
