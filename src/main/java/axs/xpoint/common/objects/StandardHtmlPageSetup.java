package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;
import axs.object.beans.ItemBean;

import java.util.List;

/**
 * Settings of the HTML page application of a menu item: the address of the page and how long it
 * stays on the screen (seconds). Parameters: URL, timeout.
 */
public class StandardHtmlPageSetup
{
	/** Seconds the page stays when the parameters do not say. */
	private static final int DEFAULT_TIMEOUT = 30;

	private String urlHtml = "";
	private int timeout = DEFAULT_TIMEOUT;

	public void setParameters( final ItemBean bean )
	{
		// Without a bean or a configuration, the URL and timeout keep their values.
		if ( bean == null || bean.getInternalApplicationConfiguration() == null )
		{
			return;
		}
		final List<String> split = InternalApplication.splitParameters( bean.getInternalApplicationConfiguration().getParameters() );
		// A missing timeout keeps the current value.
		if ( split.size() > 0 )
		{
			urlHtml = split.get( 0 ).trim();
		}
		if ( split.size() > 1 )
		{
			try
			{
				timeout = Integer.parseInt( split.get( 1 ).trim() );
			}
			catch ( NumberFormatException e )
			{
				// A timeout that is not a number falls back to 30 seconds.
				timeout = DEFAULT_TIMEOUT;
			}
		}
	}

	public String getUrlHtml()
	{
		return urlHtml;
	}

	public int getTimeout()
	{
		return timeout;
	}

	@Override
	public String toString()
	{
		return "[" + urlHtml + "," + timeout + "]";
	}
}
