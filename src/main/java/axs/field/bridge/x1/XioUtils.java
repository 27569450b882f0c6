/*
 * Turns a property-based event into one call to an EventProcessor, converting its text values to
 * number, flag, time and image first.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.EventProcessor;
import axs.field.bridge.legacy.PropertiesMessage;
import axs.interfaces.Debugger;
import axs.util.JpegFile;
import axs.util.TextUtils;

public class XioUtils {

	/**
	 * PropertiesBasedEvent processing.
	 * 
	 * @return true if the event was processed, false on any error
	 */
	public static boolean processEvent( Debugger debugger, EventProcessor processor, PropertiesMessage properties ) {
		try {
			debugger.debug( "processEvent(" + properties +  ")");
			
			// A missing or malformed "alarm" or "date" value makes the parse throw. That error,
			// like any failure inside the processor, is logged, and the method then returns false.
			processor.processEvent( Integer.parseInt( properties.get( "alarm" ) ),
	                    TextUtils.getBoolean( properties.get( "emission" ) ),
	                    Long.parseLong( properties.get( "date" ) ),
	                    JpegFile.fromString( debugger, properties.get( "jpeg" ) ) );	
		} catch( Throwable t ) {
			debugger.error( t );
			return false;
		}
		return true;
	}
}
