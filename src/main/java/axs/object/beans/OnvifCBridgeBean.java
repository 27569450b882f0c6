/*
 * Adds a data collection interval and ONVIF link parameters to the LegacyDeviceBean record: the
 * interval is stored as whole seconds in an int, followed by the link parameters' own fields.
 */
package axs.object.beans;

import axs.util.ByteStore;
import axs.util.TimeField;

/**
 * Bean of Onvif CBridge objects.
 */
public class OnvifCBridgeBean extends LegacyDeviceBean {

	static final long serialVersionUID = -253543093371851064L;

	/** Bean type of Onvif CBridge objects. */
	public static final short TYPE = 183;

	/** Bytes written by this class. */
	private static final int SIZE = 4 + 2 * 64 + 4 + 1 + 2 * 64 + 2 * 64 + 4;

	private TimeField dataCollection = TimeField.seconds(1);
	private OnvifLinkParameters onvifParameters = new OnvifLinkParameters();

	@Override
	public short getType() {
		return TYPE;
	}

	@Override
	public int getBeanSize() {
		// SIZE is the 4-byte interval plus the 393 bytes that OnvifLinkParameters.marshal writes.
		return super.getBeanSize() + SIZE;
	}

	@Override
	public void marshal(ByteStore store) {
		super.marshal(store);
		store.putInt((int) dataCollection.toSeconds());
		onvifParameters.marshal(store);
	}

	@Override
	public void unmarshal(ByteStore store) {
		super.unmarshal(store);
		dataCollection = TimeField.seconds(store.getInt());
		// A new instance is filled, so a parameters object handed out earlier by
		// getOnvifParameters keeps its former values.
		onvifParameters = new OnvifLinkParameters();
		onvifParameters.unmarshal(store);
	}

	public TimeField getDataCollection() {
		return dataCollection;
	}

	public OnvifLinkParameters getOnvifParameters() {
		return onvifParameters;
	}
}
