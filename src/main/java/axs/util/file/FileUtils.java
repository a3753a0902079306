/*
 * Static helpers for reading, writing, copying, compressing and inspecting files. Most reads pass
 * through a few workers: RandomAccessFile readers for files with a positive length, a
 * byte-at-a-time stream reader for files that report length zero, and a bulk stream reader when
 * the length is known. Writes go through saveBytes, and resizing and zero-filling build on it. NIO
 * attributes and links are reached by reflection through MethodUtils, so a failure there yields
 * null or false rather than an exception. Shared state is the cached current directory, guarded by
 * testLock, and a reflected getUsableSpace method resolved once at class load.
 */
package axs.util.file;

import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.classloader.ClassUtils;
import axs.util.collection.MapUtils;
import axs.util.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collection;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class FileUtils
{
	/**
	 * Value that InputStream.read returns at end of stream; the copy loops compare against it.
	 */
	public static final int EOF = -1;
	/**
	 * Chunk size for copy buffers and zero-fill writes, so appendZeros allocates at most 1024
	 * bytes whatever the requested size.
	 */
	private static final int FILL_LENGTH = 1024;
	/**
	 * Buffer size used by both download methods.
	 */
	private static final int BUFFER_LEN = 64 * 1024;

	/**
	 * Computed lazily by getCurrentDirectory and then cached; read and written only while holding
	 * testLock.
	 */
	private static String currentDirectory;
	private final static String TEST = "TEST";
	private static final Object testLock = new Object();

	public static final long INVALID_FILE_DATE_TIME = 0L;

    /**
     * Read through SysUtils on every call rather than cached; when false, the helpers that catch
     * errors drop them without printing a trace.
     */
    public static final boolean isLogErrors()
	{
		return SysUtils.get("file.utils.logger", false);
	}

    public static byte[] loadBytes(File file)
	{
		return loadBytes(file, 0);
	}

    public static byte[] loadBytes(File file, long offset)
	{
		return loadBytes(file, offset, 0);
	}

    /**
     * Reads up to limit bytes starting at offset, where a negative offset counts as 0 and a limit
     * of 0 or less means the whole remainder. For a 100-byte file, offset 40 with limit 0 gives 60
     * bytes, and limit 10 gives 10 bytes. Returns null when nothing remains or when any error
     * occurs.
     */
    public static byte[] loadBytes(File file, long offset, int limit)
    {
    	byte[] output = null;

    	FileInputStream fin = null;
    	if (offset < 0)
    	{
			offset = 0;
    	}
        try
        {
        	fin = new FileInputStream(file);

           	// The remainder is a long and is narrowed to int through MathUtils.getRightInt before
           	// it sizes the array.
           	int len = MathUtils.getRightInt(file.length() - offset);

        	if (limit > 0)
			{
				len = Math.min(limit, len);
			}

        	if (len <= 0)
        	{
        		return null;
        	}
			if (offset > 0)
			{
				fin.skip(offset);
            }

            // Delegates to the exact-length reader, which returns an array of exactly len bytes.
            return loadBytes(fin, len);
        }
        catch (Throwable e)
        {
        	if (isLogErrors())
        	{
				Logger.printTrace(e);
			}
        }
		finally
		{
			IOUtils.closeQuietly(fin);
		}
        return output;
    }

	/**
	 * The whole file is loaded into memory before the stream is returned.
	 */
	public static InputStream getInputStream(String fileName) throws IOException
	{
		return new ByteArrayInputStream(loadBytes(fileName));
	}

	public static byte[] loadBytes(String fileName) throws IOException
	{
		return loadBytes(fileName, 0);
	}

	public static long length(String fileName)
	{
		return new File(fileName).length();
	}

	/**
	 * Throws FileNotFoundException when the file is missing. Files that report a positive length
	 * are read in one seek and readFully. Files that report length 0 are read byte by byte until
	 * end of stream instead, so their content is not judged by the reported length.
	 */
	public static byte[] loadBytes(String fileName, int offset) throws IOException
	{
		if (!FileUtils.exists(fileName))
		{
			throw new FileNotFoundException(fileName);
		}
		RandomAccessFile raf = null;
		try
		{
			raf = new RandomAccessFile(fileName, "r");

			return (length(fileName) > 0) ? loadBytes(raf, offset) : readFully(raf, offset, 0);
		}
		finally
		{
			IOUtils.closeQuietly(raf);
		}
	}

	/**
	 * Same two read paths as the offset-only variant, but the result is capped at limit bytes.
	 */
	public static byte[] loadBytesArray(String fileName, long offset, int limit)
		throws IOException
	{
		if (!FileUtils.exists(fileName))
		{
			throw new FileNotFoundException(fileName);
		}

		RandomAccessFile raf = null;
		try
		{
			raf = new RandomAccessFile(fileName, "r");

			return (length(fileName) > 0) ? loadBytesArray(raf, offset, limit) : readFully(raf, offset, limit);
		}
		finally
		{
			IOUtils.closeQuietly(raf);
		}
	}

	public static byte[] loadBytesArray(File file, long offset, int limit)
		throws IOException
	{
		if (!file.exists())
		{
			throw new FileNotFoundException(file.getPath());
		}

		RandomAccessFile raf = null;
		try
		{
			raf = new RandomAccessFile(file, "r");

			return (file.length() > 0) ? loadBytesArray(raf, offset, limit) : readFully(raf, offset, limit);
		}
		finally
		{
			IOUtils.closeQuietly(raf);
		}
	}

	/**
	 * Size is file length minus offset, and null is returned when the offset is at or past the
	 * end. For a 10-byte file with offset 4, six bytes are read starting at position 4.
	 */
	public static byte[] loadBytes(RandomAccessFile raf, int offset) throws IOException
	{
		int size = (int)raf.length() - offset;

		if (size <= 0)
		{
			return null;
		}
		byte[] bytes = new byte[size];

		if (offset > 0)
		{
			raf.seek(offset);
		}
		raf.readFully(bytes);

		return bytes;
	}

	/**
	 * Unlike the stream reader, limit must be positive here: a limit of 0 makes the size 0 and
	 * returns null. For a 100-byte file with offset 90 and limit 50, the result is 10 bytes.
	 */
	public static byte[] loadBytesArray(RandomAccessFile raf, long offset, int limit) throws IOException
	{
		int size = (int)Math.min(limit, raf.length() - offset);

		if (size <= 0)
		{
			return null;
		}
		byte[] output = new byte[size];

		raf.seek(offset);
		raf.readFully(output);

		return output;
	}

	/**
	 * Wraps the RandomAccessFile as an InputStream that reads one byte at a time from its current
	 * position, so the generic reader can skip the offset and apply the limit (0 meaning none).
	 */
	private static byte[] readFully(RandomAccessFile in, long offset, int limit) throws IOException
	{
		return loadBytes(new InputStream()
		{
			@Override
			public int read() throws IOException
			{
				return in.read();
			}
		}, offset, limit);
	}

	public static byte[] loadBytes(InputStream in) throws IOException
	{
		return loadBytes(in, 0, 0);
	}

	/**
	* Loads a file.
	* @param in System.in, FileInputStream, URLInputStream ...
	*/
	public static byte[] loadBytes(InputStream in, long offset, int limit) throws IOException
	{
		// The offset is skipped once, before any byte is read.
		if (offset > 0)
		{
			in.skip(offset);
		}
		byte[] buf = new byte[1];

		ByteArrayOutputStream bufOut = new ByteArrayOutputStream();
		int byteRead = 0;

		// Reads one byte per call. A positive limit counts down and stops the loop when it reaches
		// zero, so limit 3 writes three bytes. A limit of 0 or less reads to end of stream.
		while ((byteRead = in.read()) != -1)
		{
			buf[0] = (byte)byteRead;
			bufOut.write(buf);
			if (limit > 0)
			{
				limit--;
				if (limit == 0)
				{
					break;
				}
			}
		}

		return bufOut.toByteArray();
	}

	/**
	 * Returns an array of exactly limit bytes, looping because a single read may return fewer
	 * bytes than asked. If the stream ends early, the remaining entries stay zero and the array
	 * keeps its full length. A limit of 0 gives an empty array.
	 */
	public static byte[] loadBytes(InputStream in, int limit) throws IOException
	{
		byte[] bytes = new byte[limit];

		int offset = 0;
		int limitLeft = limit;
		int read;

		while ((limitLeft > 0) && ((read = in.read(bytes, offset, limitLeft)) != -1))
		{
			limitLeft -= read;
			offset += read;
		}

		return bytes;
	}


	/**
	 * Resolves the relative name "TEST" to an absolute path and cuts that name off, keeping the
	 * trailing separator. For example, /home/app/TEST becomes /home/app/. This is computed once
	 * under testLock and reused afterwards.
	 */
	public static String getCurrentDirectory()
	{
		synchronized (testLock)
		{
			if (FileUtils.currentDirectory == null)
			{
				String string = new File(FileUtils.TEST).getAbsolutePath();

				FileUtils.currentDirectory = string.substring(0, string.length() - FileUtils.TEST.length());
			}

			return FileUtils.currentDirectory;
		}
	}

	/**
	* Downloads a file.
	* @param inFileName From URL.
	*/
	public static int download(String inFileName, String outFileName) throws IOException
	{
		return download(inFileName, outFileName, null);
	}

	/**
	* Downloads a file.
	* @param inFileName From URL.
	*/
	public static int download(String inFileName, String outFileName, Debugger debugger) throws IOException
	{
		// Copies the URL to the file in 64 KB chunks and returns the bytes written. When the
		// reported content length is not positive, nothing is read and that length is returned,
		// while the output file has already been created empty.
		int size = 0;
		InputStream in = null;
		FileOutputStream out = null;
		try
		{
			URLConnection connection = new URL(inFileName).openConnection();
			in = connection.getInputStream();
			out = new FileOutputStream(outFileName);

			byte[] buffer = new byte[FileUtils.BUFFER_LEN];
			int length;

			int fullSize = connection.getContentLength();

			if (fullSize > 0)
			{
				int lastPercent = -1;

				long start = System.currentTimeMillis();
				long lastSize = 0;

				while ((length = in.read(buffer)) != EOF)
				{
					if (length < 0)
					{
						IOException("FRAME ERROR RECEIVED: ABORT.");
						continue;
					}
					out.write(buffer, 0, length);
					size += length;

					if (debugger != null)
					{
						// The 100L keeps the product in long arithmetic. For example, 30,000,000
						// bytes times 100 is 3e9, which would overflow an int. A message is sent
						// only when the whole-number percent changes.
						int percent = (int)(100L * size / fullSize);

						if (lastPercent != percent)
						{
							long time = System.currentTimeMillis();

							lastPercent = percent;
							String msg = "Saved " + size + " bytes. ";
							long dSize = size - lastSize;
							long dTime = time - start;

							if (fullSize != -1)
							{
								msg += "(" + percent + "%)";
							}
							if (dTime > 0)
							{
								// The rate is bytes divided by milliseconds since the previous
								// message.
								msg += " - " + ((double)dSize / dTime) + " KB/s.";
							}

							// Resets both baselines so the next rate covers only the following
							// interval.
							start = time;
							lastSize = size;
							debugger.debug(msg);
						}
					}
				}
			}
			else
			{
				return fullSize;
			}
		}
		finally
		{
			IOUtils.closeQuietly(in);
			IOUtils.closeQuietly(out);
		}

		return size;
	}

	/**
	 * Always throws an IOException with the given message; it never returns normally.
	 */
	public static void IOException(String string) throws IOException
	{
		throw new IOException(string);
	}

	/**
	 * Downloads a web page.
	 *
	 * @param inURL
	 *            From URL.
	 */
	public static byte[] download(String inURL) throws IOException
	{
		// Reads the whole response body into memory in 64 KB chunks, with no check on its size.
		InputStream in = null;

		try
		{
			in = new URL(inURL).openConnection().getInputStream();

			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[FileUtils.BUFFER_LEN];
			int read;
			int size = 0;

			while ((read = in.read(buffer)) != -1)
			{
				out.write(buffer, 0, read);
			}

			return out.toByteArray();
		}
		finally
		{
			IOUtils.closeQuietly(in);
		}
	}

	public static String getFileName(String fullPathName)
	{
		return getFileName(fullPathName, File.separator);
	}

	/**
	 * Takes the text after the last separator. With no separator, lastIndexOf gives -1 and the
	 * start becomes 0, so the whole string is returned. For example, "a/b/c.txt" gives "c.txt".
	 */
	public static String getFileName(String fullPathName, String pathSeparator)
	{
		return fullPathName.substring(fullPathName.lastIndexOf(pathSeparator) + 1, fullPathName.length());
	}

	/**
	 * Returns everything before the last platform separator, without that separator, or "" when
	 * there is none.
	 */
	public static String getPathName(String fullPathName)
	{
		int last = fullPathName.lastIndexOf(File.separator);
		return (last == -1) ? "" : fullPathName.substring(0, last);
	}

	public static String getName(String fullPathName)
	{
		int last = fullPathName.lastIndexOf(File.separator);
		return (last == -1) ? fullPathName : fullPathName.substring(last + 1);
	}

	public static void saveBytes(String fileName, byte[] buffer) throws IOException
	{
		saveBytes(new File(fileName), buffer, 0, buffer.length, false);
	}

	public static void saveBytes(String fileName, byte[] buffer, boolean append) throws IOException
	{
		saveBytes(new File(fileName), buffer, 0, buffer.length, append);
	}

	public static void saveBytes(File file, byte[] buffer, boolean append) throws IOException
	{
		saveBytes(file, buffer, 0, buffer.length, append);
	}


	/**
	 * Truncates or creates the file unless append is true, then writes length bytes starting at
	 * offset in buffer.
	 */
	public static void saveBytes(File file, byte[] buffer,
		int offset, int length, boolean append) throws IOException
	{
		FileOutputStream out = null;
		try
		{
			out = new FileOutputStream(file, append);
			out.write(buffer, offset, length);
			out.flush();
		}
		finally
		{
			IOUtils.closeQuietly(out);
		}
	}

    /**
     * Grows the file by appending zeros. It shrinks the file by reading the first size bytes,
     * recreating the file and writing those bytes back, so a 10-byte file resized to 4 keeps bytes
     * 0 to 3. A size of 0 or less leaves an empty file. The shrink result reflects only whether
     * the delete and create succeeded.
     */
    public static boolean setLenght(File file, long size) throws IOException
    {
    	if (file == null)
    	{
    		return false;
		}
		long length = file.length();

		if (length == size)
		{
			return true;
		}
		else if (length < size)
		{
			// The growth amount is narrowed to int before appendZeros writes it in chunks.
			return appendZeros(file, (int)(size - length));
		}
		else
		{
			if (size > 0)
			{
				// The kept bytes must be read before the delete, which destroys the content.
				byte[] bytes = loadBytes(file, 0, (int)size);

				boolean del = file.delete();
				boolean cre = file.createNewFile();

				saveBytes(file, bytes, false);

				return del && cre;
			}
			else
			{
				boolean del = file.delete();
				boolean cre = file.createNewFile();

				return del && cre;
			}
		}
	}

    /**
     * A size of 0 or less leaves the file deleted and not recreated, returning only the delete
     * result. Otherwise the file is recreated holding size zero bytes.
     */
    public static boolean zero(File file, long size) throws IOException
    {
		boolean del = file.delete();

		if (size <= 0)
		{
			return del;
		}

		boolean cre = file.createNewFile();
		boolean zeros = appendZeros(file, size);

        return del && cre && zeros;
	}

	/**
	 * Appends zero bytes in chunks of at most 1024, reopening the file for each chunk. For
	 * example, 2500 is written as 1024, 1024 and 452. Returns false without writing when the file
	 * is null or the count is not positive, and the count is narrowed to int.
	 */
	public static boolean appendZeros(File file, long offset) throws IOException
	{
		if ((file != null) && (offset > 0))
		{
			int left = (int)offset;
			byte[] bytes = new byte[Math.min(FILL_LENGTH, left)];

			while (left > 0)
			{
				int length = Math.min(left, bytes.length);

				saveBytes(file, bytes, 0, length, true);

				left -= length;
			}
		}
		else
		{
			return false;
		}
		return true;
	}

	/**
	 * Returns this abstract pathname's last modification time.
	 *
	 * @param fileName
	 *            The abstract base name of the file
	 *
	 * @return The time the file was last modified, measured in milliseconds since the epoch (00:00:00 GMT, January 1, 1970), 0 if the file
	 *         does not exist or if an I/O error occurs
	 */
    public static long lastModified(String fileName)
	{
		try
		{
			// Any exception also yields 0, the same value as INVALID_FILE_DATE_TIME.
			return new File(fileName).lastModified();
		}
		catch (Throwable e)
		{
			return 0;
		}
	}

	/**
     * Tests whether the file denoted by this abstract pathname exists.
     *
     * @return  <code>true</code> if and only if the file denoted by this abstract pathname exists; <code>false</code> otherwise
     */
    public static boolean exists(String fileName)
    {
		try
		{
			// Any exception, such as a null name rejected by the File constructor, yields false.
			return new File(fileName).exists();
		}
		catch (Throwable e)
		{
			return false;
		}
    }

	public static boolean exists(File file)
    {
		try
		{
			return file.exists();
		}
		catch (Throwable e)
		{
			return false;
		}
    }

	public static boolean canRead(String fileName)
    {
		try
		{
			File file = new File(fileName);

			return file.exists() && file.canRead();
		}
		catch (Throwable e)
		{
			return false;
		}
    }

	public static boolean isDirectory(String fileName)
    {
		try
		{
			File file = new File(fileName);

			return file.exists() && file.isDirectory();
		}
		catch (Throwable e)
		{
			return false;
		}
    }

	public static boolean isFile(String fileName)
	{
		try
		{
			File file = new File(fileName);

			return file.exists() && file.isFile();
		}
		catch (Throwable e)
		{
			return false;
		}
	}

	public static boolean delete(String fileName)
    {
		return delete(new File(fileName));
    }

	/**
	 * Deletes recursively, children before their directory, because a non-empty directory can't be
	 * deleted. A missing file counts as deleted. The walk stops at the first child that fails,
	 * which can leave part of the tree in place.
	 */
	public static boolean delete(File file)
	{
		if (!file.exists())
		{
			return true;
		}

		if (file.isDirectory())
		{
			String[] children = file.list();

			for (int i = 0; i < children.length; i++)
			{
				if (!delete(new File(file, children[i])))
				{
					return false;
				}
			}
		}

		return file.delete();
	}

	public static String getText(String fileName)
	{
		try
		{
			// Decodes with the platform default charset. A missing file, any read error, or a null
			// result gives "".
			return new String(loadBytes(fileName));
		}
		catch (Throwable e)
		{
			if (isLogErrors())
			{
				Logger.printTrace(e);
			}
		}
		return "";
	}

	/**
	 * Copies at most limit bytes through IOUtils.copy into a StringOutputStream, and returns ""
	 * when the file is missing or any error occurs.
	 */
	public static String asText(String fileName, long limit)
	{
		FileInputStream in = null;

		try
		{
			if (!exists(fileName))
			{
				throw new FileNotFoundException(fileName);
			}
			in = new FileInputStream(fileName);

			StringOutputStream out = new StringOutputStream();

			IOUtils.copy(in, out, limit);

			return out.getString();
		}
		catch (Throwable e)
		{
			if (isLogErrors())
			{
				Logger.printTrace(e);
			}
		}
		finally
		{
			IOUtils.closeQuietly(in);
		}

		return "";
	}

	public static boolean setText(String fileName, String text)
	{
		try
		{
			// Encodes with the platform default charset and overwrites any existing content.
			saveBytes(fileName, text.getBytes());

			return true;
		}
		catch (Throwable e)
		{
			if (isLogErrors())
			{
				Logger.printTrace(e);
			}
		}
		return false;
	}

    public static boolean isJarFile(File file)
    {
		return ((file != null) && file.getName().endsWith(".jar"));
	}

    /**
     * Does nothing when the file is missing, leaving the object unchanged. Closing the file stream
     * in finally releases the underlying stream used by the object stream.
     */
    public static void loadFromFile(Externalizable externalizable, String fileName) throws IOException, ClassNotFoundException
	{
		File file = new File(fileName);

		if (file.exists())
		{
			ObjectInputStream in = null;
			FileInputStream inDat = null;

			try
			{
				inDat = new FileInputStream(fileName);
				in =  new ObjectInputStream(inDat);

				externalizable.readExternal(in);
			}
			finally
			{
				IOUtils.closeQuietly(inDat);
			}
		}
	}

	/**
	 * Deletes any existing file, then writes it anew. The object stream is flushed before the file
	 * stream is closed, so its buffered data reaches the file.
	 */
	public static void saveToFile(Externalizable externalizable, String fileName) throws IOException
	{
		File file = new File(fileName);

		if (file.exists())
		{
			file.delete();
		}

		FileOutputStream fOutDat = null;

		try
		{
			fOutDat = new FileOutputStream(fileName, false);
			ObjectOutputStream outDat = new ObjectOutputStream(fOutDat);

			externalizable.writeExternal(outDat);
			outDat.flush();
		}
		finally
		{
			IOUtils.closeQuietly(fOutDat);
		}
	}

	/**
	 * Returns true when the path already exists, even if it is not a directory. mkdirs also
	 * creates any missing parents.
	 */
	public static boolean createDir(String dirName)
	{
		File dirFile = new File(dirName);

		if (dirFile.exists())
		{
			return true;
		}

		return dirFile.mkdirs();
	}

	/**
	 * Overwrites dst. Any exception is rethrown only after both streams have been closed in
	 * finally.
	 */
	public static void copyFile(File src, File dst) throws Exception
	{
		InputStream input = null;
		OutputStream output = null;

		try
		{
			input = new FileInputStream(src);
			output = new FileOutputStream(dst);

			byte[] buf = new byte[FILL_LENGTH];

			int bytesRead;
			while ((bytesRead = input.read(buf)) != EOF)
			{
				output.write(buf, 0, bytesRead);
			}
		}
		catch (Exception exc)
		{
			throw exc;
		}
		finally
		{
			IOUtils.closeQuietly(input);
			IOUtils.closeQuietly(output);
		}
	}

	public static String saveTempFile(String folder, String prefix, String suffix, byte[] bytes) throws IOException
	{
		String filePathName = getTempFile(folder, prefix, suffix);

		saveBytes(filePathName, bytes);

		return filePathName;
	}

	public static String getTempFile(String folder, String prefix, String suffix) throws IOException
	{
		return getTempFile(folder, prefix, System.currentTimeMillis(), suffix);
	}

	/**
	 * The parts are joined with no separator added, so folder must already end with one. The
	 * middle part comes from DateTime.getStringTag for the given time.
	 */
	public static String getTempFile(String folder, String prefix, long time, String suffix) throws IOException
	{
		DateTime dateTime = new DateTime(time);
		return folder + prefix + dateTime.getStringTag(prefix) + suffix;
	}

	/**
	 * Resolved once at class load and null under IKVM. When it is null, getFreeBytes falls back to
	 * FileSystemUtils.
	 */
	private static final Method getUsableSpace = SysUtils.isIkvm() ? null : MethodUtils.getMethod("java.io.File", "getUsableSpace");
	
	/**
	 * Free space on the volume holding the current directory. The fallback converts kilobytes to
	 * bytes and passes an empty path when SysUtils.isAxsHardware() is true. The reflective call is
	 * serialized on the Method object, and its failures are rethrown as IOException through
	 * Logger.
	 */
	public static long getFreeBytes() throws IOException
	{
		String dir =  getCurrentDirectory();

		if (getUsableSpace == null)
		{
			return 1024L * FileSystemUtils.freeSpaceKb(SysUtils.isAxsHardware() ? ""	: dir);
		}

		synchronized (getUsableSpace)
		{

			try
			{
				return (Long)getUsableSpace.invoke(new File(dir));
			}
			catch (Throwable e)
			{
				throw Logger.getIOException(e);
			}			
		}
	}

	/**
	 * Reports which of the two mechanisms getFreeBytes uses.
	 */
	public static String getFreeBytesMethod()
	{
		return (getUsableSpace == null) ? "FileSystemUtils.freeSpaceKb" : getUsableSpace.getName();
	}

	public static String checkFileName(String title)
	{
		// Replaces each of : \ / * ? | < > with an underscore. For example, "a/b:c" becomes
		// "a_b_c".
		return title.replaceAll("[:\\\\/*?|<>]", "_");
	}

	/**
	 * Copies recursively. The filter is applied at every level, so a subdirectory is entered only
	 * if it passes the filter. Destination directories are created as needed, and existing files
	 * are overwritten.
	 */
	public static void copyFolder(File source, File dest, FilenameFilter filter) throws IOException
	{
		if (source.isDirectory())
		{
			if (!dest.exists())
			{
				dest.mkdirs();
			}

			String files[] = source.list(filter);

			for (String file : files)
			{
				File srcFile = new File(source, file);
				File destFile = new File(dest, file);

				copyFolder(srcFile, destFile, filter);
			}
		}
		else
		{
			InputStream in = null;
			OutputStream out = null;

			try
			{
				in = new FileInputStream(source);
				out = new FileOutputStream(dest);

				byte[] buffer = new byte[FILL_LENGTH];

				int length;
				while ((length = in.read(buffer)) > 0)
				{
					out.write(buffer, 0, length);
				}
			}
			finally
			{
				IOUtils.closeQuietly(in);
				IOUtils.closeQuietly(out);
			}
		}
	}

	public static long gzip(File srcFile, File dstFile) throws IOException
	{
		return gzip(srcFile, dstFile,  -1);
	}

	/**
	 * A level of -1 is the Deflater default. The instance initializer sets the inherited def field
	 * after the super constructor has created it. Returns MathUtils.ratio of the original length
	 * to the compressed length.
	 */
	public static long gzip(File srcFile, File dstFile, final int level) throws IOException
	{
		InputStream in = null;
		OutputStream out = null;

		try
		{
			in = new FileInputStream(srcFile);

			FileOutputStream fos = new FileOutputStream(dstFile);

			out = new GZIPOutputStream(fos, 1024)
			{
				{
					def.setLevel(level);
				}
			};

			byte[] buffer = new byte[FILL_LENGTH];

			int length;
			while ((length = in.read(buffer)) > 0)
			{
				out.write(buffer, 0, length);
			}
			// close first so the compressed file is complete before its length is measured
			out.close();
			return MathUtils.ratio(srcFile.length(), dstFile.length());
		}
		finally
		{
			IOUtils.closeQuietly(in);
			IOUtils.closeQuietly(out);
		}
	}

	/**
	 * Decompresses in 1024-byte chunks, overwriting dstFile.
	 */
	public static void gunzip(File srcFile, File dstFile) throws IOException
	{
		InputStream in = null;
		OutputStream out = null;
		try
		{
			in = new GZIPInputStream(new FileInputStream(srcFile), 1024);
			out = new FileOutputStream(dstFile);

			byte[] buffer = new byte[FILL_LENGTH];

			int length;
			while ((length = in.read(buffer)) > 0)
			{
				out.write(buffer, 0, length);
			}
		}
		finally
		{
			IOUtils.closeQuietly(in);
			IOUtils.closeQuietly(out);
		}
	}

	/**
	 * Builds a sorted map from each non-empty line. The key is the lower-cased first token and the
	 * value is the second token; any further tokens are ignored. Every character of separator is a
	 * delimiter for StringTokenizer, and runs of delimiters collapse. A key without a value maps
	 * to noValue, and a later duplicate key overwrites an earlier one. For example, "Name = Bob"
	 * with separator "=" and both trims gives name→Bob. On an error, the map keeps whatever was
	 * added before it.
	 */
	public static Map<String, String> toMap(String fileName,
		final String separator, final boolean trimKeys, final boolean trimValues,	final String noValue)
	{
		final Map<String, String> result = new TreeMap<String, String>();
		try
		{
			final ByteArrayInputStream in = new ByteArrayInputStream(loadBytes(fileName));

			new TextFileProcessor(in)
			{
				@Override
				public void processLine(String line)
				{
					if (!TextUtils.isEmpty(line))
					{
						StringTokenizer st = new StringTokenizer(line, separator);

						if (st.hasMoreTokens())
						{
							String key = (trimKeys ? st.nextToken().trim() : st.nextToken()).toLowerCase();

							if (st.hasMoreTokens())
							{
								String value = trimValues ? st.nextToken().trim() : st.nextToken();
								result.put(key, value);
							}
							else
							{
								result.put(key, noValue);
							}
						}
					}
				}

				@Override
				public void processException(Throwable t)
				{
					// The Throwable is wrapped as an unchecked exception so it can be thrown from
					// this override.
					throw Logger.getRuntimeException(t);
				}
			}.run();
		}
		catch (Throwable e)
		{
			if (isLogErrors())
			{
				Logger.printTrace(e);
			}
		}

		return result;
	}

	/**
	 * Outcomes of renameOrMove; each value other than OK names the first check that failed.
	 */
	public static enum RenameResult
	{
		OK,
		NULL_SRC,
		NULL_DST,
		SRC_DOES_NOT_EXIST,
		SRC_IS_DIRECTORY,
		DST_EXISTS,
		DST_IS_DIRECTORY,
		SRC_NOT_DELETED
	}

	/**
	 * Checks run in the listed order. forceOverring skips only the exists check, so a directory
	 * destination is still refused. If renameTo fails, the file is copied and then the source is
	 * deleted. When that delete fails, the copy remains and SRC_NOT_DELETED is returned, and
	 * exceptions from the copy propagate.
	 */
	public static RenameResult renameOrMove(File srcFile, File dstFile, boolean forceOverring) throws Exception
	{
		if (srcFile == null)
		{
			return RenameResult.NULL_SRC;
		}
		else if (dstFile == null)
		{
			return RenameResult.NULL_DST;
		}
		else if (!srcFile.exists())
		{
			return RenameResult.SRC_DOES_NOT_EXIST;
		}
		else if (srcFile.isDirectory())
		{
			return RenameResult.SRC_IS_DIRECTORY;
		}
		else if (!forceOverring && dstFile.exists())
		{
			return RenameResult.DST_EXISTS;
		}
		else if (dstFile.isDirectory())
		{
			return RenameResult.DST_IS_DIRECTORY;
		}
		else if (srcFile.renameTo(dstFile))
		{
			return RenameResult.OK;
		}
		else
		{
			copyFile(srcFile, dstFile);

			return delete(srcFile) ? RenameResult.OK : RenameResult.SRC_NOT_DELETED;
		}
	}

	/**
	 * Calls File.toPath reflectively and returns null if the call fails. Each NIO helper below
	 * treats null as "unavailable".
	 */
	public static Object toPath(File file)
	{
		try
		{
			return MethodUtils.invoke(file, "toPath");
		}
		catch (Throwable e)
		{
			return null;
		}
	}

	public static boolean isSymbolicLink(File file)
	{
		try
		{
			Object path = toPath(file);

			if (path == null)
			{
				return false;
			}

			// The reflective result is turned into a string and parsed with TextUtils.getBoolean.
			return TextUtils.getBoolean(MethodUtils.invokeStatic("java.nio.file.Files", "isSymbolicLink", path).toString());
		}
		catch (Throwable e)
		{
			return false;
		}
	}
	
	public static boolean isHardLink(String fileName)
	{
		return isHardLink(new File(fileName));
	}

	public static boolean isHardLink(File file)
	{
		try
		{
			// Reads the unix:nlink link count without following links. More than one name means
			// the file is hard-linked. An unreadable attribute yields null, and the resulting
			// failure is caught as false.
			return ((Integer)getAttribute(file, "unix:nlink", false)).intValue() > 1;
		}
		catch (Throwable e)
		{
			return false;
		}
	}

	public static Object getAttribute(String fileName, String attribute)
	{
		return getAttribute(fileName, attribute, false);
	}

	public static Object getAttribute(File file, String attribute)
	{
		return getAttribute(file, attribute, false);
	}

	public static Object getAttribute(String fileName,
		String attribute, boolean followLinks)
	{
		return getAttribute(new File(fileName), attribute, followLinks);
	}

	public static Object getAttribute(File file, String attribute, boolean followLinks)
	{
		try
		{
			Object path = toPath(file);

			if (path == null)
			{
				return null;
			}

			// Builds a one-element LinkOption array holding NOFOLLOW_LINKS when links are not
			// followed, or an empty array otherwise, and passes it as the varargs array.
			Object linkOption = !followLinks ?
				ArrayUtils.newInstance("java.nio.file.LinkOption", 1) :
				ArrayUtils.newInstance("java.nio.file.LinkOption", 0);

			if (!followLinks)
			{
				Array.set(linkOption, 0, MethodUtils.invokeStatic("java.nio.file.LinkOption", "valueOf", "NOFOLLOW_LINKS"));
			}

			return MethodUtils.invokeStatic("java.nio.file.Files", "getAttribute", new Object[]{path, attribute, linkOption});
		}
		catch (Throwable e)
		{
			return null;
		}
	}

	/**
	 * Uses the same link-option array and returns the resolved Path as an Object, or null on any
	 * failure.
	 */
	public static Object toRealPath(File file, boolean followLinks)
	{
		try
		{
			Object path = toPath(file);

			if (path == null)
			{
				return null;
			}
			Object linkOption = !followLinks ?
				ArrayUtils.newInstance("java.nio.file.LinkOption", 1) :
				ArrayUtils.newInstance("java.nio.file.LinkOption", 0);

			if (!followLinks)
			{
				Array.set(linkOption, 0, MethodUtils.invokeStatic("java.nio.file.LinkOption", "valueOf", "NOFOLLOW_LINKS"));
			}

			return MethodUtils.invoke(path, "toRealPath", new Object[]{linkOption});
		}
		catch (Throwable e)
		{
			return null;
		}
	}

	public static String readSymbolicLink(File file)
	{
		try
		{
			Object path = toPath(file);

			if (path == null)
			{
				return null;
			}

			// Returns the link's target as a string, or null if the file is not a link or the call
			// fails.
			return MethodUtils.invokeStatic("java.nio.file.Files", "readSymbolicLink", path).toString();
		}
		catch (Throwable e)
		{
			return null;
		}
	}

	/**
	 * A Path becomes its absolute, normalized string, and any other object gives its toString.
	 * Null input or a failure gives null.
	 */
	public static String toString(Object path)
	{
		try
		{
			if (path == null)
			{
				return null;
			}
			else if (ClassUtils.isAssignableFrom("java.nio.file.Path", path.getClass()))
			{
				Object absolutePath = MethodUtils.invoke(path, "toAbsolutePath");

				return MethodUtils.invoke(absolutePath, "normalize").toString();
			}
			else
			{
				return path.toString();
			}
		}
		catch (Throwable e)
		{
			return null;
		}
	}

	public static String createSymbolicLink(File link, File target)
	{
		try
		{
			Object pathLink = toPath(link);
			Object pathTarget = toPath(target);
			// An empty FileAttribute array creates the link with no extra attributes. The result
			// is the link's path string, or null if creation fails.
			Object fileAttribute = ArrayUtils.newInstance("java.nio.file.attribute.FileAttribute", 0);

			return MethodUtils.invokeStatic("java.nio.file.Files", "createSymbolicLink", new Object[]{pathLink, pathTarget, fileAttribute}).toString();
		}
		catch (Throwable e)
		{
			return null;
		}
	}

	public static Collection<String> getPermissions(String fileName)
	{
		return getPermissions(new File(fileName));
	}

	public static Collection<String> getPermissions(File file)
	{
		// The permission set is read with links followed. Its string form is split on brackets and
		// commas by TextUtils.toStrings, then collected into a sorted set.
		String permissions = toString(getAttribute(file, "posix:permissions", true));

		String[] tokens = TextUtils.toStrings(permissions, "[,]", true);

		return MapUtils.addAll(new TreeSet<String>(), tokens, false);
	}

	public static String getOwner(String fileName)
	{
		// This overload does not follow links, so it reports the owner of a link itself.
		return toString(getAttribute(fileName, "posix:owner"));
	}

	public static boolean isRegularFile(File file)
	{
		return isRegularFile(file, true);
	}

	/**
	 * Uses the same link-option array as getAttribute. Any failure, including a null path, gives
	 * false.
	 */
	public static boolean isRegularFile(File file, boolean followLinks)
	{
		try
		{
			Object path = toPath(file);

			if (path == null)
			{
				return false;
			}

			Object linkOption = !followLinks ?
				ArrayUtils.newInstance("java.nio.file.LinkOption", 1) :
				ArrayUtils.newInstance("java.nio.file.LinkOption", 0);

			if (!followLinks)
			{
				Array.set(linkOption, 0, MethodUtils.invokeStatic("java.nio.file.LinkOption", "valueOf", "NOFOLLOW_LINKS"));
			}

			return (Boolean)MethodUtils.invokeStatic("java.nio.file.Files", "isRegularFile", new Object[]{path, linkOption});
		}
		catch (Throwable e)
		{
			return false;
		}
	}
}
