package zcs.mdw.toolkit.rfid;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import zcs.mdw.RfidTagListener;

/**
 * Filtro che lascia passare ogni tag (per EPC) una sola volta, fino al reset.
 */
public class UniqueFilter extends SimpleTagFilter implements TagFilter.Resettable {

    /**
     * Cache delle epc di banale utilizzo: si basa sul suo hash
     */
    Set<String> tagSet = Collections.synchronizedSet(new HashSet<String>());

    public UniqueFilter() {
    }

    @Override
    public boolean accept(RfidTagListener.Report report) {
        // se torna true il tag non era ancora stato visto
        return tagSet.add(report.getEpc());
    }

    @Override
    public void reset() {
        // reset cache
        tagSet.clear();
    }
}
