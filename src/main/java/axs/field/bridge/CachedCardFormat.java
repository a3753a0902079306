/*
 * Returns the card format record for a format id through a CachedRecord, where id 0 disables the
 * handler and yields null. The Byte key is replaced only when the id changes, and the lookup runs
 * under the cached record's lock. Errors give null, and isDataChanged stays false while the last
 * requested id was 0.
 */
package axs.field.bridge;

import axs.db.BaseCardFormatHandler;
import axs.db.CardFormat;
import axs.db.store.CachedRecord;
import axs.util.TextUtils;

public class CachedCardFormat implements BaseCardFormatHandler {
	
	private final CachedRecord cardformat = new CachedRecord(7);
	private Byte cardFormatKey;
	private boolean disabled = false;
	
	public CachedCardFormat() {
	};
	
	public CardFormat getCardFormat(byte cardFormatId) {
		// Format id 0 means no format
		disabled = cardFormatId == 0;
		if (disabled)
			return null;
		try {
			synchronized (cardformat) {
				// Binds format to dev
				if (cardFormatKey == null || cardFormatKey.byteValue() != cardFormatId)
					cardFormatKey = new Byte(cardFormatId);
				return (CardFormat)cardformat.getRec(cardFormatKey);
			}			
		} catch (Throwable t) {
			// Not reported
			return null;
		}
	};
	public boolean isDataChanged() {
		return !disabled && cardformat.isDataChanged();
	};
	public final boolean update() {
		return cardformat.update();
	}
	@Override
	public String toString() {
		return TextUtils.getName(this);
	}
}
