/*
 * Base for field HTTP requests that share one HttpCommunicator, created lazily the first time it
 * is needed. Each construction pushes the external server connection limits from its properties
 * into that shared communicator. addPhoto attaches a non-empty JPEG to a transaction request's
 * user photo.
 */
package axs.util;

import axs.db.Transaction;
import axs.interfaces.Debugger;
import axs.util.parsing.HttpCommunicator;
import axs.util.parsing.TransactionRequest;

public abstract class CommunicatorHttpRequest extends FieldHttpRequest {

	/**
	 * Shared by every instance. It is created and read only under the class lock in
	 * communicator().
	 */
	private static HttpCommunicator COMMUNICATOR = null;

	CommunicatorHttpRequest(Debugger d, HttpRequestProperties props, Transaction t, Result result, boolean centralHost,
	        boolean requestSymmetricKey) {

		super(d, props, t, result, centralHost, requestSymmetricKey);

		int maxConnPerHost = props.getExternalServerMaxConnectionsPerHost();
		int maxConnTotal = props.getExternalServerMaxTotalConnections();

		// Because every construction reapplies these limits, the most recently built request's
		// properties decide them for all requests.
		communicator().set(maxConnPerHost, maxConnTotal);
	}

	protected final HttpCommunicator communicator() {

		synchronized (CommunicatorHttpRequest.class) {
			if (COMMUNICATOR == null) {
				COMMUNICATOR = new HttpCommunicator(true);
			}
			return COMMUNICATOR;
		}
	}

	public static TransactionRequest addPhoto(TransactionRequest request, JpegFile photo) {

		// The photo is appended only when its file is non-empty and a request exists. The request
		// is returned either way, even if it is null.
		if (photo != null && photo.getFile() != null && photo.getFile().length > 0) {
			if (request != null) {
				request.getUserPhoto().append(photo);
			}
		}

		return request;
	}

}
