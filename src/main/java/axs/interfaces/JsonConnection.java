package axs.interfaces;

/**
 * Connection that carries JSON calls to a device.
 */
public interface JsonConnection {
}
