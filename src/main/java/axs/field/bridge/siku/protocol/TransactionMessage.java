/*
 * A transaction record carried in Siku packets with command "01", in a fixed-width text layout
 * used both to parse and to build it. fromPacket slices a payload into six fields, and
 * getDataMessage writes them back in the same order and widths: a 4-character hex id, a
 * 2-character type, a 10-character code, a 10-character yyMMddHHmm date-time, a 6-character reason
 * and a 2-character nu. The constructors pass each text field through TextUtils.trunc with its
 * width and a '0' fill. The date and time accessors then slice the stored date-time.
 */
package axs.field.bridge.siku.protocol;

import axs.util.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TransactionMessage extends GenericSikuMsg {
  private final int id;
  private final String t;
  private final String code;
  private final String dateTime;
  private final String reason;
  private final String nu;

  public TransactionMessage(
      int id, String t, String code, long dateTime, String reason, String nu) {
    this(id, t, code, toDateTime(dateTime), reason, nu);
  }

  public TransactionMessage(
      String id, String t, String code, String dateTime, String reason, String nu) {
    this(SikuUtils.hex(id), t, code, dateTime, reason, nu);
  }

  private TransactionMessage(
      int id, String t, String code, String dateTime, String reason, String nu) {
    this.id = id;
    this.t = TextUtils.trunc(t, 2, true, '0');
    this.code = TextUtils.trunc(code, 10, true, '0');
    this.dateTime = TextUtils.trunc(dateTime, DTL, true, '0');
    this.reason = TextUtils.trunc(reason, 6, true, '0');
    this.nu = TextUtils.trunc(nu, 2, true, '0');
  }

  private final static String DT = "yyMMddHHmm";
  private final static int DTL = DT.length();

  /**
   * SimpleDateFormat is not thread-safe, so toDateTime formats under a lock on this shared
   * instance.
   */
  private final static SimpleDateFormat sdt = new SimpleDateFormat(DT);

  private static final String toDateTime(long dateTime) {
    synchronized (sdt) {
      return sdt.format(new Date(dateTime));
    }
  }

  public static TransactionMessage fromPacket(final SikuPacket packet) {
    if (packet.is("01")) {
      String load = packet.getPayload();
      // The offsets are cumulative: id 0-4, t 4-6, code 6-16, date-time 16-26, reason 26-32 and nu
      // 32-34. A payload shorter than 34 characters makes substring throw
      // StringIndexOutOfBoundsException.
      String id = load.substring(0, 4);
      String t = load.substring(4, 6);
      String code = load.substring(6, 16);
      String dateTime = load.substring(16, 16 + DTL);
      String reason = load.substring(16 + DTL, 16 + DTL + 6);
      String nu = load.substring(16 + DTL + 6, 16 + DTL + 6 + 2);
      return new TransactionMessage(id, t, code, dateTime, reason, nu);
    }
    return null;
  }

  @Override
  public int getDataMessage(byte[] dest, int offset) {
    // The id is written through SikuUtils.hex(id, 4) to fill the 4-character field that fromPacket
    // reads. Each addString call returns the next write offset, so the method returns the end
    // offset.
    int i = SikuUtils.addString(SikuUtils.hex(id, 4), dest, offset);
    i = SikuUtils.addString(TextUtils.trunc(t, 2, true, '0'), dest, i);
    i = SikuUtils.addString(TextUtils.trunc(code, 10, true, '0'), dest, i);
    i = SikuUtils.addString(TextUtils.trunc(dateTime, DTL, true, '0'), dest, i);
    i = SikuUtils.addString(TextUtils.trunc(reason, 6, true, '0'), dest, i);
    i = SikuUtils.addString(TextUtils.trunc(nu, 2, true, '0'), dest, i);
    return i;
  }

  @Override
  public byte getCodeMessage() {
    return -1;
  }

  @Override
  protected byte[] getCmd() {
    return new byte[] { '0', '1' };
  }

  @Override
  public String toString() {
    return "[" + id + "," + t + "," + code + "," + dateTime + "," + reason + "," + nu + "]";
  }

  public int getId() {
    return id;
  }

  public String getT() {
    return t;
  }

  public String getCode() {
    return code;
  }

  private String getDateTime() {
    return dateTime;
  }

  public String getReason() {
    return reason;
  }

  public String getNu() {
    return nu;
  }

  public String getDate() {
    // This adds the century, so a stored value of 2405311427 gives the date 20240531 and the time
    // 1427.
    return "20" + getDateTime().substring(0, 6);
  }

  public String getTime() {
    return getDateTime().substring(6, 10);
  }

  /**
   * Only a type field equal to "30" counts as an entry.
   */
  public boolean isEntry() {
    return "30".equals(t);
  }

  public short getResult() {
    return 2; // ok
  }

  public boolean isPerformed() { return true; }

  /**
   * Parses characters b up to e (exclusive) with SikuUtils.dec; for example, getMonth on the date
   * 20240531 reads "05".
   */
  private int toInt(String s, int b, int e) {
    return SikuUtils.dec(s.substring(b, e));
  }

  public int getYear() {
    return toInt(getDate(), 0, 4);
  }

  public int getMonth() {
    return toInt(getDate(), 4, 6);
  }

  public int getDay() {
    return toInt(getDate(), 6, 8);
  }

  public int getHour() {
    return toInt(getTime(), 0, 2);
  }

  public int getMin() {
    return toInt(getTime(), 2, 4);
  }

  public int getSec() {
    return 0;
  }
}
