package axs.xpoint4.model.menu;

import axs.xpoint4.controller.task.Task;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.model.item.DefaultItemModel;
import axs.xpoint4.model.item.ItemModel;
import axs.xpoint4.view.basic.DialogComponent;

import ca.odell.glazedlists.FunctionList;

/**
 * Turns records into menu items; an item configured wrongly is still shown, and a touch tells the
 * user what is wrong.
 */
public abstract class AbstractModeler<T> implements FunctionList.Function<T, ItemModel>
{
	private final XpointData data;
	private final ErrorFactory errors;

	/** The tasks of the items configured wrongly: each shows what is wrong. */
	public final class ErrorFactory
	{
		/**
		 * The key names the message that is shown.
		 */
		private Task popup( final String key )
		{
			// The message is read from the resources each time the task runs, and a new task is
			// built on every call.
			return Task.fromRunnable( key, () -> DialogComponent.newTimeredErrorPopup( data.resources().getString( key ), data ).showPopup() )
					.userAction( data );
		}

		/** The item needs a reason that is not set. */
		public Task missingReason()
		{
			return popup( "Menu.error.missingReason" );
		}

		/** The item works only when it sends a transaction. */
		public Task sendTransactionRequired()
		{
			return popup( "Menu.error.sendTransactionRequired" );
		}

		/** The item cannot be used for a transit. */
		public Task transitForbidden()
		{
			return popup( "Menu.error.transitForbidden" );
		}

		/** The item has no command to run. */
		public Task missingCommand()
		{
			return popup( "Menu.error.missingCommand" );
		}

		/** The kind of item is not handled by this Xpoint. */
		public Task notImplemented()
		{
			return popup( "Menu.error.notImplemented" );
		}
	}

	protected AbstractModeler( XpointData data )
	{
		this.data = data;
		// The inner factory reads data lazily, when a task runs.
		this.errors = new ErrorFactory();
	}

	protected XpointData data()
	{
		return data;
	}

	protected ErrorFactory errorFactory()
	{
		return errors;
	}

	/** The item, whose touch shows the error instead of running anything. */
	protected ItemModel error( DefaultItemModel model, Task errorTask )
	{
		// The item keeps its label, icon and place so it is still shown. Only its task is
		// replaced.
		return model.withTask( errorTask );
	}
}
