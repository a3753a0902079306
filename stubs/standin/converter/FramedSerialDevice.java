/*
 * Stand-in for a device on the serial line of the serial-ethernet converter (a CEI panel or other
 * framed device that cannot be had here), on a pseudo-terminal.
 */
package standin.converter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.Pty;

/**
 * A device on a pseudo-terminal that reads frames from STX (2) to ETX (3), keeps the bytes between
 * them as text and answers each frame by sending it back whole.
 */
public class FramedSerialDevice implements Runnable {

	private final Pty pty = new Pty();
	private final List<String> received = Collections.synchronizedList(new ArrayList<String>());
	private volatile boolean closed;

	public FramedSerialDevice() throws IOException {
		Thread t = new Thread(this, "FramedSerialDevice");
		t.setDaemon(true);
		t.start();
	}

	/** The serial port to open. */
	public String getPort() {
		return pty.getSlave();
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
			ByteArrayOutputStream frame = null;
			int c;
			while (!closed && (c = pty.in.read()) >= 0) {
				if (c == 2) {
					frame = new ByteArrayOutputStream();
				} else if (c == 3 && frame != null) {
					received.add(frame.toString("US-ASCII"));
					byte[] b = frame.toByteArray();
					pty.out.write(2);
					pty.out.write(b, 0, b.length);
					pty.out.write(3);
					frame = null;
				} else if (frame != null) {
					frame.write(c);
				}
			}
		} catch (IOException e) {
			// closed
		}
	}
}
