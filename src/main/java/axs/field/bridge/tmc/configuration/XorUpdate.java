/*
 * Writes one table record into the Trax cache as a single configuration step, stamping it with
 * this update's version while keeping the cached CRC, then logs whether the version moved forward.
 * The step returns true even when the version check fails, so the enclosing activity goes on.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxCache;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

public class XorUpdate extends DummyConfigurator {
	
	private final String record;
	private final ITraxTable table;
	private final int ver;

	public XorUpdate(Trax trax,ITraxTable table, String record, int ver) {
		super(trax);
		this.table = table;
		this.record = record;
		this.ver = ver;
	}

	@Override
	public boolean sendNextConfigurationMessage() {

		final String tableName = table.getName();
			
		final TraxCache.CacheEntry cash = trax.getCache().getCacheEntry(tableName);
		final int crc = cash == null ? 0 : cash.getCrc();
		// Read before putFile below, so prevVer is the version before this update; a missing cache
		// entry counts as CRC 0 and version 0.
		final long prevVer = cash == null ? 0 : cash.getVer();
		final String info = "[" + ver + "->" + prevVer + "]";
		trax.getCache().putFile(tableName, new String[]{record},ver,crc,2);
		// Example: cached 5 and new 6 logs OK; 5 to 5 is flagged DELETE?, 6 to 5 is flagged
		// UPDATE?, and 0 to 0 logs OK.
		if(ver>prevVer || (ver==0 && prevVer==0)) {
			trax.debug("Cache was updated(" + table + "," + record + "," + info + "[OK])");
		} else {
			String err = "[VERSION.ERROR:";
			String opStr = ver==prevVer ? "DELETE?]" : "UPDATE?]";
			trax.error("Cache was updated(" + table + "," + record + "," + info + err + opStr + ")");
		}

		return true;
	}

}
