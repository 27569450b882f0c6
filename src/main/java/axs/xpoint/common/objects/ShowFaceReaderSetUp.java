/*
 * Holds face reader display settings (a reader id, a stoppable flag defaulting to true and a
 * launch-on-start flag defaulting to false). They are serialised with the id and the stoppable
 * flag at positions 0 and 1, plus an optional lauch.on.start token written only when the flag is
 * true. canBeStopped() and isCanBeStopped() read the same field.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;

import java.util.ArrayList;
import java.util.List;

public class ShowFaceReaderSetUp
{
    private boolean canBeStopped  = true;
    private boolean launchOnStart = false;
    private int faceReaderId;


    public ShowFaceReaderSetUp()
    {

    }

    @Override
    public String toString()
    {
        return  "[" + this.faceReaderId + " "
                + this.canBeStopped + " "
                + this.launchOnStart+"]";
    }

    public void setParameters(final String params)
    {
        final List<String> splitParameters = InternalApplication.splitParameters(params);

        // An empty list leaves every field as it was. A one-entry list throws
        // IndexOutOfBoundsException after the id has been set, leaving launchOnStart unchanged.
        if(splitParameters.size() > 0)
        {
            this.faceReaderId       = Integer.parseInt(splitParameters.get(0));
            this.canBeStopped  = Boolean.parseBoolean(splitParameters.get(1));
            // The token may sit anywhere in the list; if it is absent, the flag is set to false.
            this.launchOnStart = splitParameters.contains("lauch.on.start");
        }

    }


    public String getParameters()
    {
        final List<String> dialogParameters =  new ArrayList<String>();
        dialogParameters.add(Integer.toString(this.faceReaderId));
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

    public final int getFaceReaderId()
    {
        return faceReaderId;
    }

    public final void setFaceReaderId(int faceReaderId)
    {
        this.faceReaderId = faceReaderId;
    }
}
