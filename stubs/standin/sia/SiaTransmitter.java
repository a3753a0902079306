/*
 * Stand-in for the alarm transmitter of an intrusion panel (a device that cannot be had here),
 * which reports its events to the SIA receiver of the program over TCP on 127.0.0.1.
 */
package standin.sia;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Sends one SIA packet a connection, as SiaPacket reads it: LF, four hex digits of the CRC-16
 * (ARC) and four of the length of the body, the body, CR; the body is the quoted token, four
 * digits of sequence, "L" and the line prefix, "#" and the account, and each data block in
 * brackets. For the token "ADM-CID" a block is a Contact-ID report "Qeee gg zzz" (qualifier 1 new
 * event or 3 restore, event code, group, zone). The reply of the receiver is returned as its body.
 */
public class SiaTransmitter {

	private final int port;

	public SiaTransmitter(int port) {
		this.port = port;
	}

	/** Sends the packet and returns the body of the reply, "" when none came. */
	public String send(String token, int seq, String lpref, String account, String data) throws IOException {
		String body = "\"" + token + "\"" + String.format("%04d", seq) + "L" + lpref + "#" + account + "[" + data + "]";
		byte[] b = body.getBytes("US-ASCII");
		String frame = "\n" + String.format("%04X%04X", crc(b), b.length) + body + "\r";
		Socket s = new Socket(InetAddress.getByName("127.0.0.1"), port);
		try {
			s.setSoTimeout(10000);
			s.getOutputStream().write(frame.getBytes("US-ASCII"));
			s.getOutputStream().flush();
			InputStream in = s.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			int c;
			while ((c = in.read()) >= 0 && c != '\r') reply.write(c);
			String r = reply.toString("US-ASCII");
			// LF, CRC and length come before the body
			return r.length() > 9 ? r.substring(9) : "";
		} finally {
			s.close();
		}
	}

	private static int crc(byte[] b) {
		int crc = 0;
		for (byte x : b) {
			crc ^= x & 0xFF;
			for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
		}
		return crc;
	}
}
