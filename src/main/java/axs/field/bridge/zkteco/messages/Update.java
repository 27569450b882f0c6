package axs.field.bridge.zkteco.messages;

import axs.interfaces.Debugger;

/**
 * Builds a single-attempt command "DATA UPDATE table filter"; a null table or filter is dropped
 * from the line.
 */
public class
	Update
	extends Command
{
	public
		Update(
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
				"UPDATE",table,filter
			},
			null,
			null,
			1
		);
	}
}
