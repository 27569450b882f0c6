/*
 * Marks a user-creation event, carrying the numeric user id and time.
 */
package axs.field.bridge.zkteco.messages;

public class
	CreateUserEventMessage
	extends UserEventMessage
{
	public 
		CreateUserEventMessage(
			String			id,
			long 			time
		)
	{
		super(id,time);
	}
}
