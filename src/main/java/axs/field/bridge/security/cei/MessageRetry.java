/*
 * Counts send attempts for one message: each isElapsed call adds one and reports true once the
 * count exceeds max, so max 3 allows three attempts and the fourth call reports elapsed.
 */
package axs.field.bridge.security.cei;

import axs.util.message.Message;

public class MessageRetry {

	private int retries;
	private final Message message;
	private final int max;
	
	public MessageRetry(Message message,int max) {		
		this.message = message;
		this.max = max;
	}
	
	public boolean isElapsed() {
		retries++;
		return elapsed();
	}
	
	public Message getMessage() {
		return message;
	}
	
	@Override
	public String toString() {
		return "["+"message="+message+",retries="+retries+",elapsed="+elapsed()+"]";
	}
	
	private boolean elapsed() {
		return retries > max;
	}
}
