/*
 * Marks a user deletion event, carrying numeric user id and time.
 */
package axs.field.bridge.zkteco.messages;

public class
	DeleteUserEventMessage 
	extends UserEventMessage
{
	public
		DeleteUserEventMessage(
			String			id,
			long 			time
		)
	{
		super(id,time);
	}
}
