/*
 * Entry point that runs a chosen set of connection handlers against a server. The static test
 * picks the handlers from the -visit options and passes them, with a logger, to the instance test.
 * That method wraps the handlers in a WsmConnectionHandlerArray and reads login, address, station
 * id and socket options from the arguments. It then starts the local RMI registry, builds a
 * BaseWsmConnectionRobot and times its run. TestRobotFM and TestRobotVisitCreator reach the same
 * instance method with their own handlers.
 */
package axs.client.robot.test;

import axs.client.robot.BaseWsmConnectionRobot;
import axs.client.robot.WsmConnectionHandler;
import axs.client.robot.WsmConnectionHandlerArray;
import axs.util.TextUtils;
import axs.util.logger.LoggerHandler;
import axs.util.properties.BaseSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.time.TimeDelta;
import axs.util.time.TimeUtils;

import org.apache.log4j.Logger;

public class TestRobot
{
    public static void main(String[] args)
    {
        test(args);
    }

    public static void test(String[] args)
    {
        Logger logger = Logger.getLogger("VisitRobot");

        WsmConnectionHandler[] handlers;
        boolean noVisit = TextUtils.getBoolean(args, "-visit.noVisit:", false);
        boolean noCreator = TextUtils.getBoolean(args, "-visit.noCreator:", false);
        // By default VisitCreator runs, then VisitRobot, in that order; -visit.noCreator drops the
        // creator, and -visit.noVisit replaces both with GUIConnectionRobot whatever noCreator
        // says.
        if(!noVisit){
            if(noCreator)
                handlers = new WsmConnectionHandler[] { new VisitRobot(args) };
            else
                handlers = new WsmConnectionHandler[] { new VisitCreator(args), new VisitRobot(args) };
        }
        else{
            handlers = new WsmConnectionHandler[] { new GUIConnectionRobot(args) };
        }
        new TestRobot().test(args, handlers, logger);
    }

    public void test(String[] args, WsmConnectionHandler[] handlers, Logger logger)
    {
        WsmConnectionHandlerArray array = new WsmConnectionHandlerArray(handlers);
        LoggerHandler handler = new LoggerHandler();

        // Legge login e pwd
        String user = TextUtils.getString(args, "-user:", "admin");
        String password = TextUtils.getString(args, "-password:", "admin");

        // Legge parametri per la connessione
        String ip = TextUtils.getString(args, "-ip:", "192.168.9.177");
        int port = (int)TextUtils.getLong(args, "-port:", 1100);
        String id = TextUtils.getString(args, "-id:", null);

        // Legge parametri di configurazione
        boolean debug = TextUtils.getBoolean(args, "-debug:", false);

        // Legge impostazioni connessione socket
        int socketType = (int)TextUtils.getLong(args, "-socket.type:", BaseSettings.getSocketType());
        int socketTimeout = (int)TextUtils.getLong(args, "-socket.timeout:", 20000);

        // Stampa configurazione
        logger.debug("User          : " + user);
        // The password is only logged when -debug: is true.
        if(debug)
            logger.debug("Password      : " + password);
        logger.debug("Address       : " + ip);
        logger.debug("Port          : " + port);
        logger.debug("Id            : " + id);
        logger.debug("Socket.type   : " + socketType);
        logger.debug("Socket.timeout: " + socketTimeout);

        /*
         * Starts local RMI registry.
         */
        AXSRMIRegistry.start();

        // An absent or empty -id: falls back to the StationStressTest station name.
        if(id == null || id.equals(""))
        {
            logger.info("La stazione di lavoro non è stata specificata assegno StationStressTest di default");
            id = "StationStressTest";
        }

        BaseWsmConnectionRobot robot = new BaseWsmConnectionRobot(
            user,
            password,
            ip,
            port,
            id,
            socketType,
            socketTimeout,
            array,
            handler);

        logger.debug("Connected to " + robot + " --> processing");

        // Elapsed time covers only robot.run, not the setup above.
        long startMillis = TimeUtils.currentTimeMillis();
        robot.run();
        long endMillis = TimeUtils.currentTimeMillis();
        logger.debug("Done. " + new TimeDelta(TimeUtils.elapsed(startMillis, endMillis)));
    }
}
