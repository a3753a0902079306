/*
 * Command-line tool that reads an EncryptedRandomAccessFile whole through readFully and writes the
 * resulting bytes to a plain output file, replacing its contents. A wrong argument count prints
 * usage and exits with status 0, and any failure is only printed.
 */
package axs.proto;

import axs.util.file.EncryptedRandomAccessFile;
import axs.util.file.FileArray;
import axs.util.logger.Logger;

import java.io.FileOutputStream;

public class Decrypth
{
	public static void main(String[] args)
	{
		if(args.length!=2)
		{
			System.out.println("Usage: Decrypth FILE_IN FILE_OUT");
			System.exit(0);
		}

		try
		{
			FileArray in=new EncryptedRandomAccessFile(args[0],"r");
			FileOutputStream out=new FileOutputStream(args[1]);
			byte[] data=in.readFully();
			in.close();
			out.write(data);
			out.flush();
			out.close();
			System.out.println("Done.");
		}
		catch(Throwable t)
		{
			Logger.printTrace(t);
		}
	}
}
