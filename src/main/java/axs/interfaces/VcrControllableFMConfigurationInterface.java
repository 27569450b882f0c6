package axs.interfaces;

/**
 * Configuration of a video recorder bridge, as its protocol reads it.
 */
public interface VcrControllableFMConfigurationInterface {

    /**
     * 0 for the plain protocol, any other value for the corporate one.
     */
    byte getVcrType();

    String getIpAddress();

    int getPort();

    String getLogin();

    /**
     * The password is bytes rather than a String, and so is the image server password.
     */
    byte[] getPassword();

    int getEventPort();

    int getConfigurationPort();

    int getImageServerPort();

    String getImageServerLogin();

    byte[] getImageServerPassword();

    /**
     * Whether the image server runs on the recorder server itself.
     */
    boolean isSameRecorderServer();

    boolean useSslCertificate();
}
