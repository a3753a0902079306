/*
 * Bounds and defaults for writer offsets and block numbers; the largest block differs by card
 * size, 63 for 1K and 255 for 4K.
 */
package axs.gui.interfaces;

public interface MifareWriterCoreConstants
{
	public final static int MIN_MIFARE_WRITER_OFFSET = 0;

	public final static int MAX_MIFARE_WRITER_OFFSET = 15;

	public final static int DEF_MIFARE_WRITER_OFFSET = 0;

	public final static int MIN_MIFARE_WRITER_BLOCK = 1;

	public final static int MAX_MIFARE_WRITER_BLOCK_1K = 63;

	public final static int MAX_MIFARE_WRITER_BLOCK_4K = 255;

	public final static int DEF_MIFARE_WRITER_BLOCK = 1;
}
