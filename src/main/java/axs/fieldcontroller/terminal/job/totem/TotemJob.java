package axs.fieldcontroller.terminal.job.totem;

import axs.db.Transaction;
import axs.db.types.Alarms;
import axs.interfaces.IdentifiableObject;
import axs.interfaces.LogDebugger;
import axs.interfaces.local.support.ILayoutShellManager;
import axs.util.CardControl;
import axs.util.Result;
import axs.util.TransactionResultException;
import axs.util.logger.Logger;
import axs.util.message.Message;
import axs.util.message.Swipe;
import axs.util.message.SwipeMessage;
import axs.util.message.UnknownMessageException;
import axs.util.properties.TgSettings;
import axs.util.thread.Shutdownable;
import axs.utilities.logging.LoggerCentral;
import axs.utilities.stimer.STimer;
import axs.utilities.stimer.STimerObserver;
import axs.utilities.stimer.ThrowAwaySTimer;

/**
 * Terminal works with totem emulator with following steps:
 * <ol>
 * <li>first controls Swipe</li>
 * <li>if controls are ok, then Terminal makes totem interogation</li>
 * </ol>
 */
public abstract class TotemJob implements Shutdownable, STimerObserver {

	/** Card control. */
	private final CardControl cc;
	
	/** Logger. */
	private LogDebugger logger = LoggerCentral.getInstance().getLogger("Terminal.Totem");
	
	/** Retriving timer. */
	private STimer retrivingTimer = null;
	/** Control failed timer. */
	private STimer controlFailedTimer = null;
	
	private final ILayoutShellManager displayDes;
        
	/** Is double required/used. */
	private final boolean DOUBLE = TgSettings.getTemporaryTotemJobDoubleTimer();

	
	public TotemJob(CardControl cc, ILayoutShellManager displayDes) {
		this.cc = cc;
		this.displayDes = displayDes;
	}

	/**
	 * Handles one swipe message. A new managing session is started before anything else, so any
	 * earlier totem state is reset even when the message is then rejected by extractSwipe.
	 */
	public void jobWork(Message message) throws UnknownMessageException,
			NullPointerException, TransactionResultException {
		// In this case, swipe is intended as real swipe (i.e. badge code
		// inserted by hand of by card reader).
                getTotemManager().startNewManaging();
		final Swipe swipe = extractSwipe(message);

		// Transaction.
		final Transaction transaction = new Transaction();
		// The timestamp is taken once here and read back by displayAccessGranted, so the screen
		// and the stored transaction show the same time.
		transaction.setTsDate(System.currentTimeMillis());

		if (TgSettings.isTemporaryTotemJobPerformControl()) {
			// isValid fills in the transaction, so it must run before the transaction is stored or
			// displayed.
			Result valid = cc.isValid(transaction, swipe);
			if (Logger.isEnabled()) {
				// The result code is used directly as an index into Alarms.alarms; a code outside
				// that array throws ArrayIndexOutOfBoundsException.
				logger.info(Alarms.alarms[valid.getResult()].getMessage());
			}

			// Storing happens whether the controls pass or fail, so denied swipes are recorded
			// too.
			if (TgSettings.isTemporaryTotemJobTransactionStoring()) {
				// Storing transaction into DB.
				cc.getDbWrapper().storeTransaction(transaction, true);
			}

			if (valid.isPass()) {
				// Access Granted.
				displayAccessGranted(transaction);

				// Totem!
				totemEnquiring(swipe);
			} else {
				// Access denied!
				final String code = swipe.getCode();
				if (Logger.isEnabled()) {
					logger.info(code + " does not pass controls.");
				}
				// The denied session layout is set before wrongControl, which then shows the totem
				// as not available and arms the three-second return to idle.
				displayDes.setSessionAccessDenied(valid.getResult());
                                wrongControl(swipe);
			}

		} else {
			// transaction by range.
			transaction.setTransactionByRange(true);
			// Without controls the transaction carries only the clean code and fixed format and
			// result values, and access is always shown as granted.
			transaction.setCardCode(getTotemCode(swipe));
			transaction.setFormatId((byte) 4);
			transaction.setResult((short) 2);
			displayAccessGranted(transaction);
			totemEnquiring(swipe);
		}
	}

	/**
	 * Any pending timer, retrieving or control-failed, is stopped first, so at most one of them
	 * can fire. The timeout setting is in seconds, so 5 gives 5000 ms.
	 */
	private void launchRetrivingTimer() {
		stopTimer();
		retrivingTimer = new ThrowAwaySTimer(this,
                   TgSettings.getTemporaryTotemJobRetrivingTimeout() * 1000L);
		retrivingTimer.startCounter();
	}

	/**
	 * Timers are stopped but the references are kept; a stopped timer is not started again,
	 * because every launch creates a new one.
	 */
	private void stopTimer() {
		if (retrivingTimer != null) {
			retrivingTimer.stopCounter();
		}
		if (controlFailedTimer != null) {
			controlFailedTimer.stopCounter();
		}
	}

	
	protected abstract TotemManager getTotemManager();
	
	@Override
	public void shutdown() {
		getTotemManager().shutdown();
	}


	/**
	 * Shared by a denied control and a refused totem request: the subclass shows "not available",
	 * then the job waits three seconds before going idle.
	 */
	private void wrongControl(Swipe swipe) {
		enquiryNotAvailable(swipe);
		launchControlFailedTimer();
	}
	
	protected abstract void enquiryNotAvailable(Swipe swipe);
                
        /**
         * The retrieving timer is armed only when the manager accepted the code and the
         * double-timer setting is on; otherwise nothing here forces the session to restart.
         */
        private void totemEnquiring(Swipe swipe) {
                final String totemCode = getTotemCode(swipe);
                if(Logger.isEnabled()){
                        logger.info(totemCode);
                }
                
                // When the totem manager refuses the swipe, the enquiry is
                // shown as not available.
		if (!getTotemManager().setSwipe(totemCode)) {
			wrongControl(swipe);
		} else {
			if (DOUBLE) {
				launchRetrivingTimer();
			}
		}
        }
        

	/**
	 * @param swipe the swipe holding the card code.
	 * @return clean code of the swipe.
	 */
	private String getTotemCode(Swipe swipe) {
		final String code = swipe.getCode();
		if (Logger.isEnabled()) {
			logger.info(code);
		}
		// The code is logged both before and after cleaning, so the two can be compared in the
		// log.
		final String cleanCode = Swipe.getCleanCode(code);
		if (Logger.isEnabled()) {
			logger.info(cleanCode);
		}
		return cleanCode;
	}
        
    /**
     * Fires when the retrieving timer expires. It stops both timers, so a pending control-failed
     * timer is cancelled too, then starts a new managing session.
     */
    @Override
    public void updateBySTimer(STimer timer, Object data) {
        // That means totem has done god enquirying or something went
        // wrong in provessing the enquiring request.
        stopTimer();
        
        if (Logger.isEnabled()) {
                logger.info("TotemJob timer is expirating.");
        }
        
	getTotemManager().startNewManaging();
        
        if (Logger.isEnabled()) {
                logger.info("TotemJob timer expired.");
        }
        
    }

    /**
     * Only messages whose code is 65537 are accepted, and such a message is cast to SwipeMessage.
     * Any other code throws UnknownMessageException, carrying the sender when one is set. A null
     * payload throws NullPointerException.
     */
    public static Swipe extractSwipe(Message message)
                            throws UnknownMessageException, NullPointerException {
            if (message.getCode() != 65537) {
                    if (message.getSender() == null) {
                            throw new UnknownMessageException();
                    } else {
                            throw new UnknownMessageException(message.getClass(),
			   message.getSender());
                    }
            }

            final Swipe swipe = (Swipe) ((SwipeMessage) message).getMessage();
            if (swipe == null) {
                    throw new NullPointerException();
            }
            return swipe;
    }

/**
 * Takes sender from a <em>Swipe</em> message.
 * 
 * @param message containing the sender.
 * @return sender of message, that is terminal request.
 * @throws UnknownMessageException when message code is not one indicating <em>swipe</em> message.
 * @throws ClassCastException when sender can not be cast to IdentifiableObject.
 *
 */
public static IdentifiableObject extractIdentifier(Message message)
		throws UnknownMessageException, ClassCastException {
	if (message.getCode() != 65537) {
		if (message.getSender() == null) {
			throw new UnknownMessageException();
		} else {
			throw new UnknownMessageException(message.getClass(),
					message.getSender());
		}
	}

	// The code check matches extractSwipe; the cast fails with ClassCastException when the sender
	// is not an IdentifiableObject.
	return (IdentifiableObject) message.getSender();
}

private void launchControlFailedTimer() {
	// After a failed control the totem goes back to idle.
	stopTimer();
        STimerObserver observer = new STimerObserver() {
            @Override
            public void updateBySTimer(STimer timer, Object data) {
                goToIdle();
            }
        };
	// The delay to idle is fixed at three seconds (3 * 1000 ms), not read from settings.
	controlFailedTimer = new ThrowAwaySTimer(observer, 3 * 1000L);
	controlFailedTimer.startCounter();
}

protected abstract void goToIdle();

/**
	 * Sets session layout as access granted.
	 */
	private void displayAccessGranted(Transaction transaction) {
		// The timestamp comes from the transaction, so setTsDate must have been called first.
		displayDes.setSessionAccessGranted(false, false, true, (byte) 0x1e, transaction.getTsDate(),
				"", null, 0, transaction);
	}
}
