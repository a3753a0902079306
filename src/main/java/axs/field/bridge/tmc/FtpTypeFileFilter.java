/*
 * Accepts FTP files named after the given table plus a dot and ending in ".txf", and rejects null
 * files; unlike FtpTableFilter it excludes no raw file.
 */
package axs.field.bridge.tmc;

import axs.util.ftp.FTPFileFilter;

import org.apache.commons.net.ftp.FTPFile;

public class FtpTypeFileFilter implements FTPFileFilter {
  private final String name;

  public FtpTypeFileFilter(final String tableName) {
    this.name = tableName + ".";
  }
  
  @Override
  public boolean filter(final FTPFile file) {
    return
      file == null ?
        false :
        (
          file.getName().startsWith(name) &&
          file.getName().endsWith(".txf")
        )
    ;
  }
}
