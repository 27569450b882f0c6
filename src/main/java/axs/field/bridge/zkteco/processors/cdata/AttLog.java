/*
 * Saves attendance records uploaded by the device. Only uploads whose table parameter is ATTLOG
 * get a saver. Each line is split into an AttLogLine and turned into one transaction through the
 * device's batch handler. The device is flagged as having transactions when the handler accepts
 * one, and errors on a line are logged on the device rather than thrown.
 */
package axs.field.bridge.zkteco.processors.cdata;

import axs.field.bridge.TransactionProcessor;
import axs.field.bridge.http.HttpRequestMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.field.bridge.zkteco.ZKTecoTransactionHandler;
import axs.field.bridge.zkteco.processors.Tokenizer;
import axs.util.MathUtils;
import axs.util.file.TextFileProcessor;

public class AttLog extends UploadRecord
{
	public AttLog(ZKTecoDevice device) {super(device);}

	@Override
	protected TextFileProcessor forMessage(HttpRequestMessage req)
	{
		// Any other table, or a missing table parameter, gets no processor here.
		return "ATTLOG".equals(req.getParameter("table","")) ? transactionSaver(req) : null;
	}
	
	private TextFileProcessor transactionSaver(HttpRequestMessage req)
	{
		return new AttLogEventSaver(device,req);
	}

	
	// AttLogEventSaver ___________________________________________________________________
	
	private static class AttLogEventSaver extends TableDebug
	{
		public AttLogEventSaver(ZKTecoDevice device, HttpRequestMessage req) {super(device,req);}

		@Override
		public void processLine(String line)
		{
			try 
			{
				super.processLine(line);
				final AttLogLine logLine = new AttLogLine(device,line);
				ZKTecoTransactionHandler handler = device.batch();
				handler.handleTransactions(new TransactionProcessor()
				{
					@Override
					public int process() throws Throwable
					{
						device.debug("TRANSACTION: " + logLine);
						String workcode = logLine.get("workcode");
						// A missing or non-numeric pin makes parseInt throw, so no transaction is
						// added for that line.
						int id = Integer.parseInt(logLine.get("pin"));
						long ms = logLine.getTime();
						// Direction comes from the device's configuration, not from the record's
						// status field.
						boolean input = device.getZKTecoDeviceBean().isEntry();
						// These fixed values apply to every record, whatever its verify or status
						// fields hold.
						boolean entrance = true;
						short transaction_type = 2;
						boolean auto_normal = true;
						boolean added = handler.addTransaction(workcode,id,ms,input,entrance,transaction_type,auto_normal);
						if (added)
							device.setHasTransactions(true);
						// The added flag is converted to an int as this process call's result.
						return MathUtils.toInt(added);
					}
				});
			} 
			catch (Throwable t) {device.error(t);}
		}
	}
	

	// LOG LINE ___________________________________________________________________________
    
	private static class AttLogLine extends LogLine
	{
		public AttLogLine(ZKTecoDevice td, String line)
		{
			super("AttLogLine",td);
			
			// Whitespace-separated attendance record fields, in device order.
			Tokenizer t = new Tokenizer(line);
			
			// Missing trailing fields are not stored, so get returns null for them; a short line
			// leaves workcode null when it is passed to addTransaction.
			add(t,"pin");
			add(t,"date");
			add(t,"time");
			add(t,"status");
			add(t,"verify");
			add(t,"workcode");
			add(t,"reserved1");
			add(t,"reserved2");
			add(t,"idnum");
			add(t,"type");
		}
	}

}
