/*
 * Maps site ids to sets of authorization ids, both kept in ascending order because a TreeMap holds
 * TreeSets, and caps how many ids one site may hold at maxAuthorizations. A site counts as enabled
 * when it has a key, even with an empty set. getAuthorization returns the stored set itself, so
 * callers that change it change this list. Static helpers convert between a comma-separated string
 * and an id set and compare two lists or two EpsRightItem arrays. equals and hashCode both use the
 * cap and the whole map.
 */
package axs.wsm.beans;

import axs.utilities.strings.StringBuilder;

import java.io.Serializable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.TreeSet;

public class AuthorizationsList implements Serializable, Cloneable, Iterable<Integer> {

	static final long serialVersionUID = 6560522019245405306L;

	private int maxAuthorizations = 32;
	private Map<Integer, Set<Integer>> authorizations = new TreeMap<Integer, Set<Integer>>();
    
	public AuthorizationsList(AuthorizationsList original) {
		super();
		this.maxAuthorizations = original.getMaxAuthorizations();
		for (Integer siteId : original) {
			Set<Integer> siteAuthorizations = original.getAuthorization(siteId);
			this.authorizations.put(siteId, new TreeSet<Integer>(siteAuthorizations));
		}
	}
	
    public AuthorizationsList(int maxAuthorizations) {
		super();
		// The cap never exceeds 1024: asking for 2000 gives 1024, while the copy constructor takes
		// the original's value as it is.
		this.maxAuthorizations = Math.min(maxAuthorizations, 1024);
	}

	public AuthorizationsList() {
		this(32);
	}	
    
    public int getSitesCount() {
    	return this.authorizations.size();
    }

    public void enableSite(int site) {
        if (!isSiteEnabled(site)) this.authorizations.put(site, new TreeSet<Integer>());
    }

    public boolean isSiteEnabled(int site) {
        return this.authorizations.containsKey(site);
    }
    
    public void disableSite(int site) {
    	this.authorizations.remove(site);
    }

    public void addAuthorization(int site, Set<Integer> newAuthorization) {
    	if (!isSiteEnabled(site)) enableSite(site);
        // The site is enabled before the size check, so a set larger than the cap throws but
        // leaves a new site enabled with an empty set; a stored set is a copy of the argument.
        if (newAuthorization.size() > this.maxAuthorizations) throw new IllegalArgumentException("Too many authorization levels");
        this.authorizations.put(site, new TreeSet<Integer>(newAuthorization));
    }
    
	public void delAuthorization(int site) {
		this.authorizations.remove(site);
		// Removing and then re-enabling leaves the site enabled with an empty set rather than
		// gone.
		this.enableSite(site);		
	}
	
	public void addAuthorization(int site, int authorization ) {
		if (!isSiteEnabled(site)) enableSite(site);
		Set<Integer> siteAuthorizations = getAuthorization(site);
		// The check runs before the add, so with a cap of 2 and ids {1,2}, even adding 2 again
		// throws.
		if (siteAuthorizations.size() >= this.maxAuthorizations) throw new IllegalArgumentException("Too many authorization levels");
		siteAuthorizations.add(authorization);		
	}

	public Set<Integer> getAuthorization(int site) {
		return this.authorizations.get(site);		
	}

	public Set<Integer>getAllSite() {
		// This is the map's live key view, not a copy.
		return this.authorizations.keySet();
	}
	
	public void delAuthorization(int site, int authorization) {
		Set<Integer> siteAuthorizations = getAuthorization(site);
		if (siteAuthorizations != null) siteAuthorizations.remove(authorization);
	}

	public boolean removeAll(int siteId, Set<Integer> c) {
		Set<Integer> siteAuthorizations = getAuthorization(siteId);
		if (siteAuthorizations != null) return siteAuthorizations.removeAll(c);
		// A site that is not enabled reports true; otherwise the result is whether any id was
		// removed.
		return true;
	}

    public Iterator<Integer> iterator() {
    	return this.authorizations.keySet().iterator();
    }
	
	public boolean isEmpty() {
		// Enabled sites whose sets are empty do not count, so a list holding only empty sites is
		// empty.
		for (Integer site : this.getAllSite()) {
			if (this.getAuthorization(site).size() > 0) return false;
		}
		return true;
	}
		
	public String toString() {
		int site;
		int auth;
		StringBuilder ret = new StringBuilder("[");
		for (Integer siteInt : this) {
			site = siteInt.intValue();
			ret.append("siteId=").append(site);
			ret.append("[");
			for (Integer authInt : getAuthorization(site)) {
				auth = authInt.intValue();
				ret.append("authId=").append(auth).append(',');
			}
			// The trims drop the comma after a site's last id and after the last site, so site 1
			// with {5,7} and an empty site 2 give [siteId=1[authId=5,authId=7],siteId=2[]].
			if (ret.lastIndexOf(",") == ret.length()-1){
				ret.deleteCharAt(ret.length()-1);
			}
		    ret.append("],");
		}
		if(ret.length()>0 && ret.charAt(ret.length()-1)==','){
			ret.deleteCharAt(ret.length()-1);
		}
		ret.append("]");
		return ret.toString();
	}

	public void removeAll() {
		this.authorizations.clear();		
	} 

	public static Set<Integer> parseAuthList(String authString){ 
		Set<Integer> ret = new TreeSet<Integer>();

		if(authString!=null){
			// StringTokenizer skips empty tokens, so "3,,5," parses to {3,5}; a token that is not
			// an integer makes new Integer throw NumberFormatException, and a null string gives an
			// empty set.
			StringTokenizer st = new StringTokenizer(authString,",");

			while(st.hasMoreTokens()){
				String tmp = st.nextToken();
				if(tmp!=null){
					ret.add(new Integer(tmp));
				}
			}
		}
		return ret;
	}


	public static String getAutorizationsList(Set<Integer> participantAuths) {
		StringBuilder ret = new StringBuilder("");
		if(participantAuths!=null){
			for(Integer i:participantAuths){
				ret.append(i);
				// Every id is followed by a comma, so {3,5} becomes "3,5,", which parseAuthList
				// reads back to the same set.
				ret.append(",");
			}
		}
		return ret.toString();
	}

	public List<Integer> getAutorizationsListInteger(Set<Integer> participantAuths) {
		List<Integer> ret= new LinkedList<Integer>();
		if(participantAuths!=null){
			ret.addAll(participantAuths);
		}
		return ret;
	}

	public void removeEmptySites() {
		// Iterating over a copy of the keys lets disableSite remove entries without disturbing the
		// iteration.
		TreeSet<Integer> sites = new TreeSet<Integer>(this.authorizations.keySet());
		Iterator iteratore = sites.iterator();
		while(iteratore.hasNext()){
			int siteId = ((Integer)iteratore.next()).intValue();
			if(getAuthorization(siteId).isEmpty())this.disableSite(siteId);
		}
	}

	public int getMaxAuthorizations() {
		return this.maxAuthorizations;
	}	
	
	public AuthorizationsList clone() {
		AuthorizationsList aList = new AuthorizationsList(getMaxAuthorizations());
		for(Integer siteId: authorizations.keySet()) {
			Set<Integer> siteAuthorizations = new TreeSet<Integer>();
			siteAuthorizations.addAll(getAuthorization(siteId));
			// Going through addAuthorization copies each site set again and checks it against the
			// cap.
			aList.addAuthorization(siteId.intValue(), siteAuthorizations);
		}
		return aList;
	}
	
	public static boolean compareAuthsLists(AuthorizationsList a1, AuthorizationsList a2) {
    	boolean return_value = true;
    	// Identical references, including two nulls, match, and exactly one null fails.
    	if(a1==a2) 
    		return_value=true; 
    	else if(a1!=null && a2!=null) {
    		if(a1.getSitesCount() != a2.getSitesCount())
    			return_value = false;
    		else {
    			Iterator<Integer> siteIds1 = a1.iterator();
    			Iterator<Integer> siteIds2 = a2.iterator();
    			// Both maps iterate keys in ascending order, so with equal site counts the keys
    			// can be paired in step; the cap is not compared here, unlike in equals.
    			while(siteIds1.hasNext() && return_value) {
    				Integer siteId1 = siteIds1.next();
    				Integer siteId2 = siteIds2.next();
    				if(siteId1 == null && siteId2 == null)
    					return_value=true;
    				else if(siteId1 != null && siteId2 != null && siteId1.intValue() != siteId2.intValue())
    					return_value = false;
    				else {
    					if(a1.isSiteEnabled(siteId1) != a2.isSiteEnabled(siteId2)) 
    						return_value = false;
    					else {
    						// we have the same siteIds and Authorizations enabled for them
    						Set<Integer> site1Auths = a1.getAuthorization(siteId1.intValue());
    						Set<Integer> site2Auths = a2.getAuthorization(siteId2.intValue());
    						// Equal size plus every id of the first set being found in the second
    						// means the two sets are equal.
    						if(site1Auths.size()!=site2Auths.size())
    							return_value = false;
    						else {
    							for(Object o:site1Auths) {
    								if(!site2Auths.contains(o)) {
    									return_value = false;
    									break;
    								}
    							}
    						}
    					}	
    				}
    			}
    		}
    	}
    	else
    		return_value = false;
    	return return_value;
    }
	
	public static boolean compareEpsLists(EpsRightItem[] a, EpsRightItem[] a2) {
		boolean return_value = false;
		// A null on either side returns true; otherwise the result is true when the number of
		// matching pairs equals the length, so [x,y] against [y,x] counts 2 and matches.
		if((a != null) && (a2 != null)) {
			if(a.length != a2.length)
				return_value = false;
			else {
				int counter = 0;
				for(EpsRightItem e: a) {
					for(EpsRightItem e2: a2) {
						if(e.equals(e2))
							counter++;
					}
				}
				if(counter==a.length)
					return_value = true;
				else
					return_value = false;
			}
		}
		else
			return_value = true;
		return return_value;
	} 
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof AuthorizationsList)) return false;
		AuthorizationsList other = (AuthorizationsList) obj;
		return this.maxAuthorizations == other.maxAuthorizations && this.authorizations.equals(other.authorizations);
	}

	public final int hashCode() {
		return 31 * this.maxAuthorizations + this.authorizations.hashCode();
	}
 
}
