/*
 * Output selector bytes that start each three-byte step of a Bell pattern.
 */
package axs.hardware;

public interface BellConstants
{
	public final static byte BUZZER_BELL = 0;
	public final static byte F_KEY_BELL  = 1;
}
