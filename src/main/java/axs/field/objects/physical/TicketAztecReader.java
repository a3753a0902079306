/*
 * Serial Wiegand converter reader that handles incoming file messages as tickets and builds their
 * payloads through TicketUtils.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.util.ExtDbType;

public class TicketAztecReader extends SerialWiegandConverterReader {

	@Override
	protected FileDataProcess onReadFileMessage() {
		return onReadFileMessage(FileDataProcess.TICKET);
	}

	public static ExtDbType[] getPayload(CardFormat format, String ticket) {
		return TicketUtils.getPayload(format, ticket);
	}
}
