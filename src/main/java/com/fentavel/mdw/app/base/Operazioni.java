/*
 * Declares a device-control contract with these parts: attribute storage, lighting one Luce
 * colour, starting reads with a filter and stopping them, querying a Stato, reading one tag or a
 * list of tags, and killing a tag by EPC. Every method may throw.
 */
package com.fentavel.mdw.app.base;

import java.util.List;

public interface Operazioni {

	public void setAttribute(String name, Object value) throws Exception;

	public Object getAttribute(String key) throws Exception;

	// Operazioni base
	public void accendiLuce(Luce colore) throws Exception;

	public void avviaLettura(String filtro) throws Exception;

	public void arrestaLettura() throws Exception;

	public Stato stato() throws Exception;

	public String leggiSingoloTag() throws Exception;

	public List<String> leggiListaTag() throws Exception;

	public void killTag(String epc) throws Exception;

	// Tipi interni
	public enum Luce {
		BIANCA, ROSSA, VERDE,
		GIALLA, BLU
	}

	public enum Stato {
		ATTIVA, PAUSA, ERRORE
	}

}
