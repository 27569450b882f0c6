/*
 * Base for ZKTeco journal synchronizers, sharing the device and a logging wrapper around saving
 * journal status. Each process step runs up to one command and marks the device as sending tables
 * when any ran. Init clears the device's tables and is marked done only from the clear command's
 * success callback.
 */
package axs.field.bridge.zkteco.synchronizers;

import axs.db.JournalTable;
import axs.field.bridge.LogTableSynchronizer;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.messages.Clear;
import axs.field.bridge.zkteco.messages.Command;
import axs.field.bridge.zkteco.messages.CommandReply;

import java.io.IOException;

public class ZKTecoTableSynchronizer extends LogTableSynchronizer
{
	protected final ZKTecoDevice device;

	public ZKTecoTableSynchronizer(final ZKTecoDevice device, final JournalTable journalTable) 
	{
		super(device, journalTable);
		this.device = device;
	}
	
	protected final boolean saveJournalStatus()
	{
		// print outcome
		boolean result = table.saveJournalStatus(); 
		
		if(result)
		{
			debug("JOURNAL STATUS SAVED.");
		}
		else
		{
			error("UNABLE TO SAVE JOURNAL STATUS.");
		}
		return result;
	}
	
	@Override
	protected boolean process() throws IOException 
	{
		// Only a positive count counts as processing; a zero count leaves the sending flag
		// untouched.
		int n = commands(1);
		
		table.logDistance(device, device.getLogDebugger());
		
		final boolean processing = n > 0;
		
		if(processing)
			device.setSendingTables(true);
		
		return processing;
	}
	
	private boolean clearTable()
	{
		return device.enque(new Clear(device, new Command.OnSuccess() 
		{
			@Override
			public void on(CommandReply reply) 
			{
				debug("*** PROCESS INIT ON TABLE RESET ***");
				// Init is flagged only after the device acknowledges the clear, not when it is
				// queued.
				setInited("clearTable", true);
			}
		}));
	}
	
	@Override
	protected void processInit() 
	{
		try
		{
			clearTable();
		}
		catch(Throwable e)
		{
			// Failures are logged and swallowed, leaving init unset.
			error(e);
		}
	}

}
