/*
 * Turns comma-separated lines reported by an X1 lock into stored records. Alarm lines go to the
 * device's saveEvent, and transaction lines become Transaction rows in the transaction table. Both
 * paths read fields with nextToken, parse the date and time tokens as one GMT timestamp, and find
 * the lock by name through the Lock cache. Transactions also resolve a card format and card code
 * through two more caches, derive pass and entry flags, a zone and an anomaly code, and throw if
 * the put fails. The caches belong to each handler; FORMAT is shared by all of them.
 */
package axs.field.bridge.x1;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.MechatronicsLock;
import axs.db.Transaction;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.types.CardKey;
import axs.interfaces.Debugger;
import axs.object.beans.MechatronicsLockBean;
import axs.util.CommaTokenizer;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.MainLib;
import axs.util.ProxyDebugger;
import axs.util.StringType;
import axs.util.TextUtils;
import axs.util.TransactionList;
import axs.util.parsing.TransactionUtils;
import axs.util.properties.AcSettings;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class X1LockMessageHandler extends ProxyDebugger {
	
	/**
	 * SimpleDateFormat is not thread-safe, so dateTime synchronizes on this shared instance; it
	 * expects the date and time tokens joined into 14 digits.
	 */
	private final static SimpleDateFormat FORMAT = new SimpleDateFormat("yyyyMMddHHmmss");
	static {
		FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
	}
	
	private final X1 device;
	private final Lock lockRecord = new Lock(this);
	private final CardFormatRecord cardFormatRecord = new CardFormatRecord();
	/**
	 * Card codes are looked up here by a CardKey built from the code and format id in getCardCode.
	 */
	private final CachedRecord cardCodeRecord = new CachedRecord(6);

	public X1LockMessageHandler(X1 device) {
		super(device);
		this.device = device;
	}
	
	public void saveAlarm(String X1_LINE_ALARM) throws RemoteException, ParseException {
		final CommaTokenizer t = new CommaTokenizer(X1_LINE_ALARM);
		final String X1_DATE_ALARM = nextToken(t);
		final String X1_TIME_ALARM = nextToken(t);
	    final String X1_D_ALARM = nextToken(t);
	    final String X1_TBD1_ALARM = nextToken(t);
	    final String X1_TBD2_ALARM = nextToken(t);
	    final String X1_EVENT_ALARM = nextToken(t);
	    final String X1_ZERO_ALARM = nextToken(t);
	    final String X1_SOURCE_ALARM = nextToken(t);
	    final String X1_TBD3_ALARM = nextToken(t);
	    final String X1_TBD4_ALARM = nextToken(t);
	    final String X1_TBD5_ALARM = nextToken(t);
		final String X1_LOCK_ALARM = nextToken(t);
	    debug("date=[" + X1_DATE_ALARM + "]" +
	    	" time=[" + X1_TIME_ALARM + "]" +
	    	" D=[" + X1_D_ALARM + "]" +
	    	" tbd1=[" + X1_TBD1_ALARM + "]" +
	    	" tbd2=[" + X1_TBD2_ALARM + "]" +
	    	" event=[" + X1_EVENT_ALARM + "]" +
	    	" zero=[" + X1_ZERO_ALARM + "]" +
	    	" src=[" + X1_SOURCE_ALARM + "]" +
	    	" tbd3=[" + X1_TBD3_ALARM + "]" +
	    	" tbd4=[" + X1_TBD4_ALARM + "]" +
	    	" tbd5=[" + X1_TBD5_ALARM + "]" +
	    	" lock=[" + X1_LOCK_ALARM + "]" +
	    	" ");
		// get never returns null; an unknown lock yields a fresh blank bean.
		final MechatronicsLockBean tm = get(X1_LOCK_ALARM);
		final short sa = lockAlarm(X1_EVENT_ALARM);
		// The raw event text is kept only for unmapped codes: event "51" gives sa 485 and eve
		// null, while "99" gives sa 0 and eve "99".
		final String eve = sa == 0 ? X1_EVENT_ALARM : null;
		final long td = dateTime(X1_DATE_ALARM + X1_TIME_ALARM);
		ExtDbType[] extDbType = null;
		// The save is refused only when both the alarm and event tables are full and do not
		// overwrite. With just one of them full it goes ahead.
		if (Database.isFull(Database.get().alarm()) && Database.isFull(Database.get().event())) {
			throw new RuntimeException("UNABLE TO SAVE ALARM: " + X1_LINE_ALARM);
		}
		device.saveEvent(tm, -1, sa, true, eve, td, extDbType);
	}
	
	/** Convierte una fecha en formato texto a milisegundos */
	private long dateTime(String date) throws ParseException {
		synchronized (FORMAT) {
			return FORMAT.parse(date).getTime();
		}
	}
	
	private short lockAlarm(String params) {
	    // An empty or non-numeric field throws NumberFormatException, including a field that was
	    // missing and became "" in nextToken.
	    switch(Integer.parseInt(params.trim())) {
	    case 50: return 5;
	    case 51: return 485;
	    case 53: return 486;
	    default: return 0;
	    }
	}
	
	private String nextToken(CommaTokenizer t) {
		// Missing trailing fields become "" instead of throwing, so short lines still fill every
		// variable.
		return t != null && t.hasMoreTokens() ? t.nextToken() : "";
	}

	public void saveTransaction(String X1_LINE) throws RemoteException, ParseException {
		final CommaTokenizer t = new CommaTokenizer(X1_LINE);
		final String X1_DATE = nextToken(t);
		final String X1_TIME = nextToken(t);
		/** <pre>
	        Campo de entrada o salida (E/S)
	        1 = ENTRADA
	        0 = SALIDA
		 * </pre> */
	    final String X1_ENT = nextToken(t);
	    final String X1_RAZON = nextToken(t);
	    final String X1_CODE = nextToken(t);
	    final String X1_RES = nextToken(t);
	    final String X1_PASS = nextToken(t);
	    final String X1_SOURCE = nextToken(t);
	    final String X1_ED = nextToken(t);
	    final String X1_UTC = nextToken(t);
	    final String X1_DAYLIGHT = nextToken(t);
		final String X1_LOCK = nextToken(t);
		debug("date=[" + X1_DATE + "]" +
	    	" time=[" + X1_TIME + "]" +
	    	" entry=[" + X1_ENT + "]" +
	    	" reason=[" + X1_RAZON + "]" +
	    	" code=[" + X1_CODE + "]" +
	    	" res=[" + X1_RES + "]" +
	    	" pass=[" + X1_PASS + "]" +
	    	" src=[" + X1_SOURCE + "]" +
	    	" ed=[" + X1_ED + "]" +
	    	" utc=[" + X1_UTC + "]" +
	    	" daylight=[" + X1_DAYLIGHT + "]" +
	    	" lock=[" + X1_LOCK + "]" +
	    	" ");
		// Maps the raw result to a transaction code, e.g. "81" gives 2, "85" gives 491 and
		// anything outside 80 to 90 gives 0.
		final short ft = lockTransactionResult(X1_RES);
		final FormatIdCardRecordFilterParameters p = device.getFormatIdCardRecordFilterParameters((short) 0, 0);
		// The format is looked up once and then served from cardFormatRecord; with no matching
		// format the transaction uses format id 0.
		final CardFormat f = getLockFormat(p);
		final byte formatId = f == null ? (byte) 0 : f.getFormatId();
		final long time = dateTime(X1_DATE + X1_TIME);
		final CardCode cc = getCardCode(X1_CODE, formatId);
		// An unknown card leaves userId 0, which anomaly later reports as 1.
		final int userId = cc == null ? 0 : cc.getUserId();
		final MechatronicsLockBean tm = get(X1_LOCK);
		final int tid = tm.getId();
		final byte ttm = tm.getTransactionTypeMask();
		boolean isPass = isHappened(X1_PASS, ft);
		// The raw E/S flag is true only for "1" and is passed through the lock bean's isEntry,
		// which decides the final direction.
		boolean isEntry = tm.isEntry("1".equalsIgnoreCase(X1_ENT.trim()));
		final Transaction t0 = new Transaction(X1_CODE, formatId, tid, time, isEntry, isPass, ft, MainLib.getId());
		t0.setGateId(tid);
		t0.setUserId(userId);
		t0.setTransactionType(ttm);
		// The parameter keeps the raw device result, not the mapped code in ft.
		t0.getParameter().setInt(Integer.parseInt(X1_RES.trim()));
		// The whole raw line is stored as a string payload with the transaction.
		byte[] payload = ExtDbTypeUtils.toByteArray(new ExtDbType[] {new StringType(X1_LINE)});
		t0.setPayload(payload);
	    // Must run after the constructor has set the pass and entry flags, because
	    // isEntryVersusForZone reads them back from t0.
	    final boolean entryVersusForZone = isEntryVersusForZone(t0);
	    TransactionUtils.setZone(t0, TransactionUtils.fromLock(tm), entryVersusForZone);
		// Checks run in order. No format gives 5. A code whose length differs from a nonzero
		// cipher count gives 2, e.g. 8 ciphers and code "123456". A cipher count of 0 skips the
		// length check.
		if (f == null) {
			t0.setParsingAnomaly((byte) 5);
		} else if (f.getCardCodeCiphers() > 0 && f.getCardCodeCiphers() != X1_CODE.length()) {
			t0.setParsingAnomaly((byte) 2);
		} else {
			t0.setParsingAnomaly(anomaly(t0));
		}
		// A rejected put throws, so the line is reported as failed rather than dropped silently.
		if (Database.get().transaction().put(t0)) {
			debug("SAVED: " + TransactionList.toString(t0));
		} else {
			throw new RuntimeException("UNABLE TO SAVE: " + TransactionList.toString(t0));
		}
	}
	
	private boolean isHappened(String X1_PASS, short ft) {
		// Sin campo de paso se deduce del resultado; con campo, "0" indica que el paso ocurrió
		if (TextUtils.isEmpty(X1_PASS)) {
			// With no pass field, results 2 and 488 to 491 count as happened; every other code,
			// including 0, does not.
			switch (ft) {
			case 2: return true;
			case 487: return false;
			case 488: return true;
			case 489: return true;
			case 490: return true;
			case 491: return true;
			case 492: return false;
			case 493: return false;
			case 494: return false;
			case 495: return false;
			case 496: return false;
			}
			return false;
		} else {
			return "0".equalsIgnoreCase(X1_PASS.trim());
		}
	}

	private byte anomaly(Transaction t) {
		// An anomaly already set wins. Otherwise the checks return the first match in order:
		// missing format 5, missing terminal or gate 7, bad time 3, unknown user 1, else 0.
		if (t.getParsingAnomaly() != 0) return t.getParsingAnomaly();
		else if (t.getFormatId() == 0) return 5;
		else if (t.getTerminalId() == 0 || t.getGateId() == 0) return 7;
		else {
			final long now = System.currentTimeMillis();
			final long max = AcSettings.getLockMaxDeltaTransaction();
			// Rejects timestamps in the future or older than the configured window; with a
			// one-hour window, a transaction two hours old gives 3.
			if (now < t.getTsDate() || t.getTsDate() < now - max) {
				return 3;
			} else if (t.getUserId() == 0) {
				return 1;
			} else {
				return 0;
			}
		}
	}
	
	private MechatronicsLockBean get(String code) {
		try {
			MechatronicsLock m = lockRecord.getByName(code);
			// Any failure is logged and replaced by a blank bean, so callers can always read the
			// bean.
			return m == null ? new MechatronicsLock().getBean() : m.getBean();
		} catch (Throwable e) {
			error(e);
			return new MechatronicsLock().getBean();
		}
	}
	
	private CardCode getCardCode(String code, byte formatId) {
		try {
			CardKey k = new CardKey(code, formatId);
			// Returns null on any lookup failure after logging it.
			return (CardCode) cardCodeRecord.getRecord(k);
		} catch (Throwable e) {
			error(e);
			return null;
		}
	}
	
	private boolean isEntryVersusForZone(Transaction t) {
		return t != null && t.isTransactionPerformed() && t.isEntry();
	}
	
	private CardFormat getLockFormat(FormatIdCardRecordFilterParameters p) {
		CardFormat f = cardFormatRecord.get();
		if (f == null) {
			// If no format matches, null is cached, so the next call searches again.
			f = getLockFormat(p.getFormatIdArray());
			return cardFormatRecord.set(f);
		}
		return f;
	}
	
	private CardFormat getLockFormat(byte[] formatId) {
		// Returns the first id in array order whose format has technology type 17.
		for (int i = 0; i < formatId.length; i++) {
			CardFormat f = DbUtils.getCardFormat(formatId[i]);
			if (f != null && f.getTechnologyType() == 17) {
				return f;
			}
		}
		return null;
	}
	
	private short lockTransactionResult(String params) {
	    switch(Integer.parseInt(params.trim())) {
	    case 80: return 487;
	    case 81: return 2;
	    case 82: return 488;
	    case 83: return 489;
	    case 84: return 490;
	    case 85: return 491;
	    case 86: return 492;
	    case 87: return 493;
	    case 88: return 494;
	    case 89: return 495;
	    case 90: return 496;
	    default: return 0;
	    }
	}

	/**
	 * Holds one CardFormat and reloads it by its own key whenever the cached data is reported
	 * changed.
	 */
	static class CardFormatRecord extends CachedRecord {

		private CardFormat record;

		public CardFormatRecord() {
			super(7);
		}

		public CardFormat get() {
			if (record == null) {
				return null;
			} else if (isDataChanged()) {
				record = (CardFormat) getRec(record.getRecordKey());
			}
			return record;
		}

		public CardFormat set(CardFormat record) {
			this.record = record;
			return record;
		}

	}

	/**
	 * Resolves a lock name to a record key through the secondary-key lookup and remembers the last
	 * name and key pair; getByName holds getLock() for the whole lookup.
	 */
	static class Lock extends CachedRecord {
		
		private final Debugger debugger;
		
		private Object cachedKey;
		private String cachedLock;

		public Lock(Debugger debugger) {
			super(50);
			this.debugger = debugger;
		}
		
		public MechatronicsLock getByName(String code) throws RemoteException {
			synchronized (getLock()) {
				Object k = getKey(code);
				if (k == null) {
					debugger.error("UNABLE TO GET KEY: " + code + " " + this);
					return null;
				} else {
					MechatronicsLock m = (MechatronicsLock) getRecord(k);
					if (m == null) {
						debugger.error("UNABLE TO GET LOCK FOR KEY: " + k + " " + this);
					}
					return m;
				}
			}
		}
		
		private Object getKey(String code) throws RemoteException {
			// The same name with unchanged data reuses the last key, even a null one, so a
			// repeated unknown name skips the database.
			if (TextUtils.equals(code, cachedLock) && !isDataChanged()) {
				return cachedKey;
			}
			cachedLock = code;
			Object k = Database.get().mechatronicLock().getKeyBySecondaryKey(code);
			// On a miss, update() runs if no key was cached before; otherwise reset() runs.
			if (k == null) if (cachedKey == null) update(); else reset();
			return cachedKey = k;
		}
		
		@Override
		public String getString() {
			return super.getString() + ",cached.key=" + cachedKey + ",cached.lock=" + cachedLock;
		}
	}

}
