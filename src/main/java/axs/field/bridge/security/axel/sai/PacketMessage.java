/*
 * Carries a packet's hex text in a Message under a fixed code; hex() reads it back.
 */
package axs.field.bridge.security.axel.sai;

import axs.util.message.Message;

public class PacketMessage extends Message
{
    public PacketMessage(final String hex)
    {
        super(983072, hex);
    }

    public String hex()
    {
        return (String) getMessage();
    }
}
