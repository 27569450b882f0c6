/*
 * Builds and checks the CFG commands that set device properties. On first use, getCommands() picks
 * the values to send, either all of them or those the cache reports as pending, and may add a
 * progress command after each one. onReply() compares each reply with the two possible CFG forms
 * of the matching value before handing the reply to the base class. onComplete() marks the values
 * as sent in the cache, but only when cache mode is on and some commands were built.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProtocol;
import axs.object.beans.TraxValue;
import axs.util.ArrayUtils;

public class PropertySender extends CommandConfigurator
{
	private final TraxValue[] values;
	private final boolean cache;
	private TraxCommand[] commands;
	/**
	 * Starts empty and is replaced by the chosen values on the first getCommands() call; check()
	 * and onComplete() read it afterwards.
	 */
	private TraxValue[] changes = new TraxValue[0];
	
	public PropertySender(Trax trax, TraxValue[] values, boolean cache)
	{
		super(trax);
		this.values = values;
		this.cache = cache;
	}

	private TraxCommand[] getCommands(Trax trax) 
	{
		// In cache mode, only the values the cache returns are sent; otherwise every value is.
		changes = cache? trax.getCache().getPropertiesToSend(values) : values;
		if(changes.length<=0)
		{
			trax.debug("PROPERTIES ALREADY SENT.");
			return new TraxCommand[0];
		}
		// changes has already been set at this point, so onComplete() still sees it, but with no
		// commands built the cache is not updated.
		if(!trax.getTraxDeviceBean().isSendPropertiesOnConfiguration())
		{
			trax.debug("PROPERTIES SEND IS DISABLED.");
			return new TraxCommand[0];
		}
		trax.debug("Prepare to send properties: "+ArrayUtils.printArray(changes, ","));
		String progressCommand = trax.getTraxSettings().getPropertyProgress(trax.isDeepDebugEnabled());
		TraxProtocol protocol = trax.getProtocol();
		boolean progressCommandAdded = progressCommand!=null && progressCommand.length()>0;
		// With progress enabled, commands alternate between the property and its progress step;
		// for example, 3 changes give 6 commands, with property i at index 2i and its progress at
		// 2i+1.
		TraxCommand[] commands = progressCommandAdded? 
				new TraxCommand[2*changes.length] : new TraxCommand[changes.length];
		for(int i=0; i<changes.length; i++)
		{
			if(progressCommandAdded)
			{
				commands[i*2+0] = getTraxCommand(protocol,changes[i]);
				commands[i*2+1] = new ProgressCommand(this,protocol,progressCommand,i,changes.length);
			}
			else
			{
				commands[i] = getTraxCommand(protocol,changes[i]);
			}
		}
		return commands;		
	}

	private TraxCommand getTraxCommand(TraxProtocol protocol, TraxValue value) 
	{
		String command = protocol.setCfgMessage(value, value.isString());
		return new TraxCommand(this, command);
	}

	@Override
	protected TraxCommand[] getCommands() 
	{
		// Commands are built only once; later calls return the same array, and check() reads it
		// through the field.
		if(commands==null)
			commands = getCommands(trax);
		return commands;
	}
	
	@Override
	protected int onReply(int index, String reply) 
	{
		// The check only logs what it finds, so the base class's reply handling runs whatever the
		// check finds.
		check(index, reply);
		return super.onReply(index, reply);
	}
	
	private int getCheckIndex(int index)
	{
		// Matching lengths mean no progress commands were added, so index is used as is;
		// otherwise, for example, index 4 or 5 maps to change 2.
		return commands.length==changes.length? index : index/2;
	}
	
	private void check(int index, String reply)
	{
		try
		{
			// Replies to commands the protocol does not see as CFG, such as those that fail this
			// test, are not compared.
			if(!trax.getProtocol().isCFG(commands[index].value))
				return;
			TraxProtocol protocol = trax.getProtocol();
			int checkIndex = getCheckIndex(index);

			// The command was built with the value's own isString() flag, but the reply is
			// accepted in either form, so both strings are built.
			String correctReplyMSB = protocol.setCfgMessage(changes[checkIndex],true);
			String correctReplyLSB = protocol.setCfgMessage(changes[checkIndex],false);
			String correct = TraxCommand.removePrefix(reply);
			if(correct.equals(correctReplyMSB) || correct.equals(correctReplyLSB))
				trax.debug("Property "+changes[checkIndex]+" ok.");
			else
				trax.error("Property "+changes[checkIndex]+" DIFFERS: ["+correct+"] - ["+correctReplyMSB+"] - ["+correctReplyLSB+"]");
		}
		catch(Throwable t)
		{
			// Any failure is logged and not rethrown, so reply handling goes on.
			trax.error(t);
		}
	}
	
	@Override
	protected void onComplete()
	{
		// Nothing is marked as sent when the command array is empty, whether because there was
		// nothing to send or because sending was disabled.
		if(commands!=null && commands.length>0)
		{
			trax.debug("PROPERTIES SENT SUCCESSFULLY.");
			if(cache)
				trax.getCache().setPropertiesSent(changes);
		}
	}
}
