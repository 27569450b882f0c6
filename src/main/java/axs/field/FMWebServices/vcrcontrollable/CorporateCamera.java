/*
 * Holds a camera's name, guid and the URI of its recorder server as mutable fields;
 * CorporateRecorderServer finds cameras by name or guid, and the status thread subscribes to each
 * camera's guid.
 */
package axs.field.FMWebServices.vcrcontrollable;

public class CorporateCamera {
	private String name;
	private String guid;
	private String recorderServerUri;

	/**
	 * @param name
	 * @param guid
	 * @param recorderServerUri
	 */
	public CorporateCamera(final String name, final String guid, final String recorderServerUri) {
		this.name = name;
		this.guid = guid;
		this.recorderServerUri = recorderServerUri;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(final String guid) {
		this.guid = guid;
	}

	public String getRecorderServerUri() {
		return recorderServerUri;
	}

	public void setRecorderServerUri(final String recorderServerUri) {
		this.recorderServerUri = recorderServerUri;
	}

	@Override
	public String toString() {
		// Builds the text through the getters, so a null field prints as "null" instead of
		// failing.
		return "Camera " + getName() + " guid=" + getGuid() + " recoderSever " + getRecorderServerUri();
	}
	
}
