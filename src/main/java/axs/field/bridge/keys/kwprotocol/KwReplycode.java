package axs.field.bridge.keys.kwprotocol;

/**
 * Reply codes of the key cabinet commands: the first byte of a reply (0 when the command was done)
 * and the codes the protocol steps return to the device.
 */
public interface KwReplycode
{
    /** Command done. */
    int KW_OK = 0;
    /** Login refused: wrong PIN. */
    int KW_WRONG_PIN = 2;
    /** The record asked for is empty (end of a log or of a database). */
    int KW_EMPTY = 68;
    /** No valid reply after every retry: communication lost. */
    int KW_NO_REPLY = 112;
    /** The step is not complete: call it again. */
    int KW_IN_PROGRESS = 113;

    /**
     * 112 and 113 are set on this side; a cabinet reply starting with 112 would be taken for lost
     * communication.
     */
    ValueName [] REPLIES = {
        new ValueName(KW_OK, "OK"),
        new ValueName(KW_WRONG_PIN, "WRONG_PIN"),
        new ValueName(KW_EMPTY, "EMPTY"),
        new ValueName(KW_NO_REPLY, "NO_REPLY"),
        new ValueName(KW_IN_PROGRESS, "IN_PROGRESS"),
    };
}
