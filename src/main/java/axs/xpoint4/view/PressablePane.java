package axs.xpoint4.view;

import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.BackgroundComponent;

import com.google.common.base.Preconditions;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.event.EventListenerList;

/**
 * A pane of the touch screen that can act as a button: while pressing on click is on, a touch
 * shades it and its release over the pane is told to the action listeners as a user action.
 */
public class PressablePane extends BackgroundComponent
{
	private static final long serialVersionUID = 1L;

	protected final XpointData data;
	private final EventListenerList actionListeners = new EventListenerList();
	private boolean pressOnClick = false;
	private boolean pressed = false;

	public PressablePane( XpointData data )
	{
		this.data = Preconditions.checkNotNull( data );
		addMouseListener( new MouseAdapter()
		{
			@Override
			public void mousePressed( MouseEvent e )
			{
				// Only a press with pressing on click on shades the pane.
				if ( pressOnClick )
					setPressed( true );
			}

			@Override
			public void mouseReleased( MouseEvent e )
			{
				// The shading is always dropped on release, even when pressing on click was turned
				// off during the press.
				setPressed( false );
				// A release outside the pane cancels the press. The point is in the pane's own
				// coordinates, as contains expects.
				if ( pressOnClick && contains( e.getPoint() ) )
				{
					// The user action is reported before the listeners run.
					PressablePane.this.data.services().interactivity().userAction();
					fireActionPerformed();
				}
			}
		} );
	}

	public void setPressOnClick( boolean pressOnClick )
	{
		this.pressOnClick = pressOnClick;
		// Turning it off also drops a shading in progress.
		if ( !pressOnClick )
			setPressed( false );
	}

	private void setPressed( boolean pressed )
	{
		// Repaints only on a change.
		if ( this.pressed != pressed )
		{
			this.pressed = pressed;
			repaint();
		}
	}

	/** A pressed pane is shaded with the cover colour of the scheme. */
	@Override
	protected void paintComponent( Graphics g )
	{
		super.paintComponent( g );
		if ( pressed )
		{
			Color cover = data.resources().colors().backgroundCover();
			// Alpha 96 of 255 (about 38 %) shades the pane while its content still shows through.
			g.setColor( new Color( cover.getRed(), cover.getGreen(), cover.getBlue(), 96 ) );
			g.fillRect( 0, 0, getWidth(), getHeight() );
		}
	}

	public void addActionListener( ActionListener listener )
	{
		actionListeners.add( ActionListener.class, listener );
	}

	private void fireActionPerformed()
	{
		// The command is the name of the pane, null when none was set.
		ActionEvent event = new ActionEvent( this, ActionEvent.ACTION_PERFORMED, getName() );
		for ( ActionListener l : actionListeners.getListeners( ActionListener.class ) )
		{
			l.actionPerformed( event );
		}
	}
}
