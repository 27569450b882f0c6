/*
 * Parses sensor status XML through XmlType, whose constructor can throw parser, SAX or I/O
 * exceptions. isSensorStatus lets callers test raw text for the marker before building one.
 */
package axs.field.objects.physical.xovis.messages;

import axs.util.TextUtils;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class SensorStatus extends XmlType {

	public SensorStatus( String xml ) throws ParserConfigurationException, SAXException, IOException {
		super( xml );
	}

	public static boolean isSensorStatus( String xml ) {
		return TextUtils.isEmpty( xml ) ? false : xml.contains( "sensor-status" );
	}

}
