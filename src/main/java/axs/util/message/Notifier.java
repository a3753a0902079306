package axs.util.message;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the receivers that listen to an object and sends them its messages.
 */
public class Notifier {

	/**
	 * Copy on write: listeners may be added or removed during a notification, which sees the list
	 * as it was when it began.
	 */
	private final CopyOnWriteArrayList<MessageReceiver> listeners = new CopyOnWriteArrayList<MessageReceiver>();

	/** @return true when the receiver was not listening yet */
	public boolean addListener(MessageReceiver listener) {
		// A null listener gives false; a listener already present is not added twice.
		return listener != null && listeners.addIfAbsent(listener);
	}

	public boolean removeListener(MessageReceiver listener) {
		return listeners.remove(listener);
	}

	/** Enqueues the message to every listener; a failing listener does not stop the others. */
	public void notifyListeners(Message message) {
		for (MessageReceiver r : listeners) {
			try {
				r.enque(message);
			} catch (RuntimeException e) {
				axs.util.logger.Logger.printTrace(e);
			}
		}
	}

	/** Wakes every listener up, so that each looks again at the object it listens to. */
	public void wakeUpAll() {
		for (MessageReceiver r : listeners) {
			// Unlike notifyListeners, an exception here stops the remaining listeners.
			r.wakeUp();
		}
	}

	public int getListenersNumber() {
		return listeners.size();
	}

	public String getListenersList() {
		final StringBuilder sb = new StringBuilder("[");
		for (MessageReceiver r : listeners) {
			if (sb.length() > 1) sb.append(',');
			sb.append(r.getName());
		}
		return sb.append(']').toString();
	}
}
