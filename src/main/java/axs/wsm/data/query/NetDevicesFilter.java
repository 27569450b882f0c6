/*
 * Extends the device filter with network details (an IP address, an RMI port, a protocol policy
 * and an optional reverse HTTP tunnel flag). Its toString adds only the network values actually
 * set.
 */
package axs.wsm.data.query;

import axs.util.StringUtils;

import com.google.common.base.Joiner;
import com.google.common.collect.Maps;

import java.util.Map;

public class NetDevicesFilter extends DeviceFilter {
	private static final long serialVersionUID = 4174096659068677797L;
	private String ipAddress;
	/**
	 * Starts at -1 so toString can tell an unset port from a real one; it prints the port only
	 * when it is 0 or more.
	 */
	private int rmiPort = -1;
	private int protocolPolicy;
	/**
	 * Boolean rather than boolean, so it can stay null, its default, apart from true and false.
	 */
	private Boolean httpTunnelReverseAvailable = null;

	@Override
	public short getBeanType() {
		return 143;
	}

	@Override
	public short getFilterType() {
		return Filter.TYPE_NET_DEVICES;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setRmiPort(int rmiPort) {
		this.rmiPort = rmiPort;
	}

	public int getRmiPort() {
		return rmiPort;
	}

	@Override
	public String toString() {
		Map<String, String> params = Maps.newHashMap();
		if (getRmiPort() >= 0) {
			params.put("rmiPort", String.valueOf(getRmiPort()));
		}
		if (StringUtils.isEmptyString(getIpAddress()) == false) {
			params.put("ipAddress", getIpAddress());
		}
		// With neither value present the text is exactly the inherited one, with no empty
		// brackets. For example, rmiPort 1099 and no IP gives the inherited text followed by
		// [rmiPort=1099].
		if (params.isEmpty()) {
			return super.toString();
		}
		StringBuilder s = new StringBuilder();
		s.append(super.toString());
		s.append('[');
		// Entries come from a HashMap, so when both are present their order in the text is not
		// fixed.
		Joiner.on(',').withKeyValueSeparator("=").appendTo(s, params);
		s.append(']');
		return s.toString();
	}
	
	/**
	 * @return the protocolPolicy
	 */
	public int getProtocolPolicy() {
		return protocolPolicy;
	}

	/**
	 * @param protocolPolicy the protocolPolicy to set
	 */
	public void setProtocolPolicy(int protocolPolicy) {
		this.protocolPolicy = protocolPolicy;
	}

	/**
	 * @return the httpTunnelReverseAvailable
	 */
	public Boolean getHttpTunnelReverseAvailable() {
		return httpTunnelReverseAvailable;
	}

	/**
	 * @param httpTunnelReverseAvailable the httpTunnelReverseAvailable to set
	 */
	public void setHttpTunnelReverseAvailable(Boolean httpTunnelReverseAvailable) {
		this.httpTunnelReverseAvailable = httpTunnelReverseAvailable;
	}
	
}
