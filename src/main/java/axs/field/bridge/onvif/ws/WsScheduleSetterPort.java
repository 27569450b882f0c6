/*
 * Forwards every schedule call unchanged to a JAX-WS proxy for the device's schedule web service,
 * building that proxy on first use. getPort pushes the service's connection parameters into the
 * device, resolves the namespace and endpoint for the service name, and builds a binding provider
 * from a fixed WSDL path. Later calls reuse the same proxy, so the device and service given to the
 * constructor fix the endpoint for the object's whole lifetime.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.port.ScheduleSetterPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;

import com.axis.vapix.ws.schedule.Schedule;
import com.axis.vapix.ws.schedule.ScheduleAxisPort;
import com.axis.vapix.ws.schedule.ScheduleInfo;

import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class WsScheduleSetterPort extends ProxyDebugger implements ScheduleSetterPort
{
	/**
	 * Null until the first call to getPort; from then on it holds the cached proxy and is never
	 * reset.
	 */
	private ScheduleAxisPort port;

	private final OnvifCDeviceInterface device;
	private final OnvifService service;

	public WsScheduleSetterPort(OnvifCDeviceInterface device, OnvifService service)
	{
		super(device);

		this.device = device;
		this.service = service;
	}

	@Override
	public List<String> setSchedule(List<Schedule> schedule)
	{
		return getPort().setSchedule(schedule);
	}

	@Override
	public void removeSchedule(List<String> token)
	{
		getPort().removeSchedule(token);
	}

	@Override
	public List<ScheduleInfo> getScheduleInfo(List<String> token)
	{
		return getPort().getScheduleInfo(token);
	}

	@Override
	public void getScheduleInfoList(Integer limit, String startReference, Holder<String> nextStartReference,
			Holder<List<ScheduleInfo>> scheduleInfo)
	{
		getPort().getScheduleInfoList(limit, startReference, nextStartReference, scheduleInfo);
	}

	private ScheduleAxisPort getPort()
	{
		if (null == port)
		{
			// The connection parameters go into the device before the namespace and endpoint
			// lookups below, which are both given that device.
			device.setConnectionParameters(service);
			debug(OnvifStringUtils.toString(service, "2.00"));

			final String wsdlUrl = "/wsdl/vapix/schedule_axis.wsdl";
			final String serviceName = service.getServiceName();
			final String namespaceURI = OnvifCDeviceUtils.getNameSpaceUri(device, serviceName, "http://www.axis.com/vapix/ws/schedule");
			final Class clazz = ScheduleAxisPort.class;
			final OnvifLinkParameters olp = device.getOnvifParameters();
			final String vs = OnvifCDeviceUtils.getEndPointService(device, serviceName);

			BindingProvider bp = OnvifWsUtils.get(this, wsdlUrl, namespaceURI, serviceName, clazz, olp, vs);

			debug("SchedulePort binding provider was set to " + olp);

			// The cast relies on OnvifWsUtils.get returning a provider that also implements the
			// class passed as clazz; any other type fails here with ClassCastException on the
			// first call.
			port = (ScheduleAxisPort) bp;
		}

		return port;
	}


}
