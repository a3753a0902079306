/*
 * Declares what a card table handler exposes: debugging, an identity, and the filter parameters
 * and format helper used for card records.
 */
package axs.field.bridge.x1;

import axs.interfaces.Debugger;
import axs.interfaces.Identifiable;
import axs.util.CardFormatHelper;
import axs.util.FormatIdCardRecordFilterParameters;

public interface CardTableHandler extends Debugger, Identifiable {
	FormatIdCardRecordFilterParameters getFormatIdCardRecordFilterParameters();
	CardFormatHelper getCardFormatHelper();
}
