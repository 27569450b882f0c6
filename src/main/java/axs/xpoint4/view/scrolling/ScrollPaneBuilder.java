/*
 * Builds a JScrollPane around a view through chained calls. The builder keeps the data holder, and
 * withView and horizontalNever set the view and the horizontal policy. build then creates the pane
 * with a vertical bar shown as needed, and sizes that bar and the viewport colour from the data's
 * resources.
 */
package axs.xpoint4.view.scrolling;

import axs.xpoint4.model.XpointData;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Builds the scroll panes of the touch screen: scroll bars wide enough for a finger, colours of
 * the scheme.
 */
public final class ScrollPaneBuilder
{
	private final XpointData data;
	private Component view;
	private int horizontalPolicy = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED;

	private ScrollPaneBuilder( XpointData data )
	{
		this.data = data;
	}

	public static ScrollPaneBuilder builder( XpointData data )
	{
		return new ScrollPaneBuilder( data );
	}

	public ScrollPaneBuilder withView( Component view )
	{
		this.view = view;
		return this;
	}

	/** No horizontal scroll bar. */
	public ScrollPaneBuilder horizontalNever()
	{
		horizontalPolicy = ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER;
		return this;
	}

	public JScrollPane build()
	{
		JScrollPane pane = new JScrollPane( view, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, horizontalPolicy );
		// The bar width is toIntPixels(5) of the horizontal metrics, but never under 16; e.g. a
		// result of 40 gives 40, a result of 10 gives 16.
		int barWidth = Math.max( 16, data.resources().displayMetrics().horizontal().toIntPixels( 5 ) );
		pane.getVerticalScrollBar().setPreferredSize( new java.awt.Dimension( barWidth, 0 ) );
		// One unit step scrolls as far as the bar is wide.
		pane.getVerticalScrollBar().setUnitIncrement( barWidth );
		pane.getViewport().setBackground( data.resources().colors().messageBackground() );
		return pane;
	}
}
