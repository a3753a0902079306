/*
 * Narrows the parent card-record filter to card ranges whose start or end format id is one of the
 * configured format ids.
 */
package axs.util;

import axs.db.CardRange;
import axs.db.store.MapRecord;

public class FormatIdCardRangeFilter extends FormatIdCardRecordFilter {
	private static final long serialVersionUID = 3126997972285710710L;

	private final FormatIdCardRecordFilterParameters fcp;

	public FormatIdCardRangeFilter(FormatIdCardRecordFilterParameters fcp) {
		super(new FormatIdCardParameters(fcp));
		this.fcp = fcp;
	}

	@Override
	public String toString() {
		return TextUtils.getName(this);
	}

	@Override
	public boolean filter(MapRecord rec) {
		// Each record that passes the parent filter is cast to CardRange, so only card ranges may
		// be filtered here.
		if (super.filter(rec)) {
			// super.filter uguale su qualunque CardRecord
			CardRange cr = (CardRange) rec;
			// Ma poi qui dipendo dal tipo di carta
			byte[] formatIdArray = fcp.getFormatIdArray();
			for (int i = 0; i < formatIdArray.length; i++) {
				// Zero entries are skipped, so a range with format id 0 never matches through
				// them.
				if (formatIdArray[i] != 0) {
					if ((cr.getStartCardFormatId() == formatIdArray[i])
							|| cr.getEndCardFormatId() == formatIdArray[i]) {
						return true;
					}
				}
			}
		}

		return false;
	}

}
