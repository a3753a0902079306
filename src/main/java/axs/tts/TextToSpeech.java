/*
 * Declares a speech contract plus constant keys for language and server host and port.
 */
package axs.tts;

public interface TextToSpeech {
	String LANGUAGE = "language";
	String HOST = "server.host";
	String PORT = "server.port";
	boolean speak(String text);
	String getLanguage();
}
