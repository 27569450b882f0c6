/*
 * Gives Tau25 devices a configuration upload that behaves exactly like OnAcquireSender, passing
 * the device and both encryption settings straight through.
 */
package axs.field.bridge.isotech;

public class Tau25AcquireSender
    extends OnAcquireSender {

    public Tau25AcquireSender(
        EthIsoTech device,
        HttpEncryption encryption,
        HttpEncryption encryptionSameName) {
	super(
        device,
        encryption,
        encryptionSameName);
    }
}
