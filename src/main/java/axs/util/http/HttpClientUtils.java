/*
 * Wraps a commons-httpclient HttpClient to run GET and POST requests and return the reply body as
 * bytes. Every request follows the same order. The timeout is first written into the shared client
 * params, then a method is built and a watchdog Timer is started to abort it after timeout plus
 * 10%. The method is then executed, the body is read with a length limit and the status is
 * checked. Finally the timer is cancelled and the connection released. HTTPS socket factories are
 * chosen per port through the SocketFactory enum and recorded in the ports map, but they are
 * registered in the library's JVM-wide Protocol registry. Credentials, proxy and auth-scheme
 * settings are stored on the client and apply to all later requests.
 */
package axs.util.http;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.OutDebugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.net.HttpsUtils;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import javax.net.ssl.SSLContext;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnection;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.HttpState;
import org.apache.commons.httpclient.HttpVersion;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.NTCredentials;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthPolicy;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.methods.multipart.ByteArrayPartSource;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.params.HttpClientParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.ProtocolSocketFactory;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;

public class HttpClientUtils extends ProxyDebugger implements Closeable{

	private final HttpClient client;
	/**
	 * An empty value makes the request methods fall back to the library's own User-Agent header.
	 */
	private String userAgent = "";
	
	public final static String CONTENT_TYPE = "Content-type";
	public final static String HOST = "Host";
	public final static String TLS11 = "TLSv1.1";
	public final static String TLS12 = "TLSv1.2";
	
	static{
		// Runs once when the class loads, before any instance exists.
		HttpsUtils.setHttpsProtocols();
		HttpsUtils.setHttpsCypherSuites();
	}
	
	public HttpClientUtils(Debugger logger, boolean concurrent){
		super(Logger.getDebugger(logger, "HttpClientUtils"));
		// The multithreaded manager lets one instance serve concurrent requests. Otherwise the
		// client's default single-connection manager is used.
		client= concurrent? new HttpClient(new MultiThreadedHttpConnectionManager()) : new HttpClient();
	}
	
	public HttpClientUtils(boolean concurrent, Map<String, Object> params){
		this(null, concurrent);
		if(params!=null){
			// Each entry is copied as-is into the client params, with no key check. The logger
			// passed to the other constructor is null.
			for(Map.Entry<String, Object> pair : params.entrySet()){
				String key= pair.getKey();
				Object value= pair.getValue();
				client.getParams().setParameter(key, value);
			}
		}
	}
	
	public void setUserAgent(String userAgent){
		// Assigns and logs only on change. The value is read when a request's headers are
		// generated, so it affects requests sent after the call.
		if(!TextUtils.equals(this.userAgent, userAgent)){
			debug("Setting user agent from ["+this.userAgent+"] to ["+userAgent+"]");
			this.userAgent= userAgent;
		}
	}
	
	public HttpClientUtils setProtocolVersion(HttpVersion protocolVersion){
		if(protocolVersion!=null)
			client.getParams().setParameter(org.apache.commons.httpclient.params.HttpMethodParams.PROTOCOL_VERSION,
				protocolVersion);
		return this;
	}
	
	public HttpVersion getProtocolVersion(){
		return (HttpVersion) client.getParams().getParameter(org.apache.commons.httpclient.params.HttpMethodParams.PROTOCOL_VERSION);
	}
	
	/*-----------------------CREATE METHODS ---------------------------------------*/
	
	private PostMethod newPostMethod(String url, final Map<String, String> headers){
		// When a headers map is supplied, the automatic User-Agent and Host headers are both
		// suppressed, so the caller's map must supply them if they are wanted. With a null map the
		// userAgent override applies as in GET.
		return new PostMethod(url){
			@Override
			protected void addUserAgentRequestHeader(HttpState state, HttpConnection conn) throws HttpException, IOException{
				if(headers==null){
					if(TextUtils.isEmpty(userAgent)) super.addUserAgentRequestHeader(state, conn);
					else setRequestHeader("User-Agent", userAgent);
				}
			}
			
			@Override
			protected void addHostRequestHeader(HttpState state, HttpConnection conn) throws HttpException, IOException{
				if(headers==null) super.addHostRequestHeader(state, conn);
			}
		};
	}
	
	/**
	 * Unlike POST, GET always adds a User-Agent, either the configured one or the library default.
	 */
	public GetMethod newGetMethod(String url){
		return new GetMethod(url){
			@Override
			protected void addUserAgentRequestHeader(HttpState state, HttpConnection conn) throws HttpException, IOException{
				if(TextUtils.isEmpty(userAgent)) super.addUserAgentRequestHeader(state, conn);
				else setRequestHeader("User-Agent", userAgent);
			}
		};
	}
	
	/*-----------------------POST METHODS ---------------------------------------*/
	
	public byte[] post(String url, int timeout, int maxlen, Map<String, String> parameters, Map<String, String> headers,
			byte[] binBody) throws IOException{
		// Writes into the client-wide params, so concurrent requests with different timeouts on
		// one instance overwrite each other.
		setTimeout(timeout);
		PostMethod post= newPostMethod(url, headers);
		if(parameters!=null){
			int icont= 0;
			// Parameters become a form-encoded body, one NameValuePair per map entry.
			NameValuePair[] nameValuePairs= new NameValuePair[parameters.size()];
			for(Map.Entry<String, String> pair : parameters.entrySet()){
				String key= pair.getKey();
				String value= pair.getValue();
				nameValuePairs[icont++]= new NameValuePair(key, value);
			}
			post.setRequestBody(nameValuePairs);
		}
		
		if(binBody!=null){
			ByteArrayRequestEntity req= new ByteArrayRequestEntity(binBody);
			post.setRequestEntity(req);
			// The octet-stream Content-type is only added when no headers map is given. With a
			// map, the caller decides the Content-type.
			if(headers==null) post.setRequestHeader(CONTENT_TYPE, "application/octet-stream");
		}
		
		if(headers!=null){
			for(Map.Entry<String, String> pair : headers.entrySet()){
				String key= pair.getKey();
				String value= pair.getValue();
				//setRequestHeader, not addRequestHeader
				if(value==null)
					post.removeRequestHeader(key);
				else post.setRequestHeader(key,value);
			}
		}
		
		return executeMethod(url,post, timeout, maxlen);
	}
	
	public byte[] post(String url, int timeout, int maxlen) throws IOException{
		// With nulls this resolves to the multipart overload, which then sends a POST with no
		// body.
		return post(url, timeout, maxlen, null, null);
	}
	
	public byte[] post(String url, int timeout, int maxlen, String[] names, ByteStore[] attachments) throws IOException{
		setTimeout(timeout);
		PostMethod post= newPostMethod(url, null);
		
		// Both arrays must be non-null and attachments non-empty. When names is shorter, the
		// missing names fall back to "part"+i. For example, one name and three attachments give
		// parts named name[0], "part1" and "part2".
		if(attachments!=null && names!=null && attachments.length>0){
			Part[] parts= new Part[attachments.length];
			for(int i=0; i<parts.length; i++){
				String key= names.length>i ? names[i] : "part"+i;
				// The same key serves as both the part name and its file name.
				parts[i]= new FilePart(key, new ByteArrayPartSource(key, attachments[i].array()));
			}
			MultipartRequestEntity entity= new MultipartRequestEntity(parts, post.getParams());
			post.setRequestEntity(entity);
		}
		
		return executeMethod(url, post, timeout, maxlen);
	}
	
	public byte[] post(String url, int timeout, int maxlen, String body, String contentType, String charset) throws IOException{
		// A null body sends the POST with no entity. contentType and charset are then ignored.
		RequestEntity re= body==null ? null : new StringRequestEntity(body, contentType, charset);
		return post(url, timeout, maxlen, re);
	}
	
	public byte[] post(String url, int timeout, int maxlen, RequestEntity entity) throws IOException{
		setTimeout(timeout);
		PostMethod post= newPostMethod(url, null);
		if(entity!=null) post.setRequestEntity(entity);
		return executeMethod(url, post, timeout, maxlen);
	}
	
	/*-----------------------EXECUTE METHOD ---------------------------------------*/
	
	private byte[] executeMethod(String url, HttpMethodBase method, int timeout, int maxlen) throws IOException{
		return executeMethod(this, client, url, method, timeout, maxlen);
	}
	
	public static byte[] executeMethod(Debugger log, HttpClient client, HttpMethodBase method, int maxlen) throws IOException{
		// The timeout comes from the method's own socket-timeout param, not from the client
		// params.
		return executeMethod(log, client, method.getURI().toString(), method, method.getParams().getSoTimeout(), maxlen);
	}
	
	public static byte[] executeMethod(Debugger logger, HttpClient client, String url, HttpMethodBase method, int timeout, int maxlen) throws IOException{
		Debugger l= Logger.getLogger(logger, "Net");
		if(l.isDeepDebug())
			l.debug("executeMethod("+url+","+TextUtils.getName(method)+","+timeout+","+maxlen+")");
		// Starts before execution, so a hung connect or read is also aborted. It is null when the
		// timeout disables the watchdog.
		Timer timer= closeForced(logger, url, method, timeout);
		try{
			client.executeMethod(method);
			byte[] bb= method.getResponseBody(maxlen);
			// Any status other than 200 fails, including other 2xx codes. The body read so far
			// goes into the exception.
			if(method.getStatusCode()!=200){
				throw new InvalidReplyException(method.getStatusCode(), bb);
			}			
			return bb;
		}catch(Throwable th){
			throw Logger.getIOException(th);
		}finally{
			// The timer is cancelled before release, so a late abort cannot hit the method after
			// its connection has been returned.
			if(timer!=null) timer.cancel();
			// Uses the same monitor as the timer task's abort, so abort and release never run at
			// the same time.
			synchronized(method){method.releaseConnection();} 
		}
	}

	/**
	 * Only numbers the timer thread names. It is shared by all instances.
	 */
	private static int counter=0;
	private static Timer closeForced(final Debugger logger, String url, final HttpMethodBase method, final int timeout){
		// Only timeouts from 1 to Integer.MAX_VALUE-1 get a watchdog. Zero, negative or MAX_VALUE
		// return null, and callers skip cancel() in that case.
		boolean ena= 0<timeout && timeout<Integer.MAX_VALUE;
		if(!ena) {logger.error("CLOSE FORCED TIMER IS DISABLED FOR "+url); return null;} //Sometimes, timeout is crazy like Integer.MAX_VALUE
		// The delay is timeout + timeout/10 with integer division. For example, 10000 gives 11000
		// ms and 15 gives 16 ms.
		final String name= "ForcedCloseTimer["+url+","+(timeout + timeout/10)+"]";
		// Each request creates its own Timer thread. cancel() ends that thread.
		Timer timer=new Timer("ForcedCloseTimer#"+(++counter)){
			@Override
			public String toString(){return name;}
			@Override
			public void cancel(){
				if(logger.isDeepDebug())
					logger.debug("Timer.cancel("+name+")");
				super.cancel();
			}
		};
		// Aborts the method once the timeout plus a 10% margin has elapsed
		timer.schedule(new TimerTask(){
			@Override
			public void run(){
				try{
					// Aborting makes the blocked execute or read in the request thread fail.
					synchronized(method){logger.error("ABORTING - "+name); method.abort();}
				}catch(Throwable th){logger.error(th);}
			}
			@Override
			public boolean cancel(){
				boolean b= super.cancel();
				if(logger.isDeepDebug())
					logger.debug("TimerTask.cancel("+name+"): "+b);
				return b;
			}
		}, timeout + timeout/10);
		if(logger.isDeepDebug())
			logger.debug("closeForced("+url+","+TextUtils.getName(method)+","+timeout+") is "+timer);
		return timer;
	}
	
	public byte[] get(String url, int timeout, int maxlen) throws IOException{
		setTimeout(timeout);
		return executeMethod(url, newGetMethod(url), timeout, maxlen);
	}
	
	public GetReply get(String url, int timeout, int maxlen, Map<String, String> headers) throws IOException{
		setTimeout(timeout);
		GetMethod get= newGetMethod(url);
		
		if(headers!=null){
			for(Map.Entry<String, String> pair : headers.entrySet()){
				String key= pair.getKey();
				String value= pair.getValue();
				if(value==null)
					get.removeRequestHeader(key);
				else get.setRequestHeader(key,value);
			}
		}
		
		if(isDeepDebug())
			debug("executeMethod("+url+","+TextUtils.getName(get)+","+timeout+","+maxlen+")");
		Timer timer= closeForced(this, url, get, timeout);
		try{
			client.executeMethod(get); //A HttpException is NOT throw if HTTP5xx
			// The body, headers and status are all read here, before finally releases the
			// connection. Unlike executeMethod, there is no status check, so non-200 replies are
			// returned to the caller.
			return new GetReply(get, maxlen);
		}catch(Throwable th){
			throw Logger.getIOException(th);
		}finally{
			if(timer!=null) timer.cancel();
			synchronized(get){get.releaseConnection();}
		}
	}
	
	/**
	 * Only raises limits and never lowers them. For example, perHost 2 against a default of 2
	 * leaves it unchanged.
	 */
	public void set(int perHost, int maxTotal){
		HttpConnectionManager m= client.getHttpConnectionManager();
		int defaultMaxPerHost= m.getParams().getDefaultMaxConnectionsPerHost();
		if(perHost>defaultMaxPerHost) m.getParams().setDefaultMaxConnectionsPerHost(perHost);
		if(maxTotal>m.getParams().getMaxTotalConnections()) m.getParams().setMaxTotalConnections(maxTotal);
	}

    private void setTimeout(int timeout){
    		HttpClientParams params= client.getParams();
    		if(params==null) return;
		// Skipped when the socket timeout already matches. One value is used for the socket read,
		// the wait for a pooled connection, the connect and the head-body wait.
		if(params.getSoTimeout()!=timeout){
	        params.setSoTimeout(timeout);
	        params.setConnectionManagerTimeout(timeout);
	        params.setParameter("http.connection.timeout", new Integer(timeout));
	        params.setParameter("http.protocol.head-body-timeout", new Integer(timeout));
		}
    }

	/**
	 * Maps "https."+port to the factory kind last set by this instance. It is used to skip
	 * repeated calls and to unset the previous kind before a change.
	 */
	final Map<String, SocketFactory> ports= new TreeMap<String, SocketFactory>();
	public String setProtocolSocketFactory(SocketFactory sf, Object[] args, int port){
		String key= "https." + port;
		SocketFactory current= ports.get(key);
		// Enum constants compare by identity, so setting the same kind again changes nothing.
		if(current==sf)
			return "Already set " + key + " to " + sf;
		// Any different factory already recorded for the port is unset first.
		if(current!=null)
			unsetProtocolSocketFactory(current, port);

		//(URL) args[0], (String) args[1], (URL) args[2], (String) args[3]
		Protocol protocol= null;
		// AUTH reads args[0] to args[3] in order as truststore URL, truststore password, keystore
		// URL and keystore password.
		switch(sf){
			case SELF_ONE:
				protocol= new Protocol("https", new EasyOneSslProtocolSocketFactory(), port);
				break;
			case SELF_ALL:
				protocol= new Protocol("https", new EasyAllSslProtocolSocketFactory(), port);
				break;
			case SELFSIGNED:protocol= new Protocol("https", new EasySslProtocolSocketFactory(), port);
				break;
			case STRICT: protocol= new Protocol("https", new StrictSSLProtocolSocketFactory(), port);
				break;
			case AUTH: protocol= new Protocol("https", new AuthSSLProtocolSocketFactory((URL) args[0], (String) args[1], (URL) args[2], (String) args[3]), port);
				break;
			// Returns before registering or recording anything.
			case NONE:
				return "No protocol socket factory was requested.";
		}
		// The registry is static, so this changes the "https" scheme for every HttpClient in the
		// JVM. The default port is 443 whatever port was asked for, while the map entry uses the
		// requested port.
		Protocol.registerProtocol("https", new Protocol("https", protocol.getSocketFactory(), 443));

		ports.put(key, sf);
		String msg= key+":"+sf;
		return TextUtils.isEmpty("") ? msg : " and set " + msg;
	}
	
	public String unsetProtocolSocketFactory(SocketFactory sfrequested, int port){
		String key= "https." + port;
		SocketFactory current= ports.get(key);
		// Unregisters only when the requested kind is the one recorded for the port. This removes
		// the whole global "https" registration.
		if(current == sfrequested){
			Protocol.unregisterProtocol("https");
			ports.remove(key);
			return "Unregistered "+sfrequested+" on "+key;
		}
		return "Unable to unregister "+sfrequested+" on "+key+": current is "+current;
	}
	
	public String setProtocolSocketFactory(String url, SocketFactory sf, Object[] args) throws MalformedURLException{
		URL url2= new URL(url);
		String protocol= url2.getProtocol();
		int port= url2.getPort();
		if("https".equalsIgnoreCase(protocol) && port>0){
			return setProtocolSocketFactory(sf, args, port);
		}
		
		return "setProtocolSocketFactory(" + url + ","+sf+",...) failed.";
	}
	
	public String setAcceptSelfSignedCertificates(Boolean to, boolean force, int port){
		// Null selects SELFSIGNED, true selects SELF_ALL and false selects SELF_ONE. force=false
		// unsets that same kind.
		SocketFactory sf= to==null ? SocketFactory.SELFSIGNED : to ? SocketFactory.SELF_ALL : SocketFactory.SELF_ONE;
		return force ? setProtocolSocketFactory(sf, null, port) : unsetProtocolSocketFactory(sf, port);
	}
	
	public String setAcceptSelfSignedCertificates(String url, Boolean to, boolean force) throws MalformedURLException{
		URL url2= new URL(url);
		String protocol= url2.getProtocol();
		int port= url2.getPort();
		if("https".equalsIgnoreCase(protocol) && port>0){
			return setAcceptSelfSignedCertificates(to, force, port);
		}
		return "setAcceptSelfSignedCertificates("+url+","+to+","+force+") was not performed on ("+protocol+","+port+")";
	}
	
	public String setVerifyHostCertificate(boolean to, int port){
		return to ? setProtocolSocketFactory(SocketFactory.STRICT, null, port) : unsetProtocolSocketFactory(SocketFactory.STRICT, port);
	}
	
	public String setVerifyHostCertificate(String url, boolean to) throws MalformedURLException{
		URL url2= new URL(url);
		String protocol= url2.getProtocol();
		if("https".equalsIgnoreCase(protocol) && url2.getPort()>0){
			return setVerifyHostCertificate(to,url2.getPort());
		}
		
		return "setVerifyHostCertificate(" + url + ","+to+") failed.";
	}
	
	public String setValidateCertificates(boolean to, int port, URL truststore, String trustpassword, URL keystore, String keystorepassword){
		// Packs the stores into the args order that the AUTH case reads.
		return to ? setProtocolSocketFactory(SocketFactory.AUTH, new Object[]{truststore, trustpassword, keystore, keystorepassword}, port) : 
			unsetProtocolSocketFactory(SocketFactory.AUTH, port);
	}
	
	public String setValidateCertificates(String url, boolean to, URL truststore, String trustpassword, URL keystore, String keystorepassword) throws MalformedURLException{
		URL url2= new URL(url);
		String protocol= url2.getProtocol();
		if("https".equalsIgnoreCase(protocol) && url2.getPort()>0){
			return setValidateCertificates(to, url2.getPort(), truststore, trustpassword, keystore, keystorepassword);
		}
		return "setValidateCertificates(" + url + ","+to+",...) failed.";
	}
	
	/*--------------------BASIC AUTH----------------------------*/
	
	/**
	 * Sets username/password credentials for basic or digest authentication on any scope
	 * @param username
	 * @param password
	 */
	public void setBasicOrDigestAuthentication(String username, String password){
		// AuthScope.ANY sends these credentials to any host, port and realm that asks.
		client.getState().setCredentials(AuthScope.ANY,new UsernamePasswordCredentials(username, password));
	}
		
	/**
	 * Sets preemptive authentication.
	 * @param preemptive
	 */
	public void setAuthenticationPreemptive(boolean preemptive){
		// When preemptive is true, credentials are sent with the first request instead of after a
		// challenge.
		client.getParams().setAuthenticationPreemptive(preemptive);
	}
	
	/*--------------------NTLM AUTH----------------------------*/
	
	public void setNtlmAuthentication(String username, String password, String host, String domain){
		Credentials defaultcreds= new NTCredentials(username, password, host, domain);
		client.getState().setCredentials(AuthScope.ANY,defaultcreds);
	}
			
	/*--------------------CLOSE ----------------------------*/
	
	@Override
	public void close(){
		// Closes every idle connection (idle time 0). The client stays usable, and busy
		// connections are not affected.
		client.getHttpConnectionManager().closeIdleConnections(0);
	}
	
	/*--------------------PROXY----------------------------*/
	
	public static void setProxy(HttpClient client, String proxyhost, int proxyport, String proxyuser, String proxypass){
		// An empty user gives null proxy credentials, which then clears any previous ones for the
		// proxy scope.
		Credentials defaultcreds= TextUtils.isEmpty(proxyuser) ?
			null : new UsernamePasswordCredentials(proxyuser, proxypass);
		// An empty host turns the proxy off and drops all proxy credentials. The port is then
		// ignored.
		if(TextUtils.isEmpty(proxyhost)){
			client.getState().clearProxyCredentials();
			client.getHostConfiguration().setProxyHost(null);
		}else{
			// The credentials apply only to this proxy host and port, in any realm.
			AuthScope proxyscope_any= new AuthScope(proxyhost, proxyport, AuthScope.ANY_REALM);
			client.getState().setProxyCredentials(proxyscope_any,defaultcreds);
			client.getHostConfiguration().setProxy(proxyhost, proxyport);
		}
	}
	
	public void setProxy(String proxyhost, int proxyport, String proxyuser, String proxypass){
		setProxy(client, proxyhost, proxyport, proxyuser, proxypass);
	}	
	
	/**
	 * Checks that an SSLContext is available for every given protocol.
	 * @param protos
	 * @throws NoSuchAlgorithmException
	 */
	public static void testSSLContext(String[] protos) throws NoSuchAlgorithmException{
		// Stops with NoSuchAlgorithmException at the first protocol name that has no SSLContext.
		for(int i=0; i<protos.length; i++){
			SSLContext.getInstance(protos[i]);
		}
	}
	
	/**
	 * Wraps the scheme's currently registered socket factory in a
	 * ForcedSecureProtocolSocketFactory with the given protocols. It then re-registers the scheme
	 * globally on its default port. A factory that is not secure is rejected.
	 */
	public static void setProtocols(String protocol, String[] protos){
		Protocol prot= Protocol.getProtocol(protocol);
		int port= prot.getDefaultPort();
		ProtocolSocketFactory psf= prot.getSocketFactory();
		if(psf==null || !(psf instanceof SecureProtocolSocketFactory))
			throw new IllegalArgumentException("Invalid base socket factory: "+psf);
		SecureProtocolSocketFactory sp= (SecureProtocolSocketFactory) psf;
		ForcedSecureProtocolSocketFactory sp2= new ForcedSecureProtocolSocketFactory(sp, protos);
		Protocol.registerProtocol(protocol, new Protocol(protocol, (ProtocolSocketFactory) sp2, port));
	}
	
	public void setBasicAuthetication(){
		// Limits the auth-scheme priority to this single scheme, and the last of the two calls
		// wins.
		client.getParams().setParameter(AuthPolicy.AUTH_SCHEME_PRIORITY, Arrays.asList(new String[]{AuthPolicy.BASIC}));
	}
	
	public void setDigestAuthetication(){
		client.getParams().setParameter(AuthPolicy.AUTH_SCHEME_PRIORITY, Arrays.asList(new String[]{AuthPolicy.DIGEST}));
	}
	
	/**
	 * No watchdog timer and no release happen here. The caller owns the stream and must close it
	 * and release the method's connection. A non-200 status throws without the body.
	 */
	public InputStream getResponeStream(String url, HttpMethodBase method) throws IOException{
		if(isDeepDebug())
			debug("executeMethod("+url+","+TextUtils.getName(method));
		client.executeMethod(method);
		InputStream stream= method.getResponseBodyAsStream();
		if(method.getStatusCode()!=200)
			throw new InvalidReplyException(method.getStatusCode(), null);
		return stream;
	}
	
	public enum SocketFactory{
		SELF_ONE, SELF_ALL, SELFSIGNED, STRICT, AUTH, NONE;
		/**
		 * Compares ignoring case, so SocketFactory.AUTH.is("auth") is true.
		 */
		public boolean is(String name){
			return this.name().equalsIgnoreCase(name);
		}
	}
	
	public static class GetReply{
		final byte[] body;
		final Header[] responseHeaders;
		final int statusCode;
		
		@SuppressWarnings("deprecation")
		public GetReply(GetMethod method, int maxlen) throws IOException{
			body= method.getResponseBody(maxlen);
			responseHeaders= method.getResponseHeaders();
			statusCode= method.getStatusCode();
		}
		
		public byte[] getResponseBody() throws IOException{
			return body;
		}
		
		public boolean isEmpty() throws IOException{
			return ArrayUtils.isEmpty(getResponseBody());
		}
		
		/**
		 * Returns the first header whose name matches ignoring case, or null when there is none.
		 */
		public String getResponseHeader(String name){
			for(Header h :responseHeaders)
				if(h.getName().equalsIgnoreCase(name))
					return h.getValue();
			return null;
		}
		
		public int getStatusCode(){
			return statusCode;
		}
		
		public boolean isOk() {
			return getStatusCode()==200;
		}
	}
	
	/**
	 * Command-line check: reads the -url:, -timeout:, -maxLen: and -proxy... options, optionally
	 * sets a proxy, performs one GET and prints the body.
	 */
	public static void main(String[] args) throws Exception{
		Debugger cli= new OutDebugger();
		HttpClientUtils cbc= new HttpClientUtils(cli, false);
		String url;
		int to;
		int len;
		boolean prox;
		url= TextUtils.getString(args, "-url:", "http://203.0.113.10:8080");
		to= TextUtils.getInt(args, "-timeout:", 10000);
		len= TextUtils.getInt(args, "-maxLen:", 65536);
		
		prox= TextUtils.getBoolean(args, "-proxy:", false);
		String proxyHost= TextUtils.getString(args, "-proxy.host:", "172.16.2.12");
		int proxyPort= TextUtils.getInt(args, "-proxy.port:", 8080);
		String proxyUser= TextUtils.getString(args, "-proxy.user:", "USER");
		String proxyPass= TextUtils.getString(args, "-proxy.pass:", "PASS");
		if(prox) cbc.setProxy(proxyHost, proxyPort, proxyUser, proxyPass);
		byte[] bb=cbc.get(url, to, len);
		cli.debug(DataPrinter.toString(bb));
	}
}
