/*
 * Buffers commands and messages for an X1 in a FIFO queue capped at 50 and sends one per
 * synchronize pass. A ReplyCommand is sent and then told of success or failure, a RunnableCommand
 * is handed to BridgeUtils, and anything else goes straight to the X1. A reset logs and drops
 * whatever is still queued.
 */
package axs.field.bridge.x1;

import axs.field.bridge.BridgeUtils;
import axs.field.bridge.ReplyCommand;
import axs.field.bridge.RunnableCommand;
import axs.field.bridge.legacy.Synchronizer;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.logger.Logger;

import java.util.LinkedList;

public class CommandSynchronizer extends ProxyDebugger implements Synchronizer {
	/**
	 * Capacity of 50: put refuses the 51st entry instead of growing.
	 */
	private final Queue queue = new Queue(50);

	private final X1 x1;
	
	public CommandSynchronizer(X1 x1) {
		super(x1);
		this.x1 = x1;
	}

	/**
	 * Hook for subclasses: returning true marks the item as handled without queueing it.
	 */
	public boolean filter(Object commandOrMessage) {
		return false;
	}

	public boolean contains(Object commandOrMessage) {
		return queue.contains(commandOrMessage);
	}
	
	public boolean remove(Object commandOrMessage) {
		return queue.remove(commandOrMessage);
	}
	
	/**
	 * Aggiunge il comando alla coda
	 * @param commandOrMessage Comando da accodare
	 * @return l'esito dell'operazione di accodamento
	 */
	public boolean addMessageOrCommand(Object commandOrMessage) {
		boolean processed;
		
		// A filtered item counts as processed; a null item or a full queue gives false and an
		// error log.
		if(processed = filter(commandOrMessage)) {

		} else {		
			boolean success;
			success = commandOrMessage == null ? false : queue.put(commandOrMessage);
			
			if(success) {
				if(isDeepDebug()) {
					String s = BridgeUtils.toString(this,StringUtils.toString(commandOrMessage));
					debug("addMessageOrCommand(" + s + ") ENQUED.");
				}
			} else {
				String s = BridgeUtils.toString(this,StringUtils.toString(commandOrMessage));
				error("addMessageOrCommand(" + s + ") FAILED!");
			}
			
			processed = success;
		}
		
		return processed;
	}
	
	public int size() {
		return queue.size();
	}
	
	@Override
	public void initSynchronizer() {
	
	}

	@Override
	public void synchronize() {
		// Takes only the oldest entry, so a burst of n items needs n passes.
		Object commandOrMessage = queue.get();
		
		if(commandOrMessage != null) {
			if(commandOrMessage instanceof ReplyCommand) {
				processReplyCommand((ReplyCommand)commandOrMessage);
			} else if(commandOrMessage instanceof RunnableCommand) {
				processRunnableCommand((RunnableCommand)commandOrMessage);
			} else {
				x1.sendMessageOrCommand(commandOrMessage);
			}
		}
	}
	
	private void processReplyCommand(ReplyCommand rc) {
		// The reply callback depends only on whether sendMessageOrCommand returned true.
		if(x1.sendMessageOrCommand(rc.getCommandMessage())) rc.onSuccess(); else rc.onFailure();
	}
	
	private void processRunnableCommand(RunnableCommand runnableCommand) {
		BridgeUtils.processRunnableCommand(this,runnableCommand);
	}

	@Override
	public void resetSynchronizer() {
		final int size = size();
		
		if(size > 0) {
			error("DROPPED COMMANDS: " + size);
			Logger.printTrace();
		}

		// Cleared after logging, so the count in the error matches what was lost.
		queue.clear();
	}

	@Override
	public boolean isSynchonizationNeeded() {		
		// True whenever anything is queued, and the count is logged on each check.
		final int size = size();
		
		if(size > 0) {
			debug("QUEUED COMMANDS: " + size);

			return true;
		} else {
			return false;
		}
	}

	@Override
	public void shutdownSynchronizer() {}

    // ---
    // Inner Classes:

	private static class Queue extends LinkedList<Object> {
		private static final long serialVersionUID = -4557531404286948317L;
		private final int max;
		
		Queue(int max) {
			this.max = max;
		}
	
		Object get() {
			// Returns null on an empty queue instead of throwing, which synchronize treats as
			// nothing to send.
			return isEmpty() ? null : removeFirst();
		}
	
		boolean put(Object o) {
			// Rejects once size reaches max; otherwise LinkedList.add returns true.
			return size() >= max ? false : add(o);
		}
	}
}
