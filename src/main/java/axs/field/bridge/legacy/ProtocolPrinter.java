package axs.field.bridge.legacy;

/**
 * Makes a protocol frame readable in the traces.
 */
public interface ProtocolPrinter
{
    /**
     * Returns the text the traces show for the frame.
     */
    String print(String frame);
}
