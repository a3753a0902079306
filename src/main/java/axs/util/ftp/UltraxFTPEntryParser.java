/*
 * Parses FTP listing entries dated as dd-MM-yy, two spaces, then HH:mm.
 */
package axs.util.ftp;

import java.text.SimpleDateFormat;

public class UltraxFTPEntryParser extends CustomFTPEntryParser
{
  public UltraxFTPEntryParser() {
    super(new SimpleDateFormat("dd-MM-yy  HH:mm"));
  }

}
