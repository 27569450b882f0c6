/*
 * Runs a load-test client session: once the shared VisitRobotConfigList has been initialised on
 * the connection, it repeatedly issues up to six read queries, logs how many records each
 * returned, and pauses after each one. The constructor turns command-line options into the search
 * text, the pause length, the loop count and per-query on/off flags. handleConnection initialises
 * the configuration, calls process once per loop, then destroys the configuration. Each query in
 * process gets its filter from one of the static factory methods.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;
import axs.wsm.data.query.ExternalUserFilter;
import axs.wsm.data.query.Filter;
import axs.wsm.data.query.InternalUserFilter;
import axs.wsm.data.query.TransactionFilter;
import axs.wsm.data.query.VisitorFilter;

import java.util.Collection;

import org.apache.log4j.Logger;

public class GUIConnectionRobot extends BaseConnectionHandler {

    /**
     * Text passed as the surname parameter of queries 1 to 4; defaults to "A" when the option is
     * absent.
     */
    private final String strSearch;
    /**
     * Indexed directly by query number, so query n reads queryToExecute[n]; the constructor and
     * process only touch indexes 1 to 6.
     */
    private final boolean[] queryToExecute = new boolean[]{false, false, false, false, false, false, false};
    /**
     * Milliseconds to suspend after each enabled query; defaults to 10000.
     */
    private final int delay;
    /**
     * Number of passes through process per connection; with zero or a negative value the loop body
     * never runs, but destroy is still reached.
     */
    private final int loops;
    private static Logger logger = Logger.getLogger("GUIConnectionRobot");
    /**
     * Static, so every instance in the same JVM shares the one list that handleConnection
     * initialises and destroys.
     */
    private static VisitRobotConfigList configuration = new VisitRobotConfigList();

    public GUIConnectionRobot(final String[] args) {
        super();

        strSearch = TextUtils.getString(args, "-testConnection.letter:", "A");
        // TextUtils.getLong returns a long, which is cast to int before being stored.
        delay = (int) TextUtils.getLong(args, "-testConnection.timeout:", 10000);
        loops = (int) TextUtils.getLong(args, "-testConnection.loops:", 1);
        // Each of "-testConnection.query_1:" to "-testConnection.query_6:" defaults to "true", so
        // all six queries run unless an option turns one off, e.g. "-testConnection.query_5:false"
        // disables query 5.
        for (int i = 1; i < 7; i++) {
            queryToExecute[i] = TextUtils.getBoolean(TextUtils.getString(args, "-testConnection.query_" + i + ":", "true"));
        }
        logger.info("Filter Letter: " + strSearch);
        logger.info("QUERY ENABLED:");
        logger.info("[QUERY 1] - select internal users that surname start with (" + strSearch + "): " + queryToExecute[1]);
        logger.info("[QUERY 2] - select external users that surname start with (" + strSearch + "): " + queryToExecute[2]);
        logger.info("[QUERY 3] - select visitors that surname start with (" + strSearch + "): " + queryToExecute[3]);
        logger.info("[QUERY 4] - select transit that surname start with (" + strSearch + "): " + queryToExecute[4]);

        logger.info("[QUERY 5] - select transit performed: " + queryToExecute[5]);
        logger.info("[QUERY 6] - select transit not performed: " + queryToExecute[6]);

    }

    @Override
    protected void handleConnection(WsmConnection connection) throws Throwable {
        // A failed init returns before any query runs and before destroy is called.
        if (!configuration.init(connection)) {
            logger.error("Error while init ");
            return;
        }
        logger.info("************************* CONNECTION SIMULATOR - START *******************************");

        for (int i = 0; i < loops; i++) {
            logger.info("GUI loop " + (i + 1) + " of " + loops);
            process(connection);
        }
        configuration.destroy();
        logger.info("-----------------------------------------------------------------------");
        logger.info("-------------------------CONNECTION SIMULATOR CYCLE COMPLETE--------------------------");
        logger.info("-----------------------------------------------------------------------");
    }

    /**
     * One pass. Each enabled query reads descriptors with its filter, logs the size of the result
     * and then suspends for delay; a disabled query adds no pause. With all six enabled and the
     * default delay, one pass takes at least 60 seconds plus server time.
     */
    private void process(WsmConnection connection) throws Throwable {
        if (queryToExecute[1]) {
            Collection c = connection.readDescriptor((short) 28, getUserFilter(strSearch));
            logger.info("[Request 1] - Number of internal employee starting with " + strSearch + ": " + c.size());
            ThreadUtils.suspend(delay);
        }
        if (queryToExecute[2]) {
            Collection c = connection.readDescriptor((short) 29, getExternalUserFilter(strSearch));
            logger.info("[Request 2] - Number of external employee starting with " + strSearch + ": " + c.size());
            ThreadUtils.suspend(delay);
        }
        if (queryToExecute[3]) {
            Collection c = connection.readDescriptor((short) 33, getVisitorFilter(strSearch));
            logger.info("[Request 3] - Number of Visitors starting with " + strSearch + ": " + c.size());
            ThreadUtils.suspend(delay);
        }

        // Start of the time window, 10 * 60 * 1000 = 600000 ms before now. It is computed once per
        // pass, so queries 4 to 6 share the same lower bound.
        long timeFrom = System.currentTimeMillis() - (10 * 60 * 1000);

        if (queryToExecute[4]) {
            Collection c = connection.readDescriptor((short) 49, getTransactionsFilter(strSearch, timeFrom));
            logger.info("[Request 4] - Number of transaction starting with " + strSearch + ": " + c.size());
            ThreadUtils.suspend(delay);
        }
        if (queryToExecute[5]) {
            // true becomes performed code 1 in getTransactionsPerformedFilter.
            Collection c = connection.readDescriptor((short) 49, getTransactionsPerformedFilter(true, timeFrom));
            logger.info("[Request 5] - Number of Performed transaction transaction : " + c.size());
            ThreadUtils.suspend(delay);
        }
        if (queryToExecute[6]) {
            // false becomes performed code 2; this query otherwise differs from query 5 only in
            // that code.
            Collection c = connection.readDescriptor((short) 49, getTransactionsPerformedFilter(false, timeFrom));
            logger.info("[Request 6] - Number of Performed transaction transaction : " + c.size());
            ThreadUtils.suspend(delay);
        }
    }

    /**
     * Sets the same parameter-type, enabled and valid-period codes as getUserFilter, but on an
     * ExternalUserFilter.
     */
    public static Filter getExternalUserFilter(String surname) {
        ExternalUserFilter eUser = new ExternalUserFilter();
        eUser.setParameterType((byte) 2);
        eUser.setParameter(surname);
        eUser.setEnabled((byte) 2);
        eUser.setValidPeriod((byte) 2);
        return eUser;
    }

    public static Filter getUserFilter(String surname) {
        InternalUserFilter internalFilter = new InternalUserFilter();
        internalFilter.setParameterType((byte) 2);
        internalFilter.setParameter(surname);
        internalFilter.setEnabled((byte) 2);
        internalFilter.setValidPeriod((byte) 2);
        return internalFilter;
    }

    /**
     * Builds the same filter as VisitCreator.getVisitorFilter: search criterion 3 with the
     * surname, bean type 2, and only visitors whose visit is not ongoing.
     */
    public static VisitorFilter getVisitorFilter(String surname) {
        VisitorFilter visitorFilter = new VisitorFilter();
        visitorFilter.setSearchCriterion((byte) 3, surname);
        visitorFilter.setBeanType((short) 2);
        visitorFilter.setVisit(VisitorFilter.VisitType.VISIT_NOT_ONGOING);
        return visitorFilter;
    }

    /**
     * Combines the user surname match with a lower time bound; no upper bound is set here.
     */
    public static Filter getTransactionsFilter(String surname, long from) {
        TransactionFilter filter = new TransactionFilter();
        filter.setUserParameterType((byte) 2);
        filter.setUserParameter(surname);
        filter.setTimestampFrom(from);
        return filter;
    }

    /**
     * Sets no surname, only the performed code and the lower time bound: true maps to 1 and false
     * maps to 2.
     */
    public static Filter getTransactionsPerformedFilter(boolean performed, long from) {
        TransactionFilter filter = new TransactionFilter();
        if (performed) {
            filter.setPerformed((byte) 1);
        } else {
            filter.setPerformed((byte) 2);
        }
        filter.setTimestampFrom(from);

        return filter;
    }

}
