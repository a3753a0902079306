/*
 * Before tables are sent, queues a Del for each table that is neither cached nor being
 * synchronized, then one Space command if at least one Del was queued. Returns true when nothing
 * is queued and false otherwise.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.ProtocolParser;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

import java.io.IOException;

public class TableSpaceVerifier extends SimpleListBasedConfigurator {
	private final ProtocolParser parser;
	
	public TableSpaceVerifier(Trax trax, ProtocolParser parser) {
		super(trax);
		this.parser = parser;
	}

	@Override
	protected boolean create() throws IOException {
		if(!trax.isSendTablesOnConfiguration()) {
			trax.debug("TABLES SEND IS DISABLED: NO SPACE VERIFY IS PERFORMED.");
			return true;
		}
		int cont = 0;
		ITraxTable[] tables = trax.getTables().getTables();
		for(int i=0; i<tables.length; i++) {
			String name = tables[i].getName();
			// Tables with a running synchronizer are skipped even when they are not cached.
			if(trax.isSynchronizerRunning(tables[i].getTableCode())) {
				trax.debug("Discarding table space verify to [" + name + "] because its synchronizer is already running.");
			} else if(!trax.getCache().containsFile(name)) {
				cont++;
				getConfiguratorList().put(new Del(trax, name));
			}
		}
		if(cont <= 0) {
			trax.debug("NO TABLE WAS DELETED: SPACE COMMAND DISCARDED.");
			return true;
		} else {
			getConfiguratorList().put(new Space(trax, parser));
			return false;
		}
	}

}
