/*
 * Drives a test load through a WsmConnection: each loop reads candidate visitors, cards, visitable
 * users and authorizations, opens up to a set number of visits pairing visitors with cards, waits
 * between steps, then tries to close each one in the same order and logs a pass/fail tally.
 * Settings come from prefixed command-line options or a shorter constructor. Site, layer, area and
 * station ids come from the static configuration shared by all instances, which handleConnection
 * must init before any filter or visit is built and destroys after the loops. openVisit sets a
 * one-day validity, resolves authorizations through authMngr and getCardAuth, and sends one visit
 * command. closeVisit reloads the visit, removes authorizations, unlinks and disables the card,
 * and sends a second command.
 */
package axs.client.robot.test;

import axs.client.WsmConnection;
import axs.client.XpassVisitCommand;
import axs.client.robot.BaseConnectionHandler;
import axs.util.TextUtils;
import axs.util.thread.ThreadUtils;
import axs.util.time.TimeDelta;
import axs.wsm.beans.AuthorizationsList;
import axs.wsm.beans.CardBean;
import axs.wsm.beans.InternalUserBean;
import axs.wsm.beans.VisitBean;
import axs.wsm.beans.VisitorBean;
import axs.wsm.data.query.CardFilter;
import axs.wsm.data.query.InternalUserFilter;
import axs.wsm.data.query.VisitFilter;
import axs.wsm.data.query.VisitableUserFilter;
import axs.wsm.data.query.VisitorFilter;
import axs.wsm.descriptor.AuthDescriptor;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.CardDescriptor;
import axs.wsm.descriptor.VisitDescriptor;
import axs.wsm.descriptor.VisitableUserDescriptor;
import axs.wsm.descriptor.VisitorDescriptor;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * handleConnection is the entry point and process runs one loop. Apart from configuration, every
 * field is final and fixed at construction.
 */
public class VisitRobot extends BaseConnectionHandler
{
    private static Logger           logger        = Logger.getLogger ("VisitRobot");

    /**
     * Prefix letters for the visitor, user and card queries. The first character of startVstr is
     * also used to build the card parameter.
     */
    private final String            startVstr;
    private final String            startUser;
    private final String            startCard;

    /**
     * visitNumber caps the visits per loop. delay is the base wait in milliseconds, since the logs
     * divide it by 1000 to show seconds. loops is the number of full open/close cycles.
     */
    private final int               visitNumber;
    private final int               delay;
    private final int               loops;
    private final boolean           clearEvents;
    /**
     * NoNewVisit makes handleConnection return before anything is read. noSearchLastVisit skips
     * the per-visitor last-visit query, whose result is only logged.
     */
    private final boolean           NoNewVisit;
    private final boolean           noSearchLastVisit;

    /**
     * Shared by every instance and by the static filter helpers. Its ids are only meaningful
     * between init and destroy in handleConnection.
     */
    private static final VisitRobotConfigList 	configuration =	new VisitRobotConfigList();
    
    
    /**
     * Half-width of the random jitter added to delay. A value of 0 turns the jitter off.
     */
    private final int randomDelayLimit;

    /**
     * Each option is read by prefix from args, with a default. The three letters fall back to the
     * common -visit.letter: value, so "-visit.letter:B" alone gives B for visitors, users and
     * cards unless one of them is overridden. Long values are cast to int.
     */
    public VisitRobot (String[] args)
    {

        String defaultLetter = TextUtils.getString (args, "-visit.letter:", "A");
        startVstr = TextUtils.getString (args, "-visit.letter.visitor:", defaultLetter);
        startUser = TextUtils.getString (args, "-visit.letter.user:", defaultLetter);
        startCard = TextUtils.getString (args, "-visit.letter.card:", defaultLetter);

        visitNumber = (int) TextUtils.getLong (args, "-visit.number:", 1);
        delay = (int) TextUtils.getLong (args, "-visit.timeout:", 10000);
        loops = (int) TextUtils.getLong (args, "-visit.loops:", 1);

        clearEvents = TextUtils.getBoolean (args, "-clear.events:", true);
        NoNewVisit = TextUtils.getBoolean (args, "-visit.noNewVisit:", false);
        noSearchLastVisit = TextUtils.getBoolean (args, "-visit.noSearchLastVisit:", false);

        randomDelayLimit = (int) TextUtils.getLong (args, "-visit.randomDelayLimit:", 0);

        logger.info ("Visitors letter is: " + startVstr);
        logger.info ("Users    letter is: " + startUser);
        logger.info ("Cards    letter is: " + startCard);
        logger.info ("Visit Number    is: " + visitNumber);
        logger.info ("Visit delay     is: " + delay);
        logger.info ("Visit loops    are: " + loops);
        logger.info ("NoNewVisit is: " + NoNewVisit);
        logger.info ("NoSearchLastVisit is: " + noSearchLastVisit);
        logger.info ("RandomDelayLimit is: " + randomDelayLimit);
   }

    /**
     * User and card letters are fixed to "A". Events are cleared after each step, and both the
     * visit cycle and the last-visit search stay enabled.
     */
    public VisitRobot (String startVstr, int visitNumber, int delay, int loops, int randomDelayLimit)
    {
        this.startVstr = startVstr;

        this.startUser = "A";
        this.startCard = "A";
        this.visitNumber = visitNumber;
        this.delay = delay;
        this.loops = loops;
        this.clearEvents = true;
        this.NoNewVisit = false;
        this.noSearchLastVisit = false;

        this.randomDelayLimit = randomDelayLimit;
    }


    /**
     * configuration.init must succeed before process, because filters and visit beans read site
     * and station ids from it. A failed init returns without calling destroy, and an exception
     * from process propagates past destroy as well.
     */
    @Override
    protected void handleConnection(WsmConnection connection) throws Throwable
    {

        if (NoNewVisit) 
        {
            logger.info ("-----------------------------------------------------------------------");
            logger.info ("-------------------------VISIT CYCLE DISABLED--------------------------");
            logger.info ("-----------------------------------------------------------------------");
            return;
            
        }

        if (!configuration.init (connection))
        {
            logger.error ("Error while init ");
            return;
        }

        for (int i = 0; i < loops; i++)
        {
            logger.info ("Visit loop " + (i + 1) + " of " + loops);
            process (connection);
        }
        configuration.destroy();

    }

    /**
     * Opens up to n visits, pairing the i-th visitor with the i-th card and the first visitable
     * user. It then closes them by index. idv carries the visit ids from the open phase to the
     * close phase, and visitOK and closedOK feed the final tally.
     */
    private void process (WsmConnection connection) throws Throwable
    {
        // An empty startVstr makes this index throw before any query runs. For "A" the card
        // parameter below becomes "0000" + 65 = "000065", using the character's numeric code.
        char startChar = startVstr.toCharArray()[0];
        int visitsOpened = 0;
        int i, n;
        logger.info ("-----------------------------------------------------------------------");
        logger.info ("-------------------------STARTING VISIT CYCLE--------------------------");
        logger.info ("-----------------------------------------------------------------------");

        // The four reads run once per loop. Visitors and cards are matched only by iteration
        // order, not by any key.
        Collection visitorList = connection.readDescriptor ((short) 33, getVisitorFilter (startVstr));
        logger.info ("Query Read visitors done");
        Collection cardList = connection.readDescriptor ((short) 47, 
                getCardFilter ("0000" + (int)startChar, configuration.getStationId()));
        logger.info ("Query Read cards done");
        Collection internalUserList = connection.readDescriptor ((short) 28, getVisitableUserFilter (startUser));
        logger.info ("Query Read visitable done");
        Collection authList = connection.readDescriptor ((short) 39);
        logger.info ("Query Read authorization done");

        // n is the smallest of the requested count, the visitors found and the cards found; for
        // example, visitNumber 5 with 3 visitors and 8 cards gives 3. Array defaults (0, false)
        // mark steps that never opened a visit.
        n = Math.min (visitNumber, Math.min (visitorList.size (), cardList.size ()));
        int[] idv = new int[n];
        boolean[] visitOK = new boolean[n];
        boolean[] closedOK = new boolean[n];

        logger.info ("Visitors  number is: " + visitorList.size ());
        logger.info ("Cards     number is: " + cardList.size ());
        logger.info ("Visitable number is: " + internalUserList.size ());
        logger.info ("Visit     number is: " + n);

        Iterator visitorIterator = visitorList.iterator ();
        Iterator cardIterator = cardList.iterator ();

        // Every visit in the loop uses this first visitable user. An empty list makes next() throw
        // here, which ends process and handleConnection.
        VisitableUserDescriptor visited = (VisitableUserDescriptor) internalUserList.iterator ().next ();

        for (i = 0; i < n; i++)
        {
            int count = i + 1;
            logger.info ("*** PROCESSING OPEN VISIT: " + count + "/" + n);

            // Jitter is drawn once per step, so the ETA below assumes every remaining step uses
            // this same value.
            int mySleep = delay + getRandomDelay();
            logger.info ("random Delay is = "+mySleep);
            // The estimate is mySleep times n plus mySleep times the opens still after this one.
            // With mySleep 10000, n 3 and i 0 it gives 30000 + 20000 = 50000 ms.
            int sleepRemaining = mySleep*n + mySleep*(n-i-1);
            logger.info ("*** ETA IS: " + new TimeDelta (sleepRemaining) );
            try
            {

                // Both iterators advance before any call that can fail. A failed step therefore
                // still uses up its visitor and card, and the pairing stays aligned by index.
                CardDescriptor myCard = (CardDescriptor) cardIterator.next ();
                VisitorDescriptor myVisitor = (VisitorDescriptor) visitorIterator.next ();

                if (!noSearchLastVisit)
                {
                    VisitDescriptor lastVisit =
                        getLastVisit (myVisitor.getId(), (byte) 2, connection);

                    if (lastVisit != null)
                    {
                        logger.debug ("Query Read last visit done = visit start " + 
                            lastVisit.getVisitStart()+"; visit end = " + lastVisit.getVisitEnd());
                    } else logger.debug ("Query Read last visit done. No visit found");
                }


                // Full beans are reloaded by id from the descriptors because openVisit edits them
                // and sends them in the visit command.
                VisitorBean myVisitorBean = (VisitorBean) connection.readBean (myVisitor.getId(), (short) 33);
                CardBean myCardBean = (CardBean) connection.readBean (myCard.getId(), (short) 47);

                VisitBean visitBean = openVisit (connection, authList, visited, myVisitorBean, myCardBean);

                // Counted whenever openVisit returns, even with null, so this total can be higher
                // than the OK count in the summary.
                visitsOpened++;

                // Any non-null bean counts as opened, even if no id came back. Its id, or 0, is
                // what the close phase passes to closeVisit.
                boolean visitOpenOK = visitBean!= null;
                idv[i] = visitOpenOK ? visitBean.getId () : 0;
                visitOK[i] = visitOpenOK;
                idv[i] = visitBean == null ? 0 : visitBean.getId ();
            }
            catch (Throwable e)
            {
                // On an exception idv[i] stays 0 and visitOK[i] stays false. The loop still clears
                // events, waits and moves on.
                logger.error ("Unable to open visit: " + count, e);
            }

            // Fetches system events and discards the result. Failures here are logged and never
            // stop the cycle.
            if (clearEvents)
            {
                try
                {
                    connection.getSystemEvents ();
                }
                catch (Throwable e)
                {
                    logger.error ("Failed to get system events", e);
                }
            }

            logger.info ("-----------------------------------------------------------------------");
            logger.info ("----------------------WAITING FOR "+mySleep/1000+"S (rounded)--------------------");
            logger.info ("-----------------------------------------------------------------------");

            // This wait also runs after the last open, which gives a pause before the first close.
            ThreadUtils.suspend (mySleep);
        }

        // Closes by index in opening order. Steps whose open failed are still attempted with id 0,
        // and any exception leaves closedOK[i] false.
        for (i = 0; i < n; i++)
        {
            int count = i + 1;
            logger.info ("*** PROCESSING CLOSE VISIT: " + count + "/" + n);
            int mySleep = delay + getRandomDelay();
            logger.info ("random Delay is = "+mySleep);
            // Only the closes after this one are counted: mySleep 10000, n 3 and i 0 give 20000
            // ms.
            int sleepRemaining = mySleep*(n-i-1);
            logger.info ("*** ETA IS: " + new TimeDelta (sleepRemaining));
            try
            {
                closedOK[i] = closeVisit (connection, idv[i]);
            }
            catch (Throwable e)
            {
                logger.error ("Unable to close visit: " + count, e);
            }

            if (clearEvents)
            {
                try
                {
                    connection.getSystemEvents ();
                }
                catch (Throwable e)
                {
                    logger.error ("Failed to get system events", e);
                }
            }

            // There is no wait after the final close, so the phase ends right after it.
            if (i < n - 1)
            {
                logger.info ("=======================================================================");
                logger.info ("----------------------WAITING FOR "+mySleep/1000+"S (rounded)--------------------");
                logger.info ("=======================================================================");

                ThreadUtils.suspend (mySleep);
            }

        }

        logger.info ("-----------------------------------------------------------------------");
        logger.info ("-------------------------VISIT CYCLE COMPLETE--------------------------");
        logger.info ("-----------------------------------------------------------------------");
        logger.info ("--------------------------TOTAL VISIT OPENED = " + visitsOpened + " ----------");

        // n is 0 or below when visitNumber is at most 0 or when no visitors or cards were found.
        // In that case both loops were skipped.
        if (n <= 0)
        {
            logger.error ("*** NO VISIT WAS PERFORMED! ***");

        }
        else
        {
            // A visit counts as OK only if both its open and its close succeeded. Open failures
            // are reported without checking the close.
            int okCount = 0;
            for (i = 0; i < n; i++)
            {
                int count = i + 1;
                if (visitOK[i])
                {
                    if (closedOK[i])
                        okCount++;
                    else
                        logger.error ("VISIT[" + count + "].CLOSE FAILED.");
                }
                else
                {
                    logger.error ("VISIT[" + count + "].OPEN  FAILED.");
                }
            }

            if (okCount == n)
                logger.debug ("*** ALL VISITS OK: " + n + " ***");
            else
                logger.error ("VISIT ERRORS: " + (n - okCount) + "/" + n);

        }

    }
    
    /**
     * Returns a value from -limit to limit-1. With limit 500, nextInt(1000) yields 0..999, which
     * is shifted to -500..499. A negative limit makes the bound negative, which Random.nextInt
     * rejects with IllegalArgumentException.
     */
    private int getRandomDelay()
    {
	if (randomDelayLimit == 0) return 0;
	else 
	{
	    Random random = new Random();
	    return random.nextInt(randomDelayLimit*2) - randomDelayLimit;
	}
    }

    /**
     * Asks for at most one visit of this visitor with the given status; process passes 2. Returns
     * the first descriptor, or null when none is found or a RemoteException occurs, which is
     * logged. Other exceptions propagate.
     */
    public static VisitDescriptor getLastVisit (int visitorId, byte filter, WsmConnection connection) {
	logger.debug("Start reading Last Visit");
	VisitFilter vFilter = new VisitFilter();
	vFilter.setVisitorId (visitorId);
        vFilter.setBeanType ((short) 51);
        vFilter.setVisitStatus (filter);
        vFilter.setOrderLimit (1);
        Collection visitors;
        try
        {
            visitors = connection.readDescriptor (
                    (short) 51, vFilter);
            if (visitors != null && visitors.iterator().hasNext())
                return (VisitDescriptor)visitors.iterator().next(); 
        }
        catch (RemoteException e)
        {
            logger.error ("error getting last visit for the visitor " + visitorId);
        }
        return null;
    }    

    /**
     * Matches visitors by vstr under search criterion 3 and restricts them with
     * VisitType.VISIT_NOT_ONGOING.
     */
    public static VisitorFilter getVisitorFilter (String vstr)
    {
        VisitorFilter visitorFilter = new VisitorFilter ();
        visitorFilter.setSearchCriterion ((byte) 3, vstr);

        visitorFilter.setBeanType((short) 2); 
        visitorFilter.setVisit (VisitorFilter.VisitType.VISIT_NOT_ONGOING);

        return visitorFilter;
    }

    /**
     * Selects cards whose parameter matches vstr and that pass these filters: station bounds -1
     * and stationId, assigned status 2, not lost or destroyed, and card type 5, 3 or 4. process
     * passes "0000" plus the start letter's code.
     */
    public static CardFilter getCardFilter (String vstr, int stationId)
    {
        CardFilter cardFilter = new CardFilter ();

        cardFilter.setCardParameter (vstr);
        cardFilter.setCardParameterType ((byte) 0);
        cardFilter.setBeanType ((short) 47);

        cardFilter.setStations (-1, stationId);

        cardFilter.setAssignedStatus (2);

        cardFilter.setLost (Boolean.FALSE);
        cardFilter.setDestroyed (Boolean.FALSE);

        byte[] cardType = new byte[] { 5, 3, 4 };

        cardFilter.setCardType (cardType);

        return cardFilter;
    }

    /**
     * Reads the site id from configuration, so it must be called after configuration.init. Matches
     * visitable users by vstr under parameter type 2, with the enabled and valid-period flags set
     * to 2.
     */
    public static VisitableUserFilter getVisitableUserFilter (String vstr)
    {
        InternalUserFilter userFilter = new InternalUserFilter ();
        userFilter.setParameterType ((byte) 2);
        userFilter.setParameter (vstr);
        userFilter.setEnabled ((byte) 2);
        userFilter.setValidPeriod ((byte) 2);
        userFilter.setSiteId(configuration.getSiteId());
        userFilter.setVisitable (true);
        
        return userFilter;
    }

    /**
     * Prepares the visitor's authorizations for the configured site and reports whether any exist.
     * With card authorizations, the visitor's site is enabled first, so it stays enabled even when
     * the card then has none and false is returned.
     */
    private boolean authMngr (WsmConnection con, Collection authList, CardBean cardBean,
            VisitorBean visitor)
    {
        int siteId = configuration.getSiteId();

        if (cardBean.isUseCardAuthorizations ())
        {
            Set authIds = cardBean.getAuthorizations().getAuthorization (siteId);

            if (!visitor.getAuthorizations ().isSiteEnabled (siteId))
            {
                visitor.getAuthorizations ().enableSite (siteId);
            }
            if (authIds == null || authIds.isEmpty())
            {
                logger.error ("USE AUTH-CARD BUT NONE WAS FOUND FOR SITE.ID=" + siteId);
                return false;
            }
            logger.debug ("Using card authorizations.");
        }
        else
        {
            // The visitor's list is replaced by a new one built from the matching available
            // authorizations plus the card's own ids for the site.
            AuthorizationsList newAuthList = new AuthorizationsList ();

            Collection col = getCardAuth (con, authList, cardBean.getAuthorizations ());

            Iterator it = col.iterator ();
            
            while (it.hasNext ())
            {
                AuthDescriptor myAuth = (AuthDescriptor) it.next ();
                newAuthList.addAuthorization (siteId, myAuth.getId());
            }

            // The card's ids for the site are added directly as well, not only the ones matched by
            // getCardAuth.
            Set userAuth = cardBean.getAuthorizations().getAuthorization (siteId);
            if (userAuth != null)
                for (Iterator iter = userAuth.iterator(); iter.hasNext();)
                    newAuthList.addAuthorization (siteId, ((Integer) iter.next()).intValue ());

            // Returns false when the built list reports no set for the site, for example when the
            // card lists no ids there.
            if (newAuthList.getAuthorization (siteId) == null)
            {
                logger.error ("USE AUTH-USER BUT NONE WAS FOUND.");
                return false;
            }
            logger.debug ("Setting authorizations: " + newAuthList);
            visitor.setAuthorizations (newAuthList);
        }
        return true;

    }

    /**
     * Returns each available authorization whose id appears among the input's ids for the
     * configured site and whose isRmEnabled is false. With no ids for the site the list is empty.
     * Elements of the id set are cast to Integer, so any other element type throws.
     */
    private List getCardAuth (WsmConnection con, Collection availableAuthorizations,
            AuthorizationsList inputAuthorizations)
    {
        List authorizationList = new LinkedList ();

        Set authIds = inputAuthorizations.getAuthorization (configuration.getSiteId());
        Object[] authIdsAsObjects = (authIds == null) ? new Object[0] : authIds.toArray ();

        if (authIdsAsObjects.length > 0)
        {
            Iterator it = availableAuthorizations.iterator ();

            while (it.hasNext ())
            {
                AuthDescriptor availableAuth = (AuthDescriptor) it.next ();

                for (int i = 0; i < authIdsAsObjects.length; i++)
                    if (availableAuth.getId() == ((Integer) authIdsAsObjects[i]).intValue ()
                            && !availableAuth.isRmEnabled ())
                        authorizationList.add (availableAuth);
            }
        }

        logger.debug ("set card authorizations: " + authorizationList);
        return authorizationList;
    }

    /**
     * Builds the visit and gives the card and visitor a validity window from now to now +
     * 1000*60*60*24 = 86,400,000 ms, which is one day. Nothing reaches the server until
     * beanCommand.
     */
    private VisitBean openVisit (WsmConnection con, Collection authList,
            VisitableUserDescriptor visited, VisitorBean visitor, CardBean cardBean)
            throws RemoteException
    {
        logger.info ("Open Visit for\n visited = "
                + visited.getLastName () + " " + visited.getFirstName () + "\n visitor = "
                + visitor.getLastname () + " " + visitor.getFirstname () + "\n card = "
                + cardBean.getClearCode ());

        Date startDate = new Date ();
        Date endDate = new Date (startDate.getTime () + 1000 * 60 * 60 * 24);

        cardBean.setValidityStart (startDate.getTime ());
        cardBean.setValidityEnd (endDate.getTime ());

        visitor.setValidityStart (startDate.getTime ());
        visitor.setValidityEnd (endDate.getTime ());

        VisitBean visitBean = new VisitBean ();
        visitBean.setSite(configuration.getSiteId());
        visitBean.setLayer(configuration.getLayerId());
        visitBean.setArea(configuration.getAreaId());
        visitBean.setStation(configuration.getStationId());
        visitBean.setDescription(visited.getFirstName()+" "+visited.getLastName());
        
        visitBean.setCardId (cardBean.getId());
        visitBean.setCardStartValidity (startDate);
        visitBean.setCardEndValidity (endDate);
        visitBean.setSite(configuration.getSiteId());
        visitBean.setLayer (configuration.getLayerId());
        visitBean.setArea(configuration.getAreaId());
        visitBean.setVisitorId(visitor.getId());
        visitBean.setVisitedUserId(visited.getId());
        visitBean.setDocument ("Document");
        visitBean.setVisitStart (startDate);
        visitBean.setReason("Reason");

        // On an authorization failure the card is removed from the visitor bean locally, and null
        // is returned without sending a command.
        if (!authMngr (con, authList, cardBean, visitor))
        {
            logger.error ("AUTHORIZATION ERROR.");

            visitor.removeCard (cardBean);
            
            return null;
        }

        XpassVisitCommand command = new XpassVisitCommand ((byte) 14, cardBean,
                visitor, visitBean);

        // A null result means failure. Otherwise the id of the last result descriptor with type 51
        // becomes the visit id.
        BaseDescriptor[] result = (BaseDescriptor[]) con.beanCommand (command).getResult ();

        logger.debug ((result == null ? "VISIT OPEN FAILED : " : "Visit is : ") + visitBean);

        if (result == null)
        {
            return null;
        }

        for (int j = 0; j < result.length; j++)
        {
            logger.debug ("Result[" + j + "]=" + result[j]);
           
            if (result[j].getType () == 51)
            {
                visitBean.setId (result[j].getId ());
            }
        }
        // The bean is returned even if no descriptor matched. Its id then keeps whatever value it
        // already held, and process still counts the open as OK.
        if (visitBean.getId() > 0) logger.debug ("VISIT OPENED OK.");
        return visitBean;
    }

    /**
     * Reloads the visit and its visited user, visitor and card by id, then edits them locally: end
     * time now, station, visitor disabled, site authorizations removed, card unlinked and
     * disabled. All of them are sent in one command, and true is returned only when a result comes
     * back. A RemoteException propagates to process, which logs it.
     */
    private boolean closeVisit (WsmConnection con, int visitId) throws RemoteException
    {
        logger.info ("Close visit(id=" + visitId + ")");
        VisitBean visitBean = (VisitBean) con.readBean (visitId, (short) 51);
        visitBean.setVisitEnd(new Date());
        visitBean.setStation (configuration.getStationId());
        InternalUserBean visitedUser = (InternalUserBean) con.readBean (visitBean.getVisitedUserId(), (short) 28);
        visitBean.setDescription(visitedUser.getLastname()+" "+visitedUser.getFirstname());
        VisitorBean visitorBean = (VisitorBean) con.readBean (visitBean.getVisitorId(), (short) 33);
        visitorBean.setEnabled (false);
        CardBean cardBean = (CardBean) con.readBean (visitBean.getCardId(), (short) 47);
        
        logger.info ("Close Visit for\n visited = "
                + visitedUser.getLastname () + " " + visitedUser.getFirstname() + "\n visitor = "
                + visitorBean.getLastname () + " " + visitorBean.getFirstname () + "\n card = "
                + cardBean.getClearCode ());
        
        //cancellare le authorities 
        if (cardBean.isUseCardAuthorizations ())
        {
                // In this branch authMngr only enabled the site for the visitor, so only the site
                // is disabled here.
                visitorBean.getAuthorizations().disableSite(configuration.getSiteId());
        }
        else //cardBean.isUseUserAuthorizations
        {
            // User authorizations were written as a whole list, so the site's entry is deleted
            // from it and the list is set back.
            AuthorizationsList authList = visitorBean.getAuthorizations();
            authList.delAuthorization(configuration.getSiteId());
            visitorBean.setAuthorizations (authList);
        }
        //scollegamento card - visitatore 
        cardBean.setUserId (0);
        cardBean.setEnabled (false);
        visitorBean.removeCard (cardBean);
        
        // The card moves to the configured station only when the configuration allows it and the
        // card already has a non-zero station.
        if (configuration.isChangeCardstation() && cardBean.getStationId() != 0)
        {
            cardBean.setStationId(configuration.getStationId());
        }
        XpassVisitCommand command =
                new XpassVisitCommand ((byte) 16, cardBean, visitorBean,
                        visitBean);

        // A null result is reported as a failed close. The returned descriptors are only logged.
        BaseDescriptor[] result = (BaseDescriptor[]) con.beanCommand (command).getResult ();
        logger.debug ((result == null ? "VISIT CLOSE FAILED : " : "Visit is : ") + visitBean);

        if (result == null)
        {
            return false;
        }

        for (int j = 0; j < result.length; j++)
            logger.debug ("Result[" + j + "]=" + result[j]);

        logger.debug ("VISIT CLOSED OK.");

        return true;
    }
}
