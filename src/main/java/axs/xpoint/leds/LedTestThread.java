/*
 * Runs a timed LED sequence on its own thread through PortUtils: it clears the ports, lights the F
 * and X LEDs, then steps four arrow LEDs and both lamps through colors 0, 4, 1, 4, 3, 4, and
 * finally clears the F and X LEDs.
 */
package axs.xpoint.leds;

import axs.hardware.PortUtils;
import axs.util.thread.ThreadUtils;

public class LedTestThread
        extends Thread {

    public LedTestThread() {
        super("Xpoint 18 seconds led control thread");
    }

    @Override
    public void run() {
        super.run();

        PortUtils.clear();

        PortUtils.setFLed(2);
        ThreadUtils.suspend(500);
        PortUtils.setXLed(2);
        ThreadUtils.suspend(500);

        color(0);
        color(4);
        color(1);
        color(4);
        color(3);
        color(4);

        PortUtils.clearFLed();
        PortUtils.clearXLed();
    }

    /**
     * Six 500 ms pauses per call make about 3 s, so the six calls in run take about 18 s.
     */
    private void color(int color) {
        setArrow(4, color);
        setArrow(0, color);

        PortUtils.setFLed(color);
        ThreadUtils.suspend(500);

        setArrow(6, color);
        setArrow(2, color);

        PortUtils.setXLed(color);
        ThreadUtils.suspend(500);
    }

    private int setArrow(int type, int color) {
        int aret = PortUtils.setArrowLed(type, color);
        ThreadUtils.suspend(500);
        return aret;
    }

    public static void main(String[] args) {
        new LedTestThread().start();
    }

}
