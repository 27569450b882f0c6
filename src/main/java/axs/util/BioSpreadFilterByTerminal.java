/*
 * Accepts a map record only when it is a BioTemplateSpread whose terminal id is among the ids
 * given at construction.
 */
package axs.util;

import java.util.Arrays;

import axs.db.BioTemplateSpread;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * The biometric spread records of some terminals.
 */
public class BioSpreadFilterByTerminal implements MapRecordFilter {

    private static final long serialVersionUID = 1L;

    private final int[] terminalIds;

    /**
     * The ids are copied, so later changes to the caller's array do not alter the filter; a null
     * array gives an empty list.
     */
    public BioSpreadFilterByTerminal(final int[] terminalIds) { this.terminalIds = terminalIds == null ? new int[0] : terminalIds.clone(); }

    @Override
    public boolean filter(final MapRecord record) {
        return record instanceof BioTemplateSpread && ArrayUtils.contains(terminalIds, ((BioTemplateSpread) record).getTerminalId());
    }

    @Override
    public String toString() { return TextUtils.getName(this) + Arrays.toString(terminalIds); }
}
