/*
 * Flow-control layer that checks and stamps sequence numbers between the transport below and the
 * layer above. Non-polling incoming packets must carry the expected logical addresses. While a
 * sent data packet awaits confirmation, the next packet must acknowledge it, and incoming data
 * packets must match the expected sender sequence. Valid packets go up and advance the counters.
 * getPacket then stamps the upper layer's reply with counters and addresses, and for a data reply
 * it waits for confirmation; the flow modality decides whether mismatches are forced through.
 */
package axs.field.bridge.sec.cei.protocol;

import axs.field.bridge.sec.cei.handlers.server.CeiMessageCreator;
import axs.field.bridge.sec.cei.packet.CeiException;
import axs.field.bridge.sec.cei.packet.IncomingPacket;
import axs.field.bridge.sec.cei.packet.OutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.EmptyOutgoingPacket;

import java.io.IOException;

public class CeiCommonFlowController extends CeiPacketHandlerSkeleton {
	/**
	 * Expected sender sequence of the next incoming data packet; it is incremented after each
	 * accepted one.
	 */
	private byte senderCounter = 0;
	/**
	 * This side's sequence. A confirm must carry this value plus one, and the value is incremented
	 * once the confirm is accepted.
	 */
	private byte receiverCounter = 0;
	private long confirmOK = 0;
	private long confirmKO = 0;
	private long dataOK = 0;
	private long dataKO = 0;
	private long total = 0;
	private long polling = 0;
	private long data = 0;
	
	private boolean waitingForConfirm;
	private boolean sForce = false;
	
	public CeiCommonFlowController(CeiMessageCreator cmc) {
		super(cmc, true);
	}
	@Override
	public IncomingPacket putPacket(IncomingPacket p) throws IOException, CeiException {
		this.total++;
		boolean emptySequenceOk = false;
		this.sForce = false;
		// Polling packets skip the address and sequence checks and reset validity, so an earlier
		// failure does not block the next reply.
		if (p.isPollingPacket()) {
			this.polling++;
			setValid(true);
			if (isDeepDebug()) debug("POLLING PACKET FLOW CONTROL: "+isValid());
			return getUpper().putPacket(p);
		}
		else {
			// A wrong address throws a CeiException, so the packet goes no further and only the
			// total has been counted.
			verifyAddress(p);
		}
		// A forced sequence overrides the counter. For example, with senderCounter 5, a forced
		// sender sequence of 9 sets it to 9; the full check below is skipped, so acceptance makes
		// it 10.
		if (p.isSequenceForced()) {
			sForce = senderCounter != getCounter(p.getSenderSequence());
			if (sForce) {
				senderCounter = getCounter(p.getSenderSequence());
				error("PACKET SEQUENCE FORCED: s="+senderCounter);
			}
		}
		// While a confirm is pending, any non-polling packet must acknowledge it; on failure
		// waitingForConfirm stays set and the data check is skipped.
		if (isWaitingForConfirm()) {
			emptySequenceOk = verifyEmptySequence(p);
			setValid(emptySequenceOk);
			if (isValid()) {
				receiverCounter = CeiCommonFlowController.this.incCounter(receiverCounter);
				setWaitingForConfirm(false);
				if (isDeepDebug()) debug("[++r] EMPTY PACKET FLOW CONTROL OK: "+toString(p));
			}
			else {
				error("EMPTY PACKET FLOW CONTROL FAILED: "+toString(p));
			}
		}
		else {
			setValid(true);
		}
		if (isValid() && p.isDataPacket()) {
			this.data++;
			if (!p.isSequenceForced()) {
				setValid(verifyFullSequence(p));
			}
			if (isValid()) {
				senderCounter = incCounter(senderCounter);
				if (isDeepDebug()) debug("[++s] FULL PACKET FLOW CONTROL OK: "+toString(p));
			}
			else {
				error("FULL PACKET FLOW CONTROL FAILED: "+toString(p));
			}
		}
		if (isValid()) {
			return getUpper().putPacket(p);
		}
		return p;
		
		
	}
	@Override
	public OutgoingPacket getPacket() throws IOException {
		// In protocol type A, a pending confirm or an invalid packet yields an empty packet whose
		// ack flag carries the validity, and the upper layer is not asked.
		if (isProtocolTypeA() && (isWaitingForConfirm() || !isValid())) {
			if (isDeepDebug()) debug("TYPE A - WAITING.FOR.CONFIRM:"+isWaitingForConfirm()+" - VALID:"+isValid());
			OutgoingPacket res = new EmptyOutgoingPacket(this, this, true);
			res.setAck(isValid());
			return res;
		}
		if (isValid()) {
			if (isDeepDebug()) debug("FLWC: r="+receiverCounter+",s="+senderCounter);
			setLastOutgoing(getUpper().getPacket());
			// The sequences are crossed: the outgoing sender sequence is receiverCounter, and the
			// outgoing receiver sequence is the next expected incoming sequence.
			getLastOutgoing().setSenderSequence(receiverCounter);
			getLastOutgoing().setReceiverSequence(senderCounter);
			getLastOutgoing().setDestinationLogicAddress(getSourceLogicalAddress());
			getLastOutgoing().setSourceLogicAddress(getLogicalAddress());
			if (getLastOutgoing().isDataPacket()) setWaitingForConfirm(true);
		}
		else {
			if (sForce)	getLastOutgoing().setReceiverSequence(senderCounter);
		}
		return getLastOutgoing();
	}
	private boolean verifyAddress(IncomingPacket p) throws CeiException {
		short l_src = p.getSourceLogicAddress();
		short g_src = getSourceLogicalAddress();
		if (l_src != g_src)
			throw new CeiException("INVALID SOURCE LOGIC ADDRESS: "+l_src+"!="+g_src);
		
		short l_dst = p.getDestinationLogicAddress();
		short g_dst = getLogicalAddress();
		if (l_dst != g_dst) 
			throw new CeiException("INVALID DESTINATION LOGIC ADDRESS: "+l_dst+"!="+g_dst);
		return true;
	}
	
	private boolean verifyEmptySequence(IncomingPacket p) {
		boolean ok = p.getReceiverSequence() == incCounter(receiverCounter);
		if (ok) {
			this.confirmOK++;
			if (isDeepDebug()) debug("EMPTY SEQUENCE OK: "+p.getReceiverSequence()+" == "+incCounter(receiverCounter));
			return true;
		}
		this.confirmKO++;
		error("EMPTY SEQUENCE KO: "+p.getReceiverSequence()+" != "+incCounter(receiverCounter));
		// When forcing, the counter is set one below the received value so the increment in
		// putPacket lands on it; for example, receiving 7 gives 6, then 7.
		if (isFlowControlDisabled(true)){
			receiverCounter = decCounter(p.getReceiverSequence());
			error("ERROR: FORCING EMPTY SEQUENCE COUNTER: "+p.getReceiverSequence()+" == "+incCounter(receiverCounter));
			return true;
		}
		return false;
	}
	private boolean verifyFullSequence(IncomingPacket p) {
		boolean ok = p.getSenderSequence() == getCounter(senderCounter);
		if (ok) {
			this.dataOK++;
			if (isDeepDebug()) debug("FULL SEQUENCE OK: "+p.getSenderSequence()+" == "+getCounter(senderCounter));
			return true;
		}
		this.dataKO++;
		error("FULL SEQUENCE KO: "+p.getSenderSequence()+" != "+getCounter(senderCounter));
		if (isFlowControlDisabled(false)){
			senderCounter = p.getSenderSequence();
			error("ERROR: FORCING FULL SEQUENCE COUNTER: "+p.getSenderSequence()+" == "+getCounter(senderCounter));
			return true;
		}
		return false;
	}	
	private boolean isFlowControlDisabled(boolean empty) {
		error("isFlowControlDisabled("+empty+") with modality="+getFlowModality()+", r="+receiverCounter+", s="+senderCounter);
		// Modality 0 forces every mismatch and modality 2 forces none; other values follow the
		// zero-counter rule.
		switch (getFlowModality()) {
		case 0:
			return true;
		case 2: return false;
		default://il flow control resta disabilitato finche' il contatore e' a zero
				return empty ? receiverCounter == 0 : senderCounter == 0;
		}
	}
	private byte getCounter(byte c) {
		return c;
	}
	/**
	 * Byte arithmetic wraps, so 127 plus one gives -128 and the sequence cycles through 256
	 * values.
	 */
	private byte incCounter(byte c) {
		return getCounter((byte) (c+1));
	}
	private byte decCounter(byte c) {
		return getCounter((byte) (c-1));
	}
	private String getReport() {
		StringBuilder b = new StringBuilder();
		b.append("[r=").append(receiverCounter).append(",s=").append(senderCounter).append("],")
		.append("[confirm.OK=").append(confirmOK).append(",data.OK=").append(dataOK).append("],")
		.append("[confirm.KO=").append(confirmKO).append(",data.KO=").append(dataKO).append("],")
		.append("[total=").append(total).append(",polling=").append(polling).append(",data=").append(data)
		.append(",empty=").append(total - polling - data).append("]");
		return b.toString();
	}
	private String toString(IncomingPacket p) {
		return "[R="+p.getReceiverSequence()+",S="+p.getSenderSequence()+"],"+getReport();
	}
	private boolean isWaitingForConfirm() {
		return waitingForConfirm;
	}
	private void setWaitingForConfirm(boolean waitingForConfirm) {
		this.waitingForConfirm = waitingForConfirm;
	}
}
