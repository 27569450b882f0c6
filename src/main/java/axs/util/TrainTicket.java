package axs.util;

import java.security.SecureRandom;
import java.util.Random;

/**
 * The text of a train ticket: the ticket number (10 digits) followed by the title number (6
 * digits).
 */
public class TrainTicket {

    private static final int TICKET_DIGITS = 10;
    private static final int TITLE_DIGITS = 6;
    private static final Random RANDOM = new SecureRandom();

    public static final long MAX_TICKET = 9_999_999_999L;
    public static final long MAX_TITLE = 999_999L;

    private final long ticket;
    private final long title;

    /** The ticket of a text made by toString; invalid texts throw IllegalArgumentException. */
    public TrainTicket(final String text) {
        final String s = text == null ? "" : text.trim();
        // Exactly 16 characters after trimming, all of them decimal digits.
        if (s.length() != TICKET_DIGITS + TITLE_DIGITS || !TextUtils.isDec(s))
            throw new IllegalArgumentException("NOT A TRAIN TICKET: " + text);
        this.ticket = Long.parseLong(s.substring(0, TICKET_DIGITS));
        // Leading zeros parse: "0000000042000007" gives ticket 42 and title 7.
        this.title = Long.parseLong(s.substring(TICKET_DIGITS));
    }

    public static String toString(final long ticket, final long title) {
        return BaseTextUtils.addChars(Long.toString(ticket), TICKET_DIGITS, true, '0') + BaseTextUtils.addChars(Long.toString(title), TITLE_DIGITS, true, '0');
    }

    /** A random number from 0 to max. */
    public static long random(final long max) { return (long) (RANDOM.nextDouble() * (max + 1)); }

    @Override
    public String toString() { return "[ticket=" + ticket + ",title=" + title + "]"; }
}
