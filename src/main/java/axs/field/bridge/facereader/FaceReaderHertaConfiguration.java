/*
 * Exposes the Herta-specific reader settings by casting the inherited configuration bean to
 * FaceReaderHertaBean; the reader copies these values into its fields when it starts.
 */
package axs.field.bridge.facereader;

import axs.object.beans.FaceReaderHertaBean;

public class FaceReaderHertaConfiguration extends FaceReaderConfiguration {

	public FaceReaderHertaConfiguration(FaceReaderHerta facereader) {
		super(facereader);
	}

	public String getCameraName() {
		return ((FaceReaderHertaBean) bean).getCameraName();
	}

	public boolean isEmitDetectionTransaction() {
		return ((FaceReaderHertaBean) bean).isEmitDetectionTransaction();
	}

	public long getWaitIdentificatioTime() {
		return ((FaceReaderHertaBean) bean).getWaitIdentificatioTime();
	}
	
}
