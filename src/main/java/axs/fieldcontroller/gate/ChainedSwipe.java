package axs.fieldcontroller.gate;

import axs.interfaces.linkable.GateLinkable;
import axs.interfaces.local.TerminalLocal;
import axs.util.message.Message;
import axs.util.message.MessageConstants;
import axs.util.time.NanoTimes;

import java.util.concurrent.TimeUnit;

/**
 * Chaining only to a TerminalLocal sender.
 *
 */
public final class ChainedSwipe extends Message implements MessageConstants {

	private final long timestamp = NanoTimes.now();

	/**
	 * The chained first message becomes the payload; the terminal is the sender that submit later
	 * casts back.
	 */
	public ChainedSwipe(Message firstMessage, TerminalLocal TerminalLocal) {
		super(131077, TerminalLocal, firstMessage);
	}

	/**
	 * submits the ChainedSwipes object to its sender, if it is valid.
	 * 
	 * @return false if not valid, otherwise true
	 */
	public boolean submit(GateLinkable linkable) {
		if (isValid(linkable)) {
			final Message message = (Message) getMessage();
			((TerminalLocal) getSender()).enque(message);
			return true;
		}
		return false;
	}

	/**
	 * True if the TerminalLocal that generated the object points to the same gate in which matrix the object is
	 * submitted; valid, + less than 2 seconds elapsed from its creation.
	 */
	public boolean isValid(GateLinkable linkable) {
		// The gate is compared by identity. Messages 2 seconds old or older are refused, so a
		// message created 2.5 s ago is dropped.
		return ((TerminalLocal) getSender()).getGateLinkable() == linkable
				&& (NanoTimes.elapsedSince(timestamp) < TimeUnit.SECONDS.toNanos(2));
	}

}
