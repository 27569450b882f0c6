/*
 * Wraps XmlToMap for sensor XML and adds a toString that lists its entries as key=value pairs,
 * with namespace prefixes dropped from the keys.
 */
package axs.field.objects.physical.xovis.messages;

import axs.util.TextUtils;
import axs.util.http.XmlToMap;

import java.io.IOException;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class XmlType extends XmlToMap {
	
	public XmlType( String xml ) throws ParserConfigurationException, SAXException, IOException {
		super( xml );
	}
	
	/**
	 * Only the first colon counts: ns:count gives count, a:b:c gives b:c, and a key without a
	 * colon is returned as is.
	 */
	public static String toTag( String key ) {	//Removes any prefix on tag before the colon, used for namespaces
		if( TextUtils.isEmpty( key ) ) {
			return key;
		}
		
		final int colon = key.indexOf( ":" );
		return colon == -1 ? key : key.substring( colon + 1 );
	}

	@Override
	public String toString( ) {
		return toString(  "{", ", ", "}" );
	}
	
	/**
	 * Prefix and terminator are skipped when empty, and n puts the delimiter only between entries,
	 * so two entries render with the defaults as {a=1, b=2}.
	 */
	public String toString( String prefix, String delimit, String terminate ) {
		final StringBuilder buf = new StringBuilder(  );
		
		if( !TextUtils.isEmpty( prefix ) ) {
			buf.append( prefix );
		}
		
		int n = 0;
		for( Map.Entry<String, String> entry : entries() ) {
			if( n++ > 0 ) {
				buf.append( delimit );
			}
			
			final String key = toTag( entry.getKey() );
			final String value = entry.getValue();
			
			buf.append( key + "=" + value );
		}
		
		if( !TextUtils.isEmpty( terminate ) ) {
			buf.append( terminate );
		}
		
		return buf.toString();
	}


}
