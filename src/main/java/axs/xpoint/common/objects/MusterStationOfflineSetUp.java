/*
 * Holds offline muster station settings and converts them to and from a parameter list: the
 * assembly point id at position 0, optional tokens for accepting undefined users and for short
 * user names, and parent.id:N and parent.type:N entries. setParameters reads the id only when the
 * list is non-empty, but it recomputes both flags and both parent values on every call, so a
 * missing token resets its field. The parent values are located with Guava's Iterables.find by
 * substring match and default to 0.
 */
package axs.xpoint.common.objects;

import axs.db.types.InternalApplication;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public class MusterStationOfflineSetUp
{
    private static final String ACCEPT_UNDEFINED = "accept.undefined";
    private static final String SHORT_USER_NAMES = "SU";
    private static final String PARENT_ID = "parent.id";
    private static final String PARENT_TYPE = "parent.type";

    private boolean acceptUndefined;
    private int assemblyPointId;
    private boolean shortUserNames;
    private int assemblyPointParentId;
    private int assemblyPointParentType;

    public boolean isAcceptUndefined() {
        return acceptUndefined;
    }

    public void setAcceptUndefined(boolean acceptUndefined) {
        this.acceptUndefined = acceptUndefined;
    }

    public int getAssemblyPointId() {
        return assemblyPointId;
    }

    public void setAssemblyPointId(int assemblyPointId) {
        this.assemblyPointId = assemblyPointId;
    }

    public final boolean isShortUserNames() {
        return shortUserNames;
    }

    public final void setShortUserNames(boolean shortUserNames) {
        this.shortUserNames = shortUserNames;
    }

    public void setParameters(final String params)
    {
        final List<String> splitParameters = InternalApplication.splitParameters(params);

        // An empty list leaves the previous id in place. A non-numeric first entry throws
        // NumberFormatException before any flag or parent value is updated.
        if(splitParameters.size() > 0)
        {
            this.assemblyPointId = Integer.parseInt(splitParameters.get(0));

        }

        this.acceptUndefined    = splitParameters.contains(ACCEPT_UNDEFINED);
        this.shortUserNames     = splitParameters.contains(SHORT_USER_NAMES);
        this.setParentIdFromParameters(splitParameters);
        this.setParentTypeFromParameters(splitParameters);
    }


    public String getParameters()
    {
        final List<String> dialogParameters =  new ArrayList<String>();
        dialogParameters.add(Integer.toString(this.getAssemblyPointId()));

        if(this.acceptUndefined)
        {
            dialogParameters.add(ACCEPT_UNDEFINED);
        }

        if(this.shortUserNames)
        {
            dialogParameters.add(SHORT_USER_NAMES);
        }

        // Both parent entries are always written, even when zero; for example parent.id:12 and
        // parent.type:3 follow the id and any optional tokens, in that order.
        dialogParameters.add(PARENT_ID+":"+this.assemblyPointParentId);
        dialogParameters.add(PARENT_TYPE+":"+this.assemblyPointParentType);
        return InternalApplication.mergeParameters(dialogParameters);
    }

    public int getAssemblyPointParentType() {
        return assemblyPointParentType;
    }

    public void setAssemblyPointParentType(int assemblyPointParentType) {
        this.assemblyPointParentType = assemblyPointParentType;
    }

    public int getAssemblyPointParentId() {
        return assemblyPointParentId;
    }

    public void setAssemblyPointParentId(int assemblyPointParentId) {
        this.assemblyPointParentId = assemblyPointParentId;
    }

    /**
     * Takes the first entry containing parent.id anywhere, splits it on colons and parses the
     * second piece. For example, parent.id:12 gives 12, while a bare parent.id or no matching
     * entry gives 0. Pieces after the second are ignored, and a non-numeric second piece throws
     * NumberFormatException.
     */
    private void setParentIdFromParameters(final List<String> parameters) {
        try {
            String parentIdParameter = Iterables.find(parameters, new Predicate<String>() {
                public boolean apply(String s) {
                    return s.contains(PARENT_ID);
                }
            });

            String[] parentIdParameters = parentIdParameter.split(":");
            if (parentIdParameters != null && parentIdParameters.length >= 2) {
                setAssemblyPointParentId(Integer.parseInt(parentIdParameters[1]));
            } else {
                setAssemblyPointParentId(0);
            }
        } catch (NoSuchElementException e) {
            setAssemblyPointParentId(0);
        }
    }

    /**
     * Uses the same lookup for parent.type; for example, parent.type:3 gives 3, and no matching
     * entry gives 0.
     */
    private void setParentTypeFromParameters(final List<String> parameters) {
        try {
            String parentTypeParameter = Iterables.find(parameters, new Predicate<String>() {
                public boolean apply(String s) {
                    return s.contains(PARENT_TYPE);
                }
            });

            String[] parentTypeParameters = parentTypeParameter.split(":");
            if (parentTypeParameters != null && parentTypeParameters.length >= 2) {
                setAssemblyPointParentType(Integer.parseInt(parentTypeParameters[1]));
            } else {
                setAssemblyPointParentType(0);
            }
        } catch (NoSuchElementException e) {
            setAssemblyPointParentType(0);
        }
    }
}
