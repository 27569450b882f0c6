package axs.wsm.beans;

import axs.util.PublicCloneable;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Reaction of an event type on cameras: whether cameras react, the stations that show their
 * images and the presets the cameras move to.
 */
public class CameraEventReaction implements Serializable, PublicCloneable {

    private static final long serialVersionUID = 1947408622306517341L;

    private boolean cameraEnabled;
    private int[] cameraStations;
    private CameraPreset[] cameraPresets;

    public boolean isCameraEnabled() {
        return cameraEnabled;
    }

    public void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    /**
     * Returns the live array, so changing its elements changes this reaction. Use clone for an
     * independent copy.
     */
    public int[] getCameraStations() {
        return cameraStations;
    }

    public void setCameraStations(int[] cameraStations) {
        this.cameraStations = cameraStations;
    }

    public CameraPreset[] getCameraPresets() {
        return cameraPresets;
    }

    public void setCameraPresets(CameraPreset[] cameraPresets) {
        this.cameraPresets = cameraPresets;
    }

    /**
     * The arrays are copied and each preset cloned, so the copy shares nothing with this one.
     */
    @Override
    public Object clone() {
        // Null arrays and null presets stay null in the copy, and an empty array becomes an empty
        // copy.
        CameraEventReaction c = new CameraEventReaction();
        c.cameraEnabled = cameraEnabled;
        c.cameraStations = cameraStations == null ? null : cameraStations.clone();
        if (cameraPresets != null) {
            c.cameraPresets = new CameraPreset[cameraPresets.length];
            for (int i = 0; i < cameraPresets.length; i++)
                c.cameraPresets[i] = cameraPresets[i] == null ? null : (CameraPreset) cameraPresets[i].clone();
        }
        return c;
    }

    @Override
    public String toString() {
        // Arrays.toString prints null for a null array, so unset fields print without failing.
        return "CameraEventReaction[enabled=" + cameraEnabled + ",stations=" + Arrays.toString(cameraStations) +
                ",presets=" + Arrays.toString(cameraPresets) + "]";
    }
}
