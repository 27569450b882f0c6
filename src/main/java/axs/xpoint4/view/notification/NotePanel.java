/*
 * Stacks one label per shown text model and returns a Note whose discard removes that label. Each
 * label follows later text changes of its model until discarded, and the panel is visible only
 * while it holds at least one label.
 */
package axs.xpoint4.view.notification;

import axs.xpoint4.controller.notification.Note;
import axs.xpoint4.controller.notification.NotificationPublisher;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.basic.TextModel;
import axs.xpoint4.resources.ResourceUtils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The band of the screen showing the notes, one a line; it is visible only while a note is shown.
 */
public class NotePanel extends JPanel implements NotificationPublisher
{
	private static final long serialVersionUID = 1L;

	private final XpointData data;

	public NotePanel( XpointData data )
	{
		this.data = data;
		// The vertical BoxLayout puts notes top to bottom in the order they were shown.
		setLayout( new BoxLayout( this, BoxLayout.Y_AXIS ) );
		setOpaque( false );
	}

	@Override
	public Note showText( final TextModel model )
	{
		final JLabel label = new JLabel( model.getText() );
		label.setForeground( data.resources().colors().messageForeground() );
		ResourceUtils.setBackground( label, data.resources().colors().messageBackground() );
		final PropertyChangeListener follower = new PropertyChangeListener()
		{
			@Override
			public void propertyChange( final PropertyChangeEvent evt )
			{
				// The text is set through invokeLater so the label changes on the Swing thread
				// whatever thread fires the event.
				SwingUtilities.invokeLater( () -> label.setText( model.getText() ) );
			}
		};
		model.addPropertyChangeListener( follower );
		add( label );
		setVisible( true );
		revalidate();
		repaint();
		return new Note()
		{
			@Override
			public void discard()
			{
				// Removing the listener first stops the model from updating a label that is gone.
				model.removePropertyChangeListener( follower );
				remove( label );
				// With two notes shown, discarding one leaves a count of 1 and the panel stays
				// visible; discarding the last hides it.
				setVisible( getComponentCount() > 0 );
				revalidate();
				repaint();
			}
		};
	}
}
