/*
 * Turns transaction records from a TLA device reply into Transaction objects for the legacy
 * transaction handler. Each record has a type byte, an address byte, date and time fields read
 * through MsgUtils (seconds only for 'c' records), direction, validity and cause bytes, and an
 * 8-byte card code. The cause byte maps to a numeric result, which decides whether a transit
 * happened and whether a duress alarm is raised. getCode maps results back to single-letter codes.
 */
package axs.field.bridge.tla;

import axs.db.Transaction;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tla.protocol.TlaUtils;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.rmi.RemoteException;

/**
 * Transaction Handler for the old TLa protocol
 * 
 * @see TlaLike
 * @see LegacyTransactionHandler
 * 	
 *
 */
public class TlaTransactionHandler extends LegacyTransactionHandler {
	
	private TlaLike tla;

	public TlaTransactionHandler(TlaLike link) {
		super(link);
		tla  = link;
	}

	@Override
	protected int getTransactionStartData() {
		return 2;
	}

	@Override
	protected BasicLegacyDevice getDevice() {
		return tla;
	}

	@Override
	protected int getTransaction(ByteStore bs, int len) throws RemoteException {
		// Steps back two bytes before the base parsing, so parseTransaction starts at the type and
		// address bytes it reads first.
		bs.move(-2);
		return super.getTransaction(bs,len);
	}
	
	@Override
	protected Transaction parseTransaction(ByteStore bs, int len) throws RemoteException {
		Transaction t = null;
		byte type = bs.getByte();
		byte add = bs.getByte();
		// The year field holds only the offset from 2000.
		int year = MsgUtils.getNumber(bs) + 2000;
		int month = MsgUtils.getNumber(bs);
		int day = MsgUtils.getNumber(bs);
		int hour = MsgUtils.getNumber(bs);
		int min = MsgUtils.getNumber(bs);
		int sec = 0;
		// only 'c' records carry the seconds
		if (type == 'c') {
			sec = MsgUtils.getNumber(bs);
		}
		long date = getDate(year, month, day, hour, min, sec);
		boolean entry = bs.getByte() == (byte)'A';
		boolean valid = bs.getByte() == (byte)'T';
		byte cause = bs.getByte();
		String code = bs.getByteString(8);
		code = getCardCode(code);
		// Causes not listed map to 0. Example: cause 'M' gives 51, which marks the transaction as
		// under duress and raises pulse alarm 51.
		short result = getTransactionResult(cause);
		
		boolean transitPerformed = isTransitPerformed(result);
		
		t = getTransaction(code, date, entry, transitPerformed, result, valid);
		t.setTransactionUnderDuress(result == 51);
		if (t.isTransactionUnderDuress()) {
			getDevice().notifyPulseAlarm((short)51); 
		}
		if (isDeepDebug()) debug("RECEIVED TRANSACTION FROM @" + TlaUtils.getAddress(add));
		return t;

	}
	
	private boolean isTransitPerformed(short result) {
		// Results 2, 19, 51 and 79 (causes 'A', 'I', 'M', 'N') count as a transit.
		switch (result) {
		case 2:
		case 19:
		case 51:
		case 79:
			return true;
		default: return false;
		}
	}
	
	public static byte getCode(short result) {
		// Not an exact inverse of getTransactionResult: 126 and 88–90 all give 'F', and any
		// unlisted result gives 'E'. For example, cause 'D' gives 55, which comes back as 'E'.
		switch (result) {
		case 2:
			return 'A';
		case 51:
			return 'M';
		case 30:
			return 'B';
		case 52:
			return 'C';
		case 126:
			return 'F';
		case 54:
			return 'G';
		case 88:
		case 89:
		case 90:
			return 'F';
		default: 
			return 'E';
		}
	}
	
	public static short getTransactionResult(byte code) {
		short result = 0;
		switch (code) {
		case 'A':
			result = 2;
			break;
		case 'B':
			result = 30;
			break;
		case 'C':
			result = 52;
			break;
		case 'D':
			result = 55;
			break;
		case 'E':
			result = 10;
			break;
		case 'F':
			result = 126;
			break;
		case 'G':
			result = 54;
			break;
		case 'I':
			result = 19;
			break;
		case 'L':
			result = 50;
			break;
		case 'M':
			result = 51;
			break;
		case 'N':
			result = 79;
			break;
		}
		return result;
	}

	@Override
	protected boolean hasTransactions(ByteStore bs, int len) {
		// Another record is read only while at least 21 bytes remain after the current position.
		return len - bs.getPosition() >= MIN_TRANSACTION_SIZE;
	}

	private String getCardCode(String code) {
		String result = null;
		result = TextUtils.verifyString(code, code.length(), '0', '0', '9');
		try {
			// Example: with 6 code digits, the first 2 of the 8 characters are dropped; with 8 or
			// more, the code is kept whole. On an error, the verified code is returned unchanged.
			int length = 8 - getCodeCyphers();
			if (length > 0)
				result = result.substring(length);
		} catch (Throwable t) {
			if (isDeepDebug()) debug("ERROR PROCESSING TRANSACTION: " + t);
		}
		return result;
	}
	
	private static final int MIN_TRANSACTION_SIZE = 21;
}
