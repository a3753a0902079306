/*
 * Lifecycle contract for the test robots: startTesting launches the probing work and stopTesting
 * asks it to end.
 */
package axs.xpoint.support;

public interface TestingRobot {
    public void startTesting();
    public void stopTesting();
}
