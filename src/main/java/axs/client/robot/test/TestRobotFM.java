/*
 * Runs the shared TestRobot connection flow with a single FMCreator handler built from the
 * command-line arguments and an FmRobot logger.
 */
package axs.client.robot.test;

import axs.client.robot.WsmConnectionHandler;

import org.apache.log4j.Logger;

public class TestRobotFM
{
    public static void main(String[] args)
    {
        Logger logger = Logger.getLogger("FmRobot");

        WsmConnectionHandler[] handlers;
        handlers = new WsmConnectionHandler[] { new FMCreator(args) };
        
        new TestRobot().test(args, handlers, logger);
    }
}
