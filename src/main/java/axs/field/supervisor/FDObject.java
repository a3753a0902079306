/*
 * Holds one field device's state for FDDaemon: an enabled flag, a communication-ok flag, the
 * Protocol that ProtocolFactory builds for its id and channel, and a queue of pending FieldMessage
 * commands. The daemon drains commands through hasCommands and getCommand before falling back to
 * getPolling, and it flips communicationOk as exchanges succeed or fail.
 */
package axs.field.supervisor;

import axs.field.protocol.FieldMessage;
import axs.field.protocol.Protocol;
import axs.field.protocol.ProtocolFactory;
import axs.field.protocol.channel.Channel;
import axs.util.collection.IQueue;
import axs.util.collection.QueueFactory;

public class FDObject {
	private boolean enabled;
	/**
	 * Starts false, so the first successful exchange counts as a return to service, and a failing
	 * first poll sends no LINE_ERROR.
	 */
	private boolean communicationOk;
	private Protocol protocol;
	private IQueue commands;
	private static final String SPACES = " ############# ";
	
	public FDObject(byte id, Channel channel) {
		super();
		commands = QueueFactory.getQueue();
		protocol = ProtocolFactory.getInstance(id, channel);
	}
	
	public IQueue getCommands() {
		return commands;
	}
	
	public boolean isCommunicationOk() {
		return communicationOk;
	}
	
	public boolean isEnabled() {
		return enabled;
	}

	public void setCommands(IQueue commands) {
		this.commands = commands;
	}

	public String getTag() {
		return "FDObject@" + getProtocol().getAddress();
	}
	
	@Override
	public String toString() {
		return getTag();
	}
	
	public void setCommunicationOk(boolean communicationOk) {
		// Logs only on an actual change, so repeated calls with the same value stay silent.
		if (this.communicationOk != communicationOk) {
			this.communicationOk = communicationOk;
			FDDaemon.print(SPACES + (this.communicationOk ? "RETURN " : "*ERROR ") + this + ".commOk = " + this.communicationOk + SPACES);
		}
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public Protocol getProtocol() {
		return protocol;
	}
	
	public FieldMessage getPolling() {
		return protocol.pollingMessage(null);
	}
	
	public FieldMessage getCommand() {
		// Callers check hasCommands first, as process() does.
		return (FieldMessage) getCommands().get();
	}
	
	public void putCommand(FieldMessage c) {
		// Null commands are ignored, so the queue never holds one.
		if (c != null)
			getCommands().put(c);
	}
	
	public void clearCommands() {
		getCommands().clear();
	}
	
	public boolean hasCommands() {
		return !getCommands().isEmpty();
	}
}
