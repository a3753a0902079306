package zcs.midgear.io;

/**
 * Oggetto depositario dei dati ricevuti su una connessione asincrona.
 */
public interface InputListener {
	
	/**
	 * Quando un byte viene ricevuto viene chiamato questo metodo.
	 * 
	 * @param data il byte ricevuto
	 */
	public void byteReceived(byte data);
	
	/**
	 * Viene chiamato quando si verifica un problema di input/output (ad es.,
	 * comunicazione improvvisamente interrotta).
	 * 
	 * @param ex l'eccezione catturata.
	 */
	public void handleReadError(Exception ex);
	
	/**
	 * Notifica la chiusura della connessione.
	 */
	public void connectionClosed(AsyncConnection stream);

}
