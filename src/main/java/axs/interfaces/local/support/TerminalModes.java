package axs.interfaces.local.support;

/**
 * Terminal state transitions; setIdle, setWorking and setEffraction variants take a Level value
 * alongside the state change.
 */
public interface TerminalModes {

	void setTransited();
	void setIdle();
	void setIdle(Level rssi);
	void forceIdle();
	void setWorking(Level rssi);
	void setEffractionDuringTransit();
	void setEffraction(Level rssi);
	void setWaiting();
	void setNonWaiting();
	/**
	 * Callers must handle SetReasonCodeException, since setting a reason code is allowed to fail.
	 */
	void setReasonCode(int reasonCode) throws SetReasonCodeException;
	void clearEnqueuedSwipes();


	/***
	 * Imposta il lettore in attesa di lettura 
	 * in assenza di modifiche la prossima lettura è permessa 
	 * @param gateId identificativo del gate (ovvero della lettura che deve essere impedita)
	 */
	void setPreventedReading(byte gateId);

	/***
	 * Imposta il lettore per consentire la lettura 
	 * in assenza di modifiche la prossima lettura è permessa 
	 * 
	 * @param gateId identificativo del gate (ovvero della lettura che deve essere consentita)
	 */
	void setAllowedReading(byte gateId);

}
