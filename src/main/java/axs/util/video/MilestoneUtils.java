/*
 * Looks up a camera's connection details on a video management server and builds the text commands
 * of its image-server protocol. The lookups do not return values: they write results and caught
 * errors into a string map the caller passes in. The plain path fetches SystemInfo.XML. The
 * corporate path posts SOAP requests: getToken first stores "token", then the GetConfiguration
 * call reads that entry back from the same map. Both paths find the camera through the
 * "cameraName" entry and store "cameraHash", "enigeHost", "enigePort", pan/tilt/zoom entries and a
 * comma-joined "presets" list. The builders from connectCommandSOAPWH to aviInfoCommand each
 * return one methodcall document ending in CRLF CRLF, tagged with the caller's requestId.
 */
package axs.util.video;

import axs.gui.managers.ResourceManager;
import axs.util.http.EasyAllSslProtocolSocketFactory;
import axs.util.http.HttpClientUtils;

import java.net.NoRouteToHostException;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.httpclient.ConnectTimeoutException;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.log4j.Logger;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

/**
 * All members are static and the only shared field is the logger, so calls don't depend on each
 * other except through the map the caller threads between them.
 */
public class MilestoneUtils {

	/**
	 * Used only to dump the pretty-printed SystemInfo document at debug level.
	 */
	private final static Logger logger = Logger.getLogger("MilestoneUtils");

	/**
	 * When corporate is true the whole job goes to the SOAP path, which expects config to already
	 * hold "token". The plain path reads "user", "password", "adress", "port" and "cameraName".
	 * host_is_address makes the stored engine host the configured "adress" rather than the
	 * hostname the server reports.
	 */
	public static  void  getCameraConfiguration (HashMap<String,String> config,  int connectionTimeout, int socketTimeout,
			boolean corporate, boolean host_is_address)		{
		
		if (corporate)
			getCameraConfigurationCorporate(config, connectionTimeout, socketTimeout,host_is_address);
		else
		{
			UsernamePasswordCredentials credentials = new UsernamePasswordCredentials(config.get("user"), config.get("password"));
	        GetMethod method = new GetMethod ("http://"+config.get("adress")+":" +
		               config.get("port")+"/SystemInfo.XML");
			// A new client and connection manager per call, so the timeouts set below apply only
			// to this request.
			HttpClient client = new HttpClient(new MultiThreadedHttpConnectionManager());
			client.getState().setCredentials(AuthScope.ANY, credentials);
			// update timeouts
			client.getParams().setAuthenticationPreemptive(true);
			client.getHttpConnectionManager().getParams().setConnectionTimeout(connectionTimeout);
			client.getHttpConnectionManager().getParams().setSoTimeout(socketTimeout);
			String cameraName = config.get("cameraName");
	
			SAXBuilder builder = new SAXBuilder();
	
			try {
				int responseCode = client.executeMethod(method);
				
				if (responseCode==200) {	
					Document doc = builder.build(method.getResponseBodyAsStream());
					XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
					logger.debug(outputter.outputString(doc));
					
					// Only the first engine element is searched. JDOM's getChild returns null when
					// an element is absent, so a missing engines, engine or cameras level raises a
					// NullPointerException that the generic catch stores under "exception".
					List<Element> engines = doc.getRootElement().getChild("engines").getChild("engine").
						getChild("cameras").getChildren("camera");
				
					// A reply with no cameras returns with config unchanged and no error key, so
					// callers see only the absence of "cameraHash".
					if (engines.size()<1)
					{
						return;
					}
					
					for (Element cam:engines)
					{
						// The loop does not stop at a match; if two cameras share the cameraid,
						// the later one's values overwrite the earlier ones.
						String cn = cam.getAttribute("cameraid").getValue();
						if (cameraName.equals(cn)) {
							config.put("cameraHash", cam.getChild("guid").getText());
							PTZ(cam.getChild("ptz"),config);
							getPresets(cam.getChild("presets"),config);
							config.put("enigePort",cam.getChild("port").getText());
							// "enigePort" always comes from the camera's port element; only the
							// host source depends on host_is_address.
							if (!host_is_address)
								config.put("enigeHost",cam.getChild("hostname").getText());
							else
								config.put("enigeHost", config.get("adress"));
						}
						}
					
				} else {
					// Non-200 replies go under "stausError" with the code, e.g. a 401 gives
					// "Server: <localized text> 401".
					String errString = ResourceManager.getString("Milestone.connection.status.error");
					config.put("stausError", "Server: " + errString + " " + responseCode); 
	
				}
			} catch (ConnectTimeoutException c) {
				// Connect timeouts and unreachable hosts store only the localized text under
				// "exception", without the exception detail.
				String errString = ResourceManager.getString("Milestone.connection.status.error");
				config.put("exception", "Server: " + errString); 
	
			} catch (NoRouteToHostException c) {
				String errString = ResourceManager.getString("Milestone.connection.status.error");
				config.put("exception", "Server: " + errString);
	
			} catch (Exception e) {
				// Here e.toString() appears twice: once inside the localized message and once
				// appended after it.
				String errString = ResourceManager.getString("Dialog.error.cause" ,
						new Object[] { e.toString() }) ;
				config.put("exception", errString + " " + e);
	
			} finally {
				// Runs on every outcome, so the connection goes back to the manager even after a
				// parse failure.
				method.releaseConnection();
			}
		}
		
		
	}
	
	/**
	 * Logs in over HTTPS to "adress":"configPort", sending config's "guid" as the instance id. On
	 * success it stores "token" and its lifetime under "tokenTime". It must run before the
	 * corporate configuration lookup, which sends that token.
	 */
	public static void getToken (HashMap<String,String> config)
	{
		// Only a path; the host, port and protocol come from the host configuration set below.
		final String url = "/ManagementServer/ServerCommandService.svc";
		PostMethod method = new PostMethod(url);
    	method.setRequestHeader("Content-type", "text/xml; charset=utf-8");
    	String action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/Login";
		method.setRequestHeader("SOAPAction", action);
		HttpClient client = new HttpClient();
		client.getParams().setAuthenticationPreemptive(true);
		
		
        // A missing "certificate" key parses as false, so Basic credentials from "user" and
        // "password" are set unless the value is "true" in any letter case.
        if (!Boolean.parseBoolean(config.get("certificate"))) {
        	List authPrefs = Arrays.asList("Basic");
			  client.getParams().setParameter("http.auth.scheme-priority", authPrefs);
        	UsernamePasswordCredentials credentials = new UsernamePasswordCredentials(config.get("user"), config.get("password"));
        	client.getState().setCredentials(AuthScope.ANY, credentials);
        }

		method.setDoAuthentication(true);
		HttpClientUtils.SocketFactory factory = HttpClientUtils.SocketFactory.SELF_ALL;
		// The trust-all factory serves this client's requests only, not the whole process's https.
		client.getHostConfiguration().setHost(config.get("adress"), Integer.parseInt(config.get("configPort")),
                new Protocol("https", new EasyAllSslProtocolSocketFactory(),
                        443));
		SAXBuilder builder = new SAXBuilder();
		try  {
			
			// With a null charset, HttpClient takes the charset from the content type given here,
			// so the body is encoded as UTF-8.
			StringRequestEntity requestEntity = new StringRequestEntity(
				    getTockenCommand(config.get("guid")),
				    "text/xml; charset=utf-8",
				    null);
			method.setRequestEntity(requestEntity);
			int responseCode = client.executeMethod(method);
			
			if (responseCode==200) {
				Document doc = builder.build(method.getResponseBodyAsStream());
				XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
				
				Namespace ns1 = Namespace.getNamespace("http://schemas.xmlsoap.org/soap/envelope/");
				// get(0) throws when the envelope has no Body; that lands in the catch below and
				// becomes an "exception" entry.
				List<Element> childs = doc.getRootElement().getChildren("Body",ns1);
				Element body = childs.get(0);
		
				Namespace ns2 = Namespace.getNamespace("http://jalvaza.net/2/XProtectCSServerCommand");
				List<Element> res = body.getChildren("LoginResponse",ns2);
				
				// Each missing level returns silently with no key written, so callers detect a
				// failed login by the absence of "token".
				if (res.size()==0)
					return;
				
				res = res.get(0).getChildren("LoginResult",ns2);
				if (res.size()==0)
					return;
				
				Element cont = res.get(0) ;
		// check for token
				List<Element> chi = cont.getChildren("Token",ns2);
				if (chi.size()==0)
					return;
	
				Element tok = chi.get(0);
				// The token is stored before TimeToLive is checked, so a reply without a lifetime
				// still yields "token" but no "tokenTime".
				config.put("token", tok.getTextNormalize());
				
		// check for time
				chi = cont.getChildren("TimeToLive",ns2);
				if (chi.size()==0)
					return;
	
				tok = chi.get(0);
				List<Element> ch = tok.getChildren("MicroSeconds",ns2);
				if (ch.size()==0)
					return;
				tok = ch.get(0);
				// Stored as the normalized text of MicroSeconds, without converting it to a
				// number.
				config.put("tokenTime", tok.getTextNormalize());
				
				} else {
					String errString = ResourceManager.getString("Milestone.connection.status.error");
					// Unlike the plain path, this message has no "Server:" prefix.
					config.put("stausError", errString + " " + responseCode); 
		
				}
			} catch (Exception e) {
					String errString = ResourceManager.getString("Dialog.error.cause" ,
							new Object[] { e.toString() }) ;
					config.put("exception", errString + " " + e);
		
				} finally {
					method.releaseConnection();
				}
		
	}
	/**
	 * Copies the text of each pan, zoom or tilt child into config under that same name and ignores
	 * other children. A camera without a ptz element passes null here, and the resulting exception
	 * is caught by the caller.
	 */
	private static void PTZ(Element p, HashMap<String,String> config)
	{
		List<Element> list = p.getChildren();
		for(Element l: list)
		{
			if (l.getName().equals("pan") || l.getName().equals("zoom") || l.getName().equals("tilt"))
				config.put(l.getName(), l.getText());
		}
	}
	/**
	 * Joins each child's full text with a trailing comma, e.g. "Home" and "Door" give
	 * "Home,Door,". With no children, "presets" is not written and any existing value stays.
	 */
	private static void getPresets (Element p, HashMap<String,String> config)
	{
		List<Element> list = p.getChildren();
		StringBuilder presets = new StringBuilder();
		for(Element l: list)
		{
			presets.append(l.getValue() + ",");
			
		}
		if(presets.toString().length()>0)
			config.put("presets", presets.toString());
	}
	
	/**
	 * Each entry becomes "key : value" on its own line after a leading newline, in HashMap
	 * iteration order, which is unspecified. An empty map gives "".
	 */
	public static String printConfiguration(HashMap<String,String> config)
	{
		String sconfig = new String("");
		if (!config.isEmpty()) {
			StringBuilder b = new StringBuilder();
			b.append("\n");
			for (Map.Entry<String, String> p : config.entrySet()) {
				b.append(p.getKey() + " : " + p.getValue() + "\n");
			}
			sconfig= b.toString();
		}
		return sconfig;
	}
	
	/**
	 * Sends config's "token" in a GetConfiguration envelope, then searches every camera of every
	 * recorder for a normalized Name equal to "cameraName". A match stores the device id, engine
	 * address, PTZ capabilities and presets.
	 */
	private static void getCameraConfigurationCorporate (HashMap<String,String> config,  int connectionTimeout, int socketTimeout,
			 boolean host_is_address)
	{
		final String url = "/ManagementServer/ServerCommandService.svc";
		PostMethod method = new PostMethod(url);
    	method.setRequestHeader("Content-type", "text/xml; charset=utf-8");
    	String action = "http://jalvaza.net/2/XProtectCSServerCommand/IServerCommandService/GetConfiguration";
		method.setRequestHeader("SOAPAction", action);
		HttpClient client = new HttpClient();
		client.getParams().setAuthenticationPreemptive(true);
		
		
        if (!Boolean.parseBoolean(config.get("certificate"))) {
        	List authPrefs = Arrays.asList("Basic");
			  client.getParams().setParameter("http.auth.scheme-priority", authPrefs);
        	UsernamePasswordCredentials credentials = new UsernamePasswordCredentials(config.get("user"), config.get("password"));
        	client.getState().setCredentials(AuthScope.ANY, credentials);
        }

		method.setDoAuthentication(true);
		HttpClientUtils.SocketFactory factory = HttpClientUtils.SocketFactory.SELF_ALL;
		// The trust-all factory serves this client's requests only, not the whole process's https.
		client.getHostConfiguration().setHost(config.get("adress"), Integer.parseInt(config.get("configPort")),
                new Protocol("https", new EasyAllSslProtocolSocketFactory(),
                        443));
		SAXBuilder builder = new SAXBuilder();
		try  {
			String token=getConfigurationCommand(config.get("token"));
			
			StringRequestEntity requestEntity = new StringRequestEntity(
				    getConfigurationCommand(config.get("token")),
				    "text/xml; charset=utf-8",
				    null);
			method.setRequestEntity(requestEntity);
			int responseCode = client.executeMethod(method);
			
			if (responseCode==200) {
				Document doc = builder.build(method.getResponseBodyAsStream());
				
				Namespace ns1 = Namespace.getNamespace("http://schemas.xmlsoap.org/soap/envelope/");
				// getChild returns null for a missing element; the resulting exception is caught
				// below and stored as "... in parsing configuration".
				Element body = doc.getRootElement().getChild("Body",ns1);
		
				Namespace ns2 = Namespace.getNamespace("http://jalvaza.net/2/XProtectCSServerCommand");
				Element resp = body.getChild("GetConfigurationResponse",ns2);
				
				resp = resp.getChild("GetConfigurationResult",ns2);

				// check for recorders
				List<Element> config_cams;
				List<Element> recorders;

				 // Only the first RecorderInfo of each Recorders element is read.
				 recorders = resp.getChildren("Recorders",ns2);
		
				for (Element r:recorders) {
					Element recinfo = r.getChild("RecorderInfo", ns2);
					
					config_cams = recinfo.getChild("Cameras", ns2).getChildren("CameraInfo", ns2);
					for (Element c:config_cams) {

						Element el = c.getChild("Name", ns2);
						// getTextNormalize trims and collapses inner whitespace, so a server name
						// "  Cam  1 " matches "Cam 1".
						if (el.getTextNormalize().equals(config.get("cameraName"))) {
							
							Element id = c.getChild("DeviceId",ns2);
							config.put("cameraHash", id.getText());
					// engine host and port come from the recorder's web server URI
							String uri = recinfo.getChild("WebServerUri",ns2).getText();
					
							URI euri = new URI(uri);
							config.put("enigePort",Integer.toString(euri.getPort()) );
							if (!host_is_address)
								config.put("enigeHost",euri.getHost());
							else
								config.put("enigeHost", config.get("adress"));
							
							Element ptz =  c.getChild("PtzSettings", ns2);
							// parseBoolean accepts only "true" in any letter case, so any other
							// text leaves the pan/tilt/zoom entries unset.
							if (Boolean.parseBoolean(ptz.getChild("PtzEnabled",ns2).getText()) ) {
								Element ptzCaps = ptz.getChild("Capabilities",ns2);
								List<Element> caps = ptzCaps.getChildren("CapabilityInfo",ns2);
								for (Element ct:caps) {
									Element cap = ct.getChild("Name",ns2);
									// Names match case-insensitively but are stored with the
									// server's spelling as both key and value, so "Pan" is stored
									// under "Pan", not "pan" as in the plain path.
									if (cap.getText().equalsIgnoreCase("pan")
											|| cap.getText().equalsIgnoreCase("zoom")
											|| cap.getText().equalsIgnoreCase("tilt"))

										config.put(cap.getText(), cap.getText());
												}
									}
							
							// Presets are read whether or not PTZ is enabled, and empty names are
							// skipped, e.g. "Home", "" and "Gate" give "Home,Gate,".
							List<Element> presets = ptz.getChild("Presets",ns2).getChildren("PresetInfo",ns2);
							StringBuilder sb = new StringBuilder();
							for(Element p:presets) {
								Element name = p.getChild("Name",ns2);
								if (!name.getText().isEmpty())
									sb.append(name.getText()+",");
								
							}
							if(sb.toString().length()>0)
								config.put("presets", sb.toString());
						}
					}

				}
			} else {
					String errString = ResourceManager.getString("Milestone.connection.status.error");
					config.put("stausError", errString + " " + responseCode); 
		
				}
			} catch (Exception e) {
					String errString = ResourceManager.getString("Dialog.error.cause" ,
							new Object[] { e.toString() }) ;
					// The cause reaches the stored text only through the localized message; the
					// suffix is fixed.
					config.put("exception", errString + " in parsing configuration");
		
				} finally {
					method.releaseConnection();
				}
	}
	
	
	/**
	 * True only for '<', the character an XML document starts with.
	 */
	@SuppressWarnings("unused")
	public static boolean isXml(char x)
	{
		boolean res;
		res = (x=='<');
		return res;
	}
	
	/**
	 * True only for an uppercase 'I'; any other character, including 'i', gives false.
	 */
	public static boolean isHttp(char x)
	{
		boolean res;
		res = (x=='I');
		return res;
	}
	
	/**
	 * Builds a connect request that authenticates with a token: the username and password elements
	 * carry fixed text and the token travels in connectparam, where "&amp;" keeps the ampersand
	 * valid inside XML text. With scale, the size sent is one less than given, e.g. 640x480
	 * becomes 639x479. Without scale, no size is sent.
	 */
	public static  String connectCommandSOAPWH(String token, String camera,
			int width, int height, int requestId, boolean scale )
	{
		StringBuilder b = new StringBuilder();
		
		b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		b.append("<methodcall><requestid>"+requestId+"</requestid>"+
				"<methodname>connect</methodname>");
		b.append("<username> dummy </username>");
		b.append("<password> dummy </password>");
		b.append("<cameraid>"+camera+"</cameraid>");
		b.append("<connectparam>id=" + camera
			+ "&amp;connectiontoken=" + token + "</connectparam>");
		b.append("<alwaysstdjpeg>yes</alwaysstdjpeg>");
		b.append("<clientcapabilities> <privacymask>yes</privacymask>"+
 		"</clientcapabilities>");
		b.append("<transcode>");
		b.append("<allframes>yes</allframes>");
		b.append("<allowupsizing>yes</allowupsizing>");
		b
				.append("<keepaspectratio>yes</keepaspectratio>");
		if (scale) {
			b.append("<width>"+(width-1)+"</width>");
			b.append("<height>"+(height-1)+"</height>");
		}
		b.append("</transcode>");
		b.append("</methodcall>\r\n\r\n");
		return b.toString();
	}
	
	/**
	 * Connects with real credentials. escapeElementEntities turns characters such as & and < in
	 * the user name or password into entities so the document stays well-formed. With scale, width
	 * and height are sent unchanged, e.g. 640 stays 640.
	 */
	public static  String connectCommandWH(String user,String password, String camera,
			int width, int height, int requestId, boolean scale )
	{
		StringBuilder b = new StringBuilder();
		
		b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		b.append("<methodcall><requestid>"+requestId+"</requestid>"+
				"<methodname>connect</methodname>");
		XMLOutputter escaper = new XMLOutputter();
		b.append("<username>"+escaper.escapeElementEntities(user)+"</username>");
		b.append("<password>"+escaper.escapeElementEntities(password)+"</password>");
		b.append("<cameraid>"+camera+"</cameraid>");
		b.append("<alwaysstdjpeg>yes</alwaysstdjpeg>");
		b.append("<clientcapabilities> <privacymask>yes</privacymask>"+
 		"</clientcapabilities>");
		b.append("<transcode>");
		b.append("<allframes>yes</allframes>");
		b.append("<allowupsizing>yes</allowupsizing>");
		b
				.append("<keepaspectratio>yes</keepaspectratio>");
		if (scale) {
			b.append("<width>"+width+"</width>");
			b.append("<height>"+height+"</height>");
		}
		b.append("</transcode>");
		b.append("</methodcall>\r\n\r\n");
		return b.toString();
	}
	
	
/**
 * Starts the stream at the given compression rate. Like the builders below, the trailing blank
 * line marks the end of the request.
 */
public static String beginCommand(int requestId, int compression) {
	StringBuilder b = new StringBuilder();
    
    b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    b.append("<methodcall><requestid>"+requestId+"</requestid>");
    b.append("<methodname>begin</methodname>");
    b.append("<compressionrate>"+compression+"</compressionrate>");
    b.append("</methodcall>\r\n\r\n");
    
    return b.toString();
}

/**
 * starttime is written as a plain decimal number, exactly as passed.
 */
public static String gotoCommand( long starttime, int requestId, int compression ) {
StringBuilder b = new StringBuilder();
    
    b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    b.append("<methodcall><requestid>"+requestId+"</requestid>");
    b.append("<methodname>goto</methodname>");
    b.append("<time>"+starttime+"</time>");
    b.append("<compressionrate>"+compression+"</compressionrate>");
    b.append("</methodcall>\r\n\r\n");
    
	return b.toString();
} 

/**
 * Same frame as beginCommand with method "next"; only the method name and requestId differ between
 * calls.
 */
public static String nextCommand(int requestId, int compression) {
	StringBuilder b = new StringBuilder();
    
    b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    b.append("<methodcall><requestid>"+requestId+"</requestid>");
    b.append("<methodname>next</methodname>");
	b.append("<compressionrate>"+compression+"</compressionrate>");
    b.append("</methodcall>\r\n\r\n");
    
    return b.toString();
}

/**
 * Same layout as nextCommand but asks for "nextsequence".
 */
public static String nextSqueCommand(int requestId, int compression) {
	StringBuilder b = new StringBuilder();
    
    b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    b.append("<methodcall><requestid>"+requestId+"</requestid>");
    b.append("<methodname>nextsequence</methodname>");
	b.append("<compressionrate>"+compression+"</compressionrate>");
    b.append("</methodcall>\r\n\r\n");
    requestId++;
    return b.toString();
}


/**
 * Mirror of nextSqueCommand with method "previoussequence".
 */
public static String prevSqueCommand(int requestId, int compression) {
	StringBuilder b = new StringBuilder();
    
    b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    b.append("<methodcall><requestid>"+requestId+"</requestid>");
    b.append("<methodname>previoussequence</methodname>");
	b.append("<compressionrate>"+compression+"</compressionrate>");
    b.append("</methodcall>\r\n\r\n");
    requestId++;
    return b.toString();
}

/**
 * Same frame with method "live".
 */
public static String liveCommand(int requestId, int compression) {
	StringBuilder b = new StringBuilder();
    
    b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    b.append("<methodcall><requestid>"+requestId+"</requestid>");
    b.append("<methodname>live</methodname>");
	b.append("<compressionrate>"+compression+"</compressionrate>");
    b.append("</methodcall>\r\n\r\n");
    
    return b.toString();
}

/**
 * Same frame with method "stop"; it still carries a compression rate.
 */
public static String stopCommand(int requestId, int compression) {
	StringBuilder b = new StringBuilder();
    
    b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    b.append("<methodcall><requestid>"+requestId+"</requestid>");
    b.append("<methodname>stop</methodname>");
	b.append("<compressionrate>"+compression+"</compressionrate>");
    b.append("</methodcall>\r\n\r\n");
    
    return b.toString();
}

/**
 * ptzcommand is inserted as given, so the caller supplies text the server understands.
 */
public static String ptzCommand(int requestId, String ptzcommand) {
	StringBuilder b = new StringBuilder();
    
    b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    b.append("<methodcall><requestid>"+requestId+"</requestid>");
    b.append("<methodname>ptz</methodname>");
	b.append("<ptzcommand>"+ptzcommand+"</ptzcommand>");
    b.append("</methodcall>\r\n\r\n");
    
    return b.toString();
}


/**
 * Takes no compression rate; presetname is inserted as given, matching entries from the "presets"
 * list.
 */
public static String presetCommand(int requestId, String presetname) {
	
	StringBuilder b = new StringBuilder();
    
    b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    b.append("<methodcall><requestid>"+requestId+"</requestid>");
    
    b.append("<methodname>preset</methodname>");
   
	b.append("<presetname>"+presetname+"</presetname>");
    
    b.append("</methodcall>\r\n\r\n");
    
    return b.toString();
}
/**
 * The only builder with start and stop values and no compression rate.
 */
public static String aviInfoCommand(int requestId, long start, long stop) {
	
	StringBuilder b = new StringBuilder();
   
    b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    b.append("<methodcall>");
 
    b.append("<requestid>"+requestId+"</requestid>");
      
    b.append("<methodname>aviinformation</methodname>");
    
	b.append("<start>"+start+"</start>");
	b.append("<stop>"+stop+"</stop>");
    b.append("</methodcall>\r\n\r\n");
    
    return b.toString();
}

/**
 * Builds the SOAP Login envelope posted by getToken. rmguid becomes instanceId, and currentToken
 * is sent empty.
 */
public static String getTockenCommand(String rmguid)
{
	StringBuilder b = new StringBuilder();
	b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
	b.append("<soap:Envelope ");
	b.append("xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" ");
	b.append("xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" ");
	b.append("xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" >");
	b.append("<soap:Body><Login xmlns=\"http://jalvaza.net/2/XProtectCSServerCommand\">");
	b.append("<instanceId>"+rmguid+"</instanceId>");
	b.append("<currentToken></currentToken>");
	b.append("</Login></soap:Body></soap:Envelope>");
	return b.toString();
	
}

/**
 * Unlike the Login envelope, this one has no XML declaration and uses the xpr prefix for the
 * service namespace. The token is inserted as stored in config.
 */
private static String getConfigurationCommand (String token) {
	StringBuilder b = new StringBuilder();
	b.append("<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\" xmlns:xpr=\"http://jalvaza.net/2/XProtectCSServerCommand\">");
	b.append("<soapenv:Header/>");
	b.append("<soapenv:Body>");
	b.append("<xpr:GetConfiguration>");
	b.append("<xpr:token>"+token+"</xpr:token>");
	b.append("</xpr:GetConfiguration>");
	b.append("</soapenv:Body>");
	b.append("</soapenv:Envelope>");
	
	return b.toString();
}

}
