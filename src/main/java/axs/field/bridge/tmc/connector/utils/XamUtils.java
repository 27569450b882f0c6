package axs.field.bridge.tmc.connector.utils;

/**
 * Helpers shared by the terminal utilities.
 */
public class XamUtils {
}
