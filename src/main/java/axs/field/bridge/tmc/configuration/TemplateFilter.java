/*
 * Decides which biometric template records belong to one terminal. The constructor collects the
 * authorization ids linked to the terminal, then the authorization groups containing any of them,
 * and, when `update` is set, preloads the card ranges accepted by the inner card filter. `filter`
 * accepts a template only if the inherited format filter passes and either its card is enabled and
 * in one of those groups (by default or alternative id) or its card key falls inside a preloaded
 * range. `compareTo` orders filters by the superclass result, then by group ids, then by ranges. A
 * terminal id of 0 yields an empty group set, so such a filter rejects every record.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.Authorization;
import axs.db.AuthorizationGroup;
import axs.db.BiometricTemplate;
import axs.db.CardAuthorizations;
import axs.db.CardCode;
import axs.db.CardRange;
import axs.db.filter.MapSelectAllFilter;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.types.CardKey;
import axs.util.ArrayUtils;
import axs.util.BioPar;
import axs.util.BiometricFilterByFormatId;
import axs.util.FormatIdCardRecordFilter;
import axs.util.logger.Logger;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

public class TemplateFilter extends BiometricFilterByFormatId implements Serializable {
    private static final long serialVersionUID = 4984908330346655455L;
    private final int terminalId;
    /**
     * A `TreeSet` keeps group ids unique and sorted, so `auth()` returns them in a stable order
     * for `compareTo`.
     */
    private final TreeSet authorizationGroupIdSet = new TreeSet();
    /**
     * Card ranges are selected once at construction and stay fixed for the life of the filter.
     */
    private final ArrayList ranges;
    private final CardByAuthorizationGroupIdFilter filter;
    /**
     * Builds the placeholder form: terminal 0, format 0, an empty applicant list and no range
     * loading.
     */
    public TemplateFilter() throws RemoteException {
        this(0, (byte)0, BioPar.empty(), false);
    }
    public static TemplateFilter dummy() {
        try {
            return new TemplateFilter();
        } catch(Throwable e) {
            throw Logger.getRuntimeException(e);
        }
    }
    
    public TemplateFilter(final int terminalId, final byte formatId, List<BioPar> applicant, boolean update) throws RemoteException 
    {
        super(new FormatIdCardRecordFilter.FormatIdCardParameters(new byte[] {formatId}), applicant);
        this.terminalId = terminalId;
        final TreeSet etId = getAuthorizationIdSet();
        // The full group table is scanned only when the terminal has at least one authorization.
        if(etId.size() > 0) {
            ArrayList lst = Database.get().authorizationgroup().select(new MapSelectAllFilter());
            for(int i = 0; i < lst.size(); i++) {
                final AuthorizationGroup rec = (AuthorizationGroup)lst.get(i);
                // Each group's authorization array is read up to its first zero; for {5, 9, 0, 7}
                // only 5 and 9 are tested.
                for(int j = 0; j < rec.getAuthorizationId().length; j++) {
                    final int auId = rec.getAuthorizationId()[j];
                    if(auId == 0) break;
                    if(etId.contains(new Integer(auId))) {
                        authorizationGroupIdSet.add(new Integer(rec.getId()));
                        // One matching authorization is enough to include the group, so the rest
                        // of its array is skipped.
                        break;
                    }
                }
            }
        }
        // The filter must exist before the range select below, which runs it against every range
        // using the group set just built.
        filter = new CardByAuthorizationGroupIdFilter();
        // Ranges are loaded only when groups were found and an update was requested; otherwise the
        // list is empty and only direct card checks apply.
        if(authorizationGroupIdSet.size() > 0 && update) {
            ranges = Database.get().cardrange().select(filter);
        } else {
            ranges = new ArrayList();
        }
    }
    public String toString() {
        return isDummy() ? "DUMMY" : super.toString() + "[" + authorizationGroupIdSet + "," + ranges + "]";
    }
    public boolean isDummy() {
        return this.terminalId ==  0;
    }
    
    private Integer[] auth() {
        return (Integer[])authorizationGroupIdSet.toArray(new Integer[authorizationGroupIdSet.size()]);
    }
    
    /**
     * Once the superclass reports equal, `obj` is cast to `TemplateFilter`, so it must be one.
     */
    public int compareTo(Object obj) {
        final int ret1 = super.compareTo(obj);
        if(ret1 != 0) return ret1;
        final TemplateFilter me =  (TemplateFilter)obj;
        final int ret2 = ArrayUtils.compareTo(this.auth(), me.auth());
        if(ret2 != 0) return ret2;
        return ArrayUtils.compareTo(ranges.toArray(), me.ranges.toArray(), true);
    }
    
    /**
     * A terminal id of 0 or less gives an empty set without querying the database.
     */
    private TreeSet getAuthorizationIdSet() throws RemoteException {
        final TreeSet etId = new TreeSet();
        if(this.terminalId > 0) {
            final AuthorizationPerTerminalFilter authTerm = new AuthorizationPerTerminalFilter(terminalId);
            final ArrayList lst = Database.get().authorization().select(authTerm); 
            for(int i = 0; i < lst.size(); i++) {
                final int auId = ((Authorization)lst.get(i)).getAuthorizationId();
                etId.add(new Integer(auId));
            }
        }
        return etId;
    }
    /**
     * The checks run from cheapest to costliest: empty group set, inherited format check, card
     * lookup, then a linear scan of the ranges. Any exception is logged and the record is
     * rejected.
     */
    public boolean filter(MapRecord r) {
        try {
            if(authorizationGroupIdSet.size() <= 0) return false;
            if(!super.filter(r)) return false;
            final CardKey key = ((BiometricTemplate)r).getBean().getCardKey();
            final CardCode card = (CardCode)Database.get().cardcode().get(key);
            // Passing false skips the card format filter for this lookup; a null card is rejected
            // inside the inner filter.
            if(filter.filter(card, false)) return true;
            for(int i = 0; i < ranges.size(); i++) {
                if(((CardRange)ranges.get(i)).checkRange(key)) return true;
            }
        } catch (Throwable t) {
            Logger.printTrace(t);
        }
        return false;
    }
    
    /**
     * A non-static inner class, so it reads the enclosing filter's group set directly. Records
     * given to it must be `CardAuthorizations`.
     */
    class CardByAuthorizationGroupIdFilter implements MapRecordFilter {
        private static final long serialVersionUID = -9103734413654737911L;
        public boolean filter(MapRecord obj) {
            return filter(obj, true);
        }
        public boolean filter(MapRecord obj, boolean checkFormat) {
            final CardAuthorizations card = (CardAuthorizations)obj;
            if(card == null) return false;
            if(!card.isEnabled()) return false;
            if(checkFormat && !getFormatIdCardRecordFilter().filter(obj)) return false;
            // The card matches when either its default or its alternative group id is in the set.
            return authorizationGroupIdSet.contains(new Integer(card.getDefaultId())) ||
                   authorizationGroupIdSet.contains(new Integer(card.getAlternativeId())); 
        }
    }        
}
