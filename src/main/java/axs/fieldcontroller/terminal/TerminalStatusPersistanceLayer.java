package axs.fieldcontroller.terminal;

import axs.db.util.StatusPersistanceLayer;
import axs.db.util.StatusPersistanceLogic;
import axs.object.beans.BaseBean;

/**
 * Keeps the status of a terminal; pulse alarms are not kept, nor the changes of a terminal whose
 * bean is not (any longer) the one it runs with.
 */
public class TerminalStatusPersistanceLayer extends StatusPersistanceLayer
{
	public TerminalStatusPersistanceLayer( final TerminalMessage terminal )
	{
		super( new StatusPersistanceLogic()
		{
			@Override
			public boolean mustDiscardThisStatusChange( BaseBean bean, int code, boolean value )
			{
				// Discards negative codes, and any change while the terminal has no bean or a bean
				// whose id differs from the changed bean's.
				return code < 0 || terminal.getBaseBean() == null || terminal.getBaseBean().getId() != bean.getId();
			}
		} );
	}
}
