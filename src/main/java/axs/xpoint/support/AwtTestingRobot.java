/*
 * Starts a background thread that keeps sending X, and optionally F, key requests through a
 * RobotTranslator, waiting the configured timeouts between them. It runs until stopTesting is
 * called or the AWT robot setting turns off. Every setting is re-read on each pass, so changes
 * apply while it runs.
 */
package axs.xpoint.support;

import axs.interfaces.LogDebugger;
import axs.util.properties.XiloSettings;
import axs.util.thread.ThreadUtils;
import axs.utilities.logging.LoggerCentral;
import axs.xilo.robot.ARobotTranslator;
import axs.xilo.robot.RobotTranslator;

import java.awt.event.KeyEvent;

public class AwtTestingRobot implements TestingRobot {

    private boolean stopped = false;
    private final LogDebugger robotLogger = LoggerCentral.getInstance().getLogger("Xpoint.robot");
    /**
     * Static, so thread names keep counting across all instances: the first start is named
     * AwtRobotProbe#1, the next AwtRobotProbe#2.
     */
    private static int counter = 0;

    public void startTesting() {
        ThreadUtils.newThread(new Runnable() {
            public void run() {

                RobotTranslator translator = new ARobotTranslator();

                // Keeps repeating the sequence until "stopped" is true or the setting is turned off.
                while (!stopped && XiloSettings.isAwtRobotTesting()) {

                    ThreadUtils.suspend(XiloSettings.getRobotXTimeout());
                    try {
                        // A failing request is logged and does not end the loop.
                        translator.request(KeyEvent.VK_X);
                    } catch (Throwable t) {
                        robotLogger.error("Error in awt testing robot (X): exception is: " + t);
                    }

                    ThreadUtils.suspend(XiloSettings.getRobotFTimeout());
                    try {
                        // The F press is skipped on passes where the setting is off, but the F
                        // timeout wait above still happens.
                        if (XiloSettings.isRobotFPressed()) {
                            translator.request(KeyEvent.VK_F);
                        }
                    } catch (Throwable t) {
                        robotLogger.error("Error in awt testing robot (F): exception is: " + t);
                    }
                }
            }
        }, "AwtRobotProbe#" + (++counter)).start();
    }

    public void stopTesting() {
        stopped = true;
    }
}
