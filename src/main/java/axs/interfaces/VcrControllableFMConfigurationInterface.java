package axs.interfaces;

/**
 * Configuration of a video recorder bridge.
 */
public interface VcrControllableFMConfigurationInterface {

    /**
     * 0 for the plain protocol, any other value for the corporate one.
     */
    int getVcrType();
}
