/*
 * Recognises which of several fixed-width ISO-8601 timestamp shapes a string has and hands it,
 * sometimes rewritten, to Jackson's ISO8601DateFormat. Each shape is an array of Checker objects
 * that check() runs in order: a null test, a length test, then one test per character position.
 * check() returns the first failing Checker's CheckResult, or null when all pass. The format built
 * by iso8601withoutMicro tries the shapes in a fixed order. When none match, it either throws or
 * logs and parses anyway.
 */
package axs.util;

import axs.interfaces.Debugger;

import com.fasterxml.jackson.databind.util.ISO8601DateFormat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Date;

public class ISO8601 {
  /**
   * These samples are used only for their lengths in the LenCheckers: 27 characters with six
   * fraction digits and Z, 24 with three digits and Z, 28 with a four-digit offset, 23 with no
   * zone, and 20 with no fraction.
   */
  private static final String MICRO = "2018-02-02T00:28:02.487114Z";
  private static final String MILLI = "2018-02-02T00:28:02.487Z";
  private static final String WFUSE = "2018-02-02T00:28:02.487+0000";
  private static final String MFUSE = "2018-02-02T00:28:02.487";
  private static final String EMPTY = "2018-02-02T00:28:02Z";
  public static String OK = "OK";
  /**
   * Index 0 holds the null test and index 1 the length test; index 2 onward maps to string
   * positions 0 onward, which is why check() is called with dif 2.
   */
  private static final Checker[] MICRO_CHECKERS =
    { new NullChecker()
    , new LenChecker(MICRO.length())
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('-')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('-')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('T')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker(':')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker(':')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('.')
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('Z')
    };

  private static final Checker[] MILLI_CHECKERS =
    { new NullChecker()
    , new LenChecker(MILLI.length())
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('-')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('-')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('T')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker(':')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker(':')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('.')
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('Z')
    };
  
  private static final Checker[] WFUSE_CHECKERS =
    { new NullChecker()
    , new LenChecker(WFUSE.length())
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('-')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('-')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('T')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker(':')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker(':')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('.')
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('+', '-')
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    };
    
  private static final Checker[] EMPTY_CHECKERS =
    { new NullChecker()
    , new LenChecker(EMPTY.length())
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('-')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('-')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('T')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker(':')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker(':')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('Z')
    };
    
  private static final Checker[] MFUSE_CHECKERS =
    { new NullChecker()
    , new LenChecker(MFUSE.length())
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('-')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('-')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('T')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker(':')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker(':')
    , new DecChecker()
    , new DecChecker()
    , new CharChecker('.')
    , new DecChecker()
    , new DecChecker()
    , new DecChecker()
    };
  
  /**
   * super.parse receives strings matching these shapes unchanged; they are tried in this order,
   * after the no-zone and six-digit shapes.
   */
  private static final Checker[][] STD_CHECKERS =
    { MILLI_CHECKERS
    , WFUSE_CHECKERS
    , EMPTY_CHECKERS
    };
  

  private static String wrongChar(int i) { return "WRONG CHAR AT " + i; }
  
  /**
   * The Checker at array index i gets position i - dif, so with dif 2 the null and length tests
   * see -2 and -1 and the first character test sees 0. The null and length tests come first so
   * that later charAt calls never meet null or run past the end of the string.
   */
  private static CheckResult check(String time, Checker[] checkers, int dif) {
    for (int i = 0; i < checkers.length; i++) {
      CheckResult check = checkers[i].check(time, i - dif);
      if (check != null)
        return check;
    }

    return null;
  }
  
  /**
   * failOnUndetected chooses what happens when no shape matches: throw a ParseException, or log
   * through logger and parse anyway.
   */
  public static DateFormat iso8601withoutMicro(final Debugger logger, final boolean failOnUndetected) {
    return new ISO8601DateFormat() {
      private static final long serialVersionUID = 9037554921243711229L;

      // Any failure, checked or not, becomes a null result here instead of an exception.
      @Override
      public Date parse(String source, ParsePosition pos) {
        try {
          return parsing(source, pos);
        } catch (Throwable e) {
          return null;
        }
      }

      @Override
      public Date parse(String dateStr) throws ParseException {
        return parsing(dateStr, new ParsePosition(0));
      }

      // The order matters. The 23-character no-zone shape gets Z appended. A 27-character
      // six-digit value keeps its first 23 characters plus Z, so ...:02.487114Z becomes
      // ...:02.487Z and the microseconds are dropped. Only after that are the standard shapes
      // tried.
      private Date parsing(String dateStr, ParsePosition pos) throws ParseException {
        if (check(dateStr, MFUSE_CHECKERS, 2) == null)
          return super.parse(dateStr  + "Z");
        
        final CheckResult micro = check(dateStr, MICRO_CHECKERS, 2);
        if (micro == null)
          return super.parse(dateStr.substring(0, 23) + "Z", pos);

        for (Checker[] checkers : STD_CHECKERS) {
          final CheckResult check = check(dateStr, checkers, 2);
          if (check == null) {
            return super.parse(dateStr, pos);
          }
        }

        // The exception carries the mismatch against the six-digit shape, not against the closest
        // shape: for null input that is reason NULL at index -2, and for a wrong length it is
        // index -1.
        if (failOnUndetected)
          throw new ParseException(micro.reason, micro.index);

        logger.error("Warning - format not detected: [" + dateStr + "]");
        return super.parse(dateStr, pos);
      }
    };
  }
  
  private static class NullChecker extends Checker {
    private NullChecker() {}

    @Override
    protected CheckResult check(String micro, int ix) {
      return micro == null ? new CheckResult("NULL", ix) : null;
    }
  }    
  
  /**
   * Compares the whole string length with the expected one; the message reports the actual length.
   */
  private static class LenChecker extends Checker {
    final int len;
    
    public LenChecker(int len) {
      this.len = len;
    }
    
    @Override
    protected CheckResult check(String micro, int ix) {
      return micro.length() == len ? null : new CheckResult("WRONG LENGHT: " + micro.length(), ix);
    }
  }    
  
  private static class DecChecker extends Checker {
    private DecChecker() {}

    @Override
    protected CheckResult check(String micro, int ix) {
      return TextUtils.isDecChar(micro.charAt(ix)) ? null : new CheckResult("NOT DEC CHAR AT " + ix, ix);
    }
  }    

  /**
   * Passes when the character equals any one of the given choices, as with '+' or '-' for the
   * offset sign.
   */
  private static class CharChecker extends Checker {
    final char[] c;

    CharChecker(char... c) {
      this.c = c;
    }

    @Override
    protected CheckResult check(String micro, int ix) {
      char ch = micro.charAt(ix);
      for (int i = 0; i < c.length; i++)
        if (c[i] == ch)
          return null;

      return new CheckResult(wrongChar(ix) + ": " + ch, ix);
    }
  }

  /**
   * check returns null when its test passes and a CheckResult describing the failure otherwise; ix
   * is negative for the null and length tests, which never read a character at it.
   */
  private static abstract class Checker {
    protected abstract CheckResult check(String micro, int ix);    
  }
  
  /**
   * When no shape matches, reason becomes the ParseException message and index its error offset.
   */
  private static class CheckResult {
    final String reason;
    final int index;

    public CheckResult(String reason, int index) {
      this.reason = reason;
      this.index = index;
    }

    @Override public String toString() {
      return reason;
    }
  }
}
