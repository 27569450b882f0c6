package axs.xpoint4.controller.task;

import axs.xpoint4.controller.InternalPresentationServices;
import axs.xpoint4.model.XpointData;

/**
 * A task of the touch screen that works on the data of the Xpoint.
 */
public abstract class DataTask extends Task
{
	private final XpointData data;

	protected DataTask( String name, XpointData data )
	{
		super( name );
		this.data = data;
	}

	protected XpointData data()
	{
		return data;
	}

	protected InternalPresentationServices services()
	{
		return data.services();
	}

	/** This task as a user action. */
	public Task asUserAction()
	{
		// Wraps this task with its own data, so the user action is traced before it runs.
		return userAction( data );
	}
}
