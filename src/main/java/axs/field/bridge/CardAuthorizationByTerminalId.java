/*
 * Builds, for one terminal, the set of authorization group ids whose groups contain any
 * authorization selected for that terminal, and uses that set to accept or reject card records.
 * The constructor reads authorizations, then groups, then (when asked) card ranges through the
 * inner group filter. filter() accepts a card when the inner filter matches its default group (or
 * its alternative group when that option is on), or when its key falls in one of the selected
 * ranges. Last-modified stamps of both tables are captured at construction so that isChanged() can
 * tell callers the sets are stale. compareTo orders instances by format filter, then group ids,
 * then ranges.
 */
package axs.field.bridge;

import axs.db.Authorization;
import axs.db.AuthorizationGroup;
import axs.db.CardAuthorizations;
import axs.db.CardCode;
import axs.db.CardRange;
import axs.db.filter.MapSelectAllFilter;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.types.CardKey;
import axs.field.bridge.tmc.configuration.AuthorizationPerTerminalFilter;
import axs.util.ArrayUtils;
import axs.util.FormatIdCardRecordFilter;
import axs.util.ObjectUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;
import axs.util.logger.Logger;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.TreeSet;

public class CardAuthorizationByTerminalId implements MapRecordFilter, Comparable, Serializable {
	private static final long serialVersionUID = -6105287914280742938L;

	private final FormatIdCardRecordFilter byFormatId;
	private final int terminalId;
	private final TreeSet authorizationGroupIdSet = new TreeSet();
	private final ArrayList ranges;
	private final CardByAuthorizationGroupIdFilter byAuthGroup;
	/**
	 * Stamps of the authorization and authorization group tables, taken when the sets were built;
	 * isChanged compares them with the current stamps.
	 */
	private final long authDateTime, aGrpDateTime;
	/**
	 * When true, a card's alternative group id is tested as well as its default one.
	 */
	private final boolean alternative;

	public CardAuthorizationByTerminalId(int terminalId, boolean checkRanges, boolean alternative) throws RemoteException {
		this(terminalId, null, checkRanges, alternative);
	}

	public CardAuthorizationByTerminalId(int terminalId, FormatIdCardRecordFilter.FormatIdCardParameters params, boolean checkRanges, boolean alternative)
			throws RemoteException {
		// Null params leave byFormatId null, so the inner filter never applies a format check.
		this.byFormatId = params == null ? null : new FormatIdCardRecordFilter(params);
		this.terminalId = terminalId;
		this.alternative = alternative;

		authDateTime = Database.get().authorization().lastModified();
		TreeSet authorizationSet = getAuthorizationIdSet();

		aGrpDateTime = Database.get().authorizationgroup().lastModified();
		// With no authorizations for the terminal (for example terminal id 0 or negative), the
		// group scan is skipped, the group set stays empty and isAuthorized is false.
		if(authorizationSet.size() > 0) {
			ArrayList list = Database.get().authorizationgroup().select(new MapSelectAllFilter());
			for(int g = 0; g < list.size(); g++) {
				AuthorizationGroup ag = (AuthorizationGroup) list.get(g);
				// A group's id array is read up to its first 0, which ends the list, and one hit
				// is enough to add the group. Example: group 7 with ids {3,5,0,9} and terminal
				// authorizations {5} is added at 5; with {9} it is not, since 9 lies after the 0.
				for(int n = 0; n < ag.getAuthorizationId().length; n++) {
					int id = ag.getAuthorizationId()[n];
					if(id == 0) break;
					if(authorizationSet.contains(new Integer(id))) {
						this.authorizationGroupIdSet.add(new Integer(ag.getId()));
						break;
					}
				}
			}
		}
		byAuthGroup = new CardByAuthorizationGroupIdFilter();
		// Ranges are selected only when the terminal has groups and checkRanges is true; each
		// range record goes through the inner filter, which casts it to CardAuthorizations and
		// applies the same group test.
		ranges = isAuthorized() && checkRanges ? Database.get().cardrange().select(byAuthGroup) : new ArrayList();
	}

	/**
	 * The group set and ranges are fixed at construction, so a true result means this instance no
	 * longer reflects the tables.
	 */
	public boolean isChanged() throws RemoteException {
		Database db = Database.get();
		return authDateTime != db.authorization().lastModified() || aGrpDateTime != db.authorizationgroup().lastModified();
	}

	public boolean isAuthorized() {
		return authorizationGroupIdSet.size() > 0;
	}

	@Override
	public boolean filter(MapRecord record) {
		return filter(record, true);
	}

	public boolean filter(MapRecord record, boolean checkPlantCode) {
		try {
			// Skipping this check changes no result: an unauthorized instance has an empty group
			// set and no ranges, so the later tests fail anyway.
			if(checkPlantCode && !isAuthorized()) return false;
			CardCode card = (CardCode) record;

			// The group test comes first; ranges are scanned only when it fails.
			if(byAuthGroup.filter(card, checkPlantCode)) return true;

			CardKey key = card.getKey();
			Object rangesObjects[] = ranges.toArray();
			for(int n = 0; n < ranges.size(); n++)
				if(((CardRange) rangesObjects[n]).checkRange(key)) return true;

			return false;
		} catch(Throwable t) {
			Logger.printTrace(t);
			return false;
		}
	}

	public String toString() {
		return isDummy() ? "DUMMY" : TextUtils.getName(this) + "[" + (byFormatId == null ? "" : (byFormatId.toString() + ","))
				+ authorizationGroupIdSet + "," + ranges + "]";
	}

	/**
	 * Terminal id 0 yields an empty authorization set, so a dummy instance authorizes nothing.
	 */
	public boolean isDummy() {
		return terminalId == 0;
	}

	@Override
	public int compareTo(Object object) {
		// A non-negative result from basicCompareTo is returned as is; only a negative one leads
		// on to the field comparison. There, a null format filter sorts before a non-null one,
		// then group ids are compared, then ranges.
		int res = ObjectUtils.basicCompareTo(this, object);
		if(res >= 0) return res;
		CardAuthorizationByTerminalId ref = (CardAuthorizationByTerminalId) object;
		if(byFormatId == null) {
			if(ref.byFormatId != null) return -1;
		} else {
			if(ref.byFormatId == null) return 1;
			res = byFormatId.compareTo(ref.byFormatId);
			if(res != 0) return res;
		}
		res = ArrayUtils.compareTo(auth(), ref.auth());
		if(res != 0) return res;
		return ArrayUtils.compareTo(ranges.toArray(), ref.ranges.toArray(), true);
	}

	@Override
	public boolean equals(Object object) {
		return ObjectUtils.equals(this, object);
	}

	@Override
	public final int hashCode() {
		return HashCode.getHashCode(this, super.hashCode());
	}

	private Integer[] auth() {
		// TreeSet iteration gives ascending ids, so equal sets yield equal arrays for compareTo.
		return (Integer[]) authorizationGroupIdSet.toArray(new Integer[authorizationGroupIdSet.size()]);
	}

	private TreeSet getAuthorizationIdSet() throws RemoteException {
		TreeSet set = new TreeSet();
		// Only a positive terminal id is queried; any other yields an empty set.
		if(terminalId > 0) {
			AuthorizationPerTerminalFilter filter = new AuthorizationPerTerminalFilter(terminalId);
			ArrayList list = Database.get().authorization().select(filter);
			for(int n = 0; n < list.size(); n++) {
				Authorization a = (Authorization) list.get(n);
				int id = a.getAuthorizationId();
				set.add(new Integer(id));
			}
		}
		return set;
	}

	/**
	 * Inner non-static class that reads the outer instance's format filter, group set and
	 * alternative flag at each call.
	 */
	class CardByAuthorizationGroupIdFilter implements MapRecordFilter {
		private static final long serialVersionUID = -9103734413654737911L;

		@Override
		public boolean filter(MapRecord record) {
			return filter(record, true);
		}

		public boolean filter(MapRecord record, boolean checkPlantCode) {
			CardAuthorizations card = (CardAuthorizations) record;
			if(card == null) return false;

			if(!card.isEnabled()) return false;

			// With plant code checking on, a filter built with format parameters rejects the cards
			// they don't pass.
			if(checkPlantCode && byFormatId != null && !byFormatId.filter(record)) return false;

			// The default group is checked first, the alternative group only when alternative is
			// set. Example: set {4,7}, default 2, alternative 7 is accepted only with alternative
			// on.
			return authorizationGroupIdSet.contains(new Integer(card.getDefaultId())) ? true
					: alternative ? authorizationGroupIdSet.contains(new Integer(card.getAlternativeId())) : false;
		}

	}

}
