/*
 * Marks a user face creation event with user id and time.
 */
package axs.field.bridge.zkteco.messages;

public class
	CreateUserFaceEventMessage
	extends UserEventMessage
{
	public
		CreateUserFaceEventMessage(
			String			id,
			long 			time
		)
	{
		super(id,time);
	}
}
