/*
 * Builds a CLEAR command whose scope defaults to DATA. It keeps retrying on mismatched replies up
 * to Integer.MAX_VALUE times.
 */
package axs.field.bridge.zkteco.messages;

import axs.interfaces.Debugger;

public class 
	Clear
	extends Command
{
	public 
		Clear(
			Debugger			debugger,
			OnSuccess	onSuccess
		)
	{
		this(debugger,"DATA",onSuccess);
	}

	public
		Clear(
			Debugger			debugger,
			String				scope,
			OnSuccess	onSuccess
		)
	{
		super(
			debugger,
			"CLEAR",
			new String[] {scope},
			onSuccess,
			null,
			Integer.MAX_VALUE
		);
	}
}
