/*
 * Runs a subclass's fixed array of TraxCommand objects one at a time. Each send call enqueues the
 * current command if it has not been sent, and each incoming message is matched against that
 * command to advance the index. Commands with no reply object advance at once. A command-error
 * reply is either tolerated when the subclass allows it, or sets a resend flag; once ERROR_TIMEOUT
 * ms have passed across later send calls, the whole sequence restarts from the first command.
 * Subclasses hook in through prepare, onSend, onReply, onWrong, onReset and onComplete.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.connector.protocol.Protocol;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

abstract class CommandConfigurator extends ProxyDebugger implements Configurator {
	
	private final static boolean FORCE_WAIT_ON_NULL_REPLY = true;
	
	protected final static int INVALID_REPLY=-1;

	protected final Trax trax;
	/**
	 * Position in getCommands(); the sequence counts as completed when it is below 0 or at least
	 * the array length.
	 */
	private int index = 0;
	/**
	 * prepare runs once, on the first send; resetConfiguration does not clear this flag, so it
	 * never runs again.
	 */
	private boolean prepared = false;
	/**
	 * Set by the first processMessage call; until then isWaitingForReply() reports false even when
	 * a command is pending.
	 */
	private boolean inited = false;
	private boolean resend = false;
	private long errorTime = 0;
	
	private final static int ERROR_TIMEOUT = 1000;
	
	/**
	 * Counts send calls since the last reset; subclasses read it through getCounter.
	 */
	private int counter = 0;
	
	private boolean commandErrorReceived = false;
	
	CommandConfigurator(Trax trax) {
		super(trax);
		this.trax = trax;
	}
	
	protected final TraxCommand getCurrentCommand() {
		return getCommands()[index];
	}
	
	@Override
	public final boolean sendNextConfigurationMessage() {
		
		counter++;
		
		if (!prepared) {
			prepare();
			prepared = true;
		}
		
		if (isCompleted()) return true;
		
		// The enqued flag keeps a command from being sent twice; it is cleared only by reset or
		// when the index moves onto that command.
		if (!getCurrentCommand().enqued) {
			trax.send(getCurrentCommand());
			getCurrentCommand().enqued = true;
			onSend();
			
			// No reply is expected, so the index advances without waiting; false is still
			// returned, so the next call sends the following command.
			if ( getCurrentCommand().reply == null ) {
				trax.debug("<>NO REPLY WAIT.");
				updateIndex();
				return false;
			}
		}
		
		// errorTime is stamped on the first send after an error; after 1000 ms the sequence
		// restarts from command 0.
		if (resend) {
			if ( errorTime == 0 ) errorTime = System.currentTimeMillis();
			if ( TimeUtils.isElapsed(errorTime, ERROR_TIMEOUT)) {
				resetConfiguration();
			}
		}
		
		return false;
	}

	protected void prepare() {
	}

	protected int onSend() {
		if (!isCompleted()) trax.debug("Sending " + getCurrentCommand());
		return index;
	}

	protected int onReply(int index, String message) {
		if (!isCompleted()) {
			trax.debug("Received reply for ["+ getCommands()[index] + "]: ["+ message + "]");
		}
		return index;
	}
	
	protected int onWrong(int index, String message) {
		trax.onProtocolError(TextUtils.getName(this) + "[" + getCommands()[index] + "] NO REPLY MATCH: ["+ message + "]");
		return index;
	}

	public final boolean isCompleted() {
		return index < 0 || index >= getCommands().length;
	}
	
	/**
	 * Aborts the current command and jumps the index to the end; onComplete is not called on this
	 * path.
	 */
	protected final void forceCompleted(String reason) {
		if (!isCompleted()) {
			getCurrentCommand().abort();
			trax.report("<>COMPLETE FORCED: [" + reason + "]");
			index = getCommands().length;
		}
	}

	@Override
	public final void resetConfiguration() {
		counter = 0;
		resend = false;
		errorTime = 0;

		index = 0;
		for (int i = 0; i < getCommands().length; i++) {
			getCommands()[i].enqued = false;
		}
		onReset();
	}

	protected void onReset() {
	}

	protected void onComplete() {
	}

	@Override
	public final TraxCommand processMessage(String message) {
		
		// Passing true marks the configurator as inited; a message is handled only while the
		// current command is enqueued and the sequence is incomplete.
		if ( isWaitingForReply(true)) {
			final String reply = Protocol.getMessage(message, trax.ip());
			
			// A command error is a reply containing the current command's value followed by " ?*".
			if (isCommandError(reply)) {
				setCommandErrorReceived(true);
				if ( !isCommandErrorAllowed()) {
					trax.error("<>RECEIVED COMMAND ERROR.");
					resend = true;
					// The index is not advanced; the resend flag lets the send path time out and
					// reset.
					return null;
				} else {
					trax.debug("<>RECEIVED ALLOWED COMMAND ERROR.");
				}
			}
			
			// An allowed error falls through here and must still match to advance.
			if (match(index, reply)) {
								
				final TraxCommand cc = getCurrentCommand();
				trax.debug("<>CURRENT COMMAND IS " + cc);
				
				// INVALID_REPLY keeps the index, so the same command waits for another reply.
				if ( onReply(index, reply) == CommandConfigurator.INVALID_REPLY) {
					trax.error("<>INVALID REPLY CHECK FOR: [" + reply + "]");
				} else {
					trax.debug("<>RECEIVED CONFIRM: [" + reply + "]");
					updateIndex();
				}
			} else {
				onWrong(index, reply);
			}
		}
		//no command was fired.
		return null;
	}

	@Override
	public final boolean isWaitingForReply() {
		return isWaitingForReply(false);
	}
	
	protected boolean match(int index, String reply) {
		return getCurrentCommand().match(trax, reply);
	}

	protected abstract TraxCommand[] getCommands();

	private final boolean isWaitingForReply(boolean receive) {
		if (receive) inited = true;
		return inited ? (isCompleted() ? false : getCurrentCommand().enqued) : false;
	}

	/**
	 * Clears the enqued flag of the new current command so that the next send call transmits it.
	 */
	private final boolean updateIndex() {
		index++;
		if (isCompleted()) {
			trax.debug("<>COMPLETED.");
			onComplete();
			return true;
		} else {
			trax.debug("<>NOT COMPLETED.");
			getCurrentCommand().enqued = false;
			
		}
		return false;
	}
	
	private final static String COMMAND_ERROR = " ?*";

	private boolean isCommandError(String message) {
		return message.indexOf(getCurrentCommand().value + COMMAND_ERROR) != -1;
	}
	
	protected boolean isCommandErrorAllowed() {
		return false;
	}

	protected final int getCounter() {
		return counter;
	}

	public boolean isCommandErrorReceived() {
		return commandErrorReceived;
	}

	private void setCommandErrorReceived(boolean commandErrorReceived) {
		this.commandErrorReceived = commandErrorReceived;
	}
}
