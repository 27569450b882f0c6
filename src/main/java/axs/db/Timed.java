/*
 * Supplies a time value as a long; reading it may throw ParseException.
 */
package axs.db;

import java.text.ParseException;

public interface Timed
{
    long getTime() throws ParseException;
}
