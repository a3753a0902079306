package axs.field.bridge;

import axs.db.BaseCardFormatHandler;
import axs.db.CardFormat;

public interface CardFormatHandler extends BaseCardFormatHandler {
		
	/**
	 * Port values passed to the port-based methods.
	 */
	public static final int PRIMARY = 0;
	public static final int SECONDARY = 1;
	public static final int EXTERNAL = 2;

	public CardFormat getCardFormat(int port);
	public byte getFormatId(int port);
	
	/**
	 * Returns the card format for the passed label.
	 * @param global -- the label
	 * @return labeled CardFormat
	 */
	public CardFormat getCardFormat(String global);
	public boolean isMultipleFormat();
	public boolean isDataChanged(int port);
}
