/*
 * Holds IP camera display settings (a camera id, a stoppable flag defaulting to true and a
 * launch-on-start flag defaulting to false) and converts them to and from a parameter list. The id
 * and the stoppable flag take fixed positions 0 and 1, while launch-on-start is an optional
 * lauch.on.start token written only when true. isFullScreen returns true whatever the fields hold.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;

import java.util.ArrayList;
import java.util.List;

public class IpCameraShowSetUp
{
    private boolean canBeStopped  = true;
    private boolean launchOnStart = false;
    private int cameraId;

    @Override
    public String toString()
    {
        // Values are joined with no separators; for example, id 7, true, false gives [7truefalse].
        return "[" + this.cameraId + this.canBeStopped + this.launchOnStart + "]";
    }


    public void setParameters(final String params)
    {
        final List<String> splitParameters = InternalApplication.splitParameters(params);

        if(splitParameters.size() > 0)
        {
            this.cameraId = Integer.parseInt(splitParameters.get(0));
            this.canBeStopped = Boolean.parseBoolean(splitParameters.get(1));
            // The token is searched for in the whole list, so it is found at any position; when it
            // is absent, the flag becomes false.
            this.launchOnStart = splitParameters.contains("lauch.on.start");
        }
    }


    public String getParameters()
    {
        final List<String> dialogParameters =  new ArrayList<String>();
        dialogParameters.add(Integer.toString(this.cameraId));
        dialogParameters.add(Boolean.toString(this.canBeStopped));

        if(this.launchOnStart)
        {
            dialogParameters.add("lauch.on.start");
        }

        return InternalApplication.mergeParameters(dialogParameters);
    }

    public boolean isLaunchOnStart() {
        return launchOnStart;
    }

    public void setLaunchOnStart(final boolean launchOnStart) {
        this.launchOnStart = launchOnStart;
    }

    public final boolean isCanBeStopped()
    {
        return canBeStopped;
    }

    public final void setCanBeStopped(boolean canBeStopped)
    {
        this.canBeStopped = canBeStopped;
    }

    public boolean canBeStopped()
    {
        return this.canBeStopped;
    }

    public int getCameraId()
    {
        return cameraId;
    }

    public void setCameraId(final int cameraId)
    {
        this.cameraId = cameraId;
    }

    public boolean isFullScreen()
    {
        return true;
    }
}
