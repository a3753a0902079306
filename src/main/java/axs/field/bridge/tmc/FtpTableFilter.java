/*
 * Accepts ".txf" files whose names start with the table name and a dot, and rejects null files.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.util.ftp.FTPFileFilter;

import org.apache.commons.net.ftp.FTPFile;

public class FtpTableFilter implements FTPFileFilter {
  private final String tableName;
  private final String raw;

  public FtpTableFilter(final ITraxTable table, final boolean all) {
    tableName = table.getName() + ".";
    // With all set, raw cannot equal any accepted name, since those start with the table name and
    // a dot. Otherwise the table's raw file name is excluded.
    raw = all ? "" : TraxUtils.getRawFileName(table);
  }
  
  @Override
  public boolean filter(final FTPFile file) {
    return
      file == null ?
        false :
        (
          file.getName().startsWith(tableName) &&
          file.getName().endsWith(".txf") &&
          !file.getName().equals(raw)
        )
    ;
  }
}
