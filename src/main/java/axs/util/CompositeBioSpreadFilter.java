package axs.util;

import java.rmi.RemoteException;

import axs.db.BioTemplateSpread;
import axs.db.BiometricTemplate;
import axs.db.store.Database;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * The biometric spread records that pass a spread filter and whose biometric template passes a
 * template filter.
 */
public class CompositeBioSpreadFilter implements MapRecordFilter {

    private static final long serialVersionUID = 1L;

    private final MapRecordFilter spreadFilter;
    private final MapRecordFilter templateFilter;

    public CompositeBioSpreadFilter(final MapRecordFilter spreadFilter, final MapRecordFilter templateFilter) {
        this.spreadFilter = spreadFilter;
        this.templateFilter = templateFilter;
    }

    /** The template of a spread record that passes both filters, else null. */
    public BiometricTemplate get(final MapRecord record) {
        // Records of other classes never pass. The spread filter runs first, so a rejected record
        // skips the template lookup.
        if (!(record instanceof BioTemplateSpread) || !spreadFilter.filter(record))
            return null;
        try {
            // The template is looked up by the spread's biometric id. A missing template gives
            // null and so fails the filter.
            final BiometricTemplate t = (BiometricTemplate) Database.get().biometrictemplate().get(Integer.valueOf(((BioTemplateSpread) record).getBiometricId()));
            return t != null && templateFilter.filter(t) ? t : null;
        } catch (final RemoteException e) {
            return null;
        }
    }

    @Override
    public boolean filter(final MapRecord record) { return get(record) != null; }

    @Override
    public String toString() { return TextUtils.getName(this) + "[" + spreadFilter + "," + templateFilter + "]"; }
}
