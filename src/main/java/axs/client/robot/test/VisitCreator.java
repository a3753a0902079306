/*
 * Opens a batch of visits over one connection. The reception configuration is read first, and it
 * supplies the site, station and area ids. Each pass of the loop then builds a visitor, a visit
 * and a card, sends all three together in one visit-open command, and logs the result. The
 * configuration is released after the loop.
 */
package axs.client.robot.test;

import axs.client.BeanCommand;
import axs.client.CommandResult;
import axs.client.WsmConnection;
import axs.client.XpassVisitCommand;
import axs.client.robot.BaseConnectionHandler;
import axs.util.TextUtils;
import axs.wsm.beans.CardBean;
import axs.wsm.beans.VisitBean;
import axs.wsm.beans.VisitorBean;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Opens -visit.number: visits (default 10) at the reception station found by the configuration,
 * each for a new visitor named after -visit.prefix: with a card of the same code; the card lasts
 * the station's visitor card validity, in hours or days.
 */
public class VisitCreator extends BaseConnectionHandler
{
    private static Logger logger = Logger.getLogger("VisitCreator");
    private final VisitRobotConfigList configuration = new VisitRobotConfigList();
    private final int number;
    private final String prefix;

    public VisitCreator(String[] args)
    {
        number = (int)TextUtils.getLong(args, "-visit.number:", 10);
        prefix = TextUtils.getString(args, "-visit.prefix:", "ROBOT");
    }

    @Override
    protected void handleConnection(WsmConnection connection) throws Throwable
    {
        // The configuration ids read in the loop are only usable after a successful init, so a
        // failure stops before any command is sent.
        if (!configuration.init(connection)) {
            logger.error("Error while init");
            return;
        }
        // Counting from 1 gives names and card codes prefix1 to prefixN, so ROBOT1 to ROBOT10 by
        // default; a number of zero or less opens no visit.
        for (int i = 1; i <= number; i++) {
            VisitorBean visitor = new VisitorBean();
            visitor.setLastname(prefix + i);
            visitor.setSite(configuration.getSiteId());

            // One timestamp feeds the visit start and both validity bounds, so the card starts
            // exactly when the visit does.
            long now = System.currentTimeMillis();
            // Validity "D" picks days of 86400000 ms, and any other value picks hours of 3600000
            // ms.
            long unit = configuration.isValidCardVisit("D") ? 86400000L : 3600000L;
            VisitBean visit = new VisitBean();
            visit.setStation(configuration.getStationId());
            visit.setArea(configuration.getAreaId());
            visit.setVisitStart(new Date(now));
            visit.setCardStartValidity(new Date(now));
            // For example, a 3-hour validity ends at now + 10800000 ms; a validity of zero or less
            // still gives one unit because of Math.max.
            visit.setCardEndValidity(new Date(now + unit * Math.max(1, configuration.getTimeCardVisit())));

            CardBean card = new CardBean();
            card.setClearCode(prefix + i);
            card.setSite(configuration.getSiteId());

            CommandResult result = connection.beanCommand(new XpassVisitCommand(BeanCommand.VISIT_OPEN, card, visitor, visit));
            if (result.hasError()) logger.error("Visit " + i + " not opened", result.getException());
            else logger.info("Visit " + i + " opened: " + result.getResult());
        }
        // Reached only after every visit command has been sent.
        configuration.destroy();
    }
}
