/*
 * Record filter that keeps the transactions of one terminal; the slave address appears only in its
 * text form.
 */
package axs.field.bridge.export;

import axs.db.Transaction;
import axs.db.store.Record;
import axs.db.store.RecordFilter;

/**
 * Selects the transactions of one terminal, exported as the slave of an address.
 */
class TerminalFilter implements RecordFilter {

    private static final long serialVersionUID = 1L;

    private final int terminal;
    private final int address;

    TerminalFilter(int terminal, int address) {
        this.terminal = terminal;
        this.address = address;
    }

    @Override
    public boolean filter(Record record) {
        // Any record that is not a Transaction is rejected, whatever its terminal.
        return record instanceof Transaction && ((Transaction) record).getTerminalId() == terminal;
    }

    @Override
    public String toString() {
        return "TerminalFilter[" + terminal + "@" + address + "]";
    }
}
