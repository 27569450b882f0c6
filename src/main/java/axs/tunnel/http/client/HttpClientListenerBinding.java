/*
 * Accepts tunnelled connections for one bound local address by polling remote HTTP tunnel
 * endpoints. One daemon thread per target first sends a HAIL POST until it succeeds, then loops
 * POLL POSTs whose responses carry serialized connect requests, which go into a bounded queue
 * shared with accept(). accept() takes requests from that queue and asks the originating endpoint,
 * with an ACCEPT POST, whether each one may proceed. It then builds the connection through the
 * default tunnel connector. Target add and remove events start and interrupt pollers, and close()
 * stops them all and drops the registry binding.
 */
package axs.tunnel.http.client;

import axs.util.CloneUtils;
import axs.util.http.HttpClientUtils;
import axs.util.logger.Logger;
import axs.util.net.tunnel.ServerSocketSettings;
import axs.util.net.tunnel.SocketOperation;
import axs.util.net.tunnel.TunnelledSocket;
import axs.util.net.tunnel.http.ConnectRequest;
import axs.util.net.tunnel.http.HttpAcceptor;
import axs.util.net.tunnel.http.HttpConnection;
import axs.util.net.tunnel.http.HttpListenerBinding;
import axs.util.net.tunnel.http.HttpTunnel;
import axs.util.net.tunnel.http.TargetListener;
import axs.util.properties.BaseSettings;
import axs.util.rmi.AXSRMIRegistry;
import axs.util.thread.ThreadUtils;
import axs.util.time.NanoTimes;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.ObjectInputFilter;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.ByteArrayRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * Operates the binding between a local address and the remote tunnel
 * endpoints. A poller thread per target hails the remote side and then
 * polls it for connection requests, which are offered to the queue of
 * this binding.
 * 
 * On accept, a queued request is verified with the remote side and the
 * tunnel connection is completed and returned as a connected socket.
 * 
 */
public class HttpClientListenerBinding implements HttpListenerBinding {
	
	private final ServerSocketSettings settings;
	private final HttpClientAcceptor acceptor;
	private final InetSocketAddress boundAddress;
	private final HttpClient httpClient = HttpClientFactory.get(); // shared HTTP client
	/**
	 * Filled by poller threads and drained by accept(); when full, new requests are refused and
	 * answered with REJECT.
	 */
	private final ArrayBlockingQueue<ConnectRequest> acceptQueue;  // incoming requests offered to this queue
	private final HttpTunnelThreadListener threadListener = new HttpTunnelThreadListener();

	/**
	 * The backlog becomes the queue capacity, so it must be at least 1 or ArrayBlockingQueue
	 * throws IllegalArgumentException. The listener is registered before the existing valid
	 * targets get pollers, so both current and later targets are polled.
	 */
	public HttpClientListenerBinding(HttpClientAcceptor acceptor, 
			                         int backlog,
			                         InetSocketAddress address,
			                         ServerSocketSettings settings) throws BindException {
		if (settings == null || acceptor == null || address == null) throw new NullPointerException();
		this.settings = settings;
		this.acceptor = acceptor;
		this.boundAddress = address;
		acceptQueue = new ArrayBlockingQueue<ConnectRequest>(backlog);
		HttpTunnel.addTargetListener(threadListener);
		for (InetSocketAddress target: acceptor.getValidTargets()) threadListener.targetAdded(target);
		HttpClientRegistry.instance().bind(this);	
	}
	


	@Override public InetSocketAddress getBoundAddress() {
		return boundAddress;
	}

	@Override public ServerSocketSettings getSettings() {
		return settings;
	}

	@Override
	public HttpAcceptor getAcceptor() {
		return acceptor;
	}	

	/**
	 * Returns false without blocking when the queue is full; the poller then rejects the request
	 * remotely.
	 */
	@Override
	public boolean request(ConnectRequest ipRequest) {
		 return acceptQueue.offer(ipRequest);
	}
	
	Collection<ConnectRequest> getQueuedRequests() {
		return Collections.unmodifiableCollection(acceptQueue);
	}
	
	/**
	 * Returns a live key view of the poller map, so it changes as targets are added or removed.
	 */
	Set<InetSocketAddress> getPolledAddresses() {
		return threadListener.map.keySet();
	}

	@Override public TunnelledSocket accept() throws IOException {
		ConnectRequest request;
		try {
			// The deadline is measured once from startTime, so it bounds the whole call, including
			// requests that fail verification and send the loop round again.
			final int timeoutMillis = this.settings.getSocketTimeout(); // this translates to the overall timeout time on accept
			final long startTime = NanoTimes.now();
			while (true) {
				request = null; // reset
				// A zero timeout waits indefinitely with take(). Otherwise only the time left is
				// waited, e.g. timeout 3000 with 1200 ms already spent polls for 1800 ms.
				if (timeoutMillis == 0) {
					request = acceptQueue.take();
					Logger.netReport("Request get with take: " + request);
				} 
				else {
					final long elapsedNanos = NanoTimes.elapsedSince(startTime);
					final int elapsedMillis = (int) TimeUnit.NANOSECONDS.toMillis(elapsedNanos); 
					final int remaining = timeoutMillis - elapsedMillis;
					// When nothing is left (remaining <= 0), no wait happens and request stays
					// null, which triggers the timeout exception just below.
					if (remaining > 0) request = acceptQueue.poll(remaining, TimeUnit.MILLISECONDS);
					Logger.netReport("Request get with poll: " + request + "[remaining=" + remaining + ", timeoutMillis=" + timeoutMillis + "]");
					if (request == null) throw new SocketTimeoutException("Timeout waiting request!");
				}
				// Requests that are stale, untranslatable or refused by the remote side are
				// dropped, and the next one is awaited.
				if (verifyConnectRequest(request)) break;
			}
			HttpConnection connection = HttpTunnel.getDefaultConnector().bindTo(boundAddress).acceptFrom(request, settings);
			Logger.netReport("Accepted HTTP connection: " + connection);
			return TunnelledSocket.createConnectedSocket(connection);
		} catch (InterruptedException e) {
			throw new InterruptedIOException();
		}
	}
	
	/**
	 * Returns true only if the remote side answers the single-byte ACCEPT message with a body
	 * whose first byte is 1. An empty or missing body throws IOException, while an HTTP status of
	 * 300 or more throws HttpException from validateResponse.
	 */
	private boolean verifyConnectRequest(ConnectRequest request) throws IOException {
		if (!request.isCurrent()) {
			Logger.netReport("Connection request[uuid=" + request.getUuid() + "] is not current [" + new Date(request.getTimeStamp()) + "]");
			return false;
		}
		URI httpUri = acceptor.translateAddress(request.getApplicant());
		if (httpUri == null) {
			Logger.netError("Connection request[uuid=" + request.getUuid() + "] has address not valid [applicant:" + request.getApplicant() + "]");
			return false;
		}
		// prepare POST to url with accept header
		ByteBuffer message = ByteBuffer.allocate(1);
		message.put(SocketOperation.ACCEPT.getMagicNumber());
		PostMethod post = newPost(httpUri, message.array());
		post.addRequestHeader("Socket-ID", request.getUuid());
		
		// execute method
		byte[] result;
		try {
			result = executePost(post);
		} finally {
			// The pooled connection is released even when execution or validation throws.
			post.releaseConnection();
		}
		if (result == null || result.length < 1) throw new IOException("Missing or truncated response!");
		final boolean value = result[0] == 1;
		Logger.netReport("the result from WSM is " + value);
		return value;
	}

	@Override public void close() throws IOException {
		// Interrupts every poller thread before deregistering the listener and removing this
		// binding from the registry.
		threadListener.removeAll();
		HttpTunnel.removeTargetListener(this.threadListener);
		HttpClientRegistry.instance().unbind(this);
	}

	@Override public String toString() {
		return "HttpClientListenerBinding[binding=" + boundAddress + "]";
	}
	
	/**
	 * Every tunnel message is a POST with a raw octet-stream body built from the given bytes.
	 */
	private static PostMethod newPost(URI uri, byte[] payload) {
		PostMethod post = new PostMethod(uri.toString());
		post.getParams().setCookiePolicy("compatibility");
		post.setRequestEntity(new ByteArrayRequestEntity(payload, "application/octet-stream"));
		return post;
	}
	
	private byte[] executePost(PostMethod post) throws IOException {
		HttpClientUtils.executeMethod(Logger.getDebugger("Net"), httpClient, post, Integer.MAX_VALUE);
		validateResponse(post);
		return post.getResponseBody();
	}
	
	/**
	 * Any status of 300 or above is treated as failure; HttpException is an IOException, so
	 * pollers handle it like a network error.
	 */
	private void validateResponse(PostMethod post) throws IOException {
		if (post.getStatusCode() >= 300) {
			throw new HttpException("Did not receive successful HTTP response: " + "status code = " + post.getStatusCode() 
					+ ", status message = ["+post.getStatusText()+"]");
		}
	}
	//================================================================
	private class HttpTunnelThreadListener implements TargetListener {
		
		/**
		 * Maps each target address to its poller thread; only addresses that the acceptor can
		 * translate to a URI get an entry.
		 */
		private final ConcurrentMap<InetSocketAddress, Thread> map = new ConcurrentHashMap<InetSocketAddress, Thread>();

		@Override public void targetAdded(InetSocketAddress address) {
			Thread thread = map.get(address);
			// An address that already has a poller is ignored, so repeated add events do not start
			// duplicate threads.
			if (thread == null) {
				// setup the RunPoll runnable
				URI uri = acceptor.translateAddress(address);
				if (uri == null) return; // not a target to poll
				Runnable r = new RunPoll(uri, BaseSettings.getSocketHttpTunnelPollTimeout());
				thread = ThreadUtils.getThreadFactory().newThread(r);
				// Daemon threads do not keep the JVM alive on their own.
				thread.setDaemon(true);
				thread.setName("TunnelPoller-" + address);
				thread.start();
				map.put(address, thread);
				Logger.netReport("Poll target added: " + address + " at " + uri);
			}
		}

		/**
		 * The removed poller is interrupted, and its loop ends when it next checks the interrupt
		 * flag.
		 */
		@Override public void targetRemoved(InetSocketAddress address) {
			Thread thread = map.get(address);
			if (thread != null) {
				map.remove(address);
				thread.interrupt();
				Logger.netReport("Poll target removed: " + address);
			}
		}
		
		void removeAll() {
			for (Map.Entry<InetSocketAddress, Thread> e: map.entrySet()) e.getValue().interrupt();
			Logger.netReport("All poll targets removed.");
		}
		
	}
	//===================================================================
	private class RunPoll implements Runnable {	
		
		private final URI httpUri;
		/**
		 * Used as the HTTP socket read timeout for HAIL and POLL requests.
		 */
		private final int timeout; // if 0, then poll timeout will never expire
		private final int remoteTimeout;

		private RunPoll(URI httpUri, int timeout) { 
			if (httpUri == null) throw new NullPointerException();
			this.httpUri = httpUri;
			this.timeout = timeout;
			// The remote side is told to wait half the local read timeout, e.g. 30000 gives 15000;
			// 0 stays 0.
			this.remoteTimeout = (timeout == 0) ? 0 : timeout / 2;
		}

		/**
		 * Hailing retries until one HAIL succeeds or the thread is interrupted. isInterrupted()
		 * leaves the flag set, so an interrupt during hailing also ends the polling loop.
		 * Thread.interrupted() clears the flag when it ends the polling loop.
		 */
		@Override public void run() {
			// start HAIL process
			boolean hailed = false;
			Logger.netReport("Hailing " + httpUri);
			while (!Thread.currentThread().isInterrupted() && !hailed) hailed = hail();
			
			Logger.netReport("Polling " + httpUri);
			while (!Thread.interrupted()) poll();
		}
		
		/**
		 * Body layout: one HAIL magic byte, a 4-byte big-endian length, the serialized local
		 * registry address, another 4-byte length, then the UTF-8 client identifier. For a 80-byte
		 * address and 10-byte identifier, that is 1+4+80+4+10 = 99 bytes.
		 */
		private boolean hail() {
			// prepare HAIL POST to url with message body
			InetSocketAddress sender = new InetSocketAddress(AXSRMIRegistry.getIpAddress(), AXSRMIRegistry.getPort());
			String clientId = HttpClientRegistry.instance().getIdentifier();
			byte[] address = CloneUtils.serialize2byteArray(sender);
			byte[] identifier = toUTF_8(clientId);
			ByteBuffer message = ByteBuffer.allocate(1 + 4 + address.length + 4 + identifier.length);
			message.put(SocketOperation.HAIL.getMagicNumber());
			message.putInt(address.length);
			message.put(address);
			message.putInt(identifier.length);
			message.put(identifier);
			PostMethod post = newPost(httpUri, message.array());
			post.getParams().setSoTimeout(timeout);
			post.addRequestHeader("Request-Timeout", String.valueOf(remoteTimeout));

			// execute method
			try {
				executePost(post);
			}
			catch (IOException ex) {
				Logger.netError("Exception sending HAIL(" + sender + ") to " + httpUri + ": " + ex);
				// A failure pauses five seconds before the caller retries, so an unreachable
				// endpoint is not hammered.
				waitAfterError();
				return false;
			} 
			finally { post.releaseConnection(); }
			
			Logger.netReport("HAIL(" + sender + ") accepted: identifier=" + clientId + ", url=" + httpUri);
			return true;
		}
		
		/**
		 * The POLL body is one magic byte plus the length-prefixed serialized local address. The
		 * response holds a 4-byte length, followed by a serialized ConnectRequest array starting
		 * at offset 4.
		 */
		private void poll() {
			// prepare POLL POST to url with message body
			InetSocketAddress sender = new InetSocketAddress(AXSRMIRegistry.getIpAddress(), AXSRMIRegistry.getPort());
			byte[] address = CloneUtils.serialize2byteArray(sender);
			ByteBuffer message = ByteBuffer.allocate(1 + 4 + address.length);
			message.put(SocketOperation.POLL.getMagicNumber());
			message.putInt(address.length);
			message.put(address);
			PostMethod post = newPost(httpUri, message.array());
			post.getParams().setSoTimeout(timeout);
			post.addRequestHeader("Request-Timeout", String.valueOf(remoteTimeout));

			// execute method
			byte[] result;
			try {
				result = executePost(post);
			}
			catch (IOException ex) {
				Logger.netError("Exception sending POLL(" + sender + ") to " + httpUri + ": " + ex);
				waitAfterError();
				return;
			} 
			finally { post.releaseConnection(); }
			
			ByteBuffer b = ByteBuffer.wrap(result);
			int length = b.getInt();
			// The deserialization filter accepts only ConnectRequest, java.net classes and String,
			// and rejects every other class.
			ConnectRequest[] entries = (ConnectRequest[]) CloneUtils.deserializeByteArray(result, 4, length, ObjectInputFilter.Config.createFilter(
					ConnectRequest.class.getName() + ";java.net.*;java.lang.String;!*"));
			for (ConnectRequest entry: entries) {
				// A request that does not fit in the full accept queue is answered with REJECT
				// instead of being held.
				if (!HttpClientListenerBinding.this.request(entry)) reject(entry);
				else Logger.netReport("POLL(" + sender + ") received ConnectRequest[uuid=" + entry.getUuid() + "] from url=" + httpUri );
			}
		}
		
		private void waitAfterError() {
			try {
				Thread.sleep(5000);
			} catch (InterruptedException e) {
				// Restores the interrupt flag cleared by sleep(), so run() sees it and stops.
				Thread.currentThread().interrupt();
			}
		}
		
		/**
		 * Failures are only logged, so a failed REJECT never stops the polling loop.
		 */
		private void reject(ConnectRequest request) {
			try {
				ByteBuffer message = ByteBuffer.allocate(1);
				message.put(SocketOperation.REJECT.getMagicNumber());
				PostMethod post = newPost(httpUri, message.array());
				post.addRequestHeader("Socket-ID", request.getUuid());
				try { executePost(post); }
				finally { post.releaseConnection(); }
				Logger.netReport("REJECT message sent to " + httpUri);
			} catch (Exception e) {
				Logger.netError("Exception sending REJECT to " + httpUri);
				Logger.printTrace(e);
			}
		}
		
		private byte[] toUTF_8(String s) {
			try {
				return s.getBytes("UTF-8");
			} catch (UnsupportedEncodingException e) {
				// we need to catch it since it's checked, but it will never be thrown
				return new byte[0];
			}
		}

	}

}
