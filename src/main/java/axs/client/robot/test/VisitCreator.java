/*
 * Fills the server with test data for one letter, or removes it. It reads the existing visitors,
 * cards and visitable internal users that match the letter, then creates or deletes records until
 * the requested counts are reached, and logs the totals. handleConnection initialises the shared
 * configuration and runs process. It destroys the configuration before rethrowing any
 * RemoteException. process reads the options, loads the existing beans, and looks up a card format
 * and a company by name. It then drives createVisitor, createCards and createVisitableUser in
 * loops with short pauses. Helpers build names and codes from the letter's character code and the
 * current time. Several static filter factories read the site id from the shared configuration, so
 * init must run first.
 */
package axs.client.robot.test;

import axs.client.ClientManager;
import axs.client.WsmConnection;
import axs.client.robot.BaseConnectionHandler;
import axs.util.TextUtils;
import axs.util.file.FileUtils;
import axs.util.thread.ThreadUtils;
import axs.wsm.beans.AddressBook;
import axs.wsm.beans.AddressBookEntry;
import axs.wsm.beans.AuthorizationBean;
import axs.wsm.beans.AuthorizationsList;
import axs.wsm.beans.CardBean;
import axs.wsm.beans.CardFormatBean;
import axs.wsm.beans.CompanyBean;
import axs.wsm.beans.HumanUserBean;
import axs.wsm.beans.InternalUserBean;
import axs.wsm.beans.VisitorBean;
import axs.wsm.data.query.CardFilter;
import axs.wsm.data.query.CompanyFilter;
import axs.wsm.data.query.InternalUserFilter;
import axs.wsm.data.query.ObjectNameFilter;
import axs.wsm.data.query.VisitableUserFilter;
import axs.wsm.data.query.VisitorFilter;
import axs.wsm.descriptor.BaseDescriptor;
import axs.wsm.descriptor.Descriptor;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class VisitCreator extends BaseConnectionHandler {
    
    // indicates whether we are in debug mode or not
    private static final boolean DEBUG = true;
    
    private static Logger logger = Logger.getLogger("VisitCreator");

    /**
     * Raw command-line arguments; the constructor only stores them, and process parses them on
     * each connection.
     */
    private String[] args = null;
    
	private static VisitRobotConfigList configuration = new VisitRobotConfigList();

    // constants
    // the max possible visitor index
    private static final int MAX_VALS = 9999;
    // the max size of a name for visitor (the maximum number of digits of MAX_VALS)
    private static final int MAX_CYPHERS = Integer.toString(MAX_VALS).length();
    // interval in millisecond to wait when creating a visitor
    private static final int SLEEP_TIME = 100;
    
    // command line parameter names (concerning the VisitCreator behaviour)
    public static final String CARD_FORMAT = "-cardFormat:";
    /**
     * Starting index for generated names; process caps it at MAX_VALS.
     */
    public static final String OFFSET = "-offset:";
    /**
     * Target number of visitors and cards; process also caps it at MAX_VALS.
     */
    public static final String NUMBER = "-visit.number:";
    /**
     * When true, each loop pass deletes one matching record instead of creating one.
     */
    public static final String DELETE = "-delete:";


    public VisitCreator(final String[] args) {
        super();
        
        this.args = args;
    }

	@Override
	protected void handleConnection(WsmConnection connection) throws Throwable {
    	
        // Keeps a RemoteException aside so that destroy runs before the exception is rethrown.
        RemoteException re = null;
        
        try {
	        // initialize the configuration list
        	if (!VisitCreator.configuration.init(connection))
        		return;
        	
	        // create the visitors, cards and visitable users
    	    process(connection);
    	    
        } catch(RemoteException rex) {
        	re = rex;
        }
    	
	    // release the configuration list
	    VisitCreator.configuration.destroy();
    	
    	// Rethrows the saved RemoteException only after the configuration has been released.
    	if (re != null)
    		throw re;
	}
	    
	/**
	 * Receives the WsmConnection from handleConnection, which compiles because WsmConnection is a
	 * ClientManager.
	 */
	private void process(ClientManager clientManager) throws RemoteException {
	    	
	    logger.info("-----------------------------------------------------------------------");
	    logger.info("-------------------------STARTING VISIT CREATOR------------------------");
	    logger.info("-----------------------------------------------------------------------");
	    
        // get the command line params
        final String surname = TextUtils.getString(args, "-visit.letter:", "A");
        // get the first and only char of the surname, it should be a letter
        char char0 = surname.toCharArray()[0];
        // get the offset that will be used to compute the visitor name
        int offset = Math.min(MAX_VALS, (int) TextUtils.getLong(args, OFFSET, 1));
        // get the number of visitor
        int visitNum = Math.min(MAX_VALS, (int) TextUtils.getLong(args, NUMBER, 1));
        // get the card format name
        final String format = TextUtils.getString(args, CARD_FORMAT, "DfltMifareFormat");
        // get the company
        final String company = TextUtils.getString(args, "-company:", "DfltCompany");

        final boolean deleteMode = TextUtils.getBoolean(args, DELETE, false);

        logger.debug("Folder  : " + FileUtils.getCurrentDirectory());
        logger.debug("Surname : " + surname);
        logger.debug("Offset  : " + offset);
        logger.debug("Number  : " + visitNum);
        logger.debug("Format  : " + format);
        logger.debug("Delete  : " + deleteMode);
        
	    // read the visitors matching the surname
	    Collection<VisitorBean> visitors = clientManager.readBean((short) 33, getVisitorFilter(surname));

        
        // read the cards matching the letter code
	    Collection<CardBean> cards = clientManager.readBean((short) 47, 
	    		getCardFilter("0000" + (int) char0, clientManager.getStation().getId()));
	    
        // read the visitable users matching the surname
	    Collection<Descriptor> visitableUsers = clientManager.readBean((short) 28, 
	    		getVisitableUserFilter(surname));

	    Collection<HumanUserBean> credentials = null;

        logger.debug("Visitors      : " + visitors);
        logger.debug("Cards         : " + (cards == null ? 0 : cards.size()));
        logger.debug("Visitable     : " + (visitableUsers == null ? 0 : visitableUsers.size()));
        
        Collection<CardFormatBean> listFormat = clientManager.readBean((short) 14, new ObjectNameFilter(format));

 	    logger.debug("Card format bean(s): " + listFormat);

        // Uses only the first matching format; an empty result throws NoSuchElementException.
        CardFormatBean cardFormat = listFormat.iterator().next();
        
        Collection<CompanyBean> listCompanyBean = clientManager.readBean((short) 11, new ObjectNameFilter(company));

 	    logger.debug("Company bean(s): " + listCompanyBean);

        // Uses only the first matching company; an empty result throws NoSuchElementException.
        CompanyBean companyRif = listCompanyBean.iterator().next();
        
        // we start to create the visitor from here (we consedier that it can be an existing user in the database)
        int currentOffset = offset;
        
        // Counts loop passes of the visitor loop, which feeds the logged total.
        int currentVisitor = 0;

        logger.info("Need " + visitNum + " Visitors.");

        // create visitors if there is the needs for
		if (visitors.size() <= visitNum) {
        	// insert the missing visitor number 
        	int delta = visitNum - visitors.size();
        	
        	// Runs delta = visitNum - existing times, e.g. 3 existing and 5 wanted gives 2 calls.
        	// currentOffset advances on every pass. In delete mode the same loop calls
        	// createVisitor, which then removes one matching visitor per call.
        	for (int i = 0; i < delta; i++, currentOffset++, currentVisitor++) {
        		
        		createVisitor(clientManager, surname, currentOffset, visitors, deleteMode, companyRif);
        		
        		// suspend for a while
        		ThreadUtils.suspend(SLEEP_TIME);
        	}
        } else {
        	logger.debug("There are already enough visitors (" + visitors.size() + ")");
        }
        
 		int cardOpens = 0;
        
        // Uses the same delta rule for cards. currentOffset continues from where the visitor loop
        // stopped, e.g. offset 1 with 2 visitors created starts the cards at 3.
        if (cards.size() <= visitNum) {
        	int delta = visitNum - cards.size();
        	for (int i = 0; i < delta; i++, currentOffset++, cardOpens++) {
        		createCards(clientManager, currentOffset, cards, deleteMode, surname);
        		
        		// suspend for a while
        		ThreadUtils.suspend(SLEEP_TIME);
        	}        	 
        }
        
        // create visitable users if there is the needs for
		int visitableOpens = 0;
		// At most one visitable user is created, and only when none matched the surname.
		if (visitableUsers.size() < 1) {
        	// insert the missing visitable user number 
        	int delta = 1 - visitableUsers.size();
        	
        	for (int i = 0; i < delta; i++, currentOffset++, visitableOpens++) {
        		
        		createVisitableUser(clientManager, surname, visitableOpens);        		
 
            		// suspend for a while
            		ThreadUtils.suspend(SLEEP_TIME);
        	}
        } else {
        	logger.debug("There are already enough visitable users (" + visitableUsers.size() + ")");
        }
        
		// Totals add the loop counters to the sizes read at the start; the counters count loop
		// passes, whatever each call did.
		int vNum = visitors.size() + currentVisitor;
		int cNum = cardOpens + cards.size();
		int vubNum = visitableOpens + visitableUsers.size();
        
        logger.info("----------------------------------------------------");
        logger.info("VISITOR INSERTED: " + currentVisitor + " (TOTAL = " + (vNum) + ")");
        logger.info("CARD INSERTED: " + cardOpens + " (TOTAL = " + (cNum) + ")");
        logger.info("VISITABLE USER INSERTED: " + visitableOpens + " (TOTAL = " + (vubNum) + ")");
        logger.info("----------------------------------------------------");
        
	    logger.info("-----------------------------------------------------------------------");
	    logger.info("-------------------------ENDING VISIT CREATOR------------------------");
	    logger.info("-----------------------------------------------------------------------");
	    
    }
  
    /**
     * Joins base, '-' and num, with num passed through TextUtils.addChars to MAX_CYPHERS (4)
     * characters using '0'.
     */
    private String getName(final String base, int num) {
    	return base + '-'+ TextUtils.addChars(Integer.toString(num), MAX_CYPHERS, true, '0');
    }
    
    private VisitorBean
    createVisitor(ClientManager clientManager, final String first, int num,
    		Collection<VisitorBean> visitors, boolean deleteMode, CompanyBean companyRif) throws RemoteException {
    	
 		final String baseName = first + "-" + "VISITOR";
    	final String baseSurname = baseName + "-" + "LAST_NAME";
    	// Built from the current time, so getHumanUserBean finds an existing visitor only when its
    	// last name carries the same time string.
    	final String name = getVisitorName(first);
    	
    	VisitorBean v = null;
    	
    	// Delete mode removes the first visitor whose last name starts with the test prefix,
    	// returns null and writes nothing. Removing the visitor from the local collection lets the
    	// next call find a different one.
    	if (deleteMode) {
    		
            v = 
            	findTestVisitor(visitors, first);
            
        	if (v == null) {
        		logger.debug("NOT-PRESENT : " + name);	    		
        	} else {
        		
	        	if (clientManager.deleteBean(v.getId(), v.getType())) {
	        		visitors.remove(v);
	        		logger.debug("DELETED : " + v.getName());
	        	} else {
	        		logger.debug("ERR.DEL : " + v.getName());
	        	}
        	}
    		
        	return null;    		
    	}
    	
        // Returns the existing visitor with this last name, or the fresh VisitorBean after setting
        // its last name.
        v = (VisitorBean) 
    		getHumanUserBean(visitors, name, new VisitorBean());
        
        // The snapshot taken before the field changes lets the equality check below skip the write
        // when nothing changed.
        VisitorBean oldV = (VisitorBean) v.clone(); 
                
        // set the first name
        v.setFirstname(getVisitorName(first));
        
        // set the company
        v.setCompany(companyRif.getId());

        // we consider this visitor LETTER related
        v.setSociety(first + "_SOCIETY");
        
        if (v.equals(oldV)) {
    		logger.debug("No changes for " + v.getName());
        	
        } else {
        
	        // write the bean to database
        	ThreadUtils.suspend(1000);
	        // The bean is read back by the returned id and type, so the method returns the
	        // server's copy.
	        BaseDescriptor d = clientManager.writeBean(v);
	
	        v = (VisitorBean) 
	    		clientManager.readBean(d.getId(), d.getType());
	
	        logger.debug("SAVED  : " + v.getLastname());
        }

        return v;
    }
    
    /**
     * With first "A" the prefix is "A_TEST_65". It is matched at the start of the last name,
     * ignoring case, and the first hit is returned.
     */
    private VisitorBean findTestVisitor(Collection<VisitorBean> visitors, final String first) {
    	final String prefix = first + "_TEST_" + (int) first.toCharArray()[0];
    	for (VisitorBean next : visitors) {
    		String last = next.getLastname();
    		if (last != null && last.regionMatches(true, 0, prefix, 0, prefix.length())) {
    			return next;
    		}
    	}
    	return null;
    }

    /**
     * Matches the start of each clear code, ignoring case, and returns the first hit or null.
     */
    private CardBean findTestCard(Collection<CardBean> cards, final String prefix) {
    	for (CardBean next : cards) {
    		String code = next.getClearCode();
    		if (code != null && code.regionMatches(true, 0, prefix, 0, prefix.length())) {
    			return next;
    		}
    	}
    	return null;
    }

    /**
     * Concatenates "00", the letter's decimal code and an eight-digit "ddHHmmss" time string, e.g.
     * "A" gives "0065" followed by those eight digits.
     */
    private String getUserIdentifier(String name) {
		String id = "00";
 		
		char char0 = name.toCharArray()[0];
    	 
		String ret = "";
		
		Date date = new Date();
 		 
        SimpleDateFormat sdf = new SimpleDateFormat("ddHHmmss");
 
        String dateString = sdf.format(date);
        
		ret = id + (int) char0 + dateString;
 
    	return ret;
    }

    /**
     * Starts with the same "0000" plus character-code prefix that the card filter and findTestCard
     * use, followed by twelve digits formatted from the current time.
     */
    private String getClearCode(String first) {
		String id = "0000";
 		
		char char0 = first.toCharArray()[0];
    	 
		String ret = "";
		
		Date date = new Date();
        
        SimpleDateFormat sdf = new SimpleDateFormat("yymmddHHmmss");
 
        String dateString = sdf.format(date);
 
        ret = id + (int) char0 + dateString;
    	    	
    	return ret;
    }
    
    /**
     * Produces the letter, "_TEST_", the character code and a time string, which is the prefix
     * findTestVisitor searches for.
     */
    private String getVisitorName(String first) {
		String firstName = first + "_TEST_";
		
		char char0 = first.toCharArray()[0];
    	 
		String ret = "";
		
		Date date = new Date();
        
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHH24mmss");
 
        String dateString = sdf.format(date);
 
        ret = firstName + (int) char0 + dateString;
    	    	
    	return ret;
    }

	private CardBean createCards(ClientManager clientManager, int num, Collection<CardBean> cards, boolean deleteMode, 
			final String first) throws RemoteException {
		CardBean c = null;

		CardBean singleCard = new CardBean();
		
 		char char0 = first.toCharArray()[0];
 		final String s1 = "0000" + (int) char0;    			
    	final String s2 = "" + configuration.getSiteId();    			
		// Used here only in the delete-mode log line.
		String name = getName(s1+s2, num);    			
		int nameLength = name.length();
		
		// pad the card name up to 18 characters
    	if (nameLength < 18) {
    		// Appends the digits 0, 1, 2 and so on, e.g. a 12-character name gets "012345" to
    		// reach 18.
    		for (int i = 0; i < 18 - nameLength; i++)
    			name += "" + i;
    	}
        
        if (deleteMode) {
    		
            // Finds the first card whose clear code starts with s1, deletes it and drops it from
            // the local collection.
            c = 
            	findTestCard(cards, s1);
            
        	if (c == null) {
        		logger.debug("NOT-PRESENT : " + name);	    		
        	} else {
        		
	        	if (clientManager.deleteBean(c.getId(), c.getType())) {
	        		cards.remove(c);
	        		logger.debug("DELETED : " + c.getName());
	        	} else {
	        		logger.debug("ERR.DEL : " + c.getName());
	        	}
        	}
    		
        	return null;    		
    	}
        
        // The card written gets a time-based clear code, not the padded name; delete mode finds it
        // by the letter-code prefix.
        singleCard.setClearCode(getClearCode(first));
        singleCard.setSite(configuration.getSiteId());
        singleCard.setCardType((byte) 3);
        singleCard.setStationId(configuration.getStationId());
        
        // Reads every bean of type 39 with no filter and keeps only the first one whose site
        // equals the configured site. If none matches, the card gets an empty list.
        Collection <AuthorizationBean> allAuthorization = (Collection<AuthorizationBean>) 
    			clientManager.readBean((short) 39, null);
        
        Iterator<AuthorizationBean> itAuth = allAuthorization.iterator();
        
        AuthorizationsList authorizations = new AuthorizationsList();
        
        while (itAuth.hasNext()) {
        	AuthorizationBean nextAut = itAuth.next();
        	
        	if (nextAut.getSite() == configuration.getSiteId()) {
        		authorizations.addAuthorization(configuration.getSiteId(), nextAut.getId());
        		break;
        	}
        }
        
        singleCard.setAuthorizations(authorizations);
                
        // Any Exception from the write is only logged, and the unsaved card is still returned.
        try {
    		ThreadUtils.suspend(1000);	            
			clientManager.writeBean(singleCard);
			logger.debug("Card SAVED " + singleCard.getClearCode());
 
        } catch (Exception e) {
        	logger.error("Errore " + e);
        }
        
        return singleCard;
	}

	private InternalUserBean createVisitableUser(ClientManager clientManager, final String first, int num) throws RemoteException {
		InternalUserBean u = null;
		
 		String s1 = "00"+ configuration.getSiteId();
 		
 		int s1Length = s1.length();
 		
    	// Pads with digits 0 up to 6-s1Length, so the result is one character longer than 6.
    	if (s1Length < 6) {
    		// E.g. site 1 gives s1 "001" of length 3, and i running from 0 to 3 makes "0010123".
    		for (int i = 0; i <= 6 - s1Length; i++)
    			s1 += "" + i;
    	}
		
		String name = getName(s1, num);
    	    	
    	u = new InternalUserBean();
 
    	u.setSite(configuration.getSiteId());
    	// num is visitableOpens, so the first created user gets index 0.
    	u.setFirstname(first +""+ configuration.getSiteId()+"-"+getName("TEST-DIPENDENTE", num));
        u.setLastname(first +"-"+ getName("TEST-DIPENDENTE", num));
        u.setIdentifier(getUserIdentifier(first));
        u.setEnabled(true);
 
        // Takes the first company descriptor returned with an order limit of 1; an empty result
        // throws NoSuchElementException.
        CompanyFilter filterCompany = new CompanyFilter();
        filterCompany.setOrderLimit(1);
        Collection <Descriptor> allDescriptors = (Collection<Descriptor>) 
        			clientManager.readDescriptor((short) 11, filterCompany);
        
        u.setCompany((allDescriptors.iterator().next()).getId());
        


        AddressBookEntry entry = new AddressBookEntry();
        entry.setVisitable(true);

        AddressBook addressBook = new AddressBook();
        // Marks the user as visitable for the configured site through its address book.
        addressBook.addContact(configuration.getSiteId(), entry);
                
        u.setAddressBook(addressBook);
        
        try {
    		ThreadUtils.suspend(1000);
			clientManager.writeBean(u);
			logger.debug("User SAVED " + u.getLastname());
        } catch (Exception e) {
        	logger.error("Errore " + e);
        }
        return u;
	}

    /**
     * Searches linearly and returns the first bean whose last name equals name ignoring case. If
     * none matches, it sets name on v and returns v, or returns null when v is null.
     */
    public static HumanUserBean getHumanUserBean(Collection c, String name, HumanUserBean v) {
        Iterator<HumanUserBean> it = c.iterator();
        
        while (it.hasNext()) {
        	HumanUserBean next = it.next();
        	
        	if (name.equalsIgnoreCase(next.getLastname())) {
        		return next;
        	}
        }
        
        // if not present return the new one
        if (v != null) {
        	v.setLastname(name);
        }
 
        return v;
    }
    
    /**
     * Works like getHumanUserBean, but matches on the clear code and sets it on the fallback card.
     */
    public static CardBean getCardBean(Collection c, String clearCode, CardBean v) {
        Iterator<CardBean> it = c.iterator();
        
        while (it.hasNext()) {
        	CardBean next = it.next();
        	
        	if (clearCode.equalsIgnoreCase(next.getClearCode())) {
        		return next;
        	}
        }
 
        // if not present return the new one
        if (v != null) {
        	v.setClearCode(clearCode);
        }
 
        return v;
    }
    
    public static VisitorFilter getVisitorFilter(String surname) {
    	VisitorFilter vFilter = new VisitorFilter();
    	
    	vFilter.setSearchCriterion((byte) 3, surname);
    	vFilter.setBeanType((short) 2);
    	
    	vFilter.setVisit(VisitorFilter.VisitType.VISIT_NOT_ONGOING);
    	
    	return vFilter;
    }
    
    /**
     * Reads the site id from the shared configuration, so that configuration must be initialised
     * before this is called.
     */
    public static CardFilter getCardFilter(String card, int stationId) {
    	CardFilter cFilter = new CardFilter();
 
    	cFilter.setCardParameter(card);
    	cFilter.setCardParameterType((byte) 0);
    	cFilter.setBeanType((short) 47);
    	
    	cFilter.setStations(stationId);
    	cFilter.setSite(configuration.getSiteId());
    	cFilter.setAssignedStatus(2);
    	cFilter.setLost(Boolean.FALSE);
		cFilter.setDestroyed(Boolean.FALSE);
		cFilter.setCardType(new byte[] {5, 3, 4});
    	
    	return cFilter;
    }
    
    /**
     * Returns an InternalUserFilter as a VisitableUserFilter, restricted to the configured site
     * and marked visitable.
     */
    public static VisitableUserFilter getVisitableUserFilter(String surname) {
    	InternalUserFilter uFilter = new InternalUserFilter();
 
    	uFilter.setParameterType((byte) 2);
    	uFilter.setParameter(surname);
    	uFilter.setEnabled((byte) 2);
    	uFilter.setValidPeriod((byte) 2);
    	uFilter.setSiteId(configuration.getSiteId());
    	uFilter.setVisitable(true);
    	
    	return uFilter;
    }
}
