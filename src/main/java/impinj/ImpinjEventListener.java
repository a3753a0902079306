package impinj;

/**
 * Eventi di un varco RFID verso chi lo usa.
 */
public interface ImpinjEventListener {

	/** Transito del codice code, in entrata se entry e' true, altrimenti in uscita. */
	void badgeReceived(String code, boolean entry);

	/** true quando la comunicazione con il lettore e' persa, false quando torna. */
	void communicationFailure(boolean failure);

	/** Chiede se il codice appartiene a un tag sensibile (il varco allora sospende la lettura). */
	boolean isSensitive(String code);

	/** Lettura ripresa (true) o sospesa (false) per il tag sensibile code. */
	void setPower(String code, boolean status);
}
