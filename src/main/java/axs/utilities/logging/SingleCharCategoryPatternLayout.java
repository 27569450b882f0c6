package axs.utilities.logging;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

/**
 * Enables to insert in conversion patterns
 * 
 * <ul>
 * <li>%Z sets only the first character of channel priority (e.g. 'D' or 'W')</li>
 * <li>%Y sets the class name with every package part longer than three characters
 * cut to its first three characters followed by '~'.
 * </ul><p>
 * Configure package to either use this parser or standard one
 * @see org.apache.log4j.PatternLayout
 * 
 */
public class SingleCharCategoryPatternLayout extends PatternLayout
{
	@Override
	protected PatternParser createPatternParser(String pattern)
	{
		// A null pattern falls back to "%m%n", the message followed by a line separator.
		return new SpecialPatternParser(pattern == null ? "%m%n" : pattern);
	}

	class SpecialPatternConverter extends PatternConverter
	{
		/**
		 * 0 selects the one-char level, 1 the abbreviated class name; any other value makes
		 * convert return null.
		 */
		int type = 0;

		public SpecialPatternConverter(FormattingInfo formattingInfo, int type)
		{
			super(formattingInfo);
			this.type = type;
		}

		@Override
		public String convert(LoggingEvent event)
		{
			String result = null;
			
			switch(type)
			{
				case 0:
					// Only the first letter of the level name is kept, e.g. "WARN" gives "W".
					result = event.getLevel().toString().substring(0, 1); // Return the single char for priority
					break;
					
				case 1:
					// Return class name with abbreviated package parts
					int firstDot;
					String classNamePath = event.getLocationInformation().getClassName();
					StringBuffer text = new StringBuffer(classNamePath.length());
					
					// Each dotted part but the last is cut; e.g. "axs.utilities.Foo" gives
					// "axs.uti~Foo", since a cut part ends with "~" in place of its dot.
					while (classNamePath.indexOf('.') != -1) {
						firstDot = classNamePath.indexOf('.');
						String preDot = classNamePath.substring(0, firstDot);

						// If longer than 3 chars in src name part, take first three.
						if (preDot.length() > 3)
							preDot = preDot.substring(0, 3) + "~";
						else
							preDot = preDot + '.';
						
						text.append(preDot);
						
						// Take the stuff after the point...
						classNamePath = classNamePath.substring(firstDot + 1);
					}
					
					// The last part, the simple class name, is always kept whole.
					text.append(classNamePath);
					result = text.toString();
					break;
			}
			
			return result;
		}
	}
	
	class SpecialPatternParser extends PatternParser
	{
		public SpecialPatternParser(String pattern)
		{
			super(pattern);
		}

		@Override
		protected void finalizeConverter(char c)
		{
			SpecialPatternConverter pc = null;

			switch(c)
			{
				// Letters handled here are taken before log4j sees them; every other letter goes
				// to the standard parser.
				case 'Z': // Log4j supports %c for category name
					pc = new SpecialPatternConverter(this.formattingInfo, 0);
					break;
					
				case 'Y':
					pc = new SpecialPatternConverter(this.formattingInfo, 1);
					break;
					
				default:
					super.finalizeConverter(c);
					break;
			}
			
			if (pc != null)
			{
				addConverter(pc);
			}
		}
	}
}
