package axs.xpoint4.view.basic;

import axs.xpoint4.controller.task.Task;
import axs.xpoint4.resources.ColorScheme;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the buttons of the touch screen: colours, font and what a click does.
 */
public class ButtonBuilder
{
	private Color foreground;
	private Color background;
	private Color pressedBackground;
	private Font font;
	private final List<ActionListener> listeners = new ArrayList<ActionListener>();

	/** The colours of the buttons of the scheme. */
	public ButtonBuilder defaultColors( ColorScheme scheme )
	{
		// Overwrites colours set before; setters called after it override it, so the order of the
		// calls decides.
		foreground = scheme.messageForeground();
		background = scheme.buttonBackground();
		pressedBackground = scheme.backgroundCover();
		return this;
	}

	public ButtonBuilder foreground( Color color )
	{
		foreground = color;
		return this;
	}

	public ButtonBuilder background( Color color )
	{
		background = color;
		return this;
	}

	public ButtonBuilder pressedBackground( Color color )
	{
		pressedBackground = color;
		return this;
	}

	public ButtonBuilder font( Font font )
	{
		this.font = font;
		return this;
	}

	/** A click runs the task. */
	public ButtonBuilder onClickDo( final Task task )
	{
		// Listeners are added to the buttons in the order given here.
		listeners.add( e -> task.run() );
		return this;
	}

	/** A click is told to the listener. */
	public ButtonBuilder onClickNotify( ActionListener listener )
	{
		listeners.add( listener );
		return this;
	}

	public Button buildTextButton( String text )
	{
		Button b = new Button( text );
		// A null value leaves the default of the button. The pressed colour is set even when null,
		// and then pressing shows no colour of its own.
		if ( foreground != null ) b.setForeground( foreground );
		if ( background != null ) b.setBackground( background );
		if ( font != null ) b.setFont( font );
		b.setPressedBackground( pressedBackground );
		// Every button built gets all the listeners added so far, sharing the same listener
		// objects.
		for ( ActionListener l : listeners )
		{
			b.addActionListener( l );
		}
		return b;
	}
}
