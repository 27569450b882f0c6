package axs.interfaces;

/**
 * Names of the field channels, by channel id.
 */
public interface ChannelConstants {

    /**
     * Eight names; an index outside 0..7 throws ArrayIndexOutOfBoundsException.
     */
    String[] NAMES = { "COM1", "COM2", "COM3", "COM4", "COM5", "COM6", "COM7", "COM8" };
}
