package axs.field.bridge.security.dea;

import axs.field.bridge.security.SerialSecChannel;
import axs.field.bridge.security.SerialSecProtocol;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.util.exception.InvalidParametersException;
import axs.util.message.Message;
import axs.util.properties.AcSettings;
import axs.util.time.SmartCounter;

import java.io.IOException;

/**
 * The DEA bus seen from the host, in DeaMessage lines (sender and number, code, parameters). The
 * bus asks: "SRn,CCC,acronym" reports a sensor status (ALM alarm, NRM normal, TMP tamper, FLT
 * fault, EXC excluded, INC included) and is answered "HAn,ACK" or "HAn,NAK". The host asks:
 * "HRn,CCC,acronym", answered "SAn,ACK" or "SAn,NAK": STS asks the status of a sensor (the bus
 * then reports it), EXC and INC exclude and include one, RST resets one, OON and OOF switch an
 * output, CLK sets the clock to the parameter "yyyyMMddHHmmss". With no command queued, the
 * sensors are asked in turn every few passes.
 */
public class DeaNetProtocol extends SerialSecProtocol {

	private final DeaNet dea;
	private final DeaChannel channel;
	/**
	 * Paces the round of sensor status requests made when no command is queued; its count comes
	 * from the settings.
	 */
	private final SmartCounter statusCounter = new SmartCounter(AcSettings.getDeaPeriodicalStatusCounter());
	/**
	 * Number of the last host request; send keeps it between 1 and 99.
	 */
	private int requestId;

	public DeaNetProtocol(DeaNet dea) {
		super("DeaNet", dea);
		this.dea = dea;
		this.channel = new DeaChannel(this);
	}

	@Override
	protected SerialSecChannel getChannel() {
		return channel;
	}

	@Override
	protected int getWaitTime() {
		return AcSettings.getDeaSuspendTime();
	}

	@Override
	protected int getFailTime() {
		return dea.props().get("dea.fail.time", 5000);
	}

	@Override
	protected void setCommunicationFailure(boolean active) {
		dea.setCommunicationFailure(active);
	}

	@Override
	protected void performOperation() throws IOException, InvalidParametersException {
		// Bus requests already received are answered before a host request goes out.
		receiveAll();
		String request = nextRequest();
		if (request != null) {
			send(request);
		}
		// Reached only when nothing threw: a request that gets no reply throws before this line.
		setCommunicationFailure(false);
	}

	/** Takes the bus's own requests, answering each. */
	private void receiveAll() throws IOException {
		String line;
		while (!isFinished() && (line = channel.receive()) != null) {
			try {
				DeaMessage m = new DeaMessage(line);
				if (m.isReply()) {
					error("UNEXPECTED REPLY: " + m);
				} else {
					// The answer carries the number of the request it answers.
					channel.send(onRequest(m) ? DeaMessage.getHostAck(m.getNumber()) : DeaMessage.getHostNak(m.getNumber()));
				}
			} catch (InvalidParametersException e) {
				error("INVALID MESSAGE: " + e.getMessage());
			}
		}
	}

	private boolean onRequest(DeaMessage m) {
		// The acronym in the parameters is looked up as type 6; an id of zero or less means no
		// such sensor, and the request is answered NAK.
		int id = dea.getIdFromAcronym(m.getParameters(), (short) 6);
		if (id <= 0) {
			error("NO SENSOR " + m.getParameters() + ": " + m);
			return false;
		}
		String code = m.getCode();
		// ALM sets alarm 66 and NRM clears it; EXC and INC set and clear 65. TMP and FLT only ever
		// set their alarms (62, 458) here.
		if ("ALM".equals(code) || "NRM".equals(code)) return enqueStatus(id, "ALM".equals(code), (short) 66);
		if ("TMP".equals(code)) return enqueStatus(id, true, (short) 62);
		if ("FLT".equals(code)) return enqueStatus(id, true, (short) 458);
		if ("EXC".equals(code) || "INC".equals(code)) return enqueStatus(id, "EXC".equals(code), (short) 65);
		error("UNKNOWN CODE: " + m);
		return false;
	}

	/** The queued command, or the status of the next sensor when its turn comes. */
	private String nextRequest() {
		Message msg = getNextMessage();
		if (msg == null) {
			// No command and the counter not yet elapsed: nothing is sent this pass.
			if (!statusCounter.isElapsed()) return null;
			String acronym = dea.getNextSensorAcronym();
			// An empty acronym means there is no sensor to ask.
			return acronym.length() == 0 ? null : "STS" + DeaMessage.comma() + acronym;
		}
		Integer id = msg instanceof IdMessage ? ((IdMessage) msg).id : null;
		switch (msg.getCode()) {
			case 983044:
				// A status request without an id sends nothing.
				if (id != null) return "STS" + DeaMessage.comma() + acronym(id, (short) 6);
				return null;
			case 983041:
				// Outputs are looked up as type 7; an unknown id gives an empty acronym and the
				// request goes out with an empty parameter.
				return (((OutputActivation) msg).isActivate() ? "OON" : "OOF") + DeaMessage.comma() + acronym(id, (short) 7);
			case 983054:
				return "EXC" + DeaMessage.comma() + acronym(id, (short) 6);
			case 983056:
				return "INC" + DeaMessage.comma() + acronym(id, (short) 6);
			case 983057:
				return "RST" + DeaMessage.comma() + acronym(id, (short) 6);
			case 983050:
				// Fourteen digits, year to seconds, in the host's default time zone.
				return "CLK" + DeaMessage.comma() + new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date());
			default:
				error("UNHANDLED COMMAND: " + msg);
				return null;
		}
	}

	private String acronym(Integer id, short type) {
		String[] a = id == null ? null : dea.getAcronym(id, type);
		// Only the first acronym is used; a null id or no acronym gives the empty string.
		return a == null || a.length == 0 ? "" : a[0];
	}

	/** Sends one host request and waits for its reply, retrying up to the configured times. */
	private void send(String request) throws IOException {
		// Cycles 1 to 99: 98 gives 99, 99 gives 1; 0 is never used.
		requestId = requestId % 99 + 1;
		String line = DeaMessage.getHostMessage(requestId, request);
		for (int retry = 0; retry < AcSettings.getDeaMaxRetries() && !isFinished(); retry++) {
			channel.send(line);
			// No line within the wait: the same line is sent again on the next try.
			if (!channel.waitAvailable(this, AcSettings.getDeaWaitRetries(), AcSettings.getDeaWaitTimeout())) continue;
			String reply = channel.receive();
			try {
				DeaMessage m = new DeaMessage(reply);
				// Only a reply carrying this request's number ends the wait; a NAK is logged but
				// also ends it, with no retry.
				if (m.isReply() && m.getNumber() == requestId) {
					if (!"ACK".equals(m.getCode())) error("REFUSED: " + request + " -> " + m);
					return;
				}
				// A bus request that arrives while waiting is answered at once, and the loop goes
				// on as a new try that sends the line again; a reply with another number is
				// dropped the same way.
				if (!m.isReply()) channel.send(onRequest(m) ? DeaMessage.getHostAck(m.getNumber()) : DeaMessage.getHostNak(m.getNumber()));
			} catch (InvalidParametersException e) {
				error("INVALID REPLY: " + e.getMessage());
			}
		}
		// All tries spent, or the protocol finished before a reply.
		throw new IOException("NO REPLY TO " + request);
	}
}
