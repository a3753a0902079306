/*
 * Holds messages waiting to be resent in a circular queue of capacity 1000, with every access
 * locked on the queue. getFirst returns the head message and counts it as one attempt. Once the
 * head's attempts exceed maxRetries, it is removed and the next head is checked. Callers remove a
 * delivered message with dropFirst. Example with maxRetries 2: the head is returned by the first
 * two getFirst calls and discarded on the third.
 */
package axs.field.bridge.security.cei;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.ICircularQueue;
import axs.util.collection.QueueFactory;
import axs.util.message.Message;

public class RetryMessageQueue extends ProxyDebugger {			

	private final ICircularQueue queue = QueueFactory.getCircularQueue(1000);
	private final int maxRetries;

	public RetryMessageQueue(Debugger debugger, int maxRetries) {
		super(debugger);
		this.maxRetries = maxRetries;			
	}

	public void put(Message message) {
		synchronized(queue) {					
			MessageRetry messageRetry = new MessageRetry(message,maxRetries);
			queue.put(messageRetry);
			debug(this+".put() -> "+messageRetry);	
		}
	}

	public void dropFirst() {
		synchronized(queue) {					
			Object dropped = queue.get();
			debug(this+".dropFirst() -> "+dropped);	
		}
	}

	public void clear() {
		synchronized(queue) {					
			debug(this+".clear()");
			queue.clear();	
		}
	}
	
	public Message getFirst() {
		synchronized(queue) {
			Message message = getFirstMessage();
			if(message != null) {
				debug(this+".getFirst() -> "+message);	
			}			
			return message;	
		}
	}
	
	@Override
	public String toString() {
		return TextUtils.getName(this)+"["+queue.size()+"]";
	}
	
	private Message getFirstMessage() {
		while(true) {
			// Loops so that several expired messages in a row are all dropped before a live one is
			// returned or the queue is found empty.
			MessageRetry messageRetry = (MessageRetry)queue.getFirst();
			if(messageRetry == null) {					
				return null;					
			} else if(!messageRetry.isElapsed()) {
				return messageRetry.getMessage();
			} else {					
				dropFirst();
			}
		}
	}

}
