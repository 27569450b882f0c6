/*
 * Forwards every user call unchanged to a JAX-WS proxy for the device's user web service, creating
 * the proxy lazily. getPort configures the device connection from the service, looks up the
 * namespace and endpoint for the service name, and builds a binding provider from a fixed WSDL
 * path. All four operations share that one proxy, so its endpoint is whatever the device and
 * service held at the first call.
 */
package axs.field.bridge.onvif.ws;

import axs.field.bridge.onvif.OnvifCDeviceUtils;
import axs.field.bridge.onvif.OnvifStringUtils;
import axs.field.bridge.onvif.OnvifWsUtils;
import axs.field.bridge.onvif.port.UserSetterPort;
import axs.interfaces.OnvifCDeviceInterface;
import axs.interfaces.OnvifService;
import axs.object.beans.OnvifLinkParameters;
import axs.util.ProxyDebugger;

import com.axis.vapix.ws.user.User;
import com.axis.vapix.ws.user.UserAxisPort;
import com.axis.vapix.ws.user.UserInfo;

import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

public class WsUserSetterPort extends ProxyDebugger implements UserSetterPort
{
	/**
	 * Stays null until the first forwarded call, then holds the proxy for the rest of the object's
	 * life.
	 */
	private UserAxisPort port;

	private final OnvifCDeviceInterface device;
	private final OnvifService service;

	public WsUserSetterPort(OnvifCDeviceInterface device, OnvifService service)
	{
		super(device);

		this.device = device;
		this.service = service;
	}

	@Override
	public List<String> setUser(List<User> user)
	{
		return getPort().setUser(user);
	}

	@Override
	public List<UserInfo> getUserInfo(List<String> token)
	{
		return getPort().getUserInfo(token);
	}

	@Override
	public void removeUser(List<String> token)
	{
		getPort().removeUser(token);
	}

	@Override
	public void getUserInfoList(Integer limit, String startReference, Holder<String> nextStartReference,
			Holder<List<UserInfo>> userInfo)
	{
		getPort().getUserInfoList(limit, startReference, nextStartReference, userInfo);
	}

	private UserAxisPort getPort()
	{
		if (null == port)
		{
			// Must run before the lookups below, since they take the device whose connection this
			// configures.
			device.setConnectionParameters(service);
			debug(OnvifStringUtils.toString(service, "2.00"));

			final String wsdlUrl = "/wsdl/vapix/user_axis.wsdl";
			final String serviceName = service.getServiceName();
			final String namespaceURI = OnvifCDeviceUtils.getNameSpaceUri(device, serviceName, "http://www.axis.com/vapix/ws/user");
			final Class clazz = UserAxisPort.class;
			final OnvifLinkParameters olp = device.getOnvifParameters();
			final String vs = OnvifCDeviceUtils.getEndPointService(device, serviceName);

			BindingProvider bp = OnvifWsUtils.get(this, wsdlUrl, namespaceURI, serviceName, clazz, olp, vs);

			debug("UserPort binding provider was set to " + olp);
			// Fails with ClassCastException if the provider from OnvifWsUtils.get does not
			// implement UserAxisPort.
			port = (UserAxisPort) bp;
		}

		return port;
	}


}
