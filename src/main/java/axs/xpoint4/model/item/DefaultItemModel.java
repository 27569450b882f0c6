/*
 * Holds one menu item whose fields are filled by setters and by the chainable with-methods, and
 * reports them through the ItemModel getters. Until something is set, the label and description
 * are empty, the icon is the null image resource, row, column and page are zero, the item is
 * enabled and both tasks are Task.emptyTask(). The task runs on a touch, and the disposer runs
 * when the owner calls dispose().
 */
package axs.xpoint4.model.item;

import axs.xpoint.common.resources.ImageResource;
import axs.xpoint4.controller.task.Task;
import axs.xpoint4.resources.ResourceUtils;

/**
 * An item of the menu set up by its setters. The disposer runs when the item is disposed.
 */
public class DefaultItemModel implements ItemModel
{
	/**
	 * The setters turn a null label or description into an empty string, so getLabel and
	 * getDescription never return null.
	 */
	private String label = "";
	private String description = "";
	private ImageResource icon = ResourceUtils.nullImageResource();
	private int row, column, page;
	private boolean enabled = true;
	private Task task = Task.emptyTask();
	private Task disposer = Task.emptyTask();

	/**
	 * Returns this so that calls chain, e.g. new DefaultItemModel().withTask( t ).disabled() gives
	 * a disabled item with task t.
	 */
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
		this.label = label == null ? "" : label;
	}

	public void setDescription( String description )
	{
		this.description = description == null ? "" : description;
	}

	public void setIcon( ImageResource icon )
	{
		this.icon = icon;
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
		this.enabled = enabled;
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
		// Runs the task given to withDisposer; without one it runs Task.emptyTask().
		disposer.run();
	}

	@Override
	public String toString()
	{
		return "DefaultItemModel[" + label + "]";
	}
}
