/*
 * Holds face enrollment settings (a server id, a recognition count defaulting to 10 and a
 * stoppable flag defaulting to true) and converts them to and from a parameter string through
 * InternalApplication's split and merge helpers. setParameters reads positions 0, 1 and 2 in the
 * same order that getParameters writes them, so a string produced by getParameters reads back to
 * the same three values.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;

import java.util.ArrayList;
import java.util.List;

public class FaceEnrollSetUp
{
    private int           numberOfRecongnition = 10;
    private int           faceServerId;
    private boolean canBeStopped = true;

    @Override
    public String toString()
    {
        return "[" + this.faceServerId + " "
                + this.numberOfRecongnition + " "
                + this.canBeStopped + " ]";
    }


    public void setParameters(final String params)
    {
        final List<String> splitParameters = InternalApplication.splitParameters(params);

        // An empty split leaves all three fields as they were. A non-empty list with fewer than
        // three entries throws IndexOutOfBoundsException, and a non-numeric id or count throws
        // NumberFormatException; fields assigned before the failing step keep their new values.
        if(splitParameters.size() > 0)
        {
            this.faceServerId         = Integer.parseInt(splitParameters.get(0));
            this.numberOfRecongnition = Integer.parseInt(splitParameters.get(1));
            // Any text other than true, in any letter case, gives false rather than an error.
            this.canBeStopped         = Boolean.parseBoolean(splitParameters.get(2));
        }
    }


    public String getParameters()
    {
        final List<String> dialogParameters =  new ArrayList<String>();
        dialogParameters.add(Integer.toString(this.faceServerId));
        dialogParameters.add(Integer.toString(this.numberOfRecongnition));
        dialogParameters.add(Boolean.toString(this.canBeStopped));
        return InternalApplication.mergeParameters(dialogParameters);
    }

    public final int getNumberOfRecongnition() {
        return numberOfRecongnition;
    }

    public final void setNumberOfRecongnition(int numberOfRecongnition) {
        this.numberOfRecongnition = numberOfRecongnition;
    }


    public final int getFaceServerId() {
        return faceServerId;
    }

    public final void setFaceServerId(int faceServerId) {
        this.faceServerId = faceServerId;
    }

    public final boolean isCanBeStopped() {
        return canBeStopped;
    }

    public final void setCanBeStopped(boolean canBeStopped) {
        this.canBeStopped = canBeStopped;
    }

}
