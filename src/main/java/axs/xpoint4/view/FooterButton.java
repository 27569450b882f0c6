/*
 * Shows on the footer pane the swipe sides the direction setter is told. Each of its five calls
 * goes to show with a left icon, a right icon, a text key and an alert flag, and show swaps the
 * two side icons, rebuilds the text and colours it. The text is a ResizableClock holding a pattern
 * of plain text only. Both foreground colours are kept, so that the one matching the current alert
 * flag is applied as soon as it is set.
 */
package axs.xpoint4.view;

import axs.xpoint.common.control.SwipeDirectionSetter;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.resources.XpointResources;
import axs.xpoint4.resources.XpointResources.XpointFont;
import axs.xpoint4.resources.XpointResources.XpointIcon;
import axs.xpoint4.view.basic.PlacedText.FontEffect;
import axs.xpoint4.view.basic.ResizableClock;
import axs.xpoint4.view.basic.ResizableClock.ClockPattern;
import axs.xpoint4.view.basic.ResizableIconComponent;

import info.clearthought.layout.TableLayout;
import info.clearthought.layout.TableLayoutConstraints;

import java.awt.Color;
import java.awt.Font;
import java.text.DateFormatSymbols;

import javax.swing.SwingConstants;

/**
 * The footer of the screen: the side of the reader to swipe on for entry and exit (icons at the
 * two ends, when visible) and its text; a reader not available is told in the alert colour.
 */
public class FooterButton extends PressablePane implements HasSwipeDirection
{
	private static final long serialVersionUID = 1L;

	/**
	 * Side icons of the reader; a null image, as for a reader not available, leaves that side
	 * empty.
	 */
	private final ResizableIconComponent left = new ResizableIconComponent();
	private final ResizableIconComponent right = new ResizableIconComponent();
	/**
	 * Clock component used only as text: its pattern holds no date fields, just the footer
	 * sentence.
	 */
	private final ResizableClock text;
	private Color regularForeground = Color.WHITE;
	private Color alertForeground = Color.RED;
	/**
	 * Whether the text is shown in alertForeground; show sets it and the two colour setters read
	 * it.
	 */
	private boolean alert = false;

	private final SwipeDirectionSetter directionSetter = new SwipeDirectionSetter()
	{
		@Override
		public void setEntryOnly()
		{
			show( XpointIcon.ENTRY_LEFT, XpointIcon.ENTRY_RIGHT, "Footer.entryOnly", false );
		}

		@Override
		public void setExitOnly()
		{
			show( XpointIcon.EXIT_LEFT, XpointIcon.EXIT_RIGHT, "Footer.exitOnly", false );
		}

		@Override
		public void setEntryLeftExitRight()
		{
			show( XpointIcon.ENTRY_LEFT, XpointIcon.EXIT_RIGHT, "Footer.entryLeftExitRight", false );
		}

		@Override
		public void setExitLeftEntryRight()
		{
			show( XpointIcon.EXIT_LEFT, XpointIcon.ENTRY_RIGHT, "Footer.exitLeftEntryRight", false );
		}

		@Override
		public void setReaderNotAvailable()
		{
			show( null, null, "Footer.readerNotAvailable", true );
		}
	};

	public FooterButton( XpointData data )
	{
		super( data );
		XpointResources resources = data.resources();
		// Built with a pattern that has no text added, so the footer sentence appears only once a
		// direction setter call goes through show.
		this.text = new ResizableClock( ClockPattern.builder( new DateFormatSymbols( resources.locale() ) ).build() );
		this.text.setFont( resources.getFont( XpointFont.SANS_SERIF_BOLD, Font.BOLD ) );
		// Three columns: 15% of the width at each end for the icons and the rest for the text; the
		// rows keep 10% of the height above and below.
		setLayout( new TableLayout( new double[] { 0.15, TableLayout.FILL, 0.15 },
				new double[] { 0.1, TableLayout.FILL, 0.1 } ) );
		left.setAlignment( SwingConstants.LEFT, SwingConstants.CENTER );
		right.setAlignment( SwingConstants.RIGHT, SwingConstants.CENTER );
		add( left, new TableLayoutConstraints( 0, 1 ) );
		add( text, new TableLayoutConstraints( 1, 1 ) );
		add( right, new TableLayoutConstraints( 2, 1 ) );
	}

	private void show( XpointIcon leftIcon, XpointIcon rightIcon, String textId, boolean alert )
	{
		XpointResources resources = data.resources();
		left.setImage( leftIcon == null ? null : resources.getIcon( leftIcon ) );
		right.setImage( rightIcon == null ? null : resources.getIcon( rightIcon ) );
		// The pattern is rebuilt on each call with the locale of the resources in use, so a change
		// of language shows on the next direction set.
		text.setClockPattern( ClockPattern.builder( new DateFormatSymbols( resources.locale() ) )
				.addText( resources.getString( textId ) ).build() );
		this.alert = alert;
		// The colour is picked from the flag just stored, so later calls to setRegularForeground
		// or setAlertForeground recolour the text only when they match it.
		text.setForeground( alert ? alertForeground : regularForeground );
	}

	@Override
	public SwipeDirectionSetter getDirectionSetter()
	{
		return directionSetter;
	}

	/** The direction icons are shown or hidden; the text stays. */
	public void setDirectionVisible( boolean visible )
	{
		left.setVisible( visible );
		right.setVisible( visible );
	}

	public void setRegularForeground( Color color )
	{
		// Stored even while in alert, so the colour is ready when a later show clears the alert.
		regularForeground = color;
		if ( !alert )
			text.setForeground( color );
	}

	public void setAlertForeground( Color color )
	{
		alertForeground = color;
		if ( alert )
			text.setForeground( color );
	}

	public void setTextOutline( Color outline )
	{
		text.setTextOutline( outline );
	}

	public void setFontEffect( FontEffect effect )
	{
		text.setFontEffect( effect );
	}
}
