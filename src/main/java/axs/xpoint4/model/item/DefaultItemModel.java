package axs.xpoint4.model.item;

import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.resources.ResourceUtils;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * An item of the menu set up by its setters; the views follow its changes (properties "label",
 * "enabled"...). The disposer runs when the item is disposed.
 */
public class DefaultItemModel implements ItemModel
{
	private final PropertyChangeSupport support = new PropertyChangeSupport( this );
	private String label = "";
	private String description = "";
	private ImageResource icon = ResourceUtils.nullImageResource();
	private int row, column, page;
	private boolean enabled = true;
	private Task task = Task.emptyTask();
	private Task disposer = Task.emptyTask();

	public DefaultItemModel withTask( Task task )
	{
		setTask( task );
		return this;
	}

	public DefaultItemModel withDisposer( Task disposer )
	{
		this.disposer = disposer;
		return this;
	}

	/** The item, not usable until it is enabled. */
	public DefaultItemModel disabled()
	{
		setEnabled( false );
		return this;
	}

	public void setTask( Task task )
	{
		this.task = task;
	}

	public void setLabel( String label )
	{
		String old = this.label;
		this.label = label == null ? "" : label;
		support.firePropertyChange( "label", old, this.label );
	}

	public void setDescription( String description )
	{
		String old = this.description;
		this.description = description == null ? "" : description;
		support.firePropertyChange( "description", old, this.description );
	}

	public void setIcon( ImageResource icon )
	{
		ImageResource old = this.icon;
		this.icon = icon;
		support.firePropertyChange( "icon", old, icon );
	}

	public void setRow( int row )
	{
		this.row = row;
	}

	public void setColumn( int column )
	{
		this.column = column;
	}

	public void setPage( int page )
	{
		this.page = page;
	}

	public void setEnabled( boolean enabled )
	{
		boolean old = this.enabled;
		this.enabled = enabled;
		support.firePropertyChange( "enabled", old, enabled );
	}

	public void addPropertyChangeListener( PropertyChangeListener listener )
	{
		support.addPropertyChangeListener( listener );
	}

	public void removePropertyChangeListener( PropertyChangeListener listener )
	{
		support.removePropertyChangeListener( listener );
	}

	@Override
	public String getLabel()
	{
		return label;
	}

	@Override
	public String getDescription()
	{
		return description;
	}

	@Override
	public ImageResource getIcon()
	{
		return icon;
	}

	@Override
	public int getRow()
	{
		return row;
	}

	@Override
	public int getColumn()
	{
		return column;
	}

	@Override
	public int getPage()
	{
		return page;
	}

	@Override
	public boolean isEnabled()
	{
		return enabled;
	}

	@Override
	public Task getTask()
	{
		return task;
	}

	@Override
	public void dispose()
	{
		disposer.run();
	}

	@Override
	public String toString()
	{
		return "DefaultItemModel[" + label + "]";
	}
}
