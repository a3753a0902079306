package axs.field.bridge.tmc;

import axs.db.store.VersionedLongIdRecord;
import axs.field.bridge.tmc.configuration.DirFile;
import axs.field.bridge.tmc.configuration.tables.ITraxTable;
import axs.field.bridge.tmc.connector.TmcSettings;
import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;
import axs.object.beans.TraxDeviceBean;
import axs.util.DateTime;
import axs.util.TextUtils;
import axs.util.ftp.FTPFileFilter;
import axs.util.ftp.FtpParameters;
import axs.util.ftp.FtpUtils;
import axs.util.ftp.LimitedByteArrayOutputStream;
import axs.util.time.GlobalTimeFormats;

import org.apache.commons.net.ftp.FTPFile;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.zip.ZipEntry;

/**
 * Helpers of the TRAX terminals: the directories of their files on this machine, the names of the
 * files on the terminal and the FTP transfers, the transaction files (PRE files) and the encodings
 * of the protocol.
 * <p>
 * A PRE file is named by its prefix, the last digit of the year, the month and the day, as in
 * PRE40315. A file on the FTP server of the terminal is named NAME.Pnnn.txf when its records are
 * packed in BCD, nnn long, or NAME.Nnnn.txf when they are plain text.
 */
public class TraxUtils {

	/** The prefixes of the transaction files. */
	public static final String[] PRE_FILES = new String[] {"PRE", "PRX"};

	private static final String BASE_DIR = "trax";
	private static final String FTP_DIR = "/Trax/";
	private static final String FTP_IMAGE_DIR = "/Images/";
	private static final String FTP_SEPARATOR = "/";
	private static final String FTP_EXT = ".txf";
	private static final String WINCE_ROOT = "\\Storage Card";

	private TraxUtils() {
	}

	// ----------------------------------------------------------------------------------------------
	//                                   directories on this machine
	// ----------------------------------------------------------------------------------------------

	private static String getDir(String family, String kind) {
		return BASE_DIR + File.separator + family + File.separator + kind;
	}

	public static String getCacheDir(String family) {
		return getDir(family, "cache");
	}

	public static String getConfDir(String family) {
		// Unlike the other directories, this one ends with a separator.
		return getDir(family, "conf") + File.separator;
	}

	/**
	 * The directory of the terminal's firmware and shell files; with no bean the one of the whole
	 * family.
	 */
	public static String getCodeDir(String family, TraxDeviceBean bean) {
		return getDir(family, "code") + (bean == null ? "" : File.separator + bean.getId());
	}

	public static String getProcDir(String family, TraxDeviceBean bean) {
		return getDir(family, "proc") + (bean == null ? "" : File.separator + bean.getId());
	}

	/**
	 * The files of the directory, null when there is no such directory.
	 */
	public static Collection getList(String dir, Trax trax) {
		File[] files = new File(dir).listFiles();
		// listFiles gives null for a path that is not a directory or when reading fails.
		if (files == null) return null;
		List list = new ArrayList();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isFile()) list.add(files[i]);
		}
		trax.debug("FILES OF " + dir + ": " + list);
		return list;
	}

	public static boolean isXamZipFile(File file) {
		return file.getName().toUpperCase().endsWith(".ZIP");
	}

	public static boolean isXamBatFile(File file) {
		return file.getName().toUpperCase().endsWith(".BAT");
	}

	/**
	 * Only printable ASCII and line ends may go to the terminal.
	 */
	public static boolean checkFile(byte[] data) {
		// Null data passes. Tab is let through as well as line ends.
		for (int i = 0; data != null && i < data.length; i++) {
			// The mask puts c in 0..255 instead of a negative value for bytes of 0x80 and above.
			int c = data[i] & 0xFF;
			if ((c < 0x20 || c > 0x7E) && c != '\r' && c != '\n' && c != '\t') return false;
		}
		return true;
	}

	public static String getFilenameWithParameters(String name, Trax trax) {
		return TraxFileUtils.getFilenameWithParametes(name, trax);
	}

	public static boolean isPackedOrFixedLenghtFile(String name) {
		return TraxFileUtils.isPackedOrFixedLenght(name);
	}

	/**
	 * The file for a CRC: the name, followed by the time when addId is set.
	 */
	public static InputStream getInputStream(String name, boolean addId, int time) throws FileNotFoundException {
		return new FileInputStream(addId ? name + "." + time : name);
	}

	/**
	 * The temporary file of a table: NAME_version_journal.txt (.zip when zipped); with existing,
	 * the one present, or null.
	 */
	public static File getTableTempFile(Trax trax, ITraxTable table, boolean existing, boolean zip) {
		File dir = new File(getDir(trax.getTraxBaseDir(), "tables"), "" + trax.getId());
		String ext = zip ? ".zip" : ".txt";
		if (!existing) {
			dir.mkdirs();
			// The journal key goes into the name, so each run's file can later report the key it
			// was written with.
			long key = axs.db.JournalUtils.getJournalEntryKey(trax, table.getTableCode());
			return new File(dir, table.getName() + "_" + table.getTableVersion() + "_" + key + ext);
		}
		File[] files = dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			String name = files[i].getName();
			// Only the first matching file is returned, so callers that want them all must look up
			// again after deleting.
			if (name.startsWith(table.getName() + "_") && name.endsWith(ext)) return files[i];
		}
		return null;
	}

	private static String[] getTempFileFields(File file) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		// Only the last extension is stripped, and the fields are counted from the end. So
		// CARDS_7_1234.zip gives version 7 and key 1234, even when the table name holds
		// underscores.
		return (dot < 0 ? name : name.substring(0, dot)).split("_");
	}

	public static long getJournalEntryKeyFromTableTempFileName(File file) {
		String[] fields = getTempFileFields(file);
		// Long.parseLong throws when the file name was not built by getTableTempFile.
		return Long.parseLong(fields[fields.length - 1]);
	}

	public static long getVersionFromTableTempFileName(Trax trax, File file) {
		String[] fields = getTempFileFields(file);
		long version = Long.parseLong(fields[fields.length - 2]);
		trax.debug("VERSION OF " + file + " IS " + VersionedLongIdRecord.toString(version));
		return version;
	}

	// ----------------------------------------------------------------------------------------------
	//                                   file names on the terminal
	// ----------------------------------------------------------------------------------------------

	public static String getRawFileName(String name, boolean packed, int length) {
		// For example, CARDS, packed, 12 gives CARDS.P012.
		return name + "." + (packed ? "P" : "N") + TextUtils.addChars("" + length, 3, true, '0');
	}

	public static String getRawFileName(ITraxTable table) {
		return getRawFileName(table.getName(), table.isPacked(), table.getRecordLength());
	}

	public static String getFtpTraxDir() {
		return FTP_DIR;
	}

	public static String getFtpImageDir() {
		return FTP_IMAGE_DIR;
	}

	public static String getFtpPathSeparator() {
		return FTP_SEPARATOR;
	}

	public static String getFtpFileName(String name) {
		return FTP_DIR + name;
	}

	public static String getFtpFileName(ITraxTable table) {
		return getFtpFileName(getRawFileName(table) + FTP_EXT);
	}

	/**
	 * The path of an FTP file as the terminal's shell names it.
	 */
	public static String getWinCeFtpFileName(String name) {
		// For example, /Trax/A.txf becomes \Storage Card\Trax\A.txf.
		return WINCE_ROOT + name.replace('/', '\\');
	}

	public static boolean isPackedFtpFile(String name) {
		return getFtpType(name) == 'P';
	}

	/**
	 * The record length in the name, 0 when the name has none.
	 */
	public static int getLengthFromFtpFile(String name) {
		int i = getFtpTypeIndex(name);
		// This parse relies on getFtpTypeIndex having checked the three characters, so
		// CARDS.P012.txf gives 12.
		return i < 0 ? 0 : Integer.parseInt(name.substring(i + 2, i + 5));
	}

	private static char getFtpType(String name) {
		int i = getFtpTypeIndex(name);
		return i < 0 ? 0 : name.charAt(i + 1);
	}

	private static int getFtpTypeIndex(String name) {
		for (int i = name.lastIndexOf('.'); i >= 0; i = name.lastIndexOf('.', i - 1)) {
			// The dots are scanned from the last one back, so in CARDS.P012.txf the dot before txf
			// fails and the one before P012 is taken.
			if (i + 5 <= name.length() && (name.charAt(i + 1) == 'P' || name.charAt(i + 1) == 'N') && TextUtils.isDec(name.substring(i + 2, i + 5))) return i;
			if (i == 0) break;
		}
		return -1;
	}

	/**
	 * Only names the terminal file system takes: no spaces, no path.
	 */
	public static boolean isValidFileName(String name) {
		return name != null && name.length() > 0 && name.indexOf(' ') < 0 && name.indexOf('/') < 0 && name.indexOf('\\') < 0;
	}

	public static boolean isValidParameter(String parameter) {
		// Here && binds before ||. Null or empty passes; anything else must have no outer
		// whitespace and no newline.
		return parameter == null || parameter.length() == 0 || parameter.trim().equals(parameter) && parameter.indexOf('\n') < 0;
	}

	public static ZipEntry getZipEntry(String name) {
		return new ZipEntry(name);
	}

	// ----------------------------------------------------------------------------------------------
	//                                        transaction files
	// ----------------------------------------------------------------------------------------------

	/**
	 * The prefix of a transaction file, null for any other file.
	 */
	public static String getPrefix(String name) {
		for (int i = 0; i < PRE_FILES.length; i++) {
			// The match ignores case and returns the prefix in upper case. PRE is tried before
			// PRX.
			if (name != null && name.toUpperCase().startsWith(PRE_FILES[i])) return PRE_FILES[i];
		}
		return null;
	}

	/**
	 * The day of a transaction file: the year is the latest one with that last digit that does not
	 * put the day in the future.
	 */
	public static DateTime getDateTimeFromPreFileName(String name) {
		String prefix = getPrefix(name);
		// This throws for a name that is not a transaction file or is shorter than prefix plus
		// five. getSortFileName guards against both.
		String date = name.substring(prefix.length(), prefix.length() + 5);
		Calendar now = Calendar.getInstance();
		int year = now.get(Calendar.YEAR);
		// The year steps back to the last one ending in the file's digit. In 2024, digit 3 gives
		// 2023 and digit 7 gives 2017.
		year -= ((year % 10) - (date.charAt(0) - '0') + 10) % 10;
		int month = Integer.parseInt(date.substring(1, 3));
		int day = Integer.parseInt(date.substring(3, 5));
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year, month - 1, day);
		// A day later this year still lies ahead, so it belongs to the decade before. On
		// 2024-03-10, PRE41225 becomes 2014-12-25.
		if (c.after(now)) c.add(Calendar.YEAR, -10);
		return new DateTime(c.getTime());
	}

	/**
	 * The key that orders transaction files by day, yyyyMMdd; any other file keeps its name.
	 */
	public static String getSortFileName(String name) {
		// The length check keeps names like PRE12 from reaching the parser, and the catch turns a
		// bad month or day into a non-transaction name.
		if (getPrefix(name) == null || name.length() < getPrefix(name).length() + 5) return name;
		try {
			return getDateTimeString(getDateTimeFromPreFileName(name).getTime());
		} catch (Throwable t) {
			return name;
		}
	}

	public static String getDateTimeString() {
		return getDateTimeString(System.currentTimeMillis());
	}

	public static String getDateTimeString(long time) {
		SimpleDateFormat format = GlobalTimeFormats.getDateFormat("yyyyMMdd");
		// SimpleDateFormat is not thread-safe, so the returned instance is used only under its own
		// lock.
		synchronized (format) {
			return format.format(new java.util.Date(time));
		}
	}

	/**
	 * The transaction files of the list, in day order.
	 */
	public static DirFile[] listValidPreFiles(Trax trax, DirFile[] list) {
		List valid = new ArrayList();
		for (int i = 0; list != null && i < list.length; i++) {
			// The file counts only when its sort key differs from its name, which happens only
			// when its date parsed.
			if (list[i] != null && getPrefix(list[i].name) != null && !list[i].name.equals(getSortFileName(list[i].name))) valid.add(list[i]);
			else if (list[i] != null) trax.debug("NOT A TRANSACTION FILE: " + list[i]);
		}
		DirFile[] array = (DirFile[]) valid.toArray(new DirFile[valid.size()]);
		// The order comes from DirFile's own ordering; Arrays.sort needs DirFile to be Comparable.
		Arrays.sort(array);
		return array;
	}

	/**
	 * The name of a file of the day: the name then yMMdd.
	 */
	public static String getName(String name, DateTime dt) {
		// Only the last digit of the year is kept, so names repeat every ten years.
		// getDateTimeFromPreFileName resolves the decade.
		return name + (dt.getYear() % 10) + TextUtils.addChars("" + dt.getMonth(), 2, true, '0') + TextUtils.addChars("" + dt.getDay(), 2, true, '0');
	}

	// ----------------------------------------------------------------------------------------------
	//                                            encodings
	// ----------------------------------------------------------------------------------------------

	public static String pad(int value) {
		return pad(value, 2);
	}

	public static String pad(int value, int length) {
		return TextUtils.addChars("" + value, length, true, '0');
	}

	/**
	 * The code with leading zeros up to the length.
	 */
	public static String pad(String code, byte length) {
		return TextUtils.addChars(code == null ? "" : code, length, true, '0');
	}

	/**
	 * Fills the buffer after count with 0xFF, the end of a packed record.
	 */
	public static void pad(byte[] buffer, int count) {
		// A count at or beyond the buffer length changes nothing.
		for (int i = count; i < buffer.length; i++) buffer[i] = (byte) 0xFF;
	}

	/**
	 * Two digits a byte, high nibble first; a nibble of 0xF ends the text.
	 */
	public static String bcdToAscii(byte[] data) {
		StringBuilder b = new StringBuilder(data.length * 2);
		for (int i = 0; i < data.length; i++) {
			int high = (data[i] >> 4) & 0x0F;
			int low = data[i] & 0x0F;
			// Nibbles 0xA to 0xE are not checked and come out as the characters after '9'. For
			// example, {0x12, 0x3F} gives 123.
			if (high == 0x0F) break;
			b.append((char) ('0' + high));
			if (low == 0x0F) break;
			b.append((char) ('0' + low));
		}
		return b.toString();
	}

	/**
	 * The digits two a byte; an odd last digit is closed with 0xF.
	 */
	public static byte[] asciiToBcd(String line) {
		// For example, 123 gives {0x12, 0x3F}. An empty line gives an empty array, and characters
		// are not checked to be digits.
		byte[] data = new byte[(line.length() + 1) / 2];
		for (int i = 0; i < data.length; i++) {
			int high = line.charAt(2 * i) - '0';
			int low = 2 * i + 1 < line.length() ? line.charAt(2 * i + 1) - '0' : 0x0F;
			data[i] = (byte) ((high << 4) | (low & 0x0F));
		}
		return data;
	}

	/**
	 * The text centred on a display line.
	 */
	public static String center(String text) {
		int size = 20;
		String t = text == null ? "" : text.trim();
		if (t.length() >= size) return t.substring(0, size);
		// Only left padding is added, so ALARM (5) gets 7 spaces and is 12 long, not 20. Text
		// longer than 20 is cut.
		int left = (size - t.length()) / 2;
		return TextUtils.addChars("", left, false, ' ') + t;
	}

	/**
	 * Shows the alarm text on the terminal for the seconds given and raises the pulse alarm.
	 */
	public static axs.field.bridge.tmc.configuration.TraxCommand displayAlarm(Trax trax, String message, short alarm, int seconds, boolean notify) {
		if (notify) trax.notifyPulseAlarm(alarm, message);
		String text = axs.db.types.AlarmUtils.getAlarmString(alarm);
		// The time is passed in tenths of the seconds given, so 5 seconds passes 50.
		return axs.field.bridge.tmc.configuration.TraxCommand.noreply(trax.getRealTimeScreen(center(text)) + trax.getProtocol().time(seconds * 10));
	}

	// ----------------------------------------------------------------------------------------------
	//                                         middleware
	// ----------------------------------------------------------------------------------------------

	public static String getNodeServerHost() {
		return TmcSettings.getNodeServerHost();
	}

	public static boolean discoveryRefresh() {
		return StreamChannelFactory.discoveryRefresh();
	}

	// ----------------------------------------------------------------------------------------------
	//                                                ftp
	// ----------------------------------------------------------------------------------------------

	public static FtpParameters getFtpParameters(Trax trax) {
		TraxDeviceBean bean = trax.getTraxDeviceBean();
		// The same timeout, 10000 unless set, is passed for both timeouts.
		int timeout = trax.getTraxSettings().get("ftp.timeout", 10000);
		return new FtpParameters(trax.getResolvedIpAddress(), bean.getFtpUsername(), bean.getFtpPassword(), timeout, timeout, true, true);
	}

	/**
	 * The local copy of a file of the terminal.
	 */
	public static String getFtpLocalFileName(Trax trax, String name) {
		File dir = new File(getDir(trax.getTraxBaseDir(), "ftp"), "" + trax.getId());
		dir.mkdirs();
		// Only the last name component is kept, so remote files of the same name in different
		// directories share one local copy.
		return new File(dir, new File(name).getName()).getPath();
	}

	/**
	 * The FTP name of the file found on the terminal, in the directory given or the trax one.
	 */
	public static String getFtpRemoteFileName(Trax trax, FTPFile[] files, int index, String path) {
		// The path must end with the separator, as FTP_DIR does.
		return (path == null ? FTP_DIR : path) + files[index].getName();
	}

	/**
	 * The files of the directory whose name starts with the name given (all with a null name).
	 */
	public static FTPFile[] getFtpRemoteFiles(Trax trax, final String name, String path) throws IOException {
		FTPFileFilter filter = new FTPFileFilter() {
			public boolean filter(FTPFile file) {
				// Directories are skipped, and the prefix ignores case.
				return file != null && file.isFile() && (name == null || file.getName().toUpperCase().startsWith(name.toUpperCase()));
			}
		};
		return FtpUtils.listFiles(trax.getFtpDebugger(), getFtpParameters(trax), path == null ? FTP_DIR : path, trax.getFtpParser(), filter);
	}

	/**
	 * The files a TYPE over FTP reads: the name with any record suffix.
	 */
	public static FTPFile[] getFtpTypeRemoteFiles(Trax trax, String name, String path) throws IOException {
		// The dot keeps CARD from matching CARDS.P012.txf.
		return getFtpRemoteFiles(trax, name + ".", path);
	}

	public static FTPFile[] getTableFiles(Trax trax, ITraxTable table, boolean useInputStream) throws IOException {
		return getFtpRemoteFiles(trax, table.getName() + ".", null);
	}

	/**
	 * A null listing means the terminal could not be listed: the alarm is raised and the operation
	 * stopped.
	 */
	public static void checkForNull(Trax trax, FTPFile[] files, int where) {
		if (files == null) {
			// The where value marks the call site in both the alarm text and the exception.
			trax.notifyPulseAlarm((short) 398, "FTP#" + where);
			throw new IllegalStateException("FTP LIST FAILED (" + where + ") ON " + trax);
		}
	}

	public static boolean uploadFile(Trax trax, String remoteFile, String localFile, boolean deleteBeforeSend) throws IOException {
		InputStream in = new FileInputStream(localFile);
		try {
			return uploadFile(trax, remoteFile, in, new File(localFile).length(), deleteBeforeSend);
		} finally {
			// The local stream is closed even when the upload throws.
			in.close();
		}
	}

	public static boolean uploadFile(Trax trax, String remoteFile, InputStream in, long length, boolean deleteBeforeSend) throws IOException {
		trax.debug("FTP UPLOAD " + remoteFile + " (" + length + " BYTES)");
		return FtpUtils.uploadFile(trax.getFtpDebugger(), getFtpParameters(trax), remoteFile, trax.getFtpParser(), in, deleteBeforeSend);
	}

	public static boolean deleteFile(Trax trax, String remoteFile) throws IOException {
		return FtpUtils.deleteFile(trax.getFtpDebugger(), getFtpParameters(trax), remoteFile, trax.getFtpParser());
	}

	public static boolean downloadFile(Trax trax, String remoteFile, LimitedByteArrayOutputStream out) throws IOException {
		return FtpUtils.downloadFile(trax.getFtpDebugger(), getFtpParameters(trax), remoteFile, out);
	}

	public static boolean downloadFile(Trax trax, String remoteFile, String localFile) throws IOException {
		return downloadFile(trax, remoteFile, localFile, -1);
	}

	/**
	 * Downloads to the local file; with a size given, a file of another size is a failure.
	 */
	public static boolean downloadFile(Trax trax, String remoteFile, String localFile, long size) throws IOException {
		OutputStream out = new FileOutputStream(localFile);
		boolean ok;
		try {
			ok = FtpUtils.downloadFile(trax.getFtpDebugger(), getFtpParameters(trax), remoteFile, out);
		} finally {
			out.close();
		}
		// The size is read after the stream is closed, so it counts every byte written. A size of
		// -1 skips the check.
		return ok && (size < 0 || new File(localFile).length() == size);
	}

	public static boolean getAndRmFile(Trax trax, String remoteFile, LimitedByteArrayOutputStream out) throws IOException {
		return FtpUtils.getAndRmFile(trax.getFtpDebugger(), getFtpParameters(trax), remoteFile, out);
	}

	public static boolean getAndRmFile(Trax trax, String remoteFile, String localFile) throws IOException {
		// The local file is created or emptied before the transfer starts.
		OutputStream out = new FileOutputStream(localFile);
		try {
			return FtpUtils.getAndRmFile(trax.getFtpDebugger(), getFtpParameters(trax), remoteFile, out);
		} finally {
			out.close();
		}
	}
}
