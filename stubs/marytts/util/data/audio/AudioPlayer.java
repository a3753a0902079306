/*
 * Stand-in for the MaryTTS client library (marytts), which no registry serves: a thread that plays
 * an audio stream on the default output line, telling the listener of the line's events.
 */
package marytts.util.data.audio;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.SourceDataLine;

public class AudioPlayer extends Thread {

	private final AudioInputStream audio;
	private final LineListener listener;

	public AudioPlayer(AudioInputStream audio, LineListener listener) {
		super("AudioPlayer");
		this.audio = audio;
		this.listener = listener;
		setDaemon(true);
	}

	@Override
	public void run() {
		try {
			final AudioFormat format = audio.getFormat();
			final SourceDataLine line = AudioSystem.getSourceDataLine(format);
			if (listener != null) line.addLineListener(listener);
			line.open(format);
			line.start();
			final byte[] buffer = new byte[4096];
			for (int n; (n = audio.read(buffer)) > 0;) line.write(buffer, 0, n);
			line.drain();
			line.stop();
			line.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
