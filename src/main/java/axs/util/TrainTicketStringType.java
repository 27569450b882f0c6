package axs.util;

/**
 * A train ticket code read by a reader.
 */
public class TrainTicketStringType extends StringType {

    private static final long serialVersionUID = 1L;

    public TrainTicketStringType() { }

    public TrainTicketStringType(final String s) { super(s); }

    @Override
    public byte getUID() { return 46; }
}
