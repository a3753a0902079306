package axs.tts;

/**
 * A speech output that is started with its properties (language, server.host, server.port) and
 * shut down again.
 */
public interface TextToSpeechService extends TextToSpeech {
	public void startup();
	/**
	 * The parameters carry the properties named above; startup() passes none.
	 */
	public void startup(Object parameters);
	public void shutdown();
	public boolean isAlive();
	public void join();
}
