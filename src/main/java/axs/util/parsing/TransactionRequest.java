package axs.util.parsing;

import axs.db.Transaction;
import axs.util.Result;

import java.util.Map;

/**
 * The request sent to the external server for a transaction: where it happened (terminal, gate,
 * reader), the card, the time, the direction and the local result, the user data set by
 * {@link TransactionUtils#setUser} and the binary parts (jpeg, pdf, zip, userPhoto) as hex text.
 * <p>
 * The numeric ids (transaction terminal, gate and user ids) are filled only when the ids are to
 * be sent.
 */
public class TransactionRequest extends ComplexType {

    private static final long serialVersionUID = 1L;

    public static final String TAG = "transaction";

    public TransactionRequest() { this(TAG); }

    /**
     * The add calls fix the field order. Subclasses pass their own tag and get the same fields
     * under it.
     */
    protected TransactionRequest(final String tag) {
        super(tag);
        add(new StringType("card"));
        add(new IntType("formatId"));
        add(new StringType("plate"));
        add(new StringType("terminal"));
        add(new StringType("gate"));
        add(new StringType("reader"));
        add(new IntType("terminalId"));
        add(new IntType("gateId"));
        add(new StringType("date"));
        add(new BooleanType("entry"));
        add(new IntType("result"));
        add(new BooleanType("pass"));
        add(new IntType("userId"));
        add(new StringType("user"));
        add(new StringType("identifier"));
        add(new IntType("userType"));
        add(new StringType("idEmploy"));
        add(new StringType("idCompany"));
        add(new StringType("idSubject"));
        add(new StringType("idSubCompany"));
        add(new IntType("companyId"));
        add(new IntType("assemblyPointId"));
        add(new StringType("jpeg"));
        add(new StringType("pdf"));
        add(new StringType("zip"));
        add(new StringType("userPhoto"));
    }

    /**
     * @param t        the transaction
     * @param terminal terminal name
     * @param gate     gate name
     * @param reader   reader name
     * @param plate    the plate read from the card, may be null
     * @param local    the local result, null when no local control was done
     * @param sendIds  true to send the terminal, gate and user ids
     */
    public TransactionRequest(final Transaction t, final String terminal, final String gate, final String reader,
                              final String plate, final Result local, final boolean sendIds) {
        // The public form always uses the "transaction" tag; SaveTransactionRequest reaches the
        // protected form with its own tag.
        this(TAG, t, terminal, gate, reader, plate, local, sendIds);
    }

    /** Request of a terminal known only by its acronym. */
    public TransactionRequest(final Transaction t, final String acronym, final Result local, final boolean sendIds) {
        // The acronym goes into terminal. Gate, reader and plate are given null, which StringType
        // stores as "".
        this(TAG, t, acronym, null, null, null, local, sendIds);
    }

    protected TransactionRequest(final String tag, final Transaction t, final String terminal, final String gate,
                                 final String reader, final String plate, final Result local, final boolean sendIds) {
        // All fields must exist before the getters below look them up by name, so the tag-only
        // constructor runs first.
        this(tag);
        getTerminal().setString(terminal);
        getGate().setString(gate);
        getReader().setString(reader);
        getPlate().setString(plate);
        // With a null transaction, card, formatId, date, entry and the ids stay at their defaults.
        if (t != null) {
            getCard().setString(t.getCardCode());
            integer("formatId").set(t.getFormatId());
            // The date is sent as the decimal text of getTsDate.
            string("date").setString(Long.toString(t.getTsDate()));
            bool("entry").set(t.isEntry());
            // Without sendIds, terminalId, gateId and userId keep their default 0.
            if (sendIds) {
                integer("terminalId").set(t.getTerminalId());
                integer("gateId").set(t.getGateId());
                getUserId().set(t.getUserId());
            }
        }
        // With no local result, result stays 0 and pass keeps its default.
        if (local != null) {
            integer("result").set(local.getResult());
            bool("pass").set(local.isPass());
        }
    }

    /** Fills the fields named in the map, e.g. the parameters of a URL. */
    @Override
    public int addAll(final Map<String, String> map) { return super.addAll(map); }

    /**
     * Each getter looks its field up by tag name, so renaming a tag in the constructor needs the
     * same change here.
     */
    public StringType getCard() { return string("card"); }

    public StringType getPlate() { return string("plate"); }

    public StringType getTerminal() { return string("terminal"); }

    public StringType getGate() { return string("gate"); }

    public StringType getReader() { return string("reader"); }

    public IntType getUserId() { return integer("userId"); }

    public StringType getUser() { return string("user"); }

    public StringType getIdentifier() { return string("identifier"); }

    public IntType getUserType() { return integer("userType"); }

    public StringType getIdEmploy() { return string("idEmploy"); }

    public StringType getIdCompany() { return string("idCompany"); }

    public StringType getIdSubject() { return string("idSubject"); }

    public StringType getIdSubCompany() { return string("idSubCompany"); }

    public IntType getCompanyId() { return integer("companyId"); }

    public IntType getAssemblyPointId() { return integer("assemblyPointId"); }

    public StringType getJpeg() { return string("jpeg"); }

    public StringType getPdf() { return string("pdf"); }

    public StringType getZip() { return string("zip"); }

    public StringType getUserPhoto() { return string("userPhoto"); }
}
