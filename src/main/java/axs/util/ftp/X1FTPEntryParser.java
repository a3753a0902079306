/*
 * Uses CustomFTPEntryParser unchanged, adding no parsing rules of its own.
 */
package axs.util.ftp;

public class X1FTPEntryParser extends CustomFTPEntryParser {
  
}
