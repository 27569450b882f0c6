/*
 * An acquire sender that adds nothing to OnAcquireSender; it passes the device and both
 * encryptions to that constructor.
 */
package axs.field.bridge.isotech;

public class LinkAcquireSender extends OnAcquireSender
{
	/* ======================================================================================== */
	public LinkAcquireSender(final EthIsoTech device, final HttpEncryption encryption, final HttpEncryption altEncryption)
	{
		super(device, encryption, altEncryption);
	}
	/* ======================================================================================== */
}
