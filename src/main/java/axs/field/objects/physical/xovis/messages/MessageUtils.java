/*
 * Classifies messages with plain string checks instead of parsing them. Events are classified by
 * their type and direction, and raw payloads by the substrings they contain. A null event gives
 * false, and so does any text that StringUtils deems empty.
 */
package axs.field.objects.physical.xovis.messages;

import axs.util.StringUtils;

public class MessageUtils {

	public static boolean isLineCount( Event event ) {
		return event == null ? false : "LineCount".equalsIgnoreCase( event.getType() );
	}
	
	public static boolean isForward( Event event ) {
		return isLineCount( event ) && "forward".equalsIgnoreCase(  event.getDirection() );
	}

	public static boolean isDataPushTest( String message ) {
		return StringUtils.isEmptyString( message ) ? false : message.contains( "Data push test from Xovis sensor" );
	}

	public static boolean isEvent( String message ) {
		// These are substring matches only, so all three words must appear somewhere, even inside
		// values, for a message to count as an event.
		return StringUtils.isEmptyString( message ) ? false : message.contains( "type" ) && message.contains( "object" ) && message.contains( "timestamp" );
	}
	
	public static boolean isZoneInOutCount( String message ) {
		return StringUtils.isEmptyString( message ) ? false : message.contains( "sensor-time" ) && message.contains( "status" ) && message.contains( "content" )
			&& message.contains( "sensor-info" );
	}
	
}
