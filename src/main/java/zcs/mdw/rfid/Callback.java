package zcs.mdw.rfid;

/**
 * Questa interfaccia rende possibili tutte le operazioni "azione-reazione", utilizzata all'interno
 * delle procedure di asincrone come classe che notifica l'avvenuta operazione.
 * 
 * @param <V> Il tipo del parametro da fornire alla notifica, questo cambia in base a quello che 
 * 		  l'operazione deve restituire come esito dell'esecuzione.
 */
public interface Callback<V> {

	/**
	 * Avvisa dell'avvenuta terminazione dell'operazione.
	 * 
	 * @param x L'evento prodotto.
	 */
	abstract void call(V x);
	
}
