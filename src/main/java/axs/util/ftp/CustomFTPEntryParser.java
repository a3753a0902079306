/*
 * Parses one line of a DOS-style FTP directory listing (date, time, size or "<DIR>", name) into an
 * FTPFile. The date pattern defaults to "MM-dd-yy  hh:mma" in English but can be supplied. An
 * unparsable date only leaves the timestamp unset, while any other failure logs the entry and
 * returns null.
 */
package axs.util.ftp;

import axs.interfaces.Debugger;
import axs.util.logger.Logger;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;

import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPFileEntryParserImpl;

// MM-dd-yy  hh:mma
//  11-07-12  03:24PM                   179 filel_20121107152355.done
//  12-21-11  09:21PM       <DIR>          TFVS
//

public class CustomFTPEntryParser extends FTPFileEntryParserImpl 
{
	final private Debugger debugger = Logger.getDebugger("FTP");
	
	final private SimpleDateFormat formatter;
	
	public CustomFTPEntryParser()
	{
		this(null);
	}
	
	public CustomFTPEntryParser(SimpleDateFormat formatter)
	{
		this.formatter = formatter==null ? new SimpleDateFormat("MM-dd-yy  hh:mma", Locale.ENGLISH) : formatter;
	}

	@Override
	public FTPFile parseFTPEntry(String entry) 
	{
		try {
			// 01-31-11  08:34AM             37370120 file_flesb0_20110131083455.done
			debugger.debug("["+entry+"]");
	
			FTPFile file = new FTPFile();

			StringTokenizer stkn = new StringTokenizer(entry);
			
			// Joins the two tokens with two spaces to match the pattern, for example "11-07-12"
			// and "03:24PM" become "11-07-12  03:24PM".
			String strDate = stkn.nextToken()+"  "+stkn.nextToken();
			
			try {
				Date date = formatter.parse(strDate);
				
				Calendar cal =Calendar.getInstance();
				
				cal.setTime(date);
				
				file.setTimestamp(cal);
			} catch(ParseException ex) {
				debugger.error("Wrong date/time parsing for ["+strDate+"]");
			}

			String sizeORdir = stkn.nextToken();
			
			// "<DIR>" in the third column marks a directory; anything else must be a byte count
			// such as "179", and a non-numeric value ends in the null return below.
			if ("<DIR>".equals(sizeORdir)) {
				file.setType(FTPFile.DIRECTORY_TYPE);
			} else {
				file.setType(FTPFile.FILE_TYPE);
				file.setSize(Long.parseLong(sizeORdir));
			}

			// The name is the single next whitespace-delimited token.
			file.setName(stkn.nextToken());

			return file;
	
		} catch(Throwable th) {
			debugger.error("ENTRY.KO: ["+entry+"]");
			debugger.error(th);
			return null;
		}
	}
	
}
