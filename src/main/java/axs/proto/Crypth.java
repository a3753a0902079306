/*
 * Command-line tool that loads a plain file whole into memory and writes its bytes from offset 0
 * into an EncryptedRandomAccessFile opened read-write. A wrong argument count prints usage and
 * exits with status 0, and any failure is only printed.
 */
package axs.proto;

import axs.util.file.EncryptedRandomAccessFile;
import axs.util.file.FileArray;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;

public class Crypth
{
	public static void main(String[] args)
	{
		if(args.length!=2)
		{
			System.out.println("Usage: Crypth FILE_IN FILE_OUT");
			System.exit(0);
		}

		try
		{
			FileArray out=new EncryptedRandomAccessFile(args[1],"rw");
			byte[] data=FileUtils.loadBytes(args[0]);
			out.writeAt(0,data);
			out.close();
			System.out.println("Done.");
		}
		catch(Throwable t)
		{
			Logger.printTrace(t);
		}
	}
}
