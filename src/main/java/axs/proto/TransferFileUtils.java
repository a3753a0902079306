/*
 * Verifies a downloaded file by comparing its SHA-256 digest with an expected hex string. It also
 * creates single directories, with an optional debug log. WORKDIR_DOWNLOAD_IN_FM is built by
 * SysUtils.getPath from a relative temp path.
 */
package axs.proto;

import axs.interfaces.ExtendedDebugger;
import axs.util.SysUtils;
import axs.util.logger.Logger;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;
import com.google.common.io.ByteProcessor;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

public class TransferFileUtils
{
	public static final File WORKDIR_DOWNLOAD_IN_FM = new File(SysUtils.getPath("../../temp"));

	private static HashCode hashSha256(File file) throws IOException
	{
		final Hasher hasher = Hashing.sha256().newHasher();
		// The file is streamed through the hasher block by block, so it is never held in memory
		// whole. Returning true tells Guava to keep reading to the end.
		return Files.readBytes(file, new ByteProcessor<HashCode>()
		{
			public boolean processBytes(byte[] buf, int off, int len)
			{
				hasher.putBytes(buf, off, len);
				return true;
			}

			public HashCode getResult()
			{
				return hasher.hash();
			}
		});
	}

	private static String stringHashSha256(File file) throws IOException
	{
		return hashSha256(file).toString();
	}

	public static void checkHashCode(String hashCodeRemote, File fileDownload) throws Exception
	{
		Logger.debug("Update Software - checkHashCode begin");
		final String hashCodeTransfer = stringHashSha256(fileDownload);

		// The remote value is compared with Guava's HashCode.toString, which is lowercase hex, so
		// it must use the same case. A null remote value throws NullPointerException.
		if(!hashCodeRemote.equals(hashCodeTransfer))
			throw new Exception("Wrong hash code");
	}

	public static void makeDir(File dir) throws Exception
	{
		makeDir(dir, null);
	}

	public static void makeDir(String dirString, ExtendedDebugger logger) throws Exception
	{
		makeDir(new File(dirString), logger);
	}

	public static void makeDir(File dir, ExtendedDebugger logger) throws Exception
	{
		if(dir.exists())
		{
			if(!dir.isDirectory())
				throw new Exception("The path " + dir.getName() + " is not a directory !");
		}
		else
		{
			// mkdir creates only the last path element, so it fails when the parent is missing. An
			// existing directory is accepted silently, and an existing plain file throws.
			if(!dir.mkdir())
				throw new Exception("Failed to create directory " + dir.getName());

			if(logger != null)
				logger.debug("The directory " + dir.getName() + " created");
		}
	}
}
