/*
 * Lays out three cells across the header: the status icon, the date left-aligned in the wide
 * middle cell, and the time right-aligned in the right cell. The date and the time each have their
 * own ResizableClock, fed by setMilliseconds. The status icon changes only through the status
 * setter. The date and time patterns and the font come from the resources, and the callback that
 * ClockNotifier calls on a change of the graphic settings reads them again.
 */
package axs.xpoint4.view;

import axs.xpoint4.controller.DisplayStatusSetter;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.resources.XpointResources.DatePattern;
import axs.xpoint4.resources.XpointResources.XpointFont;
import axs.xpoint4.view.basic.BackgroundComponent;
import axs.xpoint4.view.basic.DateComponent;
import axs.xpoint4.view.basic.PlacedText.FontEffect;
import axs.xpoint4.view.basic.ResizableClock;
import axs.xpoint4.view.basic.ResizableIconComponent;

import com.google.common.base.Preconditions;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

/**
 * The header of the screen: the status of the gate, the date and the time. While the idle pane
 * is shown (it has its own large time) the header shows only the status and the date.
 */
public class HeaderClock extends BackgroundComponent implements DateComponent, HasDisplayStatus
{
	private static final long serialVersionUID = 1L;

	private final XpointData data;
	private final ResizableIconComponent statusIcon = new ResizableIconComponent();
	private final ResizableClock date;
	private final ResizableClock time;
	/**
	 * Turns each status into the icon the resources give for it.
	 */
	private final DisplayStatusSetter statusSetter = new DisplayStatusSetter()
	{
		@Override
		public void setStatus( XpointResources.StatusIcon status )
		{
			statusIcon.setImage( data.resources().getStatusIcon( status ) );
		}
	};

	public HeaderClock( XpointData data )
	{
		this.data = Preconditions.checkNotNull( data );
		XpointResources resources = this.data.resources();
		// DATE and TIME patterns from the resources; newCallback reads the same two again.
		this.date = new ResizableClock( resources.getClockPattern( DatePattern.DATE ) );
		this.time = new ResizableClock( resources.getClockPattern( DatePattern.TIME ) );
		// Gap between the cells, in pixels, from the horizontal display metrics. As TableLayout
		// takes sizes of 1 or more as pixels, the 0.12 and 0.3 columns are fractions of the width,
		// and FILL takes what is left.
		int border = resources.displayMetrics().horizontal().toIntPixels( 2.0 );
		setLayout( new TableLayout( new double[] { border, 0.12, border, TableLayout.FILL, border, 0.3, border },
				new double[] { 0.1, TableLayout.FILL, 0.1 } ) );
		statusIcon.setAlignment( SwingConstants.LEFT, SwingConstants.CENTER );
		date.setAlignment( SwingConstants.LEFT, SwingConstants.CENTER );
		time.setAlignment( SwingConstants.RIGHT, SwingConstants.CENTER );
		add( statusIcon, new TableLayoutConstraints( 1, 1 ) );
		add( date, new TableLayoutConstraints( 3, 1 ) );
		add( time, new TableLayoutConstraints( 5, 1 ) );
		setFonts( resources );
	}

	private void setFonts( XpointResources resources )
	{
		Font font = resources.getFont( XpointFont.SANS_SERIF_BOLD, Font.BOLD );
		date.setFont( font );
		time.setFont( font );
	}

	@Override
	public DisplayStatusSetter getStatusSetter()
	{
		return statusSetter;
	}

	@Override
	public void setForeground( Color foreground )
	{
		super.setForeground( foreground );
		// date is null only while the object is still being built, before the constructor assigns
		// it; both clocks are assigned one after the other with no call between, so one check
		// covers the two.
		if ( date != null )
		{
			date.setForeground( foreground );
			time.setForeground( foreground );
		}
	}

	public void setTextOutline( Color outline )
	{
		date.setTextOutline( outline );
		time.setTextOutline( outline );
	}

	public void setFontEffect( FontEffect effect )
	{
		date.setFontEffect( effect );
		time.setFontEffect( effect );
	}

	/** In idle the time is left to the idle pane. */
	public void setIdle( boolean idle )
	{
		// Only the time is hidden; the status icon and the date stay.
		time.setVisible( !idle );
	}

	@Override
	public void setMilliseconds( long milliseconds )
	{
		date.setMilliseconds( milliseconds );
		time.setMilliseconds( milliseconds );
	}

	/** Reads again the patterns and the font of the language in use. */
	public ClockNotifier.Callback newCallback()
	{
		return new ClockNotifier.Callback()
		{
			@Override
			public void clockSettingsChanged()
			{
				XpointResources resources = data.resources();
				date.setClockPattern( resources.getClockPattern( DatePattern.DATE ) );
				time.setClockPattern( resources.getClockPattern( DatePattern.TIME ) );
				// setFonts runs again, so that the font the resources now give is applied to both
				// clocks.
				setFonts( resources );
				// The current time is fed at once, so both clocks show it in the new patterns.
				setMilliseconds( System.currentTimeMillis() );
			}
		};
	}
}
