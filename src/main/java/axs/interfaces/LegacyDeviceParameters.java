package axs.interfaces;

/**
 * Parameters shared by the tools that create and configure legacy devices.
 */
public interface LegacyDeviceParameters {
}
