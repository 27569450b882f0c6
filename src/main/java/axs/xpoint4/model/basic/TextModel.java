package axs.xpoint4.model.basic;

import java.beans.PropertyChangeListener;

/**
 * A text shown by a view; the view follows its changes (property "text").
 */
public interface TextModel
{
	String getText();

	/**
	 * The views follow the property "text"; the implementations here store null as empty.
	 */
	void setText( String text );

	void addPropertyChangeListener( PropertyChangeListener listener );

	void removePropertyChangeListener( PropertyChangeListener listener );
}
