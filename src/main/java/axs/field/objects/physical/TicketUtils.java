/*
 * Turns ticket data from readers into Swipe messages. A file message is first decoded to a string.
 * The ticket is then hashed and looked up among external codes to find a registered card. The
 * Swipe uses that card's code and format or, when none matches, the ticket itself in strict mode,
 * and payload types follow the card format's technology type.
 */
package axs.field.objects.physical;

import axs.db.CardFormat;
import axs.db.ExternalCode;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.types.CardKey;
import axs.db.util.DataPrinter;
import axs.interfaces.db.ICardFormatConstants;
import axs.object.beans.HttpRequestReaderSettings;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExtDbType;
import axs.util.ExternalCodeType;
import axs.util.Integer128;
import axs.util.StringType;
import axs.util.StringUtils;
import axs.util.TextUtils;
import axs.util.TicketStringType;
import axs.util.TrainTicketStringType;
import axs.util.message.FileDataMessage;
import axs.util.message.FileDataMessageException;
import axs.util.message.Swipe;
import axs.util.message.SwipeUtils;

import java.rmi.RemoteException;

public class TicketUtils {

	public static ExtDbType[] getPayload(CardFormat format, String ticket) {	
		return getPayload(format, ticket, true);
	}
	
	/**
	 * Technology types 15 and 14 wrap the ticket in the train and plain ticket types. Any other
	 * type throws when exception is true and otherwise falls back to StringType. A null format
	 * always throws.
	 */
	public static ExtDbType[] getPayload(CardFormat format, String ticket, boolean exception) {
		
		if (format == null) {
			throw new NullPointerException("GET.PAYLOAD: NO CARD FORMAT IS PRESENT!");
		}
		
		ExtDbType[] types;
		if (format.getTechnologyType() == 15) {		
			types = new ExtDbType[] {new TrainTicketStringType(ticket)};
		} else if (format.getTechnologyType() == 14) {
			types = new ExtDbType[] {new TicketStringType(ticket)};
		} else if (exception) {
			throw new RuntimeException("WRONG TICKET FORMAT TECHNOLOGY: " + TextUtils.getString(ICardFormatConstants.TYPES, format.getTechnologyType()));
		} else {
			types = new ExtDbType[]{new StringType(ticket)};	
		}
		
		return types;
	}
	
	public static Swipe readFileAsTicket(TicketReader reader, ByteStore bs, byte defaultFormatId)
			throws FileDataMessageException, RemoteException {		
		return readFileAsTicket(reader, toString(reader, bs), defaultFormatId);
	}
	
	/**
	 * Empty input is never a ticket. A string longer than 40 characters always is, and a shorter
	 * one is only when TextUtils.isDec rejects it.
	 */
	public static boolean isTicket(String m) {
		return TextUtils.isEmpty(m) ? false : m.length() > 40 || !TextUtils.isDec(m);
	}
	
	public static Swipe readFileAsTicket(TicketReader reader, String ticket, byte defaultFormatId)
			throws FileDataMessageException, RemoteException {

		if (reader.isDebug()) {
			reader.debug(reader.getName() + ": INCOMING TICKET IS -> " + DataPrinter.toString(ticket));
		}
		
		CardKey cardKey = getCardKeyFromTicket(ticket);
		// Strict means no registered card matched, so the raw ticket and the reader's chosen
		// format are used. Otherwise the card's format and short code are used, and the ticket
		// text is added as an ExternalCodeType.
		boolean strict = cardKey == null;
		
		HttpRequestReaderSettings payload = reader.getReaderBean().getHttpRequestReaderSettings();
		byte formatId = reader.getFormatId(ticket, 0, defaultFormatId);
		byte tmpFormat = strict ? formatId : cardKey.getFormatId();
		String code = strict ? ticket : getRawShortCode(cardKey);
		// Uses the non-throwing variant, so an unexpected format gives a StringType instead of
		// failing.
		ExtDbType[] appo = (ExtDbType[]) ArrayUtils.merge(getPayload(DbUtils.getCardFormat(formatId), ticket, false), 
				SwipeUtils.getPayload(reader, "", reader.getReaderBean().isCamera(), reader.getReaderBean().getCameraControllableId()));
		
		if (!strict) {
			appo = (ExtDbType[]) ArrayUtils.merge(appo, new ExtDbType[] {new ExternalCodeType(ticket)});
		}		
					
		return new Swipe(code, reader.isEntry(), false, tmpFormat, false, null, Swipe.isZero(ticket), 
				appo, strict, payload);		
	}
	
	private static String getRawShortCode(CardKey cardKey) throws RemoteException {
		CardFormat cardFormat = (CardFormat) Database.get().cardformat().get(cardKey.getFormatId());
		// Pads the card code to its format, then turns it back into the raw short code.
		return cardFormat.getRawCode(cardFormat.getPaddedCode(cardKey.getCode()));
	}

	private static String toString(TicketReader reader, ByteStore store) throws FileDataMessageException {
				
		FileDataMessage msg = new FileDataMessage(store);
		if (reader.isDebug()) {
			reader.debug(reader.getName() + ": RECEIVED \"FILE-TICKET\" -> " + msg);
		}
		
		CardFormat cf = DbUtils.getCardFormat(reader.getFormatId(0));
		if (cf == null) {
			throw new NullPointerException("TO.STRING: NO CARD FORMAT IS PRESENT!");
		}

		// For ticket technologies the whole file data array goes through TicketStringType, without
		// the carriage-return cut below.
		if (cf.getTechnologyType() == 15 || cf.getTechnologyType() == 14) {		
			byte[] appo = msg.getFileData().array(); 
			return TicketStringType.toString(appo);
		}
		
		String code = msg.getFileData().toByteString();

		// Il token arriva con tutti i bytes
		// mentre il backoffice lo usa con terminatore 0x0d (CR)

		final int a;
		if ((a = code.indexOf('\r')) >= 0) { // \r --> return
			return code.substring(0, a);
		}
		
		return code;
	}
	
	public static CardKey getCardKeyFromTicket(String code) throws RemoteException {
		
		// Looks up the MD5 of the ticket as a secondary key, then compares the full text to reject
		// other codes with the same hash. The first exact match wins, and null is returned if none
		// matches.
		Integer128 securePin = Integer128.fromHexString(StringUtils.md5Encrypt(code.toCharArray()));
		ExternalCode[] externalCode = (ExternalCode[]) Database.get().externalcode().getRecordsBySecondaryKey(securePin);
		for (ExternalCode ec : externalCode) {
			if (code.equals(ec.getExternalCode())) {
				return ec.getCard();
			}
		}
		
		return null;
	}
	
}
