/*
 * Marks a user face deletion event with user id and time.
 */
package axs.field.bridge.zkteco.messages;

public class
	DeleteUserFaceEventMessage
	extends UserEventMessage
{
	public
		DeleteUserFaceEventMessage(
			String			id,
			long 			time
		)
	{
		super(id,time);
	}
}
