package axs.util;

/**
 * How a keyboard or reader identifies a card: its card formats and which direction a swipe takes.
 */
public interface IdentifierConfiguration {

    byte getFormatId();

    byte getSecondFormatId();

    /** The card formats accepted, the first 0 when any. */
    byte[] getFormatIds();

    /** 1: swipes are entries only, 2: exits only, other values: both. */
    byte getSwipeConversion();
}
