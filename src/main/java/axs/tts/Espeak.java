package axs.tts;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;

import java.util.Locale;
import java.util.Properties;

/**
 * Speech through the espeak program of this machine; each text is spoken by one run of it.
 */
public class Espeak extends ProxyDebugger implements TextToSpeechService {

	/**
	 * Null before startup and after shutdown; while it is null, speak refuses and isAlive is
	 * false.
	 */
	private volatile String language = null;
	private volatile Process current = null;

	public Espeak(Debugger debugger) {
		super(debugger);
	}

	@Override
	public void startup() {
		startup(null);
	}

	/**
	 * @param parameters optional Properties with the "language" as a locale (it_IT) or a voice (it)
	 */
	@Override
	public void startup(Object parameters) {
		String lang = Locale.getDefault().getLanguage();
		if (parameters instanceof Properties)
			lang = ((Properties) parameters).getProperty(LANGUAGE, lang);
		// espeak voices are named by language: it_IT -> it
		final int sep = lang.indexOf('_');
		language = (sep > 0 ? lang.substring(0, sep) : lang).toLowerCase(Locale.ENGLISH);
		debug("Espeak started with language '" + language + "'");
	}

	@Override
	public boolean speak(String text) {
		if (language == null || text == null)
			return false;
		try {
			// The text goes to espeak as a single argument with no shell, so its spaces and quotes
			// arrive unchanged.
			final Process p = new ProcessBuilder("espeak", "-v", language, text).redirectErrorStream(true).start();
			current = p;
			// Blocks the caller until espeak has spoken the whole text.
			final int rc = p.waitFor();
			current = null;
			if (rc != 0)
				debug("espeak exit code " + rc + " on '" + text + "'");
			return rc == 0;
		} catch (InterruptedException e) {
			// The interrupt flag is restored so the caller still sees the interruption.
			Thread.currentThread().interrupt();
			return false;
		} catch (Throwable t) {
			error(t);
			return false;
		}
	}

	@Override
	public String getLanguage() {
		return language;
	}

	@Override
	public void shutdown() {
		language = null;
		// Read once, since speak may clear current meanwhile; destroying it stops the text being
		// spoken.
		final Process p = current;
		if (p != null)
			p.destroy();
		debug("Espeak stopped.");
	}

	@Override
	public boolean isAlive() {
		return language != null;
	}

	@Override
	public void join() {
		// Read once, since speak may clear current while this waits.
		final Process p = current;
		try {
			if (p != null)
				p.waitFor();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
	public String toString() {
		return language == null ? "Espeak(disabled)" : "Espeak(" + language + ")";
	}
}
