/*
 * A load file manager for a table, built with type 2 and an empty byte array, whose file name
 * comes from TableFileManager for that table.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;

public class EmptyTableFileManager extends LoadFileManager {

	private final ITraxTable table;

	public EmptyTableFileManager(final Trax trax,final ITraxTable table) {
		super(trax, table.getName(), 2, new byte[] {});
		this.table = table;
	}

	protected final String filename() {
		return TableFileManager.getFileName(table);
	}

}
