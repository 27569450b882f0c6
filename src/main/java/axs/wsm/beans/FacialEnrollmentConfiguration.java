/*
 * Exposes facial-enrollment settings as typed int properties on a wrapped StationDeviceBean. The
 * wrapper holds no state of its own: identity and enabled calls go straight to the bean. Each
 * setting is a key in the bean's configuration, read through PropertiesUtils.check with a per-key
 * default and written through PropertiesUtils.setProperty. Every change therefore lands in the
 * bean and is seen by anything else that holds the same bean.
 */
package axs.wsm.beans;

import axs.gui.util.PropertiesUtils;

public class FacialEnrollmentConfiguration implements StationDeviceConfiguration {
	
	/**
	 * Goes through the constructor, so a null bean is replaced by a fresh empty one.
	 */
	public static FacialEnrollmentConfiguration wrap(StationDeviceBean b) {
		return new FacialEnrollmentConfiguration(b);
	}
	
	public static final int TYPE_WEBCAM = 0;
	public static final int TYPE_IP_CAMERA = 1;
			
	private final static String PROPERTY_FACIAL_SERVER_ID = "facialServer.id";
	private final static String PROPERTY_CAMERA_TYPE_ID = "cameraType.id";
	private final static String PROPERTY_IP_CAMERASLIST_ID = "ipCamerasList.id";
	private static final String PROPERTY_NUMBER_OF_RECOGNITION_ID = "numberofrecognition.id";
	
	private final static int DEFAULT_PROPERTY_FACIAL_SERVER_ID = 0;
	private final static int DEFAULT_PROPERTY_CAMERA_TYPE_ID = 0;
	private final static int DEFAULT_PROPERTY_IP_CAMERASLIST_ID = 0;
	private static final int DEFAULT_PROPERTY_NUMBER_OF_RECOGNITION = 10;

	/**
	 * Never null after construction, and the only store for every setting this class exposes.
	 */
	private final StationDeviceBean bean; 
	
	public FacialEnrollmentConfiguration() {
		this(new StationDeviceBean());
	}
	
	public FacialEnrollmentConfiguration(StationDeviceBean b) {
		// Replacing null with an empty bean means no later accessor needs its own null check.
		bean = b != null ? b : new StationDeviceBean();
	}
	
	/**
	 * Returns a new wrapper around the same bean instance, not a duplicate of it, so settings
	 * written through either wrapper land in one configuration.
	 */
	public FacialEnrollmentConfiguration copy() {
		return wrap(getBean());
	}
	
	public StationDeviceBean getBean() {
		return bean;
	}

	@Override
	public int getId() {
		return bean.getId();
	}

	@Override
	public String getName() {
		return bean.getName();
	}

	@Override
	public boolean isEnabled() {
		return bean.isEnabled();
	}

	@Override
	public void setEnabled(boolean status) {
		bean.setEnabled(status);
	}

	@Override
	public void setId(int id) {
		bean.setId(id);
	}

	@Override
	public void setName(String name) {
		bean.setName(name);
	}
	
	public int getFacialServerId() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_FACIAL_SERVER_ID, DEFAULT_PROPERTY_FACIAL_SERVER_ID);
	}
	
	public void setFacialServerId(int v) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_FACIAL_SERVER_ID, v);
	}
	
	public int getCameraTypeId() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_CAMERA_TYPE_ID, DEFAULT_PROPERTY_CAMERA_TYPE_ID);
	}
	
	public void setCameraTypeId(int v) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_CAMERA_TYPE_ID, v);
	}
	
	public int getIpCamerasListId() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_IP_CAMERASLIST_ID, DEFAULT_PROPERTY_IP_CAMERASLIST_ID);
	}
	
	public void setIpCamerasListId(int v) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_IP_CAMERASLIST_ID, v);
	}

	/**
	 * Passes 10 as the fallback, while every other setting here passes 0.
	 */
	public int getNumberOfRecognition() {
		return PropertiesUtils.check(bean.getConfiguration(), PROPERTY_NUMBER_OF_RECOGNITION_ID, 
				DEFAULT_PROPERTY_NUMBER_OF_RECOGNITION);
	}

	public void setNumberOfRecognition(int v) {
		PropertiesUtils.setProperty(bean.getConfiguration(), PROPERTY_NUMBER_OF_RECOGNITION_ID, v);
	}
	
}
