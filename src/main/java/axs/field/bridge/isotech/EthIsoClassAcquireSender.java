/*
 * Builds the multipart form body that uploads an XML configuration file to a device. getMessage
 * and getFullMessage both send three parts in the same order, a password, an update type of 1 and
 * a file part holding the XML, and both end with the closing boundary. Event targets in the XML
 * point at the address and web server port of the FMC bean loaded for MainLib's id; other values
 * come from the device's properties with fixed defaults. getMessage sends only parameters and
 * events, while getFullMessage adds terminal settings, a record layout and biometric settings.
 */
package axs.field.bridge.isotech;

import axs.db.store.DbUtils;
import axs.object.beans.FMCBean;
import axs.util.ByteStore;
import axs.util.MainLib;
import axs.util.properties.Properties;

import java.rmi.RemoteException;

public class EthIsoClassAcquireSender extends HttpAcquireSender {
    //////////////////////////////////////////////////////////
    // OPERATIONS
    //////////////////////////////////////////////////////////

    public EthIsoClassAcquireSender(EthIsoTech device,HttpEncryption forcedEncryption,HttpEncryption defaultEncryption) {
        super(device,forcedEncryption,defaultEncryption);
    }
    
    @Override
    protected String getBoundary() { return "----++++VAMFLD++++----"; }

    //////////////////////////////////////////////////////////
    // ISOCLASS CONFIGURATION
    //////////////////////////////////////////////////////////

    @Override
    protected byte[] getMessage() throws RemoteException {
        Properties properties=device.props();

        // The bean is looked up on every call, so a changed address or port is picked up by the
        // next upload.
        FMCBean fmcBean=DbUtils.getFMCBean(MainLib.getId());
        final String FMC_IP=fmcBean.getIpAddress();
        final int FMC_PORT=fmcBean.getWebServerConfig().getPort();
        String password=properties.getObfuscated(operation()+".pwd","master");
        
        String deviceTerminalName=device.getAcronym();

        StringBuilder request=new StringBuilder();

        //  HTTP boundary for separating sections of an HTTP message...
        String boundary=getBoundary();
        
        //  First section: password authentication for configuration update...
        request.append("--"+boundary+"\r\n");
        // Each part is its headers, a blank line, then the value, with every line ended by CRLF as
        // multipart form data requires.
        request.append("Content-Disposition: form-data; name=\"pwd\"\r\n");
        request.append("\r\n");
        request.append(password);
        request.append("\r\n");

        //  Second section: update type (1)...
        request.append("--"+boundary+"\r\n");
        request.append("Content-Disposition: form-data; name=\"tipo\"\r\n");
        request.append("\r\n");
        request.append("1\r\n");

        //  Starting configuration file data...
        request.append("--"+boundary+"\r\n");
        
        // The name returned by filename() is sent with a leading backslash inside the quoted
        // filename value.
        request.append("Content-Disposition: form-data; name=\"file\"; filename=\"\\"+filename()+"\"\r\n");
        request.append("Content-Type: application/octet-stream\r\n");//  We'll send binary data...
        // The blank line ends the part headers; all the XML text that follows is the file content.
        request.append("\r\n");

        //////////////////////////////////////////////////////////
        // PERFORM UPLOAD - START XML FILE
        //////////////////////////////////////////////////////////
        
        request.append("<?xml version=\"1.0\"?>\r\n");
        // The config root opened here is closed only after the events section, so any new section
        // must be appended before that closing tag.
        request.append("<config>\r\n");

        //////////////////////////////////////////////////////////
        //  PARAMETERS SECTION
        //////////////////////////////////////////////////////////
        
        request.append("<parms>\r\n");

        // Property values are appended as raw text, so they must already be valid XML content.
        final String sysid=properties.get("config.params.sysid","0");
        request.append("<sysid>").append(sysid).append("</sysid>\r\n");
        
        final String name=deviceTerminalName;
        request.append("<name>").append(name).append("</name>\r\n");
        
        // Timeout ids 0, 1 and 2 default to 120, 3 and 15 when their config.params.timeout.id
        // properties are unset.
        final String timeout0=properties.get("config.params.timeout.id.0","120");
        request.append("<timeout ")
               .append("id=\"0\">")
               .append(timeout0)
               .append("</timeout>\r\n");

        final String timeout1=properties.get("config.params.timeout.id.1","3");
        request.append("<timeout ")
               .append("id=\"1\">")
               .append(timeout1)
               .append("</timeout>\r\n");


        final String timeout2=properties.get("config.params.timeout.id.2","15");
        request.append("<timeout ")
               .append("id=\"2\">")
               .append(timeout2)
               .append("</timeout>\r\n");
        
        final String outputName0=deviceTerminalName;
        
        // The mapping element comes from map() applied to the terminal name, the same acronym used
        // for name; getFullMessage sends an empty unmap element in its place.
        request.append(map(outputName0)).append("\r\n");
        
        request.append("</parms>\r\n");

        //////////////////////////////////////////////////////////
        // EVENTS SECTION
        //////////////////////////////////////////////////////////
        
        request.append("<events>\r\n");
        
        request.append("<event ");
        request.append("id=\"0\" ");
        request.append("type=\"0\">");
        // Event ids 0 and 1 of type 0 both point at FMC_IP:FMC_PORT/sww; for example, a host H
        // with port 8080 gives H:8080/sww.
        request.append(FMC_IP).append(":").append(FMC_PORT).append("/sww");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"1\" ");
        request.append("type=\"0\">");
        request.append(FMC_IP).append(":").append(FMC_PORT).append("/sww");
        request.append("</event>\r\n");

        // The type 1 events for ids 0 and 1 are sent with empty content.
        request.append("<event ");
        request.append("id=\"0\" ");
        request.append("type=\"1\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"1\" ");
        request.append("type=\"1\">");
        request.append("</event>\r\n");

        // actlevel defaults to 1 and is the last element inside events.
        final String actlevel=properties.get("config.events.actlevel","1");
        request.append("<actlevel>").append(actlevel).append("</actlevel>\r\n");

        request.append("</events>\r\n");

        //////////////////////////////////////////////////////////
        // PERFORM UPLOAD - END XML FILE
        //////////////////////////////////////////////////////////

        request.append("</config>\r\n");

        // A blank line ends the file content, and the closing boundary with its trailing "--"
        // marks the end of the whole body.
        request.append("\r\n");
        request.append("--"+boundary+"--"+"\r\n");
        request.append("\r\n");

        // The body is built as one string and converted only at the end, so the boundary and CRLF
        // sequences reach the bytes exactly as written above.
        return ByteStore.toBytes(request.toString());
    }
    
    /**
     * Builds the same three-part body as getMessage around a larger XML file. The map element is
     * replaced by an empty unmap, the event list differs, and terminal, record and biometric
     * sections follow the events.
     */
    protected byte[] getFullMessage() throws RemoteException {
        Properties properties=device.props();
        
        // Same lookups as getMessage: the FMC bean is read on each call, and the password uses the
        // same operation-based key and default.
        FMCBean fmcBean=DbUtils.getFMCBean(MainLib.getId());
        final String FMC_IP=fmcBean.getIpAddress();
        final int FMC_PORT=fmcBean.getWebServerConfig().getPort();
        String password=properties.getObfuscated(operation()+".pwd","master");
        
        String deviceTerminalName=device.getAcronym();

        StringBuilder request=new StringBuilder();

        //  HTTP boundary for separating sections of an HTTP message...
        String boundary=getBoundary();

        //  First section: password authentication for configuration update...
        request.append("--"+boundary+"\r\n");
        request.append("Content-Disposition: form-data; name=\"pwd\"\r\n");
        request.append("\r\n");
        request.append(password);
        request.append("\r\n");

        //  Second section: update type (1)...
        request.append("--"+boundary+"\r\n");
        request.append("Content-Disposition: form-data; name=\"tipo\"\r\n");
        request.append("\r\n");
        request.append("1\r\n");

        //  Starting configuration file data...
        request.append("--"+boundary+"\r\n");
        request.append("Content-Disposition: form-data; name=\"file\"; filename=\"\\"+filename()+"\"\r\n");
        request.append("Content-Type: application/octet-stream\r\n");//  Binary data...
        request.append("\r\n");

        //////////////////////////////////////////////////////////
        // PERFORM UPLOAD - START XML FILE
        //////////////////////////////////////////////////////////
        
        request.append("<?xml version=\"1.0\"?>\r\n");
        request.append("<config>\r\n");

        //////////////////////////////////////////////////////////
        //  PARAMETERS SECTION
        //////////////////////////////////////////////////////////

        request.append("<parms>\r\n");

        final String sysid=properties.get("config.params.sysid","0");
        request.append("<sysid>").append(sysid).append("</sysid>\r\n");
        
        final String name=deviceTerminalName;
        request.append("<name>").append(name).append("</name>\r\n");
        
        final String timeout0=properties.get("config.params.timeout.id.0","120");
        request.append("<timeout ")
               .append("id=\"0\">")
               .append(timeout0)
               .append("</timeout>\r\n");
        
        final String timeout1=properties.get("config.params.timeout.id.1","3");
        request.append("<timeout ")
               .append("id=\"1\">")
               .append(timeout1)
               .append("</timeout>\r\n");
        
        
        final String timeout2=properties.get("config.params.timeout.id.2","15");
        request.append("<timeout ")
               .append("id=\"2\">")
               .append(timeout2)
               .append("</timeout>\r\n");
        
        // An empty unmap element takes the place of the map() output that getMessage sends.
        final String unMap="<unmap></unmap>";
        request.append(unMap).append("\r\n");

        request.append("</parms>\r\n");

        //////////////////////////////////////////////////////////
        // EVENTS SECTION
        //////////////////////////////////////////////////////////
        
        request.append("<events>\r\n");

        request.append("<event ");
        request.append("id=\"0\" ");
        request.append("type=\"0\">");
        // Here id 0 carries the FMC address for both type 0 and type 1, whereas getMessage gives
        // it to ids 0 and 1 of type 0.
        request.append(FMC_IP).append(":").append(FMC_PORT).append("/sww");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"0\" ");
        request.append("type=\"1\">");
        request.append(FMC_IP).append(":").append(FMC_PORT).append("/sww");
        request.append("</event>\r\n");

        // Ids 54 and 55 are each sent with types 0 and 1 and empty content.
        request.append("<event ");
        request.append("id=\"54\" ");
        request.append("type=\"0\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"54\" ");
        request.append("type=\"1\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"55\" ");
        request.append("type=\"0\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"55\" ");
        request.append("type=\"1\">");
        request.append("</event>\r\n");

        // Id 99 is sent as ten empty events whose types are two-digit strings 00 through 09,
        // unlike the single-digit types used above.
        request.append("<event ");
        request.append("id=\"99\" ");
        request.append("type=\"00\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"99\" ");
        request.append("type=\"01\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"99\" ");
        request.append("type=\"02\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"99\" ");
        request.append("type=\"03\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"99\" ");
        request.append("type=\"04\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"99\" ");
        request.append("type=\"05\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"99\" ");
        request.append("type=\"06\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"99\" ");
        request.append("type=\"07\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"99\" ");
        request.append("type=\"08\">");
        request.append("</event>\r\n");

        request.append("<event ");
        request.append("id=\"99\" ");
        request.append("type=\"09\">");
        request.append("</event>\r\n");

        // Same actlevel key and default as getMessage.
        final String actlevel=properties.get("config.events.actlevel","1");
        request.append("<actlevel>").append(actlevel).append("</actlevel>\r\n");

        request.append("</events>\r\n");

        //////////////////////////////////////////////////////////
        //  START TERMINAL SETTINGS
        //////////////////////////////////////////////////////////

        request.append("<terminalsettings>\r\n");

        //////////////////////////////////////////////////////////
        // FIRST HEAD INFORMATION
        //////////////////////////////////////////////////////////

        request.append("<head ");
        // Heads 0 and 1 get identical settings: each has only a keyboard element with pinenable 0.
        request.append("id=\"0\">\r\n");

        //////////////////////////////////////////////////////////
        // KEYBOARD FIRST HEAD INFORMATION
        //////////////////////////////////////////////////////////

        request.append("<keyboard>\r\n");

        // pinenable is fixed here and not read from properties, as are all values in the terminal
        // settings.
        request.append("<pinenable>0</pinenable>\r\n");

        request.append("</keyboard>\r\n");

        //////////////////////////////////////////////////////////
        // KEYBOARD FIRST HEAD INFORMATION - END
        //////////////////////////////////////////////////////////

        request.append("</head>\r\n");

        //////////////////////////////////////////////////////////
        // END FIRST HEAD INFORMATION
        //////////////////////////////////////////////////////////

        //////////////////////////////////////////////////////////
        // SECOND HEAD INFORMATION
        //////////////////////////////////////////////////////////

        request.append("<head ");
        request.append("id=\"1\">\r\n");

        //////////////////////////////////////////////////////////
        // KEYBOARD SECOND HEAD INFORMATION
        //////////////////////////////////////////////////////////

        request.append("<keyboard>\r\n");

        request.append("<pinenable>0</pinenable>\r\n");

        request.append("</keyboard>\r\n");

        //////////////////////////////////////////////////////////
        // KEYBOARD SECOND HEAD INFORMATION - END
        //////////////////////////////////////////////////////////

        request.append("</head>\r\n");

        //////////////////////////////////////////////////////////
        // END SECOND HEAD INFORMATION
        //////////////////////////////////////////////////////////

        request.append("<pintype>2</pintype>\r\n");

        //  Fixed 4-digit PIN...
        request.append("<pinsize>4</pinsize>\r\n");

        request.append("<transaction>\r\n");

        // sendmode is the only setting inside transaction and is always 0.
        request.append("<sendmode>0</sendmode>\r\n");

        request.append("</transaction>\r\n");

        //////////////////////////////////////////////////////////
        // RECORD FORMAT
        //////////////////////////////////////////////////////////

        request.append("<records>\r\n");
        // fields lists the badge first and then the eight controls, each described by a pos and a
        // len.
        request.append("<fields>\r\n");

        //////////////////////////////////////////////////////////
        // MAIN BADGE SECTION
        //////////////////////////////////////////////////////////

        request.append("<badge>\r\n");

        // The badge occupies record positions 1 to 6, so the first control starts right after it,
        // at position 7.
        request.append("<pos>1</pos>\r\n");

        request.append("<len>6</len>\r\n");

        request.append("</badge>\r\n");

        //////////////////////////////////////////////////////////
        // MAIN BADGE SECTION - END
        //////////////////////////////////////////////////////////

        //////////////////////////////////////////////////////////
        //  START OF 8 CUSTOM CONTROLS SECTION
        //////////////////////////////////////////////////////////

        request.append("<control ");
        // Control n starts at 7 + 2 × n and is 2 positions long: control 3 covers 13 and 14, and
        // control 7 covers 21 and 22. A longer badge would overlap control 0 unless every pos is
        // moved to match.
        request.append("id=\"0\">\r\n");
        request.append("<pos>7</pos>\r\n");
        request.append("<len>2</len>\r\n");
        request.append("</control>\r\n");

        request.append("<control ");
        request.append("id=\"1\">\r\n");
        request.append("<pos>9</pos>\r\n");
        request.append("<len>2</len>\r\n");
        request.append("</control>\r\n");

        request.append("<control ");
        request.append("id=\"2\">\r\n");
        request.append("<pos>11</pos>\r\n");
        request.append("<len>2</len>\r\n");
        request.append("</control>\r\n");

        request.append("<control ");
        request.append("id=\"3\">\r\n");
        request.append("<pos>13</pos>\r\n");
        request.append("<len>2</len>\r\n");
        request.append("</control>\r\n");

        request.append("<control ");
        request.append("id=\"4\">\r\n");
        request.append("<pos>15</pos>\r\n");
        request.append("<len>2</len>\r\n");
        request.append("</control>\r\n");

        request.append("<control ");
        request.append("id=\"5\">\r\n");
        request.append("<pos>17</pos>\r\n");
        request.append("<len>2</len>\r\n");
        request.append("</control>\r\n");

        request.append("<control ");
        request.append("id=\"6\">\r\n");
        request.append("<pos>19</pos>\r\n");
        request.append("<len>2</len>\r\n");
        request.append("</control>\r\n");

        request.append("<control ");
        request.append("id=\"7\">\r\n");
        request.append("<pos>21</pos>\r\n");
        request.append("<len>2</len>\r\n");
        request.append("</control>\r\n");
        
        //////////////////////////////////////////////////////////
        // END OF 8 CUSTOM CONTROLS SECTION
        //////////////////////////////////////////////////////////

        request.append("</fields>\r\n");
        request.append("</records>\r\n");

        //////////////////////////////////////////////////////////
        // RECORD FORMAT - END
        //////////////////////////////////////////////////////////
       
        request.append("</terminalsettings>\r\n");

        //////////////////////////////////////////////////////////
        // STOP TERMINAL SETTINGS
        //////////////////////////////////////////////////////////

        //////////////////////////////////////////////////////////
        //  START BIOMETRIC SERVER SETTINGS
        //////////////////////////////////////////////////////////

        request.append("<biosettings>\r\n");
        // The biometric section follows terminalsettings and holds only a fixed bioserver_version
        // of 2.
        request.append("<bioserver_version>2</bioserver_version>\r\n");
        request.append("</biosettings>\r\n");

        //////////////////////////////////////////////////////////
        //  END BIOMETRIC SERVER SETTINGS
        //////////////////////////////////////////////////////////

        request.append("</config>\r\n");
        // The body closes as in getMessage: a blank line, the final boundary with trailing dashes,
        // then another blank line.
        request.append("\r\n");
        request.append("--"+boundary+"--"+"\r\n");
        request.append("\r\n");

        return ByteStore.toBytes(request.toString());
    }
}
