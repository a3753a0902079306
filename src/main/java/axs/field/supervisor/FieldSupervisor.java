/*
 * Supervisor side of the UDP link: a message-receiver daemon whose doOperation drains the
 * communicator task into process(), which does nothing unless a subclass overrides it. enable()
 * asks the subclass for the 16-bit mask and sends it as a type-103 message, the format that
 * FDDaemon's checkSupervisor decodes.
 */
package axs.field.supervisor;

import axs.field.protocol.SchedulerProtocol;
import axs.net.syslog.UDPCommunicatorTask;
import axs.util.ByteStore;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.thread.MessageReceiverDaemon;

public abstract class FieldSupervisor extends 
	MessageReceiverDaemon implements MessageReceiver, SchedulerProtocol {
	
	UDPCommunicatorTask task;
	public FieldSupervisor(int listenPort, int responsePort) {
		super("Supervisor", true);
		task = new UDPCommunicatorTask(listenPort, responsePort, this, 21000, 200);
		task.startup();
	}
	
	/**
	 * The returned short is sent as the complete enable mask, so it has to carry every object's
	 * bit, not just the bit for index.
	 */
	protected abstract short enabled(int index, boolean enabled);
	
	protected void process(ByteStore bs) {
		
	}
	
	@Override
	
	protected void doOperation() {
		while (task.hasMessages()) {
			ByteStore bs = task.get();
			process(bs);
		}
	}

	public ByteStore getEnabledMessage(short id) {
		// Three bytes: type 103, then the 16-bit mask.
		ByteStore bs = new ByteStore(3);
		bs.putByte((byte) 103);
		bs.putShort(id); /// BitSet de 16 bits
		return bs;
	}

	public void enable(int index, boolean enabled) {
		send(getEnabledMessage(enabled(index, enabled)));
	}
	
	public void send(ByteStore bs) {
		// Errors are logged and swallowed, so the caller gets no signal of a failed send.
		try {
			Logger.getDebugger("Field").debug("FS:Sending: "+ bs.toHexString());
			task.send(bs);
		} catch (Throwable e) {
			Logger.printTrace(e);
		}
	}

	@Override
	public void close() {
		task.shutdown();
	}
}
