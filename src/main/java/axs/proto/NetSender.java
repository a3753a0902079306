/*
 * Command-line tool that reads a file through EncryptedRandomAccessFile and sends the bytes it
 * returns to a TCP host and port, then closes the socket. load also prints how long the read took.
 */
package axs.proto;

import axs.util.file.EncryptedRandomAccessFile;
import axs.util.file.FileArray;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

public class NetSender {

	public static byte[] load(String file) throws IOException {
		System.out.println("Loading " + file + "...");
		long start = TimeUtils.currentTimeMillis();
		FileArray ra = new EncryptedRandomAccessFile(file, "r");
		byte[] b = ra.readFully();
		ra.close();
		long end = TimeUtils.currentTimeMillis();
		System.out.println("Load complete in " + TimeUtils.elapsed(start, end) + " ms.");
		return b;
	}

	public static void main(String args[]) {
		// A wrong argument count prints usage and exits with status 0.
		if (args.length != 3) {
			System.out.println("Usage: NetSender filename ipaddress port");
			System.exit(0);
		}

		try {
			String file = args[0];
			String address = args[1];
			// A non-numeric port throws NumberFormatException, which the catch below prints.
			int port = new Integer(args[2]).intValue();
			Socket s = new Socket(address, port);
			OutputStream os = s.getOutputStream();
			System.out.println("Sending " + file + " to " + address + " on port " + port);

			// The whole file is held in memory and written in one call.
			os.write(load(file));
			os.flush();
			s.close();
			System.out.println("Done.");
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

}
