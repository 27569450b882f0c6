/*
 * Builds a single-attempt command "DATA DELETE table filter"; a null table or filter is dropped
 * from the line.
 */
package axs.field.bridge.zkteco.messages;

import axs.interfaces.Debugger;

public class 
	Delete
	extends Command
{
	public
		Delete(
			Debugger	debugger,
			String		table,
			String		filter
		)
	{
		super(
			debugger,
			"DATA",
			new String[]
			{
				"DELETE", table, filter
			},
			null,
			null,
			1
		);
	}
}
