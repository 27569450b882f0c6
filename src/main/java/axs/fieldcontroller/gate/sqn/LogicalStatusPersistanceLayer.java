package axs.fieldcontroller.gate.sqn;

import axs.db.util.StatusPersistanceLayer;
import axs.db.util.StatusPersistanceLogic;
import axs.object.beans.BaseBean;

/**
 * Keeps the logical status of a gate (its modes); pulse alarms are not a status and are not kept.
 */
public class LogicalStatusPersistanceLayer extends StatusPersistanceLayer
{
	public LogicalStatusPersistanceLayer()
	{
		super( new StatusPersistanceLogic()
		{
			@Override
			public boolean mustDiscardThisStatusChange( BaseBean bean, int code, boolean value )
			{
				// Negative codes are discarded. Every other change is kept, whatever the bean or
				// value.
				return code < 0;
			}
		} );
	}
}
