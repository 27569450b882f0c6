package axs.xpoint4.view.basic;

import static com.google.common.base.Objects.equal;
import static com.google.common.base.Objects.firstNonNull;
import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Strings.isNullOrEmpty;
import static java.util.concurrent.TimeUnit.MILLISECONDS;

import axs.util.logger.Logger;
import axs.xpoint4.resources.ResourceUtils;

import com.google.common.base.Joiner;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Lists;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.font.FontRenderContext;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.nio.CharBuffer;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * A non-editable component that allows to represent fixed texts, blinking texts and date/time
 * values, and resize them to the size of the component.
 * 
 */
public class ResizableClock extends BackgroundComponent implements DateComponent {
	private static final long serialVersionUID = 1L;
	private ImmutableList<ClockElement> elements = ImmutableList.of();
	private int hAlign = SwingConstants.CENTER, vAlign = SwingConstants.CENTER;
	private float baseline, xOrigin;
	private float textWidth, textAscent, textDescent;
	private Font scaledFont, lastFont;
	private Dimension lastInnerSize;
	private boolean checkSize = true, checkOffsets = true;
	private PlacedText.FontEffect fontEffect = PlacedText.FontEffect.REGULAR;
	private Color textOutline;

	/**
	 * Creates a new instance that initially displays the given pattern.
	 * 
	 * @see #setClockPattern(ClockPattern)
	 */
	public ResizableClock(ClockPattern pattern) {
		addHierarchyListener(new DisplayabilityListener() {
			@Override
			protected void displayed(Component c) {
				checkSize();
			}
		});
		setClockPattern(pattern);
	}

	/**
	 * Sets the clock pattern to be displayed. New elements are created from this pattern.
	 * At next repaint, the pattern will be displayed and the font resized to the
	 * available space inside the component (not considering insets).
	 */
	public void setClockPattern(ClockPattern pattern) {
		// Every supplier builds a fresh element, so clocks sharing a pattern never share element
		// state such as the text layout.
		this.elements = ImmutableList.copyOf(Lists.transform(pattern.suppliers, Suppliers.supplierFunction()));
		checkSize = true;
		checkSize();
	}

	@Override
	public void setMilliseconds(long milliseconds) {
		for (ClockElement element : elements) {
			element.setMilliseconds(milliseconds);
		}
		// Forces updateSize to query every element. Each element still reports UNCHANGED if its
		// text did not change.
		checkSize = true;
		checkSize();
	}

	public void setHorizontalAlignment(int hAlign) {
		checkArgument(hAlign == SwingConstants.LEFT || hAlign == SwingConstants.RIGHT || hAlign == SwingConstants.CENTER || hAlign == SwingConstants.LEADING || hAlign == SwingConstants.TRAILING, "Invalid horizontal alignment");
		if (this.hAlign == hAlign) {
			return;
		}
		int oldHAlign = this.hAlign;
		this.hAlign = hAlign;
		// Setting only the flag defers the position recomputation to paintComponent, which knows
		// the inner area.
		checkOffsets = true; // offsets are only checked at paint
		if (isDisplayable()) {
			repaint();
		}
		firePropertyChange("horizontalAlignment", oldHAlign, hAlign);
	}

	public void setVerticalAlignment(int vAlign) {
		checkArgument(vAlign == SwingConstants.TOP || vAlign == SwingConstants.BOTTOM || vAlign == SwingConstants.CENTER, "Invalid vertical alignment");
		if (this.vAlign == vAlign) {
			return;
		}
		int oldVAlign = this.vAlign;
		this.vAlign = vAlign;
		checkOffsets = true; // offsets are only checked at paint
		if (isDisplayable()) {
			repaint();
		}
		firePropertyChange("verticalAlignment", oldVAlign, vAlign);
	}

	public void setAlignment(int hAlign, int vAlign) {
		setHorizontalAlignment(hAlign);
		setVerticalAlignment(vAlign);
	}

	/**
	 * Sets the color of the text outline, used with the outlined font effect.
	 * 
	 * @param textOutline
	 *            the outline color to use.
	 * @see #setFontEffect(PlacedText.FontEffect)
	 */
	public void setTextOutline(Color textOutline) {
		if (!equal(textOutline, this.textOutline)) {
			Color oldTextOutline = this.textOutline;
			this.textOutline = textOutline;
			if (fontEffect == PlacedText.FontEffect.OUTLINED && isDisplayable()) {
				repaint();
			}
			firePropertyChange("textOutline", oldTextOutline, textOutline);
		}
	}

	/**
	 * Sets the effect to use for representing text content.
	 * 
	 * @see #setTextOutline(Color)
	 */
	public void setFontEffect(PlacedText.FontEffect fontEffect) {
		checkNotNull(fontEffect);
		if (this.fontEffect != fontEffect) {
			PlacedText.FontEffect oldFontEffect = this.fontEffect;
			this.fontEffect = fontEffect;
			if (isDisplayable()) {
				repaint();
			}
			firePropertyChange("fontEffect", oldFontEffect, fontEffect);
		}
	}

	// Recomputes the element metrics while displayed and repaints if necessary.
	private void checkSize() {
		if (checkSize && isDisplayable()) {
			try {
				// getGraphics returns null while the component has no peer. The resulting
				// NullPointerException is caught and logged below.
				Graphics2D g = (Graphics2D) getGraphics().create();
				g.addRenderingHints(ImmutableMap.<RenderingHints.Key, Object>of( //text is always antialiased
						RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON,
						RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON));
				
				// Passing true lets a metric change request a repaint here, because nothing else
				// is painting at this point.
				updateSize(g, true); // Checked on display - repaints if necessary
				g.dispose();
			}
			catch(NullPointerException npe){
				Logger.genericReport("warning - not dangerous NullPointerException during Xpoint preview in the GUI, caused by graphic enviroment during the creation of the frame");
			}

			catch (Exception e) {
				Logger.printTrace(e);
			}
		}
	}

	// This method checks all elements and may cause repaint if autoRepaint is true.
	private void updateSize(Graphics2D g, boolean autoRepaint) {
		if (checkSize) {
			Font font = firstNonNull(scaledFont, getFont());
			// The linked multimap keeps entries in element order, which selectiveRepaint needs to
			// accumulate x positions. Elements are grouped by the kind of change they report.
			ListMultimap<Update, ClockElement> updates = LinkedListMultimap.create(elements.size());
			for (ClockElement element : elements) {
				updates.put(element.update(g, font), element);
			}
			// WIDTH dominates ASCENT_DESCENT, which dominates CONTENT. Only the most severe change
			// reported by any element decides the action.
			if (updates.containsKey(Update.WIDTH)) {
				// The total width changed: recompute all metrics and the offsets
				float width = 0.0f, ascent = 0.0f, descent = 0.0f;
				for (ClockElement element : elements) {
					width += element.getWidth();
					ascent = Math.max(ascent, element.getAscent());
					descent = Math.max(descent, element.getDescent());
				}
				textAscent = ascent;
				textDescent = descent;
				textWidth = width;
				checkOffsets = true;
				if (autoRepaint) {
					repaint();
				}
			} else if (updates.containsKey(Update.ASCENT_DESCENT)) {
				float ascent = 0.0f, descent = 0.0f;
				for (ClockElement element : elements) {
					ascent = Math.max(ascent, element.getAscent());
					descent = Math.max(descent, element.getDescent());
				}
				// Vertical metrics are only replaced past the requiresUpdate thresholds. Otherwise
				// the cached values stay and only the changed areas are repainted.
				if (requiresUpdate(ascent, textAscent) || requiresUpdate(descent, textDescent)) {
					textAscent = ascent;
					textDescent = descent;
					checkOffsets = true;
					if (autoRepaint) {
						repaint();
					}
				} else if (autoRepaint) {
					selectiveRepaint(updates);
				}
			} else if (updates.containsKey(Update.CONTENT)) {
				if (autoRepaint) {
					selectiveRepaint(updates);
				}
			}
			// checkSize is always reset
			checkSize = false;
		}
	}

	// Repaints only the area of each element that has changed, unless the offsets must be recomputed.
	private void selectiveRepaint(ListMultimap<Update, ClockElement> updates) {
		// After alignment changes the old origin and baseline are stale, so repainting only
		// partial areas could leave text in the wrong place.
		if (checkOffsets) {
			repaint();
			return;
		}
		float xOrigin = this.xOrigin;
		Rectangle inner = SwingUtilities.calculateInnerArea(this, null);
		Rectangle rectangle = new Rectangle();
		for (Map.Entry<Update, ClockElement> entry : updates.entries()) {
			ClockElement element = entry.getValue();
			if (entry.getKey() != Update.UNCHANGED) {
				// Uses the element's own ascent and descent against the shared baseline. The area
				// is painted before being updated, so it covers the glyphs of the element being
				// replaced.
				rectangle.setRect(inner.getX() + xOrigin, inner.getY() + baseline - element.getAscent(), element.getWidth(), baseline + element.getDescent());
				repaint(rectangle);
			}
			// xOrigin advances for every element, including unchanged ones, so each later
			// element's rectangle starts where that element is drawn.
			xOrigin += element.getWidth();
		}
	}

	private static boolean requiresUpdate(float attualValue, float previousValue) {
		// Rejects non-positive sizes so empty text never changes the cached metrics. Growth always
		// triggers an update, but shrinking only does when the new value falls below 85% of the
		// old one. For example, with a previous ascent of 20, a new ascent of 18 keeps 20 while 16
		// replaces it, which avoids repaint churn as digits change.
		return (attualValue > 0) && (attualValue > previousValue || attualValue < previousValue * 0.85f);
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Rectangle rectangle = SwingUtilities.calculateInnerArea(this, null);
		if (rectangle.getWidth() <= 0 || rectangle.getHeight() <= 0 || elements.isEmpty()) {
			return;
		}
		Graphics2D g2d = (Graphics2D) g.create();
		g2d.addRenderingHints(ImmutableMap.<RenderingHints.Key, Object>of(//text is always antialiased
				RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON,
				RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON,
				RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON
		));
		boolean fontChanged = !equal(getFont(), lastFont);
		if (fontChanged) {
			// lastFont only records the unscaled font, so any change to the base font invalidates
			// the scaled one.
			checkSize = true; // We must clear scaledFont and recompute.
			scaledFont = null; // This is a change to the "unscaled" font.
		}
		// Refreshes the metrics with the current font before they are tested against the area.
		// Passing false keeps paint from requesting another repaint.
		updateSize(g2d, false);
		boolean sizeChanged = !equal(rectangle.getSize(), lastInnerSize);
		if (checkOffsets || fontChanged || sizeChanged) {
			if (fontChanged || !isValidScale(textWidth, textAscent + textDescent, rectangle)) {
				// The smaller ratio keeps both dimensions inside the area. With a 300x60 area,
				// width 150 and height 40, the ratios are 2.0 and 1.5, so the scale is 1.5. A zero
				// width and height give an infinite ratio.
				float scale = (float) Math.min(rectangle.getWidth() / textWidth, rectangle.getHeight() / (textAscent + textDescent));
				if (Float.isInfinite(scale)) {
					// Happens when the text has no measurable size.
					scaledFont = null;
				} else {
					// Scales the current scaledFont rather than the base font, because textWidth
					// was measured with scaledFont. The factors therefore compound on the font
					// that produced the measured size.
					scaledFont = ResourceUtils.transform(firstNonNull(scaledFont, getFont()), AffineTransform.getScaleInstance(scale, scale));
				}
				checkSize = true;
				// checkSize is set again on the line above because updateSize always clears it,
				// and the elements must be re-laid out with the new scaledFont.
				updateSize(g2d, false);
			}
			// A new inner size must also move the origin and baseline even when the scale stays
			// valid.
			checkOffsets |= sizeChanged;
			updateOffsets(rectangle);
			lastFont = getFont();
			lastInnerSize = rectangle.getSize();
		}
		g2d.translate(rectangle.getX(), rectangle.getY());
		// Elements draw at their own origin 0,0, which is the baseline of the current pen
		// position.
		g2d.translate(xOrigin, baseline);
		ResourceUtils.setTextColor(g2d, getForeground(), textOutline, getBackground());
		// Don't apply scaledFont! Each element's layout already uses it.
		for (ClockElement element : elements) {
			element.draw(g2d, fontEffect);
			// Advances the pen by each element's advance so that elements follow each other with
			// no gap.
			g2d.translate(element.getWidth(), 0);
		}
		g2d.dispose();
	}

	private void updateOffsets(Rectangle rectangle) {
		if (checkOffsets) {
			if (hAlign == SwingConstants.CENTER)
				xOrigin = (float) ((rectangle.getWidth() - textWidth) / 2);
			else if (hAlign == SwingConstants.RIGHT || hAlign == (this.getComponentOrientation().isLeftToRight() ? SwingConstants.TRAILING : SwingConstants.LEADING))
				xOrigin = (float) (rectangle.getWidth() - textWidth);
			else
				xOrigin = 0.0f;
			if (vAlign == SwingConstants.CENTER)
				baseline = textAscent + (float) (rectangle.getHeight() - textAscent - textDescent) / 2.0f;
			else if (vAlign == SwingConstants.BOTTOM)
				baseline = (float) (rectangle.getHeight() - textDescent);
			else
				baseline = textAscent;
			checkOffsets = false;
		}
	}

	private static boolean isValidScale(float textWidth, float textHeight, Rectangle rectangle) {
		// A scale is kept when the text fits and fills at least 95% of either the width or the
		// height. With a 200x50 area, text 192 wide passes and text 180 wide by 40 high forces a
		// rescale.
		return textWidth <= rectangle.getWidth() && textHeight <= rectangle.getHeight() && (textWidth >= rectangle.getWidth() * 0.95 || textHeight >= rectangle.getHeight() * 0.95);
	}

	/**
	 * An immutable list of element suppliers. Each element can resize its contents to
	 * a specified font. Every time the pattern is set on a clock, new elements are created.
	 * 
	 * {@link ClockPattern} strings allow any of three elements to be handled:
	 * 
	 * <dl>
	 * <dt>{@code [text]}</dt>
	 * <dd>A blinking text. The element is shown during even seconds and hidden during
	 * odd seconds.</dd>
	 * <dt>{@code {date/time pattern}}</dt>
	 * <dd>A value formatted through an instance of {@link java.text.SimpleDateFormat}.</dd>
	 * <dt>Any other text</dt>
	 * <dd>A fixed text literal. Text elements include all characters up to the next
	 * marker, or the end of the string.</dd>
	 * </dl>
	 * 
	 * A backslash makes a following marker ({@code [ ] { }}) or backslash literal. Outside of
	 * elements, {@code [} and {@code {} start a new element; inside an element, the matching
	 * {@code ]} or {@code }} closes it. Stray markers are rejected as invalid.
	 * 
	 * Elements can be next to another with no space, such as {@code {H}:{mm}:{ss}}
	 * (resulting in separate elements). Elements are inserted without their markers and
	 * appended with nothing between them. In other words, spaces are relevant.
	 */
	public static final class ClockPattern {
		private final ImmutableList<Supplier<ClockElement>> suppliers;
		private static final Pattern ESCAPE_PATTERN = Pattern.compile("[{}\\[\\]\\\\]");
		private static final Joiner PATTERN_JOINER = Joiner.on("").skipNulls();

		private ClockPattern(ImmutableList<Supplier<ClockElement>> suppliers) {
			this.suppliers = checkNotNull(suppliers);
		}

		@Override
		public String toString() {
			return PATTERN_JOINER.join(suppliers);
		}

		private static String escape(String s) {
			// Prefixes each marker or backslash with a backslash, which reverses the literal
			// handling in parse. toString therefore produces a string that parse accepts.
			return ESCAPE_PATTERN.matcher(s).replaceAll("\\\\$0");
		}

		/**
		 * Parses a string representing a clock pattern.
		 * 
		 * See {@link ClockPattern} for a detailed description of the pattern format.
		 */
		public static ClockPattern parse(String clockPattern, DateFormatSymbols symbols) throws ParseException {
			ClockPatternBuilder builder = builder(symbols);
			CharBuffer buffer = CharBuffer.wrap(clockPattern);

			StringBuilder element = new StringBuilder();
			boolean skipNext = false;
			TextProcessor processor = TextProcessor.FIXED_TEXT;

			// skipNext records a pending backslash. A backslash followed by a backslash yields one
			// backslash, and a backslash followed by a marker yields the marker as a literal. A
			// backslash before any other character is dropped.
			while (buffer.hasRemaining()) {
				char c = buffer.get();
				switch (c) {
					case '\\':
						if (skipNext) {
							element.append(c);
						}
						skipNext = !skipNext;
						break;
					case '[':
					case ']':
					case '{':
					case '}':
						if (skipNext) {
							skipNext = false;
							element.append(c);
						} else {
							// Validates the marker before flushing the text, so an invalid marker
							// throws before the preceding text is added.
							TextProcessor next = processor.checkEnder(buffer, c);
							processor.appendElement(element.toString(), builder);
							element.setLength(0);
							processor = next;
						}
						break;
					default:
						element.append(c);
						break;
				}
			}
			// Text left at the end is flushed by the current processor, so an unclosed "[abc"
			// still adds a blinking element. Empty segments are skipped by every processor.
			processor.appendElement(element.toString(), builder);
			return builder.build();
		}

		private enum TextProcessor {
			FIXED_TEXT {
				@Override
				public TextProcessor checkEnder(CharBuffer buffer, char newEnder) throws ParseException {
					if (newEnder == '[') {
						return BLINKING_TEXT;
					} else if (newEnder == '{') {
						return DATE_TIME;
					} else {
						int position = buffer.position() - 1;
						throw new ParseException("Invalid start marker at index " + position + "of \"" + buffer + "\"; found '" + newEnder + "' but expected '[' or '{'.", position);
					}
				}

				@Override
				public void appendElement(String element, ClockPatternBuilder builder) throws ParseException {
					if (element.length() > 0) {
						builder.addText(element);
					}
				}
			},
			BLINKING_TEXT {
				@Override
				public TextProcessor checkEnder(CharBuffer buffer, char newEnder) throws ParseException {
					if (newEnder == ']') {
						return FIXED_TEXT;
					} else {
						int position = buffer.position() - 1;
						throw new ParseException("Invalid terminator for blinking text at index " + position + "of \"" + buffer + "\"; found '" + newEnder + "' but expected ']'.", position);
					}
				}

				@Override
				public void appendElement(String element, ClockPatternBuilder builder) throws ParseException {
					if (element.length() > 0) {
						builder.addBlinkingText(element);
					}
				}
			},
			DATE_TIME {
				@Override
				public TextProcessor checkEnder(CharBuffer buffer, char newEnder) throws ParseException {
					if (newEnder == '}') {
						return FIXED_TEXT;
					} else {
						int position = buffer.position() - 1;
						throw new ParseException("Invalid terminator for blinking text at index " + position + "of \"" + buffer + "\"; found '" + newEnder + "' but expected '}'.", position);
					}
				}

				@Override
				public void appendElement(String element, ClockPatternBuilder builder) throws ParseException {
					if (element.length() > 0) {
						builder.addDateTimeToken(element);
					}
				}
			};

			public abstract TextProcessor checkEnder(CharBuffer buffer, char newEnder) throws ParseException;

			public abstract void appendElement(String element, ClockPatternBuilder builder) throws ParseException;
		}

		/**
		 * Creates a new pattern with a single blinking text.
		 */
		public static ClockPattern blinkingMessage(String message) {
			return new ClockPattern(ImmutableList.of(BlinkingText.supplier(message)));
		}

		/**
		 * Creates a new, empty builder for a pattern.
		 * 
		 * @param symbols
		 *            the symbols to pass to {@link SimpleDateFormat} constructors.
		 */
		public static ClockPatternBuilder builder(DateFormatSymbols symbols) {
			return new ClockPatternBuilder(symbols);
		}

		/**
		 * Builder for immutable {@link ResizableClock.ClockPattern}.
		 * 
		 * This class allows to easily build a pattern of elements. Text and formatted
		 * dates and times can be appended with fluent methods, and element are finally
		 * joined in a single pattern when calling {@link #build()}.
		 * 
		 * @see ClockPattern
		 * @see ClockPattern#parse(String, DateFormatSymbols)
		 */
		public static final class ClockPatternBuilder {
			private final List<Supplier<ClockElement>> suppliers = Lists.newArrayList();
			private final DateFormatSymbols symbols;

			private ClockPatternBuilder(DateFormatSymbols symbols) {
				// Cloning the symbols keeps later changes by the caller out of formats this
				// builder creates.
				this.symbols = (DateFormatSymbols) symbols.clone();
			}

			/**
			 * Adds a fixed text to this pattern.
			 */
			public ClockPatternBuilder addText(String text) {
				suppliers.add(FixedText.supplier(text));
				return this;
			}

			/**
			 * Adds a blinking text to this pattern.
			 */
			public ClockPatternBuilder addBlinkingText(String text) {
				suppliers.add(BlinkingText.supplier(text));
				return this;
			}

			/**
			 * Adds a date and time formatted element to this pattern.
			 * 
			 * @param pattern
			 *            the pattern as understood by {@link SimpleDateFormat}.
			 * @throws ParseException
			 *             if the pattern is not valid as understood by
			 *             {@link SimpleDateFormat}.
			 */
			public ClockPatternBuilder addDateTimeToken(String pattern) throws ParseException {
				SimpleDateFormat format;
				try {
					format = new SimpleDateFormat(pattern, symbols);
				} catch (IllegalArgumentException iae) {
					// Rewraps the constructor's IllegalArgumentException as a checked
					// ParseException at offset 0, and the cause is kept.
					throw (ParseException) new ParseException("Invalid pattern for java.text.SympleDateFormat: " + pattern, 0).initCause(iae);
				}
				suppliers.add(DateTimeFragment.supplier(format));
				return this;
			}

			/**
			 * Builds the component pattern.
			 */
			public ClockPattern build() {
				return new ClockPattern(ImmutableList.copyOf(suppliers));
			}
		}
	}

	private interface ClockElement extends DateComponent {
		/**
		 * Returns the horizontal advance for this element.
		 * 
		 * @see TextLayout#getAdvance()
		 * @see PlacedText#getAdvance()
		 */
		float getWidth();

		float getAscent();

		float getDescent();

		/**
		 * Sets the time shown by this clock element. {@link #update(Graphics2D, Font)}
		 * should be called afterwards to recompute the layout.
		 */
		@Override
		void setMilliseconds(long milliseconds);

		/**
		 * Updates the TextLayout of this element according to the given font and
		 * graphic context.
		 * 
		 * @param g
		 *            a graphic context.
		 * @param font
		 *            a font for this element's text.
		 * @return the kind of change of this element.
		 */
		Update update(Graphics2D g, Font font);

		void draw(Graphics2D g, PlacedText.FontEffect fillType);
	}

	private enum Update {
		UNCHANGED, CONTENT, ASCENT_DESCENT, WIDTH;
		private static Update computeFor(PlacedText previous, PlacedText current) {
			// Compares text layouts by equality. Any other difference is classified by whether the
			// advance and the vertical metrics stayed the same.
			if (equal(previous, current)) {
				return UNCHANGED;
			}
			// A null on either side always counts as a WIDTH change.
			if (previous != null && current != null && previous.getAdvance() == current.getAdvance()) {
				if (previous.getAscent() == current.getAscent() && previous.getDescent() == current.getDescent()) {
					return CONTENT;
				}
				return ASCENT_DESCENT;
			}
			return WIDTH;
		}
	}

	private static abstract class TextElement implements ClockElement {
		private String text;
		private PlacedText placedText = PlacedText.empty();
		private Font lastFont;
		private FontRenderContext lastContext;
		private boolean textChanged = true; // Text was just changed or first init - flags update()

		/**
		 * Checks if the new text is different from the old one and sets the flag textChanged =
		 * true, that will be used by the method update(Graphics2D, Font)
		 * 
		 * @see javax.swing.JLabel#setText(String)
		 */
		public void setText(String text) {
			if (!equal(this.text, text)) {
				this.text = text;
				textChanged = true;
			}
		}

		/**
		 * @see javax.swing.JLabel#getText()
		 */
		public String getText() {
			return text;
		}

		@Override
		public float getWidth() {
			return placedText.getAdvance();
		}

		@Override
		public float getAscent() {
			return placedText.getAscent();
		}

		@Override
		public float getDescent() {
			return  placedText.getDescent();
		}

		@Override
		public Update update(Graphics2D g, Font font) {
			FontRenderContext context = g.getFontRenderContext();
			// The layout is rebuilt only when the text, font or render context changed. A null or
			// empty text gives an empty layout instead of a TextLayout, because TextLayout rejects
			// an empty string.
			if (textChanged || !equal(font, lastFont) || !equal(context, lastContext)) {
				textChanged = false;
				lastFont = font;
				lastContext = context;
				PlacedText previous = placedText;
				placedText = isNullOrEmpty(text) ? PlacedText.empty() : PlacedText.of(0, 0, new TextLayout(text, font, context));
				return Update.computeFor(previous, placedText);
			}
			return Update.UNCHANGED;
		}

		@Override
		public void draw(Graphics2D g, PlacedText.FontEffect fillType) {
			placedText.draw(g, 0, 0, fillType);
		}
	}

	private static class FixedText extends TextElement {
		private FixedText(String text) {
			super.setText(text);
		}

		@Override
		public void setMilliseconds(long milliseconds) {
			// Does nothing
		}

		@Override
		public String toString() {
			return ClockPattern.escape(getText());
		}

		public static Supplier<ClockElement> supplier(final String fixedText) {
			checkNotNull(fixedText); // Fail fast
			return new Supplier<ResizableClock.ClockElement>() {
				@Override
				public ClockElement get() {
					return new FixedText(fixedText);
				}

				@Override
				public String toString() {
					return ClockPattern.escape(fixedText);
				}
			};
		}
	}

	private static class BlinkingText extends TextElement {
		private boolean show = true, pendingUpdate = true;

		private BlinkingText(String text) {
			super.setText(text);
		}

		@Override
		public void setMilliseconds(long milliseconds) {
			// Blinking text is "on" for even seconds; "off" for odd seconds
			boolean show = (MILLISECONDS.toSeconds(milliseconds) & 1L) == 0L;
			// Only a change in visibility marks the element for repaint, and the flag is cleared
			// once update reports it.
			pendingUpdate = this.show != show;
			this.show = show;
		}

		@Override
		public ResizableClock.Update update(Graphics2D g, Font f) {
			ResizableClock.Update update = super.update(g, f);
			// Toggling visibility leaves the layout unchanged, so the element reports CONTENT
			// itself to get its area repainted.
			if (update == ResizableClock.Update.UNCHANGED && pendingUpdate) {
				pendingUpdate = false;
				return ResizableClock.Update.CONTENT;
			}
			return update;
		}

		@Override
		public void draw(Graphics2D g, PlacedText.FontEffect fillType) {
			if (show) {
				super.draw(g, fillType);
			}
		}

		@Override 
		public String toString() {
			return "[" + ClockPattern.escape(getText()) + "]";
		}

		public static Supplier<ResizableClock.ClockElement> supplier(final String fixedText) {
			checkNotNull(fixedText); // Fail fast
			return new Supplier<ResizableClock.ClockElement>() {
				@Override
				public ResizableClock.ClockElement get() {
					return new BlinkingText(fixedText);
				}

				@Override
				public String toString() {
					return "[" + ClockPattern.escape(fixedText) + "]";
				}
			};
		}
	}

	private static class DateTimeFragment extends TextElement {
		private final SimpleDateFormat format;

		private DateTimeFragment(SimpleDateFormat format) {
			this.format = checkNotNull(format);
		}

		@Override
		public void setMilliseconds(long milliseconds) {
			// Formats at each call, and the text only counts as changed when the resulting string
			// differs.
			setText(format.format(new Date(milliseconds)));
		}

		@Override
		public String toString() {
			return "{" + ClockPattern.escape(format.toPattern()) + "}";
		}

		public static Supplier<ResizableClock.ClockElement> supplier(final SimpleDateFormat format) {
			checkNotNull(format); // Fail fast!
			return new Supplier<ResizableClock.ClockElement>() {
				@Override
				public ResizableClock.ClockElement get() {
					return new DateTimeFragment(format);
				}

				@Override
				public String toString() {
					return "{" + ClockPattern.escape(format.toPattern()) + "}";
				}
			};
		}
	}
}
