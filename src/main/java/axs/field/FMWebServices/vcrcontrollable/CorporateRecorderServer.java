/*
 * Groups cameras under one recorder server URI and finds them by name or guid with a linear scan.
 * The status thread builds its service endpoint by appending a path to this URI and subscribes the
 * guid of every camera in the list.
 */
package axs.field.FMWebServices.vcrcontrollable;

import java.util.ArrayList;
import java.util.List;

public class CorporateRecorderServer {
	private String uri;
	private List<CorporateCamera> cameras = new ArrayList<CorporateCamera>();

	/**
	 * @param uri
	 */
	public CorporateRecorderServer(final String uri) {
		this.uri = uri;
	}

	/**
	 * @param camera
	 */
	public void addCamera(final CorporateCamera camera) {
		cameras.add(camera);
	}
	
	public String getUri() {
		return uri;
	}

	public void setUri(final String uri) {
		this.uri = uri;
	}

	public List<CorporateCamera> getCameras() {
		// Returns the list held by this object, so callers that add to or clear it change this
		// server's cameras.
		return cameras;
	}

	public void setCameras(final List<CorporateCamera> cameras) {
		this.cameras = cameras;
	}

	public CorporateCamera getCameraByName(final String cameraName) {
		for (CorporateCamera c : cameras) {
			// equals is called on the stored name, so a camera with a null name throws
			// NullPointerException, a null argument matches nothing, and the first of several
			// equal names wins.
			if (c.getName().equals(cameraName)) {
				return c;
			}
		}
		return null;
	}

	public CorporateCamera getCameraByGuid(final String guid) {
		for (CorporateCamera c : cameras) {
			if (c.getGuid().equals(guid)) {
				return c;
			}
		}
		return null;
	}
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		sb.append("Recorder server " + getUri() + "\n");
		// With no cameras only the server line is printed.
		if (!cameras.isEmpty()) {
			sb.append("Cameras:\n");
			for (final CorporateCamera camera : cameras) {
				sb.append(" " + camera).append('\n');
			}
		}
		return sb.toString();
	}

}
