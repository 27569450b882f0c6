/*
 * Holds face reader swipe settings (a reader id, a stoppable flag defaulting to true and a
 * direction byte) and serialises them as id, stoppable, direction through InternalApplication. The
 * three constants name the direction values, which stringDirection turns into text for toString.
 * canBeStopped() and isCanBeStopped() return the same field.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;

import java.util.ArrayList;
import java.util.List;

public class FaceReaderSwipeSetUp
{
    public static final byte READER_DIRECTION = 0;
    public static final byte ENTRY_ONLY      = 1;
    public static final byte EXIT_ONLY       = 2;


    private boolean canBeStopped = true;
    private int     faceReaderId;
    /**
     * Zero unless set, which equals READER_DIRECTION.
     */
    private byte    direction;

    public FaceReaderSwipeSetUp()
    {
    }

    @Override
    public String toString()
    {
        return  "[" + this.faceReaderId + " "
                + this.canBeStopped + " "
                        + this.stringDirection()+" ]";
    }

    /*
     * params: id, can.be.stopped, direction
     */
    public void setParameters(final String params)
    {
        final List<String> splitParameters = InternalApplication.splitParameters(params);

        // An empty list leaves every field unchanged. A list with fewer than three entries throws
        // IndexOutOfBoundsException after the earlier fields have already been assigned.
        if(splitParameters.size() > 0)
        {
            this.faceReaderId = Integer.parseInt(splitParameters.get(0));
            this.canBeStopped = Boolean.parseBoolean(splitParameters.get(1));
            // Byte.parseByte rejects text outside -128 to 127 with NumberFormatException; any
            // value within that range is stored as is.
            this.direction    = Byte.parseByte(splitParameters.get(2));
        }
    }

    public String getParameters()
    {
        final List<String> dialogParameters =  new ArrayList<String>();
        dialogParameters.add(Integer.toString(this.faceReaderId));
        dialogParameters.add(Boolean.toString(this.canBeStopped));
        dialogParameters.add(Byte.toString(this.direction));
        return InternalApplication.mergeParameters(dialogParameters);
    }

    public final byte getDirection() {
        return direction;
    }

    public final void setDirection(byte direction) {
        this.direction = direction;
    }

    public final boolean isCanBeStopped() {
        return canBeStopped;
    }

    public final void setCanBeStopped(boolean canBeStopped) {
        this.canBeStopped = canBeStopped;
    }

    public boolean canBeStopped()
    {
        return this.canBeStopped;
    }

    public final int getFaceReaderId() {
        return faceReaderId;
    }

    public final void setFaceReaderId(int faceReaderId) {
        this.faceReaderId = faceReaderId;
    }

    /**
     * Only READER_DIRECTION and ENTRY_ONLY are tested, so every other value, EXIT_ONLY or for
     * example 5, prints as Exit.
     */
    private String stringDirection()
    {
        if(this.direction == READER_DIRECTION)
        {
            return "Reader direction";
        }
        else
        {
            if(this.direction == ENTRY_ONLY)
            {
                return "Entry";
            }
            else
            {
                return "Exit";
            }
        }
    }
}
