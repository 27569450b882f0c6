package axs.proto;

import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.StoreSettings;
import axs.util.thread.Service;

/**
 * Keeps the state of the HTTP(S) tunnel towards the WSM: whether the RMI traffic goes through
 * HTTP and the URIs used, as read from the store settings.
 */
public class HttpTunnelService implements Service
{
	/**
	 * Volatile because the getters read these fields without taking the lock that refresh holds.
	 */
	private volatile boolean started = false;
	private volatile boolean http = false;
	private volatile boolean https = false;
	private volatile String httpUri = "";
	private volatile String httpsUri = "";
	/**
	 * Zero means never refreshed, which getInfo shows as NEVER.
	 */
	private volatile long lastRefresh = 0;

	public void startup()
	{
		startup(null);
	}

	public void startup(Object args)
	{
		// Set before the first refresh. shutdown clears only this flag; the tunnel settings stay
		// as last read.
		started = true;
		refresh();
	}

	public void wakeUp()
	{
		refresh();
	}

	public void shutdown()
	{
		started = false;
	}

	/** Reads the tunnel settings again. */
	public synchronized void refresh()
	{
		final boolean newHttp = StoreSettings.isWsmHttp();
		final boolean newHttps = StoreSettings.isWsmHttps();
		// Empty defaults keep the URIs non-null for the equals checks below.
		final String newHttpUri = StoreSettings.getWsmHttpUri("");
		final String newHttpsUri = StoreSettings.getWsmHttpsUri("");
		// Logs only when something changed, so repeated refreshes by wakeUp do not fill the log.
		if (newHttp != http || newHttps != https || !newHttpUri.equals(httpUri) || !newHttpsUri.equals(httpsUri))
		{
			Logger.netReport("HTTP TUNNEL SETTINGS: http=" + newHttp + " (" + newHttpUri + "), https=" + newHttps + " (" + newHttpsUri + ")");
		}
		http = newHttp;
		https = newHttps;
		httpUri = newHttpUri;
		httpsUri = newHttpsUri;
		lastRefresh = System.currentTimeMillis();
	}

	/** True when the WSM is reached through HTTP or HTTPS. */
	public boolean isTunnelled()
	{
		return http || https;
	}

	/** URI of the tunnel in use: HTTPS first, empty when not tunnelled. */
	public String getUri()
	{
		// When both tunnels are on, HTTPS wins.
		return https ? httpsUri : http ? httpUri : "";
	}

	public String getInfo()
	{
		return "Started     : " + started + TextUtils.getCRLF()
			+ "Http tunnel : " + http + (http ? " (" + httpUri + ")" : "") + TextUtils.getCRLF()
			+ "Https tunnel: " + https + (https ? " (" + httpsUri + ")" : "") + TextUtils.getCRLF()
			+ "Last refresh: " + (lastRefresh > 0 ? TextUtils.getPreciseTime(lastRefresh) : "NEVER");
	}

	public String toString()
	{
		return TextUtils.getName(this) + "[" + (isTunnelled() ? getUri() : "DIRECT") + "]";
	}
}
