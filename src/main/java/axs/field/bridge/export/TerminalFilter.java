/*
 * Accepts a transaction record only if access was granted and its terminal id matches a slave
 * configured for this net device and master. The configuration is reloaded only when the device
 * table changes.
 */
package axs.field.bridge.export;

import axs.db.Transaction;
import axs.db.store.Record;
import axs.db.store.RecordFilter;

/**
 * Filtro per messaggi accettabili.
 */
class TerminalFilter implements RecordFilter {
	private static final long serialVersionUID = -8533062521558768894L;
	private final boolean granted = true;
	private final boolean ta = false;
	private final SlaveConfigurationRetriever retriver;
	
	TerminalFilter( int netId, int master ) {
		this.retriver = new SlaveConfigurationRetriever( netId, master );
	}
	
	/**
	 * Accetta oggetti che rispettano i terminali configurati.
	 */
	@Override
	public boolean filter( Record r ) {
		if( r == null ) {
			return false;
		}
		
		final Transaction t = (Transaction)r;
		// Because granted is fixed to true, transactions with denied access are always rejected.
		if( granted && !t.isAccessGranted() ) {
			return false;
		}
		final int id = t.getTerminalId();
		final SlaveConfiguration c[] = retriver.getConfiguration();
		for( int i=0; i<c.length; i++ ) {
			if( c[i].bean.getId() == id ) {
				return true;
			}
		}
		return false;
	}
}
