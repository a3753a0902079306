/*
 * Accepts FTP files whose names match a fixed-length pattern in which '?' matches any single
 * character; matching ignores case unless insensitive is false.
 */
package axs.field.bridge.tmc;

import axs.util.ftp.FTPFileFilter;

import org.apache.commons.net.ftp.FTPFile;

public class FtpFileFixedFilter implements FTPFileFilter {
  private final String pattern;
  private final boolean insensitive;
  
  public FtpFileFixedFilter(final String pattern) {
    this(pattern, true);
  }
  
  public FtpFileFixedFilter(final String pattern, final boolean insensitive) {
    this.insensitive = insensitive;
    // The pattern is lower-cased once here, so filter only has to lower-case the file name.
    this.pattern = insensitive ? pattern.toLowerCase() : pattern;
  }
  
  @Override
  public boolean filter(final FTPFile file) {
    if (file == null) {return false;}
    final String name = insensitive ? file.getName().toLowerCase() : file.getName(); 
    // The lengths must be equal, so "img??.jpg" matches "img01.jpg" but not "img1.jpg"; there is
    // no wildcard that spans several characters.
    if (name.length() != pattern.length()) {return false;}
    for (int i = 0; i < name.length(); i++) {
      final char ch = pattern.charAt(i);
      if (ch == '?') {continue;}
      if (name.charAt(i) != ch) {return false;}
    }
    return true;
  }
}
