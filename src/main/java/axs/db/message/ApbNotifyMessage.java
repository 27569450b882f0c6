/*
 * A Message that carries a user id as its payload under the fixed type 524289. Two such messages
 * are ordered by user id, and every other comparison is left to the base class.
 */
package axs.db.message;

import axs.util.MathUtils;
import axs.util.message.Message;
import axs.util.message.MessageConstants;

public class ApbNotifyMessage extends Message implements MessageConstants {

  public ApbNotifyMessage(int userId, Object sender) {
    // The id is boxed as the message payload, and getUserId casts it back to Integer.
    super(524289, sender, Integer.valueOf(userId));
  }

  // -----------------------------------------------------------------------------------------------------------------

  public Integer getUserId() {
    return (Integer) getMessage();
  }

  // -----------------------------------------------------------------------------------------------------------------

  @Override
  protected String otherToString() {
    return ",userId=" + getUserId();
  }

  @Override
  public int compareTo(Object messageObject) {
    int result;
    // The same instance gives 0 and a null argument gives +1, so null sorts before this message.
    if (this == messageObject) result = 0;
    else if (messageObject == null) result = +1;
    else if (messageObject instanceof ApbNotifyMessage) {
      ApbNotifyMessage message = (ApbNotifyMessage) messageObject;
      int id1 = getUserId();
      int id2 = message.getUserId();
      // For example, user ids 4 and 9 compare as negative. Any other message type falls through to
      // super.compareTo.
      result = MathUtils.compareTo(id1, id2);
    } else result = super.compareTo(messageObject);
    return result;
  }

}
