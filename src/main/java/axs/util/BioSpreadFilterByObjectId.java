/*
 * Accepts a map record only when it is a BioTemplateSpread whose terminal id equals the id given
 * at construction.
 */
package axs.util;

import axs.db.BioTemplateSpread;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;

/**
 * The biometric spread records of one terminal.
 */
public class BioSpreadFilterByObjectId implements MapRecordFilter {

    private static final long serialVersionUID = 1L;

    private final int terminalId;

    public BioSpreadFilterByObjectId(final int terminalId) { this.terminalId = terminalId; }

    /**
     * The instanceof test turns away every other record type, and a null record also gives false.
     */
    @Override
    public boolean filter(final MapRecord record) { return record instanceof BioTemplateSpread && ((BioTemplateSpread) record).getTerminalId() == terminalId; }

    @Override
    public String toString() { return TextUtils.getName(this) + "[" + terminalId + "]"; }
}
