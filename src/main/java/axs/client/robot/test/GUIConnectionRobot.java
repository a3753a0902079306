/*
 * Issues a configurable series of descriptor reads over a WsmConnection and logs how many records
 * each read returns. The constructor reads the search text, pause length, loop count and six
 * per-query switches from the command-line arguments. handleConnection then runs process that many
 * times between init and destroy of a static VisitRobotConfigList. Each process pass issues up to
 * six readDescriptor calls, each built from one of the public static filter factories below, and
 * pauses after every enabled query. Queries 4 to 6 share one lower time bound, which is computed
 * once per pass.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.object.beans.BeanConstants;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;
import axs.wsm.data.query.ExternalUserFilter;
import axs.wsm.data.query.Filter;
import axs.wsm.data.query.InternalUserFilter;
import axs.wsm.data.query.TransactionFilter;
import axs.wsm.data.query.VisitorFilter;

import java.util.Collection;

import org.apache.log4j.Logger;

public class GUIConnectionRobot extends BaseConnectionHandler
{
    private final String  search;
    /**
     * Switches indexed by query number 1 to 6, matching the -testConnection.query_N options and
     * the checks in process.
     */
    private final boolean []   queryToExecute = {  false, false, false, false, false, false, false };
    /**
     * Pause passed to ThreadUtils.suspend after each enabled query; it is read from the option
     * named timeout.
     */
    private final int delay;
    private final int loops;
    private static Logger   logger = Logger.getLogger("GUIConnectionRobot");
    /**
     * Static, so every instance shares one configuration object; handleConnection calls init on it
     * before the loops and destroy after them.
     */
    private static VisitRobotConfigList configuration = new VisitRobotConfigList();

    public GUIConnectionRobot(String[] args)
    {
        search = TextUtils.getString(args, "-testConnection.letter:", "A");
        // Option values are read as long and cast to int, so a value beyond the int range wraps
        // rather than failing.
        delay = (int)TextUtils.getLong(args, "-testConnection.timeout:", 10000);
        loops = (int)TextUtils.getLong(args, "-testConnection.loops:", 1);
        
        // Starts at 1 so option query_N sets slot N; each switch is parsed from a string option
        // whose default is "true", so a query runs unless it is turned off.
        for (int i = 1; i < queryToExecute.length; i++)
        {
            queryToExecute[i] = TextUtils.getBoolean(TextUtils.getString(args, "-testConnection.query_" + i + ":", "true"));
        }
        
        logger.info("Filter Letter: "+search);
        logger.info("QUERY ENABLED:");
        logger.info("[QUERY 1] - select internal users that surname start with (" + search + "): " + queryToExecute[1]);
        logger.info("[QUERY 2] - select external users that surname start with (" + search + "): " + queryToExecute[2]);
        logger.info("[QUERY 3] - select visitors that surname start with (" + search + "): " + queryToExecute[3]);
        logger.info("[QUERY 4] - select transit that surname start with (" + search + "): " + queryToExecute[4]);
        logger.info("[QUERY 5] - select transit performed: " + queryToExecute[5]);
        logger.info("[QUERY 6] - select transit not performed: " + queryToExecute[6]);
    }
    
    @Override
    protected void handleConnection(WsmConnection wsmConnection) throws Throwable
    {
       // A failed init returns before any query runs and without calling destroy.
       if(!configuration.init(wsmConnection)){
           logger.error("Error while init ");
           return ;
       }
       
       logger.info("************************* CONNECTION SIMULATOR - START *******************************");
        
       // With loops of zero or less no pass runs, but destroy is still called; a Throwable from
       // process propagates and skips destroy.
       for (int i = 0; i < loops ; i++ )
       {
            logger.info("GUI loop " + (i+1) + " of " + loops);
            process(wsmConnection);
       }
           
       configuration.destroy();
           
       logger.info("-----------------------------------------------------------------------");
       logger.info("-------------------------CONNECTION SIMULATOR CYCLE COMPLETE--------------------------");
       logger.info("-----------------------------------------------------------------------");
    }
    
    
    private void process(WsmConnection wsmConnection) throws Throwable
    {
        if (queryToExecute[1]) {
        Collection users = wsmConnection.readDescriptor(BeanConstants.TYPE_INTERNAL_USER, GUIConnectionRobot.getUserFilter(search));
        logger.info("[Request 1] - Number of internal employee starting with " + search + ": " + users.size());
        ThreadUtils.suspend(delay);
        }
        
        if (queryToExecute[2]) {
        Collection users = wsmConnection.readDescriptor(BeanConstants.TYPE_EXTERNAL_USER, GUIConnectionRobot.getExternalUserFilter(search));
        logger.info("[Request 2] - Number of external employee starting with " + search + ": " + users.size());
        ThreadUtils.suspend(delay);
        }
        
        if (queryToExecute[3]) {
        Collection visitors = wsmConnection.readDescriptor(BeanConstants.TYPE_VISITOR, GUIConnectionRobot.getVisitorFilter(search));
        logger.info("[Request 3] - Number of Visitors starting with " + search + ": " + visitors.size());
        ThreadUtils.suspend(delay);
        }
        
       // Ten minutes back from now (60 * 1000 * 10 = 600000 ms), taken once per pass so queries 4,
       // 5 and 6 all use the same lower bound.
       long timestamp = System.currentTimeMillis() - (60 * 1000 * 10); // 10 min
       
       
       if (queryToExecute[4]) {
       Collection transactions = wsmConnection.readDescriptor(BeanConstants.TYPE_TRANSACTION, GUIConnectionRobot.getTransactionsFilter(search, timestamp));
       logger.info("[Request 4] - Number of transaction starting with " + search + ": " + transactions.size());
       ThreadUtils.suspend(delay);
       }
       
       if (queryToExecute[5]) {
       Collection transactionsPerformed = wsmConnection.readDescriptor(BeanConstants.TYPE_TRANSACTION, GUIConnectionRobot.getTransactionsPerformedFilter(true, timestamp));
       logger.info("[Request 5] - Number of Performed transaction transaction : " + transactionsPerformed.size());
       ThreadUtils.suspend(delay);
       }
       
       if (queryToExecute[6]) {
       Collection transactionsNotPerformed = wsmConnection.readDescriptor(BeanConstants.TYPE_TRANSACTION, GUIConnectionRobot.getTransactionsPerformedFilter(false, timestamp));
       logger.info("[Request 6] - Number of Performed transaction transaction : " + transactionsNotPerformed.size());
       ThreadUtils.suspend(delay);
       }
    }
    
    /**
     * Builds a new filter on each call, with the given text as its parameter; the byte codes are
     * passed as they are.
     */
    public static Filter getExternalUserFilter(String lastNameLetter)
    {
        ExternalUserFilter filter = new ExternalUserFilter();
        filter.setParameterType((byte) 2);
        filter.setParameter(lastNameLetter );

        filter.setEnabled((byte) 2);

        filter.setValidPeriod((byte) 2);

        return filter;
    }
    
    /**
     * Same construction as the external filter, but on an InternalUserFilter; each call returns a
     * fresh object, so no filter state is shared between queries.
     */
    public static Filter getUserFilter(String lastNameLetter)
    {
        InternalUserFilter filter = new InternalUserFilter();
        filter.setParameterType((byte) 2);
        filter.setParameter(lastNameLetter);

        filter.setEnabled((byte) 2);

        filter.setValidPeriod((byte) 2);

        return filter;
    }
    
    /**
     * Sets the criterion code and the text together through setSearchCriterion, unlike the user
     * filters, which set type and parameter separately.
     */
    public static VisitorFilter getVisitorFilter(String lastNameLetter) {
        VisitorFilter filter = new VisitorFilter();

        filter.setSearchCriterion((byte) 3, lastNameLetter);
        filter.setBeanType((short) 2);

        filter.setVisit((byte) 2);

        return filter;
    }
    
    /**
     * Combines the text match with the time lower bound, so only transactions from timeStamp on
     * are requested.
     */
    public static Filter getTransactionsFilter(String lastNameLetter, long timeStamp) {
        TransactionFilter filter = new TransactionFilter();
        filter.setUserParameterType((byte) 2);
        filter.setUserParameter(lastNameLetter);
        filter.setTimestampFrom(timeStamp);
        return filter;
    }
    
    /**
     * Maps performed true to code 1 and false to code 2; no text parameter is set, so only that
     * code and the time bound narrow the query.
     */
    public static Filter getTransactionsPerformedFilter(boolean performed, long timeStamp) {
        TransactionFilter filter = new TransactionFilter();
        if (performed)
        filter.setPerformed((byte) 1);
        else
        filter.setPerformed((byte) 2);
        filter.setTimestampFrom(timeStamp);
        return filter;
    }
    
    
}
