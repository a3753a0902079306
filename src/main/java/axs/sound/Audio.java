/*
 * Streams sound between this machine and one peer as UDP datagrams, using a single port number
 * both for the local bind and for the peer's destination. startup opens the socket first.
 * Depending on the settings it then opens a playback sink fed by a player thread, which writes
 * each datagram as it arrives, and a capture source read by a recorder thread, which sends
 * fixed-size chunks. Both threads loop until the volatile finished flag is set. shutdown sets that
 * flag, closes the socket and streams to unblock the threads, and destroys any external processes
 * before joining. startup does nothing while a socket is open, so a restart needs shutdown first.
 */
package axs.sound;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.properties.BaseSettings;
import axs.util.properties.XpointSettings;
import axs.util.thread.Service;
import axs.util.thread.ThreadUtils;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.TargetDataLine;

/**
 * Intercom audio: raw 8 kHz 16 bit mono sound sent to and received from the peer over UDP. The
 * sound device is picked by "Intercom.audio.library": "java" (the Java sound lines, a silent line
 * when none is present), "dsp" (/dev/dsp) or "ext" (the arecord/aplay programs).
 */
public class Audio extends ProxyDebugger implements Service {

	/**
	 * 8000 samples per second of 2 bytes each is 16000 bytes per second, signed little-endian
	 * mono; the external programs get the matching S16_LE, 8000 Hz, 1 channel arguments.
	 */
	private static final AudioFormat FORMAT = new AudioFormat(8000f, 16, 1, true, false);
	/**
	 * 800 bytes are 400 two-byte samples.
	 */
	private static final int PACKET = 800; // 50 ms of sound

	private final AudioParameters parameters;
	/**
	 * Read once per instance; both ends must use the same number, since the peer is addressed on
	 * this port too.
	 */
	private final int port = BaseSettings.system().get("Intercom.audio.port", 4500);

	/**
	 * Written by shutdown and read by the recorder and player threads, hence volatile.
	 */
	private volatile boolean finished = false;
	private DatagramSocket socket;
	private Thread recorder;
	private Thread player;
	private SourceDataLine playLine;
	/**
	 * Lock held in shutdown while the streams are closed and the processes destroyed.
	 */
	private final Object closeables = new Object();
	private InputStream capture;
	private OutputStream playback;
	/**
	 * Slot 0 holds the arecord process and slot 1 the aplay process, as filled by process().
	 */
	private Process[] processes = new Process[2];

	private Audio(final AudioParameters parameters) {
		super(parameters.debugger);
		this.parameters = parameters;
	}

	public static Service getAudioService(final Debugger debugger, final String peer) {
		// Duplex is set, so recording can run as well as playing.
		return getAudioService(new AudioParameters(debugger, peer, true));
	}

	public static Service getAudioService(final AudioParameters parameters) {
		return new Audio(parameters);
	}

	@Override
	public void startup() {
		startup(null);
	}

	@Override
	public synchronized void startup(final Object startupData) {
		if (socket != null)
			return;
		try {
			// Reset so the loops run again after an earlier shutdown.
			finished = false;
			socket = new DatagramSocket(port);
			final InetSocketAddress peer = new InetSocketAddress(parameters.peer, port);
			// The stream is opened before the thread starts, so play() never reads a null
			// playback.
			if (BaseSettings.isUdpAudioPlayer()) {
				playback = openPlayback();
				player = ThreadUtils.newThread(new Runnable() {
					@Override
					public void run() {
						play();
					}
				}, "Audio.player");
				player.setDaemon(true);
				player.start();
			}
			// Recording needs duplex; a one-way instance only listens and plays.
			if (parameters.duplex && BaseSettings.isUdpAudioRecorder()) {
				capture = openCapture();
				recorder = ThreadUtils.newThread(new Runnable() {
					@Override
					public void run() {
						record(peer);
					}
				}, "Audio.recorder");
				recorder.setDaemon(true);
				recorder.start();
			}
			debug("Audio started with " + parameters + " on port " + port + " using " + XpointSettings.getIntercomAudioLibrary());
		} catch (IOException e) {
			// Releases whatever was opened before the failure, then rethrows unchecked.
			shutdown();
			throw new IllegalStateException("Audio startup failed: " + e, e);
		}
	}

	private InputStream openCapture() throws IOException {
		if (XpointSettings.isIntercomDspAudio())
			return new FileInputStream("/dev/dsp");
		if (XpointSettings.isIntercomExtAudio())
			return process(0, "arecord").getInputStream();
		TargetDataLine line;
		try {
			line = AudioSystem.getTargetDataLine(FORMAT);
			line.open(FORMAT);
			line.start();
		} catch (Exception e) {
			debug("No capture line (" + e + "): using a silent one.");
			// A silent line keeps the recorder sending even without a capture device.
			line = new DummyDataLine(FORMAT);
		}
		return new AudioInputStream(line);
	}

	private OutputStream openPlayback() throws IOException {
		if (XpointSettings.isIntercomDspAudio())
			return new FileOutputStream("/dev/dsp");
		if (XpointSettings.isIntercomExtAudio())
			return process(1, "aplay").getOutputStream();
		SourceDataLine line;
		try {
			line = AudioSystem.getSourceDataLine(FORMAT);
			line.open(FORMAT);
			line.start();
		} catch (Exception e) {
			debug("No playback line (" + e + "): using a silent one.");
			line = new DummyDataLine(FORMAT);
		}
		// Set only on the Java sound path, so wakeUp has no effect with dsp or ext playback.
		playLine = line;
		final SourceDataLine l = line;
		return new OutputStream() {
			@Override
			public void write(int b) {
				// A single byte goes through the array form, so every write reaches the same line.
				write(new byte[] { (byte) b }, 0, 1);
			}

			@Override
			public void write(byte[] b, int off, int len) {
				l.write(b, off, len);
			}

			@Override
			public void close() {
				l.close();
			}
		};
	}

	private Process process(final int index, final String program) throws IOException {
		final Process p = new ProcessBuilder(program, "-q", "-t", "raw", "-f", "S16_LE", "-r", "8000", "-c", "1").start();
		processes[index] = p;
		return p;
	}

	private void record(final InetSocketAddress peer) {
		final RawPacket packet = new RawPacket(PACKET);
		try {
			while (!finished) {
				packet.set(0, 0);
				int n = 0;
				// A read may return fewer bytes than asked: reads of 320 and 480 bytes fill one
				// 800-byte datagram. The loop also ends early once finished is set.
				while (n < PACKET && !finished) {
					final int r = capture.read(packet.getData(), n, PACKET - n);
					// End of the capture stream ends the recorder without an error.
					if (r < 0)
						return;
					n += r;
				}
				packet.fix(n);
				socket.send(new DatagramPacket(packet.getData(), packet.getOffset(), packet.getLength(), peer));
			}
		} catch (IOException e) {
			// Failures after shutdown come from the closed socket or streams and are not reported.
			if (!finished)
				error(e);
		}
	}

	private void play() {
		// Twice the packet size, so a datagram up to 1600 bytes fits; a longer one is cut off by
		// receive.
		final RawPacket packet = new RawPacket(PACKET * 2);
		final DatagramPacket datagram = new DatagramPacket(packet.getData(), packet.size());
		try {
			while (!finished) {
				socket.receive(datagram);
				// Only the bytes actually received are written to playback.
				packet.set(0, datagram.getLength());
				playback.write(packet.getData(), packet.getOffset(), packet.getLength());
			}
		} catch (SocketException e) {
			// the socket is closed by shutdown
		} catch (IOException e) {
			if (!finished)
				error(e);
		}
	}

	/**
	 * Drops the sound queued for playback, so playing catches up with the peer.
	 */
	@Override
	public void wakeUp() {
		// Local copy, because shutdown can null the field from another thread.
		final SourceDataLine line = playLine;
		if (line != null)
			line.flush();
	}

	@Override
	public synchronized void shutdown() {
		// Set before closing anything, so the threads treat the resulting failures as a normal
		// stop.
		finished = true;
		if (socket != null)
			socket.close();
		// Closing the socket and streams unblocks the threads' receive and read calls, which is
		// why the joins come only after this.
		synchronized (closeables) {
			close(capture);
			close(playback);
			for (Process p : processes)
				if (p != null)
					p.destroy();
		}
		ThreadUtils.join(recorder);
		ThreadUtils.join(player);
		socket = null;
		capture = null;
		playback = null;
		playLine = null;
		recorder = player = null;
		debug("Audio stopped.");
	}

	private static void close(final java.io.Closeable c) {
		try {
			if (c != null)
				c.close();
		} catch (IOException e) {
			// already closed
		}
	}

	public boolean isAlive() {
		// Copies are read because shutdown nulls the fields.
		final Thread r = recorder, p = player;
		return (r != null && r.isAlive()) || (p != null && p.isAlive());
	}

	@Override
	public String toString() {
		return "Audio" + parameters;
	}
}
