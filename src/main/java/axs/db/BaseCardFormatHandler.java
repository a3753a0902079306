/*
 * Source of CardFormat objects looked up by byte index, with an update call that returns a
 * boolean.
 */
package axs.db;

public interface BaseCardFormatHandler
{
	public abstract boolean update();

	public abstract CardFormat getCardFormat(byte index);
}
