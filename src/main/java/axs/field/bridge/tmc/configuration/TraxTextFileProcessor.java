/*
 * Callbacks driven by a TYPE transfer: processLine for each received line, then complete with the
 * trailer's record count and checksum, or error on failure.
 */
package axs.field.bridge.tmc.configuration;

public interface TraxTextFileProcessor {
	public void processLine(String line);
	public boolean complete(int records, int checksum);
	public void error();
	public boolean hasLineFilter();
}
