/*
 * Builds device-side unzip steps. The constructor makes an Exec that runs the extractor on the
 * device path of the file, and the static helpers build the matching batch-script text and script
 * name.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxUtils;

public class Unzip extends Exec {

	Unzip(Trax t, String fileName) {
		super(t, "unzipfile.exe " + TraxUtils.getWinCeFtpFileName(fileName));
	}
	
	//returns joined scriptlets
	public static String getScriptFile(String zipFileName) {
		return getScriptFile(zipFileName, true);
	}
	
	//returns joined scriptlets
	public static String getScriptFile(String zipFileName, boolean delete) {
		String fileName = TraxUtils.getWinCeFtpFileName(zipFileName);
		// Two CRLF-terminated lines: extract, then del. With delete true, the del line also
		// redirects its output to the same file name.
		return 
			"unzipfile.exe " + fileName + "\r\n" +
			"del "+ fileName + (delete ? " > "+fileName : "") + "\r\n";
	}

	//returns script name
	public static String getScriptName(String zipFileName) {
		// Swaps the last three characters for "bat", so "data.zip" becomes "data.bat"; a name
		// shorter than three characters throws.
		return zipFileName.substring(0, zipFileName.length() - ("zip".length())) + "bat";
	}
}
