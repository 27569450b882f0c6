/*
 * Holds the settings handed to a face process. The configuration is the only part the mask
 * processes read; FaceMaskProcess reads it once in its constructor through getConfig.
 */
package axs.field.facerecognition;

import axs.field.bridge.bio.BioDevice;
import axs.field.bridge.faceserver.FaceServerConfiguration;

public class FaceProcessParamters {

	private FaceServerConfiguration config;
	/**
	 * Defaults to 0 when it is not set.
	 */
	private int skipframeDelay;
	private BioDevice biodevice;
	
	public FaceProcessParamters() {
		super();
	}
	
	/**
	 * A null config is accepted here. A mask process then fails in getParameters and ends as
	 * finished.
	 */
	public FaceProcessParamters (FaceServerConfiguration config) {
		super();
		setConfig(config);
	}

	public FaceServerConfiguration getConfig() {
		return config;
	}

	public void setConfig(FaceServerConfiguration config) {
		this.config = config;
	}

	public int getSkipframeDelay() {
		return skipframeDelay;
	}

	public void setSkipframeDelay(int skipframeDelay) {
		this.skipframeDelay = skipframeDelay;
	}

	public BioDevice getBiodevice() {
		return biodevice;
	}

	public void setBiodevice(BioDevice biodevice) {
		this.biodevice = biodevice;
	}
	
}
