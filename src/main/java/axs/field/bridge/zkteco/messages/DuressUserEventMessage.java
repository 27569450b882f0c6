/*
 * Marks a duress event for a user, with id and time.
 */
package axs.field.bridge.zkteco.messages;

public class
	DuressUserEventMessage
	extends UserEventMessage
{
	public DuressUserEventMessage(
			String			id,
			long 			time
		)
	{
		super(id,time);
	}
}
