/*
 * Uploads a caller-supplied XML configuration through the same multipart request as
 * OnAcquireSender. It replaces the generated file with the given text and reads its password under
 * the "config.send" operation.
 */
package axs.field.bridge.isotech;

import java.rmi.RemoteException;

public class OnHttpConfigurationSender
    extends OnAcquireSender {

    /**
     * The XML to upload. It is fixed at construction and read each time textFile() builds a body.
     */
    private final String
	xml;

    public OnHttpConfigurationSender(
        EthIsoTech device,
        HttpEncryption encryption,
        HttpEncryption encryptionSameName,
        String xml) {
        super(device, encryption, encryptionSameName);
	this.xml = xml;
    }

    @Override
    protected String operation() {
	return "config.send";
    }

    /**
     * Looks up the password property derived from operation() and passes it to getMessage(String),
     * which wraps it into the multipart body.
     */
    @Override
    protected byte[] getMessage()
	throws RemoteException {
	return getMessage(
	    device.props().getObfuscated(
            operation() + ".pwd=",
            "master")
        );
    }

    /**
     * The file part carries the stored XML as converted by toTextFile, in place of the generated
     * configuration.
     */
    @Override
    protected String textFile()
        throws RemoteException {
	return toTextFile(
	    xml);
    }

}
