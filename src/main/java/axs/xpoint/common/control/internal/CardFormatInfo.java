/*
 * Reports the expected length and the card position for a given card format code byte.
 */
package axs.xpoint.common.control.internal;

public interface CardFormatInfo {

	int getCardFormatLenght(byte cardFormat);

	int getCardFormatCardPosition(byte cardFormat);
}
