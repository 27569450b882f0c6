/*
 * Holds one plate-read event decoded from JSON: Jackson fills each field through the @JsonProperty
 * setters, and callers read the values back through the plain getters. The datetime text is the
 * only value the class interprets. toMillis parses it with a single shared formatter, and
 * isElapsed builds on toMillis to ask TimeUtils whether a given limit has passed since the event.
 * The numeric capture and frame timestamps are carried as received and take no part in that
 * calculation.
 */
package axs.field.objects.physical.axisplatereader;

import axs.util.time.TimeUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.text.SimpleDateFormat;
import java.util.Arrays;

public class PlateEvent {

	private long packetCounter;
	private long captureTimestamp;
	private long frameTimestamp;
	
	/**
	 * Text in the FORMAT pattern; toMillis and isElapsed read only this field, never the long
	 * timestamps above.
	 */
	private String datetime;
	
	private String plateText;
	private String plateCountry;
	private float plateConfidence;
	
	private String carState;
	private GeoTag geotag;
	
	private String imageType;
	private String plateImageType;

	private long plateImageSize;
	private String carMoveDirection;
	
	private long timeProcessing;
	/**
	 * Both coordinate arrays are stored and returned as the very array instances the setter
	 * received, so a caller that edits a returned array changes this event.
	 */
	private long[] plateCoordinates;
	private long[] plateCoordinatesRelative;
	
	private long carID;
	private long roiID;
	
	private String geoTarget;
	private String sensorProviderID;

	private CameraInfo cameraInfo;

	private String[] imagesURI;
	
	/**
	 * Pattern is eight date digits, a space, then hour, minute, second and three millisecond
	 * digits, read in the JVM default time zone; one instance is shared by every event, which is
	 * why toMillis locks on it.
	 */
	private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyyMMdd HHmmssSSS");

	public long getPacketCounter() {
		return packetCounter;
	}

	@JsonProperty("packetCounter")
	public void setPacketCounter(long packetCounter) {
		this.packetCounter = packetCounter;
	}

	public long getCaptureTimestamp() {
		return captureTimestamp;
	}

	/**
	 * The JSON key differs from the field name here, as it does for frame_timestamp, GEOtarget and
	 * camera_info; renaming the field leaves the key unchanged, while editing the annotation
	 * changes it.
	 */
	@JsonProperty("capture_timestamp")
	public void setCaptureTimestamp(long captureTimestamp) {
		this.captureTimestamp = captureTimestamp;
	}

	public long getFrameTimestamp() {
		return frameTimestamp;
	}

	@JsonProperty("frame_timestamp")
	public void setFrameTimestamp(long frameTimestamp) {
		this.frameTimestamp = frameTimestamp;
	}

	public String getDatetime() {
		return datetime;
	}

	@JsonProperty("datetime")
	public void setDatetime(String datetime) {
		this.datetime = datetime;
	}

	public String getPlateText() {
		return plateText;
	}

	@JsonProperty("plateText")
	public void setPlateText(String plateText) {
		this.plateText = plateText;
	}

	public String getPlateCountry() {
		return plateCountry;
	}

	@JsonProperty("plateCountry")
	public void setPlateCountry(String plateCountry) {
		this.plateCountry = plateCountry;
	}

	public float getPlateConfidence() {
		return plateConfidence;
	}

	@JsonProperty("plateConfidence")
	public void setPlateConfidence(float plateConfidence) {
		this.plateConfidence = plateConfidence;
	}

	public String getCarState() {
		return carState;
	}

	@JsonProperty("carState")
	public void setCarState(String carState) {
		this.carState = carState;
	}

	public GeoTag getGeotag() {
		return geotag;
	}

	@JsonProperty("geotag")
	public void setGeotag(GeoTag geotag) {
		this.geotag = geotag;
	}

	public String getImageType() {
		return imageType;
	}

	@JsonProperty("imageType")
	public void setImageType(String imageType) {
		this.imageType = imageType;
	}

	public String getPlateImageType() {
		return plateImageType;
	}

	@JsonProperty("plateImageType")
	public void setPlateImageType(String plateImageType) {
		this.plateImageType = plateImageType;
	}

	public long getPlateImageSize() {
		return plateImageSize;
	}

	@JsonProperty("plateImageSize")
	public void setPlateImageSize(long plateImageSize) {
		this.plateImageSize = plateImageSize;
	}

	public String getCarMoveDirection() {
		return carMoveDirection;
	}

	@JsonProperty("carMoveDirection")
	public void setCarMoveDirection(String carMoveDirection) {
		this.carMoveDirection = carMoveDirection;
	}

	public long getTimeProcessing() {
		return timeProcessing;
	}

	@JsonProperty("timeProcessing")
	public void setTimeProcessing(long timeProcessing) {
		this.timeProcessing = timeProcessing;
	}

	public long[] getPlateCoordinates() {
		return plateCoordinates;
	}

	@JsonProperty("plateCoordinates")
	public void setPlateCoordinates(long[] plateCoordinates) {
		this.plateCoordinates = plateCoordinates;
	}

	public long[] getPlateCoordinatesRelative() {
		return plateCoordinatesRelative;
	}

	@JsonProperty("plateCoordinatesRelative")
	public void setPlateCoordinatesRelative(long[] plateCoordinatesRelative) {
		this.plateCoordinatesRelative = plateCoordinatesRelative;
	}

	public long getCarID() {
		return carID;
	}

	@JsonProperty("carID")
	public void setCarID(long carID) {
		this.carID = carID;
	}

	public long getRoiID() {
		return roiID;
	}

	@JsonProperty("roiID")
	public void setRoiID(long roiID) {
		this.roiID = roiID;
	}

	public String getGeoTarget() {
		return geoTarget;
	}

	/**
	 * Jackson matches this key with its exact capitalization, so a key written geoTarget would not
	 * reach this setter.
	 */
	@JsonProperty("GEOtarget")
	public void setGeoTarget(String geoTarget) {
		this.geoTarget = geoTarget;
	}

	public String getSensorProviderID() {
		return sensorProviderID;
	}

	@JsonProperty("sensorProviderID")
	public void setSensorProviderID(String sensorProviderID) {
		this.sensorProviderID = sensorProviderID;
	}

	public CameraInfo getCameraInfo() {
		return cameraInfo;
	}

	@JsonProperty("camera_info")
	public void setCameraInfo(CameraInfo cameraInfo) {
		this.cameraInfo = cameraInfo;
	}

	public String[] getImagesURI() {
		return imagesURI;
	}

	@JsonProperty("imagesURI")
	public void setImagesURI(String[] imagesURI) {
		this.imagesURI = imagesURI;
	}

	@Override
	public String toString() {
		// Arrays go through Arrays.toString so their contents appear rather than an identity hash;
		// a null array prints as null.
		return "PlateEvent [packetCounter=" + packetCounter + ", captureTimestamp=" + captureTimestamp + ", frameTimestamp="
				+ frameTimestamp + ", datetime=" + datetime + ", plateText=" + plateText + ", plateCountry="
				+ plateCountry + ", plateConfidence=" + plateConfidence + ", carState=" + carState + ", geotag="
				+ geotag + ", imageType=" + imageType + ", plateImageType=" + plateImageType + ", plateImageSize="
				+ plateImageSize + ", carMoveDirection=" + carMoveDirection + ", timeProcessing=" + timeProcessing
				+ ", plateCoordinates=" + Arrays.toString(plateCoordinates) + ", plateCoordinatesRelative="
				+ Arrays.toString(plateCoordinatesRelative) + ", carID=" + carID + ", roiID=" + roiID + ", geoTarget="
				+ geoTarget + ", sensorProviderID=" + sensorProviderID + ", cameraInfo=" + cameraInfo + ", imagesURI="
				+ Arrays.toString(imagesURI) + "]";
	}

	/**
	 * Converts datetime to epoch milliseconds; any failure, including a null datetime or text that
	 * does not fit FORMAT, is caught and becomes 0.
	 */
	public long toMillis() {
		try {
			// SimpleDateFormat keeps mutable state while parsing, so concurrent calls on the
			// shared FORMAT have to be serialized.
			synchronized (FORMAT) {
				return FORMAT.parse(getDatetime()).getTime();
			}
		} catch (Throwable e) {
		}
		// 0 doubles as the no-valid-time marker that isElapsed tests for.
		return 0;
	}

	public boolean isElapsed(final int limit) {
		// A zero or negative limit means no limit, so the event is not treated as elapsed.
		if (limit <= 0) {
			return false;
		}

		final long timestamp = toMillis();
		// An event whose datetime could not be parsed yields 0 and so reports false instead of
		// being measured from the epoch; otherwise TimeUtils decides from the parsed time and the
		// limit.
		return timestamp > 0 && TimeUtils.isElapsed(timestamp, limit);
	}

}
