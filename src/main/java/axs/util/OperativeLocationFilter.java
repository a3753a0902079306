/*
 * Record filter that accepts records by operative location. An opSite of 0 accepts every non-null
 * record. Otherwise a record is accepted when its location equals opSite, or, with sendNoOpSite,
 * when its location is 0. getTag encodes the same settings as text.
 */
package axs.util;

import axs.db.HasOperativeLocation;
import axs.db.store.MapRecord;
import axs.db.store.TaggedMapRecordFilter;
import axs.object.beans.LegacyDeviceBean;

public class OperativeLocationFilter implements TaggedMapRecordFilter {
	private static final long serialVersionUID=-2611160591326108097L;
	private final String table;
	private final int opSite;
	private final boolean sendNoOpSite;
	
	public OperativeLocationFilter(FormatIdCardRecordFilter.FormatIdCardParameters ficfp) {
		// Passes an empty table name, so the filter always uses "GENERIC.TABLE".
		this("",ficfp.opSite,ficfp.sendNoOpSite);
	}
	
	public OperativeLocationFilter(String table,LegacyDeviceBean ld) {
		this(table,ld.getOperativeLocationId(),ld.isAuthorizeNonSignificativeOperativeLocation());
	}
	
	public OperativeLocationFilter(String table,int opSite,boolean sendNoOpSite) {
		// An empty or null table name is replaced by "GENERIC.TABLE".
		this.table=StringUtils.isEmptyString(table)?"GENERIC.TABLE":table;
		this.opSite=opSite;
		this.sendNoOpSite=sendNoOpSite;
	}
	
	public String toString() {
		return TextUtils.getName(this)+"["+table+",opSite="+opSite+",sendNoOpSite="+sendNoOpSite+"]";
	}
	
	public String getTag() {
		// For table "X" this gives "ALL_X" when opSite is 0, and "X_OPSITE=5_SNDNOS=true" when
		// opSite is 5 with sendNoOpSite set.
		return opSite==0?"ALL_"+table:table+"_OPSITE="+opSite+"_SNDNOS="+sendNoOpSite;
	}
	
	/**
	 * opSite 0 accetta tutto; altrimenti accetta la stessa operative location o, se sendNoOpSite, quella non assegnata
	 */
	public boolean filter(MapRecord mapRecord) {
		if(mapRecord==null) return false;
		if(opSite==0) return true;
		// The cast throws ClassCastException for records that do not implement
		// HasOperativeLocation, unless opSite is 0.
		HasOperativeLocation hol=(HasOperativeLocation)mapRecord;
		if(hol.getOperativeLocationId()==opSite) return true;
		// With opSite 5 and sendNoOpSite true, records at 5 and at 0 pass and a record at 3 fails;
		// with sendNoOpSite false, only 5 passes.
		return sendNoOpSite && hol.getOperativeLocationId()==0;
	}
}
