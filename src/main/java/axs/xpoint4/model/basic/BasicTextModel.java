/*
 * Holds one text, never null, and reports each setText to its listeners as the property "text".
 */
package axs.xpoint4.model.basic;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * A text model holding its text.
 */
public class BasicTextModel implements TextModel
{
	private final PropertyChangeSupport support = new PropertyChangeSupport( this );
	private String text = "";

	@Override
	public String getText()
	{
		return text;
	}

	@Override
	public void setText( String text )
	{
		String old = this.text;
		// Null is stored as the empty string, so getText never returns null.
		this.text = text == null ? "" : text;
		// PropertyChangeSupport sends no event when the old and new texts are equal.
		support.firePropertyChange( "text", old, this.text );
	}

	@Override
	public void addPropertyChangeListener( PropertyChangeListener listener )
	{
		support.addPropertyChangeListener( listener );
	}

	@Override
	public void removePropertyChangeListener( PropertyChangeListener listener )
	{
		support.removePropertyChangeListener( listener );
	}
}
