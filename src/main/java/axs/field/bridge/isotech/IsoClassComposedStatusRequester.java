/*
 * Builds a composed status requester for an EthIsoClass device by choosing one HTTP and one UDP
 * requester from the device's flags; the two static factories are public, so callers can also use
 * them on their own.
 */
package axs.field.bridge.isotech;

public class IsoClassComposedStatusRequester extends ComposedStatusRequester
{
	/* ======================================================================================== */
	public IsoClassComposedStatusRequester(final EthIsoClass eic)
	{
		// The factories are static because an instance method cannot be called before super.
		super(eic, http(eic), udp(eic));
	}
	/* ======================================================================================== */
	public static HttpStatusRequester http(final EthIsoClass eic)
	{
		if (eic.isHttpStatus())
		{
			return eic.isLink() ? new LinkHttpStatusRequester(eic) : new IsoClassHttpStatusRequester(eic);
		}
		else
		{
			// When HTTP status is off, null is passed on as the HTTP requester.
			return null;
		}
	}
	/* ======================================================================================== */
	public static UdpBaseStatusRequester udp(final EthIsoClass eic)
	{
		// The WD3000 check comes before isLink, so a device that reports both gets
		// UdpStatusShV1Requester.
		if (eic.isWD3000())
		{
			return new UdpStatusShV1Requester(eic);
		}
		else if (eic.isLink())
		{
			return new LinkUdpStatusRequester(eic);
		}
		else
			return new UdpStatusShRequester(eic, eic.getMaxReaders());
	}
	/* ======================================================================================== */
}
