/*
 * PatternLayout variant that adds two conversion letters: %Z prints the first letter of the event
 * level, and %Y prints the caller's class name with its package segments shortened. Pattern
 * parsing goes to an inner parser, which builds an inner converter for these two letters and hands
 * every other letter to log4j's standard handling.
 */
package axs.util.logger;

import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

public class TruncPatternLayout extends PatternLayout {

  protected PatternParser createPatternParser(String pattern) {
    // A null pattern falls back to the message followed by a line separator.
    return new SpecialPatternParser(pattern==null?"%m%n":pattern);
  }

  class SpecialPatternParser extends PatternParser {

    public SpecialPatternParser(String pattern) {
      super(pattern);
    }

    protected void finalizeConverter(char c) {
      SpecialPatternConverter spc = null;
      switch (c) {
      case 'Y':
        spc = new SpecialPatternConverter(formattingInfo, 1);
        break;
      case 'Z':
        spc = new SpecialPatternConverter(formattingInfo, 0);
        break;
      default:
        super.finalizeConverter(c);
        break;
      }
      if (spc != null) {
        addConverter(spc);
      }
    }
  }

  class SpecialPatternConverter extends PatternConverter {
    /**
     * Selects the output: 0 for the level initial, 1 for the shortened class name.
     */
    int    type = 0;

    public SpecialPatternConverter(FormattingInfo info, int type) {
      super(info);
      this.type = type;
    }

    public String convert(LoggingEvent event) {
      String toret = null;
      switch (type) {
      case 0:
        Level level = event.getLevel();
        // A level such as WARN prints as W.
        toret = level.toString().substring(0, 1);
        break;

      case 1:
        String fqcn = event.getLocationInformation().getClassName();
        StringBuffer buf = new StringBuffer(fqcn.length());
        // Each pass strips one leading segment: a segment longer than three characters becomes its
        // first three plus '~', and a shorter one keeps its dot. For axs.util.logger.Foo the
        // output is axs.uti~log~Foo.
        while (fqcn.indexOf('.') != -1) {
          String F = fqcn.substring(0, fqcn.indexOf('.'));
          if (F.length() > 3) {
            F = F.substring(0, 3) + '~';
          } else {
            F += '.';
          }
          buf.append(F);
          fqcn = fqcn.substring(fqcn.indexOf('.') + 1);
        }
        // The last segment, the simple class name, is always kept whole.
        buf.append(fqcn);
        toret = buf.toString();
        break;
      }
      return toret;
    }
  }
}
