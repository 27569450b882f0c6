/*
 * Accepts map records whose operative location id equals a configured site and, when sendNoOpSite
 * is set, also records with location id 0. A site of 0 turns the filter off, so every non-null
 * record passes. getTag gives each configuration a distinct string, and keys pass when
 * NotNullKeys.notNull accepts them. With a nonzero site, each record is cast to
 * HasOperativeLocation, so the records filtered must implement it.
 */
package axs.util;

import axs.db.HasOperativeLocation;
import axs.db.store.MapRecord;
import axs.db.store.NotNullKeys;
import axs.db.store.TaggedMapRecordFilter;
import axs.object.beans.LegacyDeviceBean;

public class OperativeLocationFilter implements TaggedMapRecordFilter {
    private static final long serialVersionUID = -2611160591326108097L;
    private final String table;
    private final int opSite;
    private final boolean sendNoOpSite;
    
    public OperativeLocationFilter(FormatIdCardRecordFilter.FormatIdCardParameters params) {
        this("",  params.opSite, params.sendNoOpSite);
    }
    
    public OperativeLocationFilter(String table, LegacyDeviceBean device) {
        this(table, device.getOperativeLocationId(), device.isAuthorizeNonSignificativeOperativeLocation());
    }
    
    public OperativeLocationFilter(String table, int opSite, boolean sendNoOpSite) {
        // An empty table name is replaced by "GENERIC.TABLE", so the tag and toString always carry
        // a table name.
        this.table = StringUtils.isEmptyString(table) ? ("GENERIC.TABLE") : table;
        this.opSite = opSite;
        this.sendNoOpSite = sendNoOpSite;
    }
 
    @Override
    public String toString() {
        return TextUtils.getName(this)+"["+table+",opSite="+opSite +",sendNoOpSite="+sendNoOpSite+"]";
    }

    @Override
    public String getTag() {
        // For example, table "T" with opSite 5 and sendNoOpSite true gives
        // "T_OPSITE=5_SNDNOS=true". opSite 0 gives "ALL_T", leaving out sendNoOpSite because every
        // record passes anyway.
        return opSite == 0? ("ALL_"+table) : (table + "_OPSITE="+opSite+"_SNDNOS="+sendNoOpSite);
    }
    
    @Override
    public boolean filter(MapRecord m) {
        if (m==null) return false;
        if (opSite==0) return true;
        HasOperativeLocation hol = (HasOperativeLocation)m;
        if (hol.getOperativeLocationId() == opSite) return true;
        // For example, with opSite 5 a record at 5 passes and one at 3 fails; one at 0 passes only
        // when sendNoOpSite is set.
        if (sendNoOpSite) return hol.getOperativeLocationId() == 0;
        return false;
    }
        
    @Override
    public boolean filterKey(Object key) {
        return NotNullKeys.notNull(key); 
    }
}
