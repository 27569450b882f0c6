package axs.field.bridge.onvif;

import axs.interfaces.ExtendedDebugger;
import axs.interfaces.JsonConnection;
import axs.object.beans.OnvifLinkParameters;
import axs.util.properties.Properties;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * JSON calls to the services of a device over HTTP(S): a call of cmd is a POST of
 * {"cmd": parameter} to the service path vs; the reply is a JSON object whose member returnType
 * holds the result. User and password of the link parameters are used for basic and digest
 * authentication.
 */
public class JsonConnectionImpl implements JsonConnection {

	private final ExtendedDebugger debugger;
	private final OnvifLinkParameters olp;
	private final CloseableHttpClient client;

	/**
	 * @param debugger traces every request and reply; null for none
	 * @param props    "protocol.timeout.millis" overrides the timeout of the link parameters
	 */
	public JsonConnectionImpl(ExtendedDebugger debugger, OnvifLinkParameters olp, Properties props) {
		this.debugger = debugger;
		this.olp = olp;
		// Timeout in milliseconds: the property wins, then the link parameters when positive, else
		// 10000. The same value bounds connecting, reading and waiting for a pooled connection.
		int timeout = props.get("protocol.timeout.millis", olp.getTimeout() > 0 ? olp.getTimeout() : 10000);
		RequestConfig rc = RequestConfig.custom().setConnectTimeout(timeout).setSocketTimeout(timeout)
				.setConnectionRequestTimeout(timeout).build();
		CredentialsProvider cp = new BasicCredentialsProvider();
		// Without a user no credentials are set; AuthScope.ANY offers them to every host, port and
		// scheme.
		if (olp.getUser() != null) {
			cp.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(olp.getUser(), olp.getPassword()));
		}
		client = HttpClients.custom().setDefaultRequestConfig(rc).setDefaultCredentialsProvider(cp).build();
	}

	private String url(String vs) {
		StringBuilder sb = new StringBuilder(olp.isHttps() ? "https://" : "http://");
		sb.append(olp.getHost());
		// A port of 0 or less leaves the scheme's default port.
		if (olp.getPort() > 0) {
			sb.append(':').append(olp.getPort());
		}
		sb.append('/');
		if (vs != null) {
			sb.append(vs.startsWith("/") ? vs.substring(1) : vs);
		}
		return sb.toString();
	}

	private String execute(HttpRequestBase request) throws IOException {
		if (debugger != null) {
			debugger.debug("JSON REQUEST " + request.getRequestLine());
		}
		HttpResponse response = client.execute(request);
		try {
			int code = response.getStatusLine().getStatusCode();
			// The body is read before the status check, so the failure message can carry it.
			String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
			if (debugger != null) {
				debugger.debug("JSON REPLY " + code + ": " + body);
			}
			if (code < 200 || code >= 300) {
				throw new IOException("HTTP " + code + " FROM " + request.getURI() + ": " + body);
			}
			return body;
		} finally {
			// Released in every case, also after a bad status or a failed read, so the connection
			// goes back to the client.
			request.releaseConnection();
		}
	}

	private String post(String vs, String body) throws IOException {
		HttpPost post = new HttpPost(url(vs));
		post.setEntity(new StringEntity(body, ContentType.APPLICATION_JSON));
		return execute(post);
	}

	/**
	 * The reply of cmd as a map; its "Fault" member, when present, fails the call.
	 */
	private Map call(String vs, String cmd, String parameter) throws IOException {
		// A null or blank parameter is sent as an empty object: cmd "GetDoors" posts
		// {"GetDoors":{}}.
		String p = parameter == null || parameter.trim().length() == 0 ? "{}" : parameter;
		// The command name passes through the JSON writer, so it is quoted and escaped; the
		// parameter must already be JSON text.
		String reply = post(vs, "{" + OnvifDbUtils.toJson(cmd) + ":" + p + "}");
		if (reply.trim().length() == 0) {
			// An empty reply is a success with no members, so get then gives null and getList an
			// empty list.
			return new java.util.HashMap();
		}
		Map map = OnvifDbUtils.fromJson(reply, Map.class);
		// A Fault member turns even a 2xx reply into an IOException.
		if (map.containsKey("Fault")) {
			throw new IOException(cmd + " FAULT: " + map.get("Fault"));
		}
		return map;
	}

	@Override
	public Object get(String vs, String cmd, String parameter, String returnType, Class clazz) throws IOException {
		Map map = call(vs, cmd, parameter);
		// A null returnType runs the command only for its effect.
		if (returnType == null) {
			return null;
		}
		// An empty returnType gives the whole reply map.
		Object value = returnType.length() == 0 ? map : map.get(returnType);
		return value == null ? null : OnvifDbUtils.toObject(value, clazz);
	}

	@Override
	public List getList(String vs, String cmd, String parameter, String returnType, Class clazz) throws IOException {
		Map map = call(vs, cmd, parameter);
		Object value = map.get(returnType);
		List result = new LinkedList();
		// A single object under returnType becomes a list of one, and a missing member gives an
		// empty list.
		if (value instanceof List) {
			for (Object o : (List) value) {
				result.add(OnvifDbUtils.toObject(o, clazz));
			}
		} else if (value != null) {
			result.add(OnvifDbUtils.toObject(value, clazz));
		}
		return result;
	}

	/**
	 * A null call reads the path vs (a service's command listing, a parameter query); else the
	 * call is posted there as is.
	 */
	@Override
	public String soap(String vs, String call) throws IOException {
		// Read with GET; a given body is sent with POST as it stands.
		if (call == null) {
			return execute(new HttpGet(url(vs)));
		}
		return post(vs, call);
	}

	@Override
	public String toString(Object o) throws IOException {
		return OnvifDbUtils.toJson(o);
	}

	@Override
	public Object fromString(String json, Class type) throws IOException {
		return OnvifDbUtils.fromJson(json, type);
	}

	@Override
	public String toString() {
		return "JsonConnection[" + url(null) + "]";
	}
}
