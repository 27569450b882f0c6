/*
 * Holds the four texts the system information application shows; the constructor sets them once,
 * they never change afterwards, and toString joins them into one line.
 */
package axs.xpoint.common.control.internal;

import java.io.Serializable;

/**
 * What the system information application of the Xpoint shows.
 */
public class SystemInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String ipAddress;
	private final String osName;
	private final String jvmVersion;
	private final String softwareVersion;

	/**
	 * Any argument may be null: it is kept as given, its getter returns null, and toString prints
	 * it as "null".
	 */
	public SystemInfo(String ipAddress, String osName, String jvmVersion, String softwareVersion)
	{
		this.ipAddress = ipAddress;
		this.osName = osName;
		this.jvmVersion = jvmVersion;
		this.softwareVersion = softwareVersion;
	}

	public String getIpAddress()
	{
		return ipAddress;
	}

	public String getOsName()
	{
		return osName;
	}

	public String getJvmVersion()
	{
		return jvmVersion;
	}

	public String getSoftwareVersion()
	{
		return softwareVersion;
	}

	public String toString()
	{
		return "SystemInfo[ip=" + ipAddress + ",os=" + osName + ",jvm=" + jvmVersion + ",sw=" + softwareVersion + "]";
	}
}
