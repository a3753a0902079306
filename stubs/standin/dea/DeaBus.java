/*
 * Stand-in for a DEA bus of sensors (devices that cannot be had here), on a pseudo-terminal.
 */
package standin.dea;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import standin.Pty;

/**
 * Stand-in for the DEA bus on a pseudo-terminal, speaking the lines of DeaNetProtocol, each ended
 * by a carriage return: a host request "HRn,CCC,parameter" is answered "SAn,ACK"; a status request
 * (STS) of a sensor is followed by the report of its status "SRm,CCC,acronym" (ALM, NRM, TMP, FLT,
 * EXC, INC, set with sensor()), which the host answers "HAm,ACK" or "HAm,NAK". The host requests
 * are kept as "CCC,parameter", the host answers as "ACK" or "NAK".
 */
public class DeaBus implements Runnable {

	private final Pty pty = new Pty();
	private final Map<String, String> sensors = new ConcurrentHashMap<String, String>();
	private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
	private volatile boolean closed;
	private int number;

	public DeaBus() throws IOException {
		Thread t = new Thread(this, "DeaBus");
		t.setDaemon(true);
		t.start();
	}

	/** The serial port to open. */
	public String getPort() {
		return pty.getSlave();
	}

	/** Sets the status code of the sensor with the acronym. */
	public void sensor(String acronym, String code) {
		sensors.put(acronym, code);
	}

	public List<String> getReceived() {
		synchronized (received) {
			return new ArrayList<String>(received);
		}
	}

	public void close() {
		closed = true;
		pty.close();
	}

	public void run() {
		try {
			while (!closed) {
				String line = readLine();
				if (line == null) return;
				String[] f = line.split(",", 3);
				if (f.length < 2 || f[0].length() < 3) continue;
				String sender = f[0].substring(0, 2), n = f[0].substring(2);
				if ("HA".equals(sender)) {
					received.add(f[1].trim());
				} else if ("HR".equals(sender)) {
					String parameter = f.length > 2 ? f[2].trim() : "";
					received.add(f[1].trim() + "," + parameter);
					write("SA" + n + ",ACK");
					String status = sensors.get(parameter);
					if ("STS".equals(f[1].trim()) && status != null) {
						number = number % 99 + 1;
						write("SR" + number + "," + status + "," + parameter);
					}
				}
			}
		} catch (IOException e) {
			// closed
		}
	}

	private void write(String line) throws IOException {
		pty.out.write((line + "\r").getBytes("US-ASCII"));
	}

	private String readLine() throws IOException {
		StringBuilder sb = new StringBuilder();
		int c;
		while ((c = pty.in.read()) != '\r') {
			if (c < 0) return null;
			if (c != '\n') sb.append((char) c);
		}
		return sb.toString();
	}
}
