/*
 * User event carrying a numeric user id and a timestamp, exposed through Timed and appended to the
 * message text as precise time.
 */
package axs.field.bridge.zkteco.messages;

import axs.db.Timed;
import axs.field.bridge.security.messages.IdMessage;
import axs.util.TextUtils;

public class 
	UserEventMessage
	extends IdMessage
	implements Timed
{
	private final long time;
	
	public 
		UserEventMessage(
			String			id,
			long 			time
		)
	{
		// A non-numeric id throws NumberFormatException.
		super(0,Integer.valueOf(id));
		
		this.time = time;
	}

	public Integer
		getUserId()
	{
		return id;
	}

	@Override
	public String 
		getMessageToString()
	{
		return super.getMessageToString() + "," + TextUtils.getPreciseTime(getTime());
	}
	
	@Override
	public long
		getTime()
	{
		return this.time ;
	}
}
