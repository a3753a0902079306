/*
 * Supplies configuration message codes 4 and 31 to the legacy configuration sequence and routes
 * each reply through Siku.handleCommandReply, so ACK and NAK update the device's command-error
 * state. It never asks for synchronisation and sends no language table.
 */
package axs.field.bridge.siku;

import axs.field.bridge.legacy.ExtendedConfigurationHandler;
import axs.field.bridge.legacy.LegacyConfigurationHandler;
import axs.field.bridge.siku.protocol.SikuPacket;
import axs.field.bridge.siku.protocol.SikuUtils;
import axs.util.ByteStore;

import java.io.IOException;

public class SikuConfigurationHandler extends LegacyConfigurationHandler implements ExtendedConfigurationHandler{
	private static final int[] messageCodes = new int[]{
		4, 31,
	};
	
	private final Siku siku;

	public SikuConfigurationHandler(Siku siku) {
		super(siku);
		this.siku = siku;
	}

	@Override
	protected int[] getMessageCodes() {
		return messageCodes;
	}
	
	@Override
	protected void handleReply(int sequenceNumber, ByteStore reply){
		super.handleReply(sequenceNumber, reply);
		String tag;
		// sequenceNumber indexes messageCodes, so 1 selects 31, whose text form becomes the tag.
		tag = SikuUtils.toString(getMessageCodes()[sequenceNumber]);
		final SikuPacket packet;
		packet = siku.handleCommandReply(tag, reply);
		// The message is logged as failed when SikuPacket.isErr reports the returned packet.
		if (SikuPacket.isErr(packet)){
			error("CONFIGURATION MESSAGE[" + tag + "] FAILED !");
		}else{
			debug("CONFIGURATION MESSAGE[" + tag + "] SENT OK - " + packet);
		}
	}

	@Override
	public boolean needSynchro() {
		return false;
	}

	@Override
	public void sendLanguageTable() {
		debug("No language table to send.");
	}
	
	@Override
	protected ByteStore getNextReply(int sequenceNumber) throws IOException{
		// Prints a separator line in the log before each reply is read.
		siku.line();
		return super.getNextReply(sequenceNumber);
	}
}
