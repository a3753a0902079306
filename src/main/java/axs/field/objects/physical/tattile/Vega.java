/*
 * Plate reader that takes its messages from the shared VegaServer instead of polling the device:
 * open() registers this reader under its configured IP, and close() removes it. readSwipe() takes
 * the next queued XML message as a swipe. When none arrives it sleeps, and each time the timer
 * elapses it checks the server and pings the device to update the communication-failure status.
 */
package axs.field.objects.physical.tattile;

import axs.field.protocol.EncryptionProvider;
import axs.object.beans.PlateReaderBean;
import axs.util.Sampler;
import axs.util.message.Message;
import axs.util.message.Swipe;
import axs.util.parsing.VegaXmlMessage;
import axs.util.properties.Properties;
import axs.util.time.SimpleTimer;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.net.InetAddress;

public class Vega extends VegaXmlBasedReader {
	protected final SimpleTimer timer = new SimpleTimer(1000L, true);
	/**
	 * Holds the last three ping results, 1 for reachable and 0 for not, which isReachable()
	 * matches against.
	 */
	protected final Sampler sampler = new Sampler(3); // Keep last 3.
	
	public Vega(String name) {
    super(name);
  }
	public Vega() {
	  this("Vega");
	}

  @Override protected PlateReaderBean getPlateReaderBean() { return null; }
  
  protected EncryptionProvider newEncryptionProvider() {
    return null;
  }
	
	@Override protected void open() {
		VegaServer.register(getReaderBean().getTcpSettings().getIp(), this);
	}

	@Override protected void close() {
		VegaServer.unregister(getReaderBean().getTcpSettings().getIp());
	}

	@Override
	protected void doJob() {
		super.doJob();
	}

	/**
	 * Skips and logs any queued message that is not a VegaXmlMessage, and returns null when the
	 * reader is finished or the queue is empty.
	 */
	private Swipe deque() {
		for (;;) {
			if (isFinished()) {
				logger.error("FINISHED: DEQUE ABORTED");
				return null;
			}
			final Message message = nextMessage();
			if (message == null) {
				return null;
			}
			final Object object = message.getMessage();
			if (object != null && object instanceof VegaXmlMessage) {
				return swipe((VegaXmlMessage) object);
			}
			logger.error("ENQUE ERROR - UNHANDLED MESSAGE: " + message);
		}
	}
	
	@Override
	protected final Properties props() {
		return VegaProperties.getInstance();
	}

	@Override
  public boolean isCommunicationFailure() {
    return getReaderStatus().isCommunicationFailure();
  }

  /**
   * Notifies only when the state changes; a repeated value is only logged under deep debug.
   */
  @Override
	public void setCommunicationFailure(final boolean b) {
    if (b == isCommunicationFailure()) {
      if (isDeepDebug()) {
        if (b)
          logger.error("STILL IN COMM-FAILURE!");
        else
          logger.debug("COMMUNICATION OK!"); 
      }
	  } else
      notifyStatusChange((byte) 4, b, (short) 13);
	}

	/**
	 * A swipe clears communication failure at once. With no swipe, checks run only once the timer
	 * has elapsed, and a closed server counts as a failure without a ping. A null reachability
	 * leaves the status unchanged, and the timer restarts after each check.
	 */
	@Override
	protected Object readSwipe() {
		final Object result = readSwipeInternal();
		if (result == null) {
			if (timer.isElapsed()) {
				if (VegaServer.isOpenSuccess()) {
					if (props().get("ping.enabled", true)) {
						final Boolean reachable = isReachable();
						if (reachable == null) {
							if (isDeepDebug()) logger.debug("REACHABLE IS CHANGING.");
						} else
							setCommunicationFailure(!reachable);
					} else {
						if (isDeepDebug()) logger.debug("PING CHECK IS DISABLED.");
					}
				} else {
					logger.error("Vega server is not open.");
					setCommunicationFailure(true);
				}
				restartReachableTimer();
			}
		} else
			setCommunicationFailure(false);
		return result;
	}

	/**
	 * Returns FALSE at once on an IOException and null on any other error. Otherwise it returns
	 * the sampler's match of 1 when the sampler reports valid, else null.
	 */
	protected Boolean isReachable() {
		try {
			final long T = System.nanoTime();
			final String ip = getReaderBean().getTcpSettings().getIp();
			final InetAddress byName = InetAddress.getByName(ip);
			final boolean isReachable = byName.isReachable(props().get("ping.wait.timeout", 5000)); // In millis.
			final long deltaT = TimeUtils.nanosToMillis(System.nanoTime() - T);
			sampler.put(isReachable ? 1 : 0);
			// Logs each result under deep debug, and otherwise only when the sampler reports a
			// change.
			if (isDeepDebug() || sampler.isChanging()) {
				if (isReachable)
					logger.debug("Check ip(" + ip + "): OK [" + deltaT + "ms] (" + sampler + ")");
				else
					logger.error("DEVICE IP(" + ip + ") IS NOT REACHABLE [" + deltaT + "ms] (" + sampler + ")");
			}
			return sampler.isValid() ? sampler.match(1) : null;
		} catch (final IOException e) {
			if (isDeepDebug())
				logger.error(e);
			else
				logger.error("Device is not reachable: " + e); // Log minimal info.
			return Boolean.FALSE; // Can't reach device.
		} catch (final Throwable t) {
			logger.error(t);
			return null;
		}
	}

	/**
	 * Waits ping.timer.timeout, 10000 ms by default, before the next reachability check.
	 */
	protected void restartReachableTimer() {
		final int timeout = props().get("ping.timer.timeout", 10000);
		timer.setTimeToWait(timeout).start();
	}
	
	/**
	 * Sleeps getSleepTime() when no swipe is ready, which paces the polling loop in readSwipe().
	 */
	private Object readSwipeInternal() {
		if (!isFinished()) {
			final Swipe swipe = deque();
			if (swipe != null) {
				return swipe;
			}
			sleepForMillis(getSleepTime());
		}
		return null;
	}

	protected int getSleepTime() {
		return 1000;
	}
}
