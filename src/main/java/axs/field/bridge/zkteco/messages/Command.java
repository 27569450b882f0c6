/*
 * Represents one device command as a text line and routes its reply to callbacks. The constructor
 * builds the bare command text and a full line prefixed with "C:" and the hex id. It also stores
 * success and failure callbacks, defaulting to logging ones. The static onReply hands a reply to
 * the instance, which matches the reply id against the command id. On a match it fires onSuccess;
 * otherwise it counts a retry and fires onFailure once retries run out. chained links a list so
 * that each success enqueues the next command on the device.
 */
package axs.field.bridge.zkteco.messages;

import axs.db.util.DataPrinter;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.zkteco.ZKTecoDevice;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.MathUtils;

import java.util.List;

public class 
	Command
	extends IdMessage
{
	//
	// CLASS
	//
	
	public static Command
			chained(
				ZKTecoDevice					device,
				List<Command>	commands 
			)
	{
		return chained(device,null,commands);
	}

	public static Command
			chained(
				ZKTecoDevice					device,
				OnSuccess						onLast,
				List<Command>	commands 
				)
		{
			// An empty list throws IndexOutOfBoundsException here. A null onLast becomes the
			// default logging callback, and the device is passed as the debugger.
			commands.get(commands.size()-1).setOnSuccess(device,onLast);
			
			// each command enqueues the next one once it succeeds
			for(int i = commands.size() - 2;i >= 0;i--)
			{
				// The index is copied into an effectively final local so the anonymous class can
				// capture it. For three commands, 0 enqueues 1 and 1 enqueues 2; only the head is
				// returned, and the caller must enqueue it.
				int									next = i + 1;
				OnSuccess	onSuccess = new OnSuccess()
				{
					@Override
					public void 
						on(CommandReply reply)
					{
						device.enque(commands.get(next));
					}
				}; 
				
				commands.get(i).setOnSuccess(device,onSuccess);
			}

			return commands.get(0);
		}

	public static boolean
		equals(
			Command		o1,
			Command		o2,
			boolean		compareCommandLine
		)
	{
		// Null-safe: two nulls are equal, and one null is not. Comparing command lines also
		// compares the random ids, so two commands built alike differ; comparing getCommand
		// ignores the id.
		return	o1 == null ?
						o2 == null :
						(
							o2 == null ?
									false :
									compareCommandLine ?
											o1.getCommandLine().equals(o2.getCommandLine()) :
											o1.getCommand().equals(o2.getCommand())
						);
	}

	public static boolean
		onReply(
				Debugger			debugger,
				Command				command,
				CommandReply	reply
			)
	{
		// Logs before the null check, so a null command or reply is still recorded; false then
		// means the reply was not consumed.
		debugger.debug(toString("onReply",command,reply));
		
		return command == null || reply == null ? false : command.onReply(debugger,reply);
	}

	public static Command
		onFailure(
			Debugger			debugger,
			Command				command,
			Throwable			ex
		)
	{
		if(command == null)
			return null;

		debugger.error(toString("onFailure",command,ex));

		// Runs the failure callback and returns null, and does nothing for a null command.
		command.onFailure().on(ex);

		return null;
	}

	public static String
		toCommand(
			String		id,
			String		command,
			String...	parameters
		)
	{
		// Example: id "ff", command "CLEAR" and parameters {"DATA"} give "C:ff:CLEAR DATA".
		return "C:" + id + ":" + toCommand(command,parameters);
	}
	
	public static String
		pars(
			String		sep,
			String... pars
		)
	{
		// Null elements are skipped, and the separator is written only once text exists, so
		// pars(".", null, "a", null, "b") gives "a.b". Empty strings are kept.
		if (ArrayUtils.isEmpty(pars))
			return "";
		
		StringBuilder	sb = new StringBuilder();
		
		if (pars[0] != null)
			sb.append(pars[0]);

		for(int i = 1;i < pars.length;i++)
		{
			if (pars[i] != null)
			{
				if (sb.length() > 0) sb.append(sep);
			
				sb.append(pars[i]);
			}
		}
		
		return sb.toString();
	}
	
	public static String
		dot(
 			String... pars
		)
	{
		return pars(".", pars);
	}
	
	public static String
		tab(
 			String... pars
		)
	{
		return pars("\t", pars);
	}
	
	public static String
		space(
 			String... pars
		)
	{
		return pars(" ", pars);
	}
	
	public static String
		toCommand(
			String		command,
			String...	parameters
		)
	{
		// The parameters are joined with spaces first, dropping nulls, and that result is appended
		// after the command with one more space.
		return space(command, space(parameters));
	}
	
	public static String
		toString(
			String			msg,
			Command			command,
			CommandReply	reply
		)
	{
		return DataPrinter.toString(
						msg + "(" + 
							(command == null ? "null" : command.getCommand()) + 
							"," +
							(reply == null ? "null" : reply.getMessageToString())
						+
						")");
	}

	public static String
		toString(
			String			msg,
			Command			command,
			Throwable		ex
		)
	{
		return DataPrinter.toString(
						msg + "(" + 
							(command == null ? "null" : command.getCommand()) + 
							"," +
							(ex == null ? "null" : ex.toString())
						+
						")");
	}
	
	public static Command
		oneShot(
			Debugger	debugger, 
			String		command
		)
	{
		return oneShot(debugger,command,new String[0]);
	}
	
	public static Command
		oneShot(
			Debugger	debugger, 
			String		command,
			String[]	pars
		)
	{
		return new Command(debugger,command,pars,null,null,1);
	}

	public static Command
		oneShot(
			Debugger	debugger, 
			String		command,
			String		par
		)
	{
		return oneShot(debugger,command,new String[] {par});
	}

	public static String
		lf()
	{
		return "\n";
	}

	//
	// INSTANCE
	//
	
	private final 		String							line;
	private final 		String							command;
	private OnSuccess				onSuccess;
	private OnFailure				onFailure;
	private final 		int 				maxRetries;
	/**
	 * Counts replies whose id did not match; it is never reset.
	 */
	private				int								retry;
	/**
	 * Set only through setSent; read by isSent and toString, not by reply handling.
	 */
	private				boolean 					sent;
	
	public 
		Command(
			Debugger			debugger,
			String				command,
			String[]			parameters,
			OnSuccess	onSuccess,
			OnFailure	onFailure,
			int 				maxRetries
		)
	{
		// The id is a random int from MathUtils.randInt. super must run first because the line
		// below reads the id through getCommandId.
		super(0,MathUtils.randInt(2147483647L));
		
		line 											= toCommand(getCommandId(),command,parameters);
		this.command 							= toCommand(command,parameters);
		this.onSuccess 						= onSuccess == null ? OnSuccess.print(debugger,command,parameters) : onSuccess;
		this.onFailure 						= onFailure == null ? OnFailure.print(debugger,command,parameters) : onFailure;
		// Clamped so that zero or a negative value becomes 1, which means the first mismatched
		// reply already fails.
		this.maxRetries						= Math.max(1,maxRetries);
	}
	
	protected void
		setOnSuccess(
			Debugger			debugger,
			OnSuccess	onSuccess 
		)
	{
		// Unlike the constructor, the null default here logs the whole Command rather than the
		// command text.
		this.onSuccess 						= onSuccess == null ? OnSuccess.print(debugger,this) : onSuccess;
	}

	protected void
		setOnFailure(
			Debugger			debugger,
			OnFailure	onFailure 
		)
	{
		this.onFailure 						= onFailure == null ? OnFailure.print(debugger,this) : onFailure;
	}

	private OnSuccess
		onSuccess()
	{
		return this.onSuccess;
	}

	private OnFailure
		onFailure()
	{
		return this.onFailure;
	}

	@Override
	public String 
		toString()
	{
		return super.toString() + DataPrinter.toString(line) + (sent ? "[SENT]" : "[TO-SEND]") + "[" + retry + "/" + maxRetries + "]";
	}

	public String 
		getCommandId()
	{
		// Hex form of the numeric id, so 255 becomes "ff"; replies are matched against this text.
		return Integer.toHexString(this.id);
	}
		
	public String
		getCommandLine()
	{
		return line;
	}
	
	public String
		getCommand()
	{
		return command;
	}

	public boolean 
		isSent()
	{
		return sent;
	}

	public void 
		setSent()
	{
		sent = true;
	}
	
	private boolean
		onReply(
			Debugger			debugger,
			CommandReply	reply
			)
	{
		// true means the command is finished, by success or by exhausted retries; false means it
		// still waits.
		if(getCommandId().equals(reply.getId()))
		{
			onSuccess().on(reply);
			
			return true;
		}

		retry++;

		debugger.error("Invalid match[" + retry + "/" + maxRetries + "]: " + this + " - " + reply);

		// With maxRetries 3, the third mismatch calls onFailure with a null Throwable and ends the
		// command.
		if(retry >= maxRetries)
		{
			onFailure().on(null);
			
			return true;
		}

		return false;
	}
	
	public static abstract class
		OnSuccess
	{
		public abstract void
			on(
				CommandReply reply
			);

		public static OnSuccess
			print(
				Debugger			debugger,
				String				command,
				String...			parameters
			)
		{
			return new OnSuccess()
			{
				@Override
				public void 
					on(CommandReply reply) 
				{
					// Logs only in deep debug mode, while the failure callbacks below log errors
					// every time.
					if(debugger.isDeepDebug())
						debugger.debug("Reply.onSuccess()." + 
								"for(" + toCommand(command,parameters) + ")." +
								"is(" + reply.getMessageToString() + ")");
				}
			};
		}
		
		public static OnSuccess
			print(
				Debugger			debugger,
				Command				command
			)
		{
			return new OnSuccess()
			{
				@Override
				public void 
					on(CommandReply reply) 
				{
					if(debugger.isDeepDebug())
						debugger.debug("Reply.onSuccess()." + 
								"for(" + command + ")." +
								"is(" + reply.getMessageToString() + ")");
				}
			};
		}
	}
	
	public static abstract class
		OnFailure
	{
		public abstract void
			on(
				Throwable ex
			);
		
		public static OnFailure 
			print(
				Debugger			debugger,
				String		command, 
				String...	parameters
			)
		{
			return new OnFailure() 
			{
				@Override
				public void 
					on(Throwable ex) 
				{
					// ex is null when the failure comes from exhausted retries, so the text then
					// shows null.
					debugger.error("Reply.onFailure()." + "for(" + toCommand(command,parameters) + ")." + "is(" + ex + ")");
				}
			};
		}
		
		public static OnFailure 
			print(
				Debugger			debugger,
				Command				command
			)
		{
			return new OnFailure() 
			{
				@Override
				public void 
					on(Throwable ex) 
				{
					debugger.error("Reply.onFailure()." + "for(" + command + ")." + "is(" + ex + ")");
				}
			};
		}
	}
}
