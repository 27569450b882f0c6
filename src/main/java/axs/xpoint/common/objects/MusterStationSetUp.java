/*
 * Holds muster station display options as three booleans and converts them to and from a list of
 * tokens through InternalApplication. Each option is stored as the presence or absence of its
 * token, and the external-zone option is inverted: showExt defaults to true and is written, as the
 * NoShowExt token, only when it is false. setParameters reassigns all three flags on each call, so
 * a token missing from the input clears its option.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;

import java.util.ArrayList;
import java.util.List;

public class MusterStationSetUp
{
    private static final String NO_EXTERNALZONE    = "NoShowExt";
    private static final String SHORT_USER_NAMES   = "SU";
    private static final String WHERE_IS_USER = "WhereIsUser";

    private boolean showExt = true;
    private boolean shortUserNames;
    private boolean whereIsUser;

    public void setParameters(final String parameters)
    {
        final List<String> splitParameters = InternalApplication.splitParameters(parameters);
        this.showExt  = !splitParameters.contains(NO_EXTERNALZONE);
        this.shortUserNames = splitParameters.contains(SHORT_USER_NAMES);
        this.whereIsUser = splitParameters.contains(WHERE_IS_USER);
    }

    public String getParameters()
    {
        // The capacity of 1 is only a starting size; the list grows to hold all three tokens.
        final List<String> dialogParameters =  new ArrayList<String>(1);

        if(!this.showExt)
        {
            dialogParameters.add(NO_EXTERNALZONE);
        }

        if(this.shortUserNames)
        {
            dialogParameters.add(SHORT_USER_NAMES);
        }

        if(this.whereIsUser)
        {
            dialogParameters.add(WHERE_IS_USER);
        }

        return InternalApplication.mergeParameters(dialogParameters);
    }

    public final boolean isShowExt() {
        return showExt;
    }

    public final void setShowExt(boolean showExt) {
        this.showExt = showExt;
    }

    public final boolean isShortUserNames() {
        return shortUserNames;
    }

    public final void setShortUserNames(boolean shortUserNames) {
        this.shortUserNames = shortUserNames;
    }

    public boolean isWhereIsUser() {
        return whereIsUser;
    }

    public void setWhereIsUser(boolean whereIsUser) {
        this.whereIsUser = whereIsUser;
    }
}
