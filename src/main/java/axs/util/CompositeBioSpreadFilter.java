package axs.util;

import java.rmi.RemoteException;

import axs.db.BioTemplateSpread;
import axs.db.BiometricTemplate;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.util.logger.Logger;

/**
 * Picks the biometric templates to send to a terminal: the spread record must belong to the
 * terminal, and the template it points to must pass the card format and template filter.
 */
public class CompositeBioSpreadFilter implements MapRecordFilter {

	private static final long serialVersionUID = -3954017724853526162L;

	private final MapRecordFilter spreadFilter;
	private final MapRecordFilter templateFilter;

	public CompositeBioSpreadFilter(MapRecordFilter spreadFilter, MapRecordFilter templateFilter) {
		this.spreadFilter = spreadFilter;
		this.templateFilter = templateFilter;
	}

	/** The template of the spread record when both filters accept it, null otherwise. */
	public BiometricTemplate get(MapRecord spread) throws RemoteException {
		if (!(spread instanceof BioTemplateSpread) || (spreadFilter != null && !spreadFilter.filter(spread))) return null;
		final BiometricTemplate template = (BiometricTemplate) Database.get().biometrictemplate()
			.get(Integer.valueOf(((BioTemplateSpread) spread).getBiometricId()));
		if (template == null) return null;
		return templateFilter == null || templateFilter.filter(template) ? template : null;
	}

	/** True when the spread record has a template that both filters accept. */
	public boolean filter(MapRecord spread) {
		try {
			return get(spread) != null;
		} catch (RemoteException e) {
			throw Logger.getRuntimeException(e);
		}
	}

	public String toString() {
		return "CompositeBioSpreadFilter[" + spreadFilter + "," + templateFilter + "]";
	}
}
