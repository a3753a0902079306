/*
 * Line reader over a byte buffer. reset builds a tokenizer that splits the text on CR and LF, so
 * it must be called before hasMoreTokens or nextToken, and runs of delimiters yield no empty
 * lines.
 */
package axs.field.bridge.tmc.configuration;

import java.util.StringTokenizer;

public class TraxTextFile implements ITraxTextFile {
	private final StringDataHandler handler;
	private StringTokenizer tokenizer;
	
	public TraxTextFile(byte[] data) {
		handler = new StringDataHandler(data);
	}
	
	TraxTextFile(DataHandler dh) {
		handler = new StringDataHandler(FinalDataHandler.getDataHandler(dh));
	}

	@Override
	public void reset() {
		// Each call restarts reading from the first line.
		tokenizer = new StringTokenizer(handler.getString(), "\n\r", false);
	}

	@Override
	public boolean hasMoreTokens() {
		return tokenizer.hasMoreTokens();
	}

	@Override
	public String nextToken() {
		return tokenizer.nextToken();
	}
}
