/*
 * Carries the short that MathUtils.getRightShort takes from a block number in a Message; block()
 * returns it.
 */
package axs.field.bridge.security.axel.sai;

import axs.util.MathUtils;
import axs.util.message.Message;

public class RecoverMessage extends Message
{
    public RecoverMessage(final int block)
    {
        super(983073, new Short(MathUtils.getRightShort(block)));
    }

    public short block()
    {
        return (Short) getMessage();
    }
}
