/*
 * Bean of type 272 that holds a terminal configuration text together with its terminal id, a
 * timestamp, a note and a hash. The bean does not compute crc itself: callers set it, and the
 * static helper produces it as a SHA-256 hash of the text. A second helper builds a file-style
 * name from the terminal id and a date.
 */
package axs.wsm.beans;

import com.google.common.hash.HashCode;
import com.google.common.hash.Hashing;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IsoTerminalConfigFileBean extends ExtCoreBean {
  private static final long serialVersionUID = 1L;
  
  private long dateTime;
  private String note;
  private int termId;
  private String contents;
  private HashCode crc;
  
  @Override
  public short getType() {
    return 272;
  }

  public long getDateTime() {
    return dateTime;
  }

  public void setDateTime(long dateTime) {
    this.dateTime = dateTime;
  }

  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public int getTermId() {
    return termId;
  }

  public void setTermId(int termId) {
    this.termId = termId;
  }

  public HashCode getCrc() {
    return crc;
  }

  public void setCrc(HashCode crc) {
    this.crc = crc;
  }

  public String getContents() {
    return contents;
  }

  public void setContents(String contents) {
    this.contents = contents;
  }
  
  public static HashCode calculateIsoTerminalConfigHash(String config) {
      // Hashes the string's UTF-16 characters directly without any charset encoding, so the same
      // text always yields the same hash.
      return Hashing.sha256().hashUnencodedChars(config);
  }

  public static String buildName(int termId, Date date) {
      // A new formatter is made on each call, which keeps concurrent callers from sharing one; for
      // terminal 7 the result is term7_ followed by day, month, year, hour, minute and second,
      // zero-padded and joined by underscores, in the default time zone.
      SimpleDateFormat sdf = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");
      String time = sdf.format(date);
      return "term" + termId + "_" + time;
  }
}
