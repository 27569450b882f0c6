/*
 * Builds a composed status requester for an EthIsoTech device. The HTTP requester exists only when
 * HTTP status is on, the UDP requester always exists, and for each channel the device's isXml
 * check picks the XML form or the plain form.
 */
package axs.field.bridge.isotech;

public class IsoTechComposedStatusRequester extends ComposedStatusRequester
{
	/* ======================================================================================== */
	public IsoTechComposedStatusRequester(final EthIsoTech tech)
	{
		super(tech, http(tech), udp(tech));
	}
	/* ======================================================================================== */
	public static HttpStatusRequester http(final EthIsoTech tech)
	{
		if (tech.isHttpStatus())
		{
			return tech.isXml(EthIsoTech.For.HTTP_STATUS) ? new OnHttpStatusRequester(tech) : new HttpStatusRequester(tech);
		}
		else
		{
			// When HTTP status is off, null is passed on as the HTTP requester.
			return null;
		}
	}
	/* ======================================================================================== */
	public static UdpBaseStatusRequester udp(final EthIsoTech tech)
	{
		return tech.isXml(EthIsoTech.For.UDP_STATUS) ? new OnUdpStatusRequester(tech) : new UdpStatusRequester(tech);
	}
	/* ======================================================================================== */
}
