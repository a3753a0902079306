package axs.fieldcontroller;

import axs.util.message.Message;
import axs.util.message.MessageConstants;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Request queued on a gate or terminal before it is unlinked: the controller marks it ready once
 * it is idle, and the unlinking thread waits for that.
 */
public class UnlinkRequest extends Message implements MessageConstants {

	private static final long serialVersionUID = 1L;

	/**
	 * The count of 1 means the first markReady releases every waiter; later calls change nothing.
	 */
	private final transient CountDownLatch ready = new CountDownLatch(1);

	public UnlinkRequest() {
		super(GENERIC_UNLINK);
	}

	public void markReady() {
		ready.countDown();
	}

	public boolean isReady() {
		return ready.getCount() == 0;
	}

	/**
	 * Waits until the request is marked ready.
	 *
	 * @param timeoutSeconds the longest wait
	 * @throws TimeoutException when the controller did not become idle in time
	 */
	public void waitForResponse(int timeoutSeconds) throws TimeoutException, InterruptedException {
		// Returns at once when already marked; a timeout of 0 or less only checks.
		if (!ready.await(timeoutSeconds, TimeUnit.SECONDS)) {
			throw new TimeoutException("Unlink request not ready after " + timeoutSeconds + " s");
		}
	}
}
