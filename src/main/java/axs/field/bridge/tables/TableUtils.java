/*
 * Static helpers for table text and reset work: charset decoding with a logged fallback, record
 * value and version strings, a Decoder bound to a debugger and charset, and a pass that resets
 * tables and tallies the results. Decoding uses ISO-8859-1 when no charset is given. On a coding
 * error the value is logged and handed to DisplayFormatter.decode instead.
 */
package axs.field.bridge.tables;

import axs.db.store.MapRecord;
import axs.db.store.Record;
import axs.field.bridge.TextFormatter;
import axs.field.objects.physical.DisplayFormatter;
import axs.interfaces.Debugger;
import axs.util.Stringifier;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.nio.charset.CharacterCodingException;

public class TableUtils {
  private final static Debugger logger = Logger.getDebugger("TableUtils");

  public static String getString(Debugger debugger, String s, int l, String charset) {
    return decode(debugger, Stringifier.getString(s, l), charset);
  }

  public static String getCharset(String charset) {
    return charset == null ? "ISO-8859-1" : charset;
  }

  public static String decode(Debugger debugger, String value, String charset) {
    try {
      return TextUtils.decode(value, getCharset(charset));
    } catch (CharacterCodingException e) {
      // A null debugger falls back to the class logger, so callers such as the no-argument
      // TableDecoder can pass null.
      if (debugger == null)
        debugger = logger;
      debugger.error(
          "Unable to decode '" + value + "' with charset " + charset + ".");
      return DisplayFormatter.decode(value, 0);
    }
  }

  public static String getVal(Record r) {
    return r == null ? null : r.toString();
  }

  /**
   * Built once from version 0, it is returned for a null record or for one that is not a
   * MapRecord.
   */
  private final static String ZERO = getVer(0);

  public static String getVer(int ver) {
    return Stringifier.getInt(ver);
  }

  /**
   * Only a MapRecord supplies a version, and every other record type reads as version 0.
   */
  public static String getVer(Record r) {
    if (r == null) {
      return ZERO;
    } else if (r instanceof MapRecord) {
      return getVer(((MapRecord) r).getRecordVersion());
    }

    return ZERO;
  }

  public static class TableDecoder extends TextFormatter.Decoder {
    private final Debugger debugger;
    private final String charset;

    /**
     * A null debugger and a null charset mean the class logger and ISO-8859-1, through
     * TableUtils.decode.
     */
    public TableDecoder() {
      this(null, null);
    }

    public TableDecoder(final Debugger debugger, final String charset) {
      this.debugger = debugger;
      this.charset = charset;
    }

    @Override
    public String decode(String v, int idx) {
      return TableUtils.decode(debugger, v, charset);
    }

  }

  public static class ResetResult {
    public final int count;
    public final int errors;

    public ResetResult(int count, int errors) {
      this.count = count;
      this.errors = errors;
    }

    public String toString() {
      return "ResetResult[" + count + "," + errors + "]";
    }
  }

  /**
   * Objects that don't implement TableResetter are skipped and counted nowhere. For example, three
   * resetters returning true, false and true give ResetResult[2,1], and an empty array gives
   * ResetResult[0,0].
   */
  public static ResetResult resetTables(final Debugger debugger,
      Object[] objs) {
    int count = 0;
    int errors = 0;
    for (Object obj : objs) {
      if (obj instanceof TableResetter) {
        if (((TableResetter) obj).resetTable()) {
          count++;
        } else {
          debugger.error("Failed resetTable on " + obj);
          errors++;
        }
      }
    }
    debugger.debug("### Total of " + count + " resetted tables (errors=" + errors + ") ###");
    return new ResetResult(count, errors);
  }

}
