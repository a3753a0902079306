/*
 * Runs one totem enquiry on its own thread, which the constructor creates and startTotemManaging
 * starts. run checks whether the emulator needs a reset, reads and logs its status, then sets the
 * card code and calls skimThroughXPoint only when that code is accepted. Whatever happens, the
 * finally block tells the TotemFinishInterested owner that the enquiry has finished.
 */
package axs.fieldcontroller.terminal.job.totem;

import axs.interfaces.LogDebugger;
import axs.totem.ITotemEmul;
import axs.util.thread.ThreadUtils;
import axs.utilities.logging.LoggerCentral;

public class TotemShell implements Runnable {

    /** The thread executing this runnable. */
    public final Thread thread;

    /** Internal used card code. */
    private final String cardCode;

    private final LogDebugger logger = LoggerCentral.getInstance().getLogger(
            "Terminal.Totem");

    private final TotemFinishInterested totemManager;

    private final ITotemEmul totemEmul;

    /**
     * Only totemManager is checked for null. The thread object is already built before that check
     * throws.
     */
    public TotemShell(TotemFinishInterested totemManager,
            int totemRotation, String cardCode, ITotemEmul totemEmul) {
        this.thread = ThreadUtils.newThread(this);
        if (totemManager == null) {
            throw new NullPointerException();
        }
        this.totemManager = totemManager;
        this.totemEmul = totemEmul;
        this.cardCode = cardCode;
    }

    /**
     * A Java Thread can be started only once, so calling this a second time throws
     * IllegalThreadStateException.
     */
    public void startTotemManaging() {
        thread.start();
    }

    @Override
    public void run() {
        try {
            // Setting and interrogating totem.
            if (cardCode.length() == 10) { // Valid card.
                logger.debug("It is worth checking if totem has to be reset.");
                if (getTotemEmul().needsToBeReset()) {
                    logger.info("I will reset totem...");
                    getTotemEmul().restoreTotem();
                    logger.info("...restoreTotem method has finished.");
                }
            } else {
                logger.debug("This card is not valid and I will be not considered.");
            }
            final int status = getTotemEmul().getTotemStatus();
            logger.info("Returned totem status is: " + status);
            // The result of setCardCode alone decides whether the emulator is moved on with
            // skimThroughXPoint.
            if (getTotemEmul().setCardCode(cardCode)) {
                getTotemEmul().skimThroughXPoint();
            } else {
                logger.debug("Totem answer: could not set card code: "
                        + cardCode);
            }
        } catch (Throwable e) {
            logger.error("Error while enquirying totem emul.", e);
        } finally {
            // This runs on every path, so the owner learns that the enquiry is over even after an
            // error.
            totemManager.setFinishedEnquiry();
            logger.debug("Request managing has finished.");
        }
    }

    private ITotemEmul getTotemEmul() {
        return totemEmul;
    }

}
