/*
 * Runs two background threads. The first robot thread repeatedly waits, then finds the first
 * MenuSelectXpPanel among the children of the current magnetic component. It simulates an X press
 * by calling its keyPressed, and optionally an F press through its KeyStopperListener update. The
 * second thread logs the xp frame's key listeners for as long as the probe timeout setting stays
 * positive. stopTesting, and shutdown through it, set a flag that the robot thread reads at the
 * top of its loop and after each wait. The listener probe ignores that flag.
 */
package axs.xpoint.support;

import axs.interfaces.LogDebugger;
import axs.util.ArrayUtils;
import axs.util.properties.XiloSettings;
import axs.util.properties.XpointSettings;
import axs.util.thread.Finishable;
import axs.util.thread.ThreadUtils;
import axs.utilities.logging.LoggerCentral;
import axs.xpoint.j.comps.FocusableMagneticComponent;
import axs.xpoint.j.comps.custom.Iks;
import axs.xpoint.j.comps.custom.MenuSelectXpPanel;
import axs.xpoint.j.comps.custom.intercom.KeyStopperListener;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class AxsTestingRobot implements TestingRobot, Finishable {

    private boolean stopped = false;
    private final LogDebugger robotLogger = LoggerCentral.getInstance().getLogger("Xpoint.Robot");
    private final LogDebugger listenersLogger = LoggerCentral.getInstance().getLogger("Probe.Listeners");
    /**
     * Static and incremented once per thread, so one startTesting call takes two numbers. The
     * first call names its threads AXSRobotProbe#1 and ListenersProbe#2.
     */
    private static int counter = 0;

    public void startTesting() {
        ThreadUtils.newThread(new Runnable() {
            public void run() {

                // Keeps repeating the sequence until "stopped" is true or the setting is turned off.
                while (!stopped && XiloSettings.isAxsRobotTesting()) {

                    // Waits with this robot passed as the Finishable, then re-checks stopped, so a
                    // stop during the wait skips the X step.
                    ThreadUtils.waitForced(AxsTestingRobot.this, XiloSettings.getRobotXTimeout());
                    if (stopped) break;
                    try {
                        listOfListeners();
                        FocusableMagneticComponent magnet = Iks.getXpoint().getMagnet();
                        robotLogger.debug("Axs testing robot: Magnetic component is " + magnet);
                        // A null magnet also fails this instanceof test and ends up in the problem
                        // A branch.
                        if (magnet instanceof Container) {
                            Component[] children = ((Container) magnet).getComponents();
                            Component componentHolder = null;
                            robotLogger.debug("Axs testing robot: Components are " + ArrayUtils.printArray(children));
                            // Scans children in order and stops at the first MenuSelectXpPanel
                            // that is also a KeyListener. For example, if children are [label,
                            // panel A, panel B], only panel A receives the press.
                            for (int i = 0;i < children.length; i++){
                                componentHolder = ((Container) magnet).getComponent(i);
                                robotLogger.debug("Axs testing robot: Component " + i + " is " + componentHolder);
                                if (componentHolder != null && componentHolder instanceof MenuSelectXpPanel) {
                                    if (componentHolder instanceof KeyListener) {
                                        robotLogger.debug("Axs testing robot: key pressing X...");
                                        // The synthetic event uses the xp frame as its source and
                                        // is handed straight to keyPressed rather than posted to
                                        // the event queue, so other listeners do not see it.
                                        KeyEvent ke = new KeyEvent(Iks.getXpoint().getXpFrame(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_X, 'x');
                                        ((KeyListener) componentHolder).keyPressed(ke);
                                        robotLogger.debug("Axs testing robot: ...X key pressed.");
                                        break;
                                    }
                                }
                            }
                        } else {
                            robotLogger.error("Axs testing robot: problem A.");
                        }
                    } catch (Throwable t) {
                        robotLogger.error("Error in axs testing robot (X): exception is " + t);
                    }

                    // The same wait-then-check pattern as the X step: a stop during the F wait
                    // leaves the loop before any F press.
                    ThreadUtils.waitForced(AxsTestingRobot.this, XiloSettings.getRobotFTimeout());
                    if (stopped) break;
                    try {
                        if (XiloSettings.isRobotFPressed()) {
                            listOfListeners();
                            FocusableMagneticComponent magnet = Iks.getXpoint().getMagnet();
                            if (magnet instanceof Container) {
                                Component[] children = ((Container) magnet).getComponents();
                                Component componentHolder = null;
                                robotLogger.debug("Axs testing robot: Components are " + ArrayUtils.printArray(children));
                                for (int i = 0;i < children.length; i++){
                                    componentHolder = ((Container) magnet).getComponent(i);
                                    robotLogger.debug("Axs testing robot: Component " + i + " is " + componentHolder);
                                    if (componentHolder != null && componentHolder instanceof MenuSelectXpPanel) {
                                        if (componentHolder instanceof KeyListener) {
                                            robotLogger.debug("Axs testing robot: key pressing F...");
                                            // The F press is modelled as a keyStopperUpdate call
                                            // with null arguments, not as a KeyEvent. A matching
                                            // panel that is not a KeyStopperListener only logs
                                            // problem D, and the scan still stops there.
                                            if (componentHolder instanceof KeyStopperListener) {
                                                ((KeyStopperListener) componentHolder).keyStopperUpdate(null, null);
                                            } else {
                                                robotLogger.error("Axs testing robot: problem D.");
                                            }
                                            robotLogger.debug("Axs testing robot: ...F key pressed.");
                                            break;
                                        }
                                    }
                                }
                            } else {
                                robotLogger.error("Axs testing robot: problem C.");
                            }
                        }
                    } catch (Throwable t) {
                        robotLogger.error("Error in axs testing robot (F): exception is " + t);
                    }
                }
            }

            // Any failure while reading the listeners, such as no xpoint yet, is only logged at
            // debug level and never interrupts the robot loop.
            private void listOfListeners() {
                try {
                    robotLogger.debug("Current list of registered listeners in xp: " + ArrayUtils.printArray(Iks.getXpoint().getXpFrame().getKeyListeners()));
                } catch (Throwable t) {
                    robotLogger.debug("Unable to show the list of registred listeners for xp.");
                }
            }
        }, "AXSRobotProbe#" + (++counter)).start();

        // Listeners list probe runs while the probe timeout is positive.
        ThreadUtils.newThread(new Runnable() {
            public void run() {
                // With a timeout of zero or less at start, the probe logs nothing and the thread
                // ends at once.
                int probeTimeout = XpointSettings.getListenerProbeTimeout();
                while (probeTimeout > 0) {
                    try {
                        listenersLogger.debug("Current list of registered listeners in xp: " + ArrayUtils.printArray(Iks.getXpoint().getXpFrame().getKeyListeners()));
                    } catch (Throwable t) {
                        listenersLogger.debug("Unable to show the list of registred listeners for xp.");
                    }
                    // The timeout is re-read after each log line and used as the sleep. Setting it
                    // to zero or less ends the probe after the current pass.
                    probeTimeout = XpointSettings.getListenerProbeTimeout();
                    ThreadUtils.suspend(probeTimeout);
                }
            }
        }, "ListenersProbe#" + (++counter)).start();
    }

    public void stopTesting() {
        stopped = true;
    }

    /**
     * Reports finished as soon as stopTesting has been called, even if the threads are still
     * inside a wait.
     */
    public boolean isFinished() {
        return stopped;
    }

    public void shutdown() {
        stopTesting();
    }
}
