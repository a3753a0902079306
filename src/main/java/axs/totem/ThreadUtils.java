/*
 * Sleeps the current thread, logging an error instead of propagating interruption or other
 * exceptions.
 */
package axs.totem;

import org.apache.log4j.Logger;

public class ThreadUtils {

    private static Logger logger = Logger.getLogger("totem_emul");

    public static void sleepForAwhile(int millis) {
        try {
            Thread.sleep(millis);
        } catch (Exception e) {
            logger.error("while sleeping");
        }
    }
}
