package zcs.midgear.io;

import java.io.OutputStream;
import java.util.concurrent.Callable;

/**
 * Callers push output through getOutputStream while received bytes arrive one at a time through
 * the InputListener set here. Set the listener before data can arrive, or bytes have nowhere to
 * go.
 */
public interface AsyncConnection {

	/**
	 * @return lo stato della connessione.
	 */
	public boolean isOpen();

	/**
	 * Imposta il listener depositario dei dati ricevuti dalla controparte.
	 * 
	 * @param listener un oggetto {@link InputListener}.
	 */
	public void setInputListener(InputListener listener);
	
	/**
	 * @return uno stream utilizzato per spedire dati alla controparte.
	 */
	public OutputStream getOutputStream();

	/**
	 * Imposta la configurazione del tracing della connessione.
	 * 
	 * @param fileNamePattern prefisso da attribuire ai file di tracing
	 * @param maxFileSize dimensione massima di ogni file di tracing
	 * @param timestampAfterSilence intervallo di silenzio dopo il quale stampare un timestamp nel file di tracing.
	 * @param isOpenCheck test che verifica se il tracing deve essere attivo.
	 * @param frequency frequenza in millisecondi con cui verificare l'esito del test associato a {@code isOpenCheck}.
	 */
	public void setTracingConfig(String fileNamePattern, long maxFileSize, int timestampAfterSilence, Callable<Boolean> isOpenCheck, int frequency);

	/**
	 * Chiude la connessione.
	 */
	public void close();
	
}
