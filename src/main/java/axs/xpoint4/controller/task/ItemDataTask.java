package axs.xpoint4.controller.task;

import axs.object.beans.ItemBean;
import axs.xpoint.common.control.XpointController;
import axs.xpoint.common.operation.OperationSetup;
import axs.xpoint.common.operation.TransactionlessSetup;
import axs.xpoint4.model.XpointData;

/**
 * The task of a menu item: it runs the command of the item with the operation setup the item
 * asks for (with or without a transaction).
 */
public abstract class ItemDataTask extends DataTask
{
	private final ItemBean bean;

	protected ItemDataTask( XpointData data, ItemBean bean )
	{
		// The item's short name is the default task name.
		this( data, bean, bean.getShortName() );
	}

	protected ItemDataTask( XpointData data, ItemBean bean, String label )
	{
		super( label, data );
		this.bean = bean;
	}

	/** Runs the command of the item with the setup built from it. */
	protected abstract void runFor( OperationSetup setup );

	@Override
	public void run()
	{
		// The setup is built from the bean again at each run.
		runFor( OperationSetup.fromItem( bean ) );
	}

	protected XpointController controller()
	{
		return data().services().controller();
	}

	/**
	 * Which control is returned depends on the setup type: an OperationSetup gives
	 * transaction-based control.
	 */
	protected XpointController.TransactionBasedControl commands( OperationSetup setup )
	{
		return controller().commands( setup );
	}

	/**
	 * A transactionless setup gives only the basic control.
	 */
	protected XpointController.BasicControl commands( TransactionlessSetup setup )
	{
		return controller().commands( setup );
	}
}
