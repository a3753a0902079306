package axs.field.bridge.x1.tables;

/**
 * Supplies gate ids with their gate numbers, which TerminalUtils.getGateRecords reads, and maps
 * terminal ids to gate ids.
 */
public interface GateIdGetter {

	public int[] getGateIds();

	public byte getGateNumber(int gateId);

	public int getGateIdFromTerminalId(int terminalId);
}
