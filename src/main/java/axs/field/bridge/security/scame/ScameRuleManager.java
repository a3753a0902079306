/*
 * Holds the linked rules of one S81 in three maps guarded by one lock: id to rule, id to acronym,
 * and acronym back to id. setRule adds or removes entries in all three together, and the lookups
 * read them under the same lock. isLinked checks the linked count against the present and disabled
 * counts reported by a ParentRecordsChecker. getRecords builds, on its first call with a nonzero
 * id, a cached record set filtered to enabled rules whose parent id is that id.
 */
package axs.field.bridge.security.scame;

import axs.db.store.CachedMapRecords;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.ParentRecordsChecker;
import axs.db.store.Record;
import axs.object.beans.BaseBeanPublisher;
import axs.util.AcronymComparator;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

public class ScameRuleManager extends ProxyDebugger {
    private final Object lock = new Object();
    private final S81 s;
    private final Map<Integer, ScameRule> srs = new TreeMap<Integer,ScameRule>();
    private final Map<Integer, String>    sia = new TreeMap<Integer,String>();
    private final Map<String, Integer>    is  = new TreeMap<String, Integer>();
    /**
     * Created on the first isLinked call and reused after that.
     */
    private ParentRecordsChecker rules = null;
    private CachedMapRecords records;

    public ScameRuleManager(S81 s) { super(s); this.s = s; }

    public ScameRule get(int id) { synchronized(lock) { return this.srs.get(id); } }

    /**
     * Returns false only for a null object, an object that is not a ScameRule, or an empty
     * acronym. An unlink returns true even when nothing was removed. When linking, an existing
     * entry is overwritten and only logged. When unlinking, entries are removed by the rule's id
     * and by its current acronym.
     */
    public boolean setRule(BaseBeanPublisher p, boolean link) {
	debug("setRule(" + p + "," + link + ")");
	if(p == null) { error("OBJECT IS NULL!"); return false; }
	if((p instanceof ScameRule) == false) { error("NOT A SCAME RULE: " + p); return false; }
	final ScameRule sr = (ScameRule) p;
	final Integer           id = new Integer(sr.getId());
	final String    acronym = sr.getAcronym();
	if(TextUtils.isEmpty(acronym)) { error("WRONG ACRONYM: " + sr); return false; }
	synchronized(lock) {
	    if(link) {
		ScameRule p0 = srs.put(id, sr);
		if(p0 != null) debug("ScameRule[" + id + "] WAS " + p0);
		String s0 = sia.put(id, acronym);
		if((s0 != null) && (acronym.equals(s0) == false)) error("OVERWRITTEN ACRONYM[" + id + "] WAS: " + s0);
		Integer    id0 = is.put(acronym, id);
		if((id0 != null) && (id0.equals(id) == false)) error("OVERWRITTEN ID[" + acronym + "] WAS: " + id0);
	    } else {
		final ScameRule sr0 = srs.remove(id);
		final String   sia0 = sia.remove(id);
		final Integer    id0 = is.remove(acronym);
		if(sr0 != null || sia0 != null || id0 != null)
		    debug("REMOVED("+ sr0 +","+ sia0 +","+ id0 +")");
	    }
	}
	return true;
    }

    public int size() { synchronized(lock) { return srs.size(); }}

    /**
     * Returns true when the counts match, or when the gap equals the disabled count. For example,
     * 10 present, 8 linked and 2 disabled gives a gap of 2, which equals disabled, so the result
     * is true. With 3 disabled the result is false.
     */
    public boolean isLinked() {
	if(rules == null) rules = new ParentRecordsChecker(this, 69, s.getId());
	final int           linked = size();
	final int           active = rules.getPresent();
	final int            error = MathUtils.abs(active - linked);
	if(error == 0) return true;
	final int         disabled = rules.getDisabled();
	if(error == disabled) return true;
	debug("UNLINKED-RULES: linked=" + linked + " present=" + active + " "+"missing=" + error + " disabled=" + disabled);
	return false;
    }

    /**
     * A null id returns every acronym, ordered by id because the map is a TreeMap. An id that is
     * not known returns an empty array instead of null.
     */
    public String[] getAcronym(Integer id) { synchronized(lock) {
	if(id == null) {
	    final Collection<String> c = sia.values();
	    return c.toArray(new String[c.size()]);
	}
	final String a = sia.get(id);
	if(a == null) return new String[0];
	return new String[]{a};
    }}

    // returns zero if not found
    public int getIdFromAcronym(String acronym) {
	synchronized(lock) {
	    Integer id = is.get(acronym);
	    if(id == null) {
		// The map dump is built only under deep debug, so a normal miss returns quietly.
		if(isDeepDebug()) error("Rule not found: "+acronym+" from "+MapUtils.toString(is)); 
		return 0;
	    }
	    return id.intValue();
	}
    }

    public boolean hasObject(int id) { synchronized(lock) { return srs.containsKey(id); }}

    /**
     * Gives 196 for a linked id and 0 otherwise.
     */
    public short getTypeFromId(int id) { return hasObject(id) ? (short) 196 : (short) 0; }

    public Record[] getRecords() throws RemoteException {
	final int id = s.getId(); // may be 0
	// Until the id is nonzero, no cache is built and an empty array is returned. Once built, the
	// cache is kept.
	if((records == null) && (id != 0)) {
	    records = new CachedMapRecords(TextUtils.getName(this) + "("+id+").scamerules",
					   69,
					   new AcronymComparator(),
					   new ScameRuleFilter(id));
	}
	return records == null ? new Record[0] : records.getRecords();
    }

    public Object[] toArray() { synchronized(lock) { return MapUtils.getValues(srs); }}

    /**
     * The snapshot is taken under the lock and iterated outside it. A failure on one rule is
     * logged and the loop goes on, and the final message compares successes with the total.
     */
    public void unlink() {
	Object[] oa = toArray();
	if(oa == null) { error("NO SCAME RULES TO UNLINK!"); return; }
	int unlinked = 0;
	for(int i = 0; i < oa.length; i++) try {
		debug("UNLINKING: " + oa[i]);
		((ScameRule)oa[i]).unlink();
		unlinked++;
	    } catch(final Throwable t) { error(t); }
	if(unlinked == oa.length) {
	    debug("UNLINK SUCCESSFULLY ON " + unlinked + " SCAME RULES.");
	} else error("ERROR UNLINKED " + unlinked + "/" + oa.length);
    }

    class ScameRuleFilter implements MapRecordFilter {
        private static final long serialVersionUID = 7278099693241972662L;
        final int id;
	ScameRuleFilter(int id) { this.id = id; }

	@Override
	public boolean filter(MapRecord r) {
	    final axs.db.ScameRule sr = (axs.db.ScameRule) r;
	    if(sr == null) return false;
	    return sr.isEnabled() && (sr.getAxsBean().getParentId() == id);
	}
    }
}
