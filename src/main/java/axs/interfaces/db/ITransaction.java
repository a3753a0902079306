/*
 * Declares a queued transaction record as getters and setters. It covers card data, departure and
 * arrival area and zone, and gate, terminal and device ids. It also holds result and reason codes,
 * many boolean type and control flags, multi-part counters and a raw payload. A byte
 * parsing-anomaly code pairs with the ANOMALIES name table.
 */
package axs.interfaces.db;

import axs.db.types.CardKey;

public interface ITransaction extends IQueueRecord {
	
	/**
	 * The codes run consecutively from 0 to 13, so each one doubles as an index into ANOMALIES.
	 */
	byte ANOMALY_NONE = 0;
	byte ANOMALY_USER_NOT_FOUND = 1;
	byte ANOMALY_WRONG_CARD_LENGTH = 2;
	byte ANOMALY_WRONG_DATE_TIME = 3;
	byte ANOMALY_INVALID_REASON = 4;
	byte ANOMALY_WRONG_CARD_FORMAT = 5;
	byte ANOMALY_WRONG_PLANT_CODE = 6;
	byte ANOMALY_INVALID_TERMINAL = 7;
	byte ANOMALY_JPEG_GET_ERROR = 8;
	byte ANOMALY_JPEG_SIZE_ERROR = 9;
	byte ANOMALY_DATA_INCOMPLETE = 10;
	byte ANOMALY_WRONG_HASH = 11;
	byte ANOMALY_EMPTY_HASH = 12;
	byte ANOMALY_MISSING_MAC = 13;
	
	/**
	 * ANOMALIES[ANOMALY_WRONG_HASH] is "ANOMALY_WRONG_HASH" because both sit at 11. A new code
	 * needs its name added at the same position, and a code above 13 has no name.
	 */
	final String ANOMALIES[] = new String[] {
		"ANOMALY_NONE", "ANOMALY_USER_NOT_FOUND", "ANOMALY_WRONG_CARD_LENGTH", "ANOMALY_WRONG_DATE_TIME",
		"ANOMALY_INVALID_REASON", "ANOMALY_WRONG_CARD_FORMAT", "ANOMALY_WRONG_PLANT_CODE", "ANOMALY_INVALID_TERMINAL",
		"ANOMALY_JPEG_GET_ERROR", "ANOMALY_JPEG_SIZE_ERROR", "ANOMALY_DATA_INCOMPLETE", "ANOMALY_WRONG_HASH",
		"ANOMALY_EMPTY_HASH", "ANOMALY_MISSING_MAC"                                     
	};
	
	/** Parsing anomaly enumerator */
	byte getParsingAnomaly();
	
	/** If true, transaction is anomaly */
	boolean isTransactionAnomaly();
	
	int getArrivalAreaId();
	
	int getArrivalZoneId();
	
	String getCardCode();
	
	/**
	 * The card is exposed both as a CardKey and as the strings returned by getCardCode and
	 * getCleanCardCode.
	 */
	CardKey getCard();
	
	byte getSwipeChars();
	
	void setSwipeChars(byte swipeChars);
	
	int getDepartureAreaId();
	
	int getDepartureZoneId();
	
	boolean getEntry();

	byte getFormatId();
	
	int getGateId();

	int getNetDeviceId();
	
	int getReasonCode();
	
	short getResult();
	
	int getTerminalId();

	int getUserId();

	byte getCardcodeCyphers();

	byte getCardcodePosition();

	byte getInitialZeros();
	
	int getRangeId();
	
	/** @return <k>true</k> if transact is access */
	boolean isEntry();
	
	byte getTransactionType();
	
	boolean isTransactionAc();
	
	boolean isTransactionCanteen();

	/**
	 * There are five separate custom type flags, each with its own setter, rather than one indexed
	 * flag.
	 */
	boolean isTransactionCustom1();
	boolean isTransactionCustom2();
	boolean isTransactionCustom3();
	boolean isTransactionCustom4();
	boolean isTransactionCustom5();
	
	boolean isTransactionForced();
	
	boolean isTransactionNotBlocked();
	
	boolean isTransactionPerformed();
	
	boolean isTransactionTa();
	
	boolean isTransactionUnderDuress();
	
	boolean isTransactionByRange();
	
	boolean isTransactionEffraction();
	
	boolean isCardInDb();
	
	boolean isApbControlPerformed();
	
	boolean isApbControlRequested();
	
	boolean isMenuInteraction();

	boolean isDegradedControlPerformed();

	boolean isReasonPresent();

	boolean isLegacyTransaction();
	
	boolean isAutomaticCardRecession();

	boolean isSelectorControllable();
	
	boolean isSelectorController();
	
	boolean isMultipleTransaction();

	/**
	 * The current and total counts are signed bytes, so neither can exceed 127.
	 */
	byte getCurrentTransaction();
	
	byte getTotalTransaction();
	
	int getTransactionLink();
	
	int getTransactionNext();
	
	axs.db.types.Union getParameter();
	
	/**
	 * A plain byte array whose length and layout this interface does not fix.
	 */
	byte[] getPayload();
	
	/** Setters */

	void setParsingAnomaly(byte anomaly);
	
	void setReasonPresent(boolean hasReason);

	void setArrivalAreaId(int idAreaArrival);
	
	void setArrivalZoneId(int zoneId);
	
	void setCardCode(String cardcode);

	void setDepartureAreaId(int idAreaDeparture);

	void setDepartureZoneId(int zoneId);
	
	void setEntry(boolean entry);
	
	void setFormatId(byte idFormat);
	
	void setGateId(int idGate);
	
	void setNetDeviceId(int idNetDevice);
	
	void setReasonCode(int idReason);
	
	void setResult(short result);
	
	void setTerminalId(int idTerminal);

	void setTransactionAc(boolean ac);
	
	void setTransactionCanteen(boolean isCanteen);
	
	void setTransactionCustom1(boolean isCustom1);
	void setTransactionCustom2(boolean isCustom2);
	void setTransactionCustom3(boolean isCustom3);
	void setTransactionCustom4(boolean isCustom4);
	void setTransactionCustom5(boolean isCustom5);
	
	void setTransactionForced(boolean forced);
	
	void setTransactionNotBlocked(boolean isNotBlocked);
	
	void setTransactionPerformed(boolean performed);
	
	void setTransactionTa(boolean isTa);
	
	void setTransactionUnderDuress(boolean isCoaction);
	
	void setTransactionByRange(boolean isByRange);
	
	void setTransactionEffraction(boolean isEffraction);
	
	void setUserId(int idUser);

	void setCardcodeCyphers(byte cardcodeCyphers);

	void setCardcodePosition(byte cardcodePosition);

	void setCardInDb(boolean cardInDb);
	
	/**
	 * This sets the boolean read by isTransactionAnomaly, which is declared apart from the byte
	 * code set by setParsingAnomaly; the interface states no link between the two.
	 */
	void setTransactionAnomaly(boolean anomaly);
	
	void setApbControlPerformed(boolean isPerformed);
	
	void setApbControlRequested(boolean enable);
	
	void setMenuInteraction(boolean menuInteraction);
	
	void setDegradedControlPerformed(boolean isPerformed);
	
	String getCleanCardCode();
	
	void setRangeId(int idMifare);
	
	void setAutomaticCardRecession(boolean isEnabled);
	
	void setSelectorControllable(boolean selectorControllable);
	
	void setSelectorController(boolean isSelectorController);
	
	void setMultipleTransaction(boolean isMultiple);
	
	/**
	 * Together with setTotalTransaction, this numbers one part of a multiple transaction, for
	 * example count 1 with total 3.
	 */
	void setCurrentTransaction(byte count);
	
	void setTotalTransaction(byte countInTotal);
	
	void setPayload(byte[] payload);
	
}
