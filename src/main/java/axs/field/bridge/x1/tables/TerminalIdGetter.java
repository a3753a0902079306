package axs.field.bridge.x1.tables;

/**
 * Lists terminal ids and gives each one's address, which TerminalUtils.getTerminalRecords turns
 * into lines.
 */
public interface TerminalIdGetter {

	public int[] getTerminalIds();
	public byte getTerminalAddress(int door);
}
