/*
 * Speaks the TLA framing over the legacy bridge protocol. getResponse sends a message's prepared
 * bytes, then either returns the broadcast response or reads one frame between SOM and EOM. It
 * checks that frame's length, reply code, address and XOR checksum. A NACK or any error during an
 * attempt leads to a resend, up to getMaxRetry attempts. Integer codes index a fixed table of
 * message objects.
 */
package axs.field.bridge.tla.protocol;

import axs.field.bridge.legacy.LegacyBasedProtocol;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tla.TlaLike;
import axs.field.bridge.tla.protocol.messages.AckTlaMsg;
import axs.field.bridge.tla.protocol.messages.AlwaysAuthorizedTlaMsg;
import axs.field.bridge.tla.protocol.messages.CardFormatCfgTlaMsg;
import axs.field.bridge.tla.protocol.messages.CardTlaMsg;
import axs.field.bridge.tla.protocol.messages.ConfigurationTlaMsg;
import axs.field.bridge.tla.protocol.messages.CrossEntryTlaMsg;
import axs.field.bridge.tla.protocol.messages.CrossExitTlaMsg;
import axs.field.bridge.tla.protocol.messages.DegradatedModeCfgTlaMsg;
import axs.field.bridge.tla.protocol.messages.DisableTlaMsg;
import axs.field.bridge.tla.protocol.messages.EmergencyTlaMsg;
import axs.field.bridge.tla.protocol.messages.HolidayDaysTlaMsg;
import axs.field.bridge.tla.protocol.messages.InfoCfgTlaMsg;
import axs.field.bridge.tla.protocol.messages.LockTlaMsg;
import axs.field.bridge.tla.protocol.messages.NackTlaMsg;
import axs.field.bridge.tla.protocol.messages.NormalityTlaMsg;
import axs.field.bridge.tla.protocol.messages.PlantCodeCfgTlaMsg;
import axs.field.bridge.tla.protocol.messages.SetOutOfOrderTlaMsg;
import axs.field.bridge.tla.protocol.messages.SpecialDaysTlaMsg;
import axs.field.bridge.tla.protocol.messages.StartDataCollectionTlaMsg;
import axs.field.bridge.tla.protocol.messages.StartSendArchivesTlaMsg;
import axs.field.bridge.tla.protocol.messages.StatusTlaMsg;
import axs.field.bridge.tla.protocol.messages.StopDataCollectionTlaMsg;
import axs.field.bridge.tla.protocol.messages.StopSendArchivesTlaMsg;
import axs.field.bridge.tla.protocol.messages.TerminalCfgTlaMsg;
import axs.field.bridge.tla.protocol.messages.TimeRowTlaMsg0;
import axs.field.bridge.tla.protocol.messages.TimeRowTlaMsg1;
import axs.field.bridge.tla.protocol.messages.TimeTlaMsg;
import axs.field.bridge.tla.protocol.messages.UnSetOutOfOrderTlaMsg;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

import java.io.IOException;

public class TlaProtocol extends LegacyBasedProtocol {
	/**
	 * Same object given to super, kept as TlaLike so getBean can reach it.
	 */
	private TlaLike tla;
	
	/**
	 * The index is the code, so reordering entries changes what each code means. Codes run 0 to
	 * 29: for example 2 is the ack, 29 the card message, and 0 and 1 both give a status message.
	 */
	private LegacyMessage[] messages = new LegacyMessage[] { new StatusTlaMsg()					, new StatusTlaMsg()					, new AckTlaMsg()					, new NackTlaMsg()
		, new TimeTlaMsg()					, new CardFormatCfgTlaMsg()			, new StartDataCollectionTlaMsg()	, new StopDataCollectionTlaMsg()
		, new EmergencyTlaMsg()				, new EmergencyTlaMsg()				, new LockTlaMsg()					, new NormalityTlaMsg()
		, new ConfigurationTlaMsg()			, new CrossEntryTlaMsg()				, new CrossExitTlaMsg()				, new DegradatedModeCfgTlaMsg()
		, new DisableTlaMsg()				, new InfoCfgTlaMsg()				, new PlantCodeCfgTlaMsg()			, new StartSendArchivesTlaMsg()
		, new StopSendArchivesTlaMsg()		, new SetOutOfOrderTlaMsg()			, new UnSetOutOfOrderTlaMsg()		, new TerminalCfgTlaMsg()
		, new HolidayDaysTlaMsg()			, new SpecialDaysTlaMsg()			, new TimeRowTlaMsg0() 				, new TimeRowTlaMsg1()
		, new AlwaysAuthorizedTlaMsg()		, new CardTlaMsg()
	};
	
	public TlaProtocol(TlaLike tla) {
		super(tla);
		this.tla = tla;
	};

	@Override
	public void send(LegacyMessage msg) throws IOException {
		send(msg.getByteStore());
	};
	
	@Override
	public ByteStore getResponse(LegacyMessage send) throws IOException {
		int retries = getMaxRetry();

		for (int channelTry = 0; channelTry < retries; channelTry++) {
			// This check sits outside the try, so an interruption ends the call instead of costing
			// an attempt.
			if (getChannel().isInterrupted()) {
				throw getIOException("CHANNEL INTERRUPTED.");
			};
			try {
				send(send); // lancia IOE se qualcosa va storto
				
				// Broadcasts skip reply validation and return after the first successful send.
				if (send.isBroadcast())
					return getBroadcastResponse();
				
				ByteStore store = getReceivedChecked(send);
				
				// A NACK counts as a failed attempt and the same message is sent again.
				if (!isNackMessage(store))
					return store;
				else
					debug("NACK RECEIVED!");
			}
			catch (Throwable t) {
				// Any Throwable, including the validation IOExceptions from receiveChecked, just
				// costs an attempt.
				if (isDeepDebug())
					debug(" RESPONSE ERROR: " + t);
				
				continue;
			};
		};
			
		// Reached only when every attempt failed or was NACKed; with 3 attempts the text is TOO
		// MANY RETRIES (3).
		throw getIOException("TOO MANY RETRIES (" + retries + ").");
	};
	
	@Override
	protected String getMessageString(ByteStore msg) {
		// Passing true also trims the two checksum characters before EOM from the traced text.
		return TlaUtils.getMessage(msg, true);
	};

	@Override
	protected final int getDefaultRetries() {
		return 3;
	};

	@Override
	protected LegacyMessage getLegacyMessage(int code) {
		// Out-of-range codes such as 30 or -1 give null.
		return isValidCode(code) ? messages[code] : null;
	};

	@Override
	protected boolean isValidCode(int code) {
		return code >= 0 && code < messages.length;
	};

	@Override
	protected LegacyDeviceBean getBean() {
		return tla.getBean();
	};
	
	@Override
	protected int receiveChecked(int index) throws IOException {
		return receiveChecked(getLegacyMessage(index));
	};

	@Override
	protected boolean isNackMessage(ByteStore msg) {
		return NackTlaMsg.isNackMessage(msg);
	};
	
	/**
	 * Checks the frame in this order: minimum length, expected reply code, own address, checksum.
	 * Returns the length minus the two header bytes: a frame of code, address, two data bytes and
	 * two checksum characters is 6 long and gives 4.
	 */
	private int receiveChecked(LegacyMessage send) throws IOException {
		// ottengo risposta
		
		int length = getChannelAdapter().receive(getInputBuffer(), TlaUtils.SOM, TlaUtils.EOM);
		
		// controllo risposta
		
		if (length < send.getMinLenght()) // comprende anche se length == -1
			throw getIOException("INVALID LENGTH: " + length + " < " + send.getMinLenght());
		
		byte[] reply = getInputBuffer().array();
		
		if (!checkReply(send, reply))
			throw getIOException("INVALID REPLY: " + reply[0] + " != " + printReplies(send));
			
		// The address is compared in ASCII form, so device 3 must answer with '3'.
		if (reply[1] != TlaUtils.getAddress(getBean()))
			throw getIOException("INVALID ADDRESS: " + reply[1]);
		
		// XOR of all bytes but the last two, which hold the expected value as two hex characters.
		byte crc = TlaUtils.getCrc(0, length - 2, reply);
		
		if (!MsgUtils.checkHex(reply[length - 2], reply[length - 1], crc))
			throw getIOException("INVALID CRC: 0x" + TextUtils.toHex(reply[length - 2]) + TextUtils.toHex(reply[length - 1]) + "!=0x" + TextUtils.hex(crc));
		
		// ok
		
		return length - TlaUtils.HEADER_SIZE;
	};

	private ByteStore getReceivedChecked(LegacyMessage send) throws IOException {
		int dataToShow = receiveChecked(send);
		
		// ok
		
		if (isDeepDebug())
			debug(" Received: " + dataToShow + " - " + getInputBuffer().toCharString(dataToShow));
		
		// The shared input buffer is seeked to the count from receiveChecked before it is
		// returned.
		getInputBuffer().seek(dataToShow);
		
		return getInputBuffer();
	};

}; // class
