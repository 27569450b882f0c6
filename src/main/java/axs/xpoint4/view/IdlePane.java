/*
 * Stacks in one column the large time, the week day, the date, the idle message and the idle
 * image. setMilliseconds feeds each clock except the message, which holds plain text. The idle
 * message arrives through the idle setter and is kept in idleMessage, so that showMessage can
 * rebuild its pattern with the locale in use. The callback given to ClockNotifier reads again the
 * three date patterns, the font, the message and the image.
 */
package axs.xpoint4.view;

import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.DisplayIdleSetter;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.resources.XpointResources.DatePattern;
import axs.xpoint4.resources.XpointResources.XpointFont;
import axs.xpoint4.view.basic.DateComponent;
import axs.xpoint4.view.basic.PlacedText.FontEffect;
import axs.xpoint4.view.basic.ResizableClock;
import axs.xpoint4.view.basic.ResizableClock.ClockPattern;
import axs.xpoint4.view.basic.ResizableIconComponent;

import com.google.common.base.Strings;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Font;
import java.text.DateFormatSymbols;

import javax.swing.SwingConstants;

/**
 * The screen while no user is served: a large time, the week day and the date, the idle message
 * of the terminal and the idle image of the settings. A touch on it opens the menu.
 */
public class IdlePane extends PressablePane implements DateComponent, HasDisplayIdle
{
	private static final long serialVersionUID = 1L;

	private final ResizableClock time;
	private final ResizableClock weekday;
	private final ResizableClock date;
	private final ResizableClock message;
	private final ResizableIconComponent image = new ResizableIconComponent();
	/**
	 * Last idle message set, never null; kept so the message pattern can be rebuilt with a new
	 * locale.
	 */
	private String idleMessage = "";
	private final DisplayIdleSetter idleSetter = new DisplayIdleSetter()
	{
		@Override
		public void setIdleMessage( String text )
		{
			// A null text is stored as an empty string.
			idleMessage = Strings.nullToEmpty( text );
			showMessage();
		}
	};

	public IdlePane( XpointData data )
	{
		super( data );
		XpointResources resources = data.resources();
		this.time = new ResizableClock( resources.getClockPattern( DatePattern.BLINKING_MINUTES ) );
		this.weekday = new ResizableClock( resources.getClockPattern( DatePattern.WEEKDAY ) );
		this.date = new ResizableClock( resources.getClockPattern( DatePattern.DATE ) );
		this.message = new ResizableClock( ClockPattern.builder( new DateFormatSymbols( resources.locale() ) ).build() );
		// Rows as fractions of the height: a 5% margin, 35% for the time, 12% each for the week
		// day and the date, a 3% gap, 12% for the message, another 3% gap, the image in what
		// remains, and a 5% margin. The components go in rows 1, 2, 3, 5 and 7.
		setLayout( new TableLayout( new double[] { 0.05, TableLayout.FILL, 0.05 },
				new double[] { 0.05, 0.35, 0.12, 0.12, 0.03, 0.12, 0.03, TableLayout.FILL, 0.05 } ) );
		add( time, new TableLayoutConstraints( 1, 1 ) );
		add( weekday, new TableLayoutConstraints( 1, 2 ) );
		add( date, new TableLayoutConstraints( 1, 3 ) );
		add( message, new TableLayoutConstraints( 1, 5 ) );
		image.setAlignment( SwingConstants.CENTER, SwingConstants.CENTER );
		add( image, new TableLayoutConstraints( 1, 7 ) );
		setFonts( resources );
		showImage();
	}

	/**
	 * A new array on each call, in the order the clocks were built.
	 */
	private ResizableClock[] clocks()
	{
		return new ResizableClock[] { time, weekday, date, message };
	}

	private void setFonts( XpointResources resources )
	{
		Font font = resources.getFont( XpointFont.SANS_SERIF_BOLD, Font.BOLD );
		for ( ResizableClock c : clocks() )
		{
			c.setFont( font );
		}
	}

	private void showMessage()
	{
		message.setClockPattern( ClockPattern.builder( new DateFormatSymbols( data.resources().locale() ) )
				.addText( idleMessage ).build() );
	}

	/** The idle image of the settings (id 0: none). */
	private void showImage()
	{
		int id = data.settings().getIdleImageId();
		// An id that imageById does not resolve also gives null, so the image is hidden in that
		// case too.
		ImageResource resource = id == 0 ? null : data.imageById( id );
		image.setImage( resource );
		image.setVisible( resource != null );
	}

	@Override
	public DisplayIdleSetter getIdleSetter()
	{
		return idleSetter;
	}

	@Override
	public void setForeground( Color foreground )
	{
		super.setForeground( foreground );
		// message is the last clock assigned in the constructor, so a non-null message means all
		// four are set. A call made while the object is still being built only sets the pane's own
		// foreground.
		if ( message != null )
		{
			for ( ResizableClock c : clocks() )
			{
				c.setForeground( foreground );
			}
		}
	}

	public void setTextOutline( Color outline )
	{
		for ( ResizableClock c : clocks() )
		{
			c.setTextOutline( outline );
		}
	}

	public void setFontEffect( FontEffect effect )
	{
		for ( ResizableClock c : clocks() )
		{
			c.setFontEffect( effect );
		}
	}

	@Override
	public void setMilliseconds( long milliseconds )
	{
		// message is left out: it holds only the idle text and no time field.
		time.setMilliseconds( milliseconds );
		weekday.setMilliseconds( milliseconds );
		date.setMilliseconds( milliseconds );
	}

	/** Reads again the patterns, the font and the idle image of the settings in use. */
	public ClockNotifier.Callback newCallback()
	{
		return new ClockNotifier.Callback()
		{
			@Override
			public void clockSettingsChanged()
			{
				XpointResources resources = data.resources();
				time.setClockPattern( resources.getClockPattern( DatePattern.BLINKING_MINUTES ) );
				weekday.setClockPattern( resources.getClockPattern( DatePattern.WEEKDAY ) );
				date.setClockPattern( resources.getClockPattern( DatePattern.DATE ) );
				setFonts( resources );
				// The message is rebuilt too, since its pattern was made with the locale of the
				// earlier resources.
				showMessage();
				// The idle image id is read again from the settings, which may have changed with
				// them.
				showImage();
				setMilliseconds( System.currentTimeMillis() );
			}
		};
	}
}
