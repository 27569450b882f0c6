package axs.interfaces.command;

/**
 * Commands of the Xio.
 */
public interface XioCommand extends LegacyDeviceCommand {
}
