/*
 * Dismisses the open visits of one reception station in repeated passes. After the configuration
 * init succeeds, each loop reads every visit with open status. It skips visits that belong to
 * another station or already have an end, and sends one dismissal command for each remaining
 * visit. It counts only the successful dismissals, logs that count and sleeps before the next
 * loop.
 */
package axs.client.robot.test;

import axs.client.CommandResult;
import axs.client.DismissalVisitCommand;
import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.object.beans.BeanConstants;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;
import axs.wsm.beans.VisitBean;
import axs.wsm.data.query.VisitFilter;

import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * Runs -visit.loops: loops (default 1): each reads the open visits of the reception station and
 * dismisses them, then pauses -visit.delay: milliseconds (default 10000).
 */
public class VisitRobot extends BaseConnectionHandler
{
    private static Logger logger = Logger.getLogger("VisitRobot");
    private final VisitRobotConfigList configuration = new VisitRobotConfigList();
    private final int loops;
    private final int delay;

    public VisitRobot(String[] args)
    {
        loops = (int)TextUtils.getLong(args, "-visit.loops:", 1);
        delay = (int)TextUtils.getLong(args, "-visit.delay:", 10000);
    }

    @Override
    protected void handleConnection(WsmConnection connection) throws Throwable
    {
        if (!configuration.init(connection)) {
            logger.error("Error while init");
            return;
        }
        // A loops value of zero or less skips the work and goes straight to destroy.
        for (int loop = 1; loop <= loops; loop++) {
            VisitFilter filter = new VisitFilter();
            filter.setVisitStatus(VisitFilter.VISIT_OPEN);
            // The filter sets only the open status, so visits of every station come back and the
            // station check below narrows them.
            Collection visits = connection.readBean(BeanConstants.TYPE_VISIT, filter);
            int dismissed = 0;
            for (Object o : visits) {
                VisitBean visit = (VisitBean) o;
                if (visit.getStation() != configuration.getStationId() || visit.getVisitEnd() != null) continue;
                CommandResult result = connection.beanCommand(new DismissalVisitCommand(visit));
                // A failed dismissal is logged and left out of the count; the remaining visits are
                // still processed.
                if (result.hasError()) logger.error("Visit " + visit.getId() + " not dismissed", result.getException());
                else dismissed++;
            }
            logger.info("Visit loop " + loop + " of " + loops + ": " + dismissed + " visits dismissed");
            // The pause also follows the last loop, so the handler returns about delay ms after
            // the final dismissals.
            ThreadUtils.suspend(delay);
        }
        configuration.destroy();
    }
}
