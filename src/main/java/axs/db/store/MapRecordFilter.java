/*
 * Serializable predicate that accepts or rejects one MapRecord.
 */
package axs.db.store;

import java.io.Serializable;

public interface MapRecordFilter extends Serializable {

	final long serialVersionUID = 554012230570625954L;

	public boolean filter(MapRecord mux);
}
