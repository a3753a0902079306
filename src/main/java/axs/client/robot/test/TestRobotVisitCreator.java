/*
 * Delegates to the static TestRobot.test, which picks the handlers from the -visit options.
 */
package axs.client.robot.test;

import org.apache.log4j.Logger;

public class TestRobotVisitCreator
{
    public static void main(String[] args)
    {
        Logger.getLogger("VisitCreator");
        new TestRobot().test(args);
    }
}
