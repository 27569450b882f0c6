/*
 * Gives access to the map and web-service options of the GOOGLE_SERVICES_CFG configuration:
 * website and server API keys, the map center as coordinates or as an address, a zoom level and
 * whether markers are grouped. Strings go through the inherited check with an empty default, zoom
 * defaults to 14 and grouping to true. Latitude and longitude instead go through
 * toOptionalBigDecimal, so an empty coordinate comes back as null rather than as a number.
 */
package axs.gui.util;

import axs.util.StringUtils;
import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GoogleSettings
	extends ConfigurationSettings
	implements Serializable
{
	private static final long serialVersionUID = 8094998070424252605L;
	
	public static final String CFG_SETTINGS_NAME = name("GOOGLE_SERVICES_CFG");
	
	private static final String GOOGLE_WEBSITE_API_KEY = 			"google.website.api.key"; 
	private static final String GOOGLE_SERVER_API_KEY = 			"google.server.api.key"; 
	
	private static final String MAPS_CENTER_LATITUDE = 				"maps.center.latitude"; 

	private static final String MAPS_CENTER_LONGITUDE = 			"maps.center.longitude"; 	
	
	private static final String MAPS_CENTER_ADDRESS = 				"maps.center.address"; 
	
	private static final String MAPS_CENTER_ZOOM = 					"maps.center.zoom"; 	
	
	private static final String MAPS_GROUP_MARKERS = 				"maps.group.markers";
	
	private static final int DEF_MAPS_CENTER_ZOOM = 				14; 
	
	private static final boolean DEF_MAPS_GROUP_MARKERS = 			true;
	
	public GoogleSettings()
	{
		super("GOOGLE_SERVICES_CFG");
	}
	 	
	public GoogleSettings(ConfigurationBean configurationBean)
	{
		this();
		load(configurationBean);
	}	
	
	public String getGoogleWebsiteApiKey()
	{
		return check(GOOGLE_WEBSITE_API_KEY, "");
	}
	
	public String getGoogleServerApiKey()
	{
		return check(GOOGLE_SERVER_API_KEY, "");
	}
	
	public BigDecimal getMapsCenterLatitude()
	{
		return toOptionalBigDecimal(MAPS_CENTER_LATITUDE);		
	}
	
	public BigDecimal getMapsCenterLongitude()
	{
		return toOptionalBigDecimal(MAPS_CENTER_LONGITUDE);
	}

	/**
	 * Reads the raw text for any property with an empty default. Empty text yields null. Anything
	 * else goes to the BigDecimal constructor, so "45.07" becomes 45.07, while text such as "abc"
	 * makes it throw NumberFormatException.
	 */
	private BigDecimal toOptionalBigDecimal(String propertyName)
	{
		String latitude = getConfiguration().checkProperty(propertyName, "");
	
		if (StringUtils.isEmptyString(latitude))
			return null;
		
		return new BigDecimal(latitude);		
	}
	
	public String getMapsCenterAddress()
	{
		return check(MAPS_CENTER_ADDRESS, "");
	}

	public int getMapsCenterZoom()
	{
		return check(MAPS_CENTER_ZOOM, DEF_MAPS_CENTER_ZOOM);
	}
	
	public boolean isMapsGroupMarkers()
	{
		return check(MAPS_GROUP_MARKERS, DEF_MAPS_GROUP_MARKERS);
	}
}
