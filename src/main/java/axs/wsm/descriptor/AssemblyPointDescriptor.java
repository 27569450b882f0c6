/*
 * Descriptor that passes the fixed type code 218 to its parent constructor. It carries a
 * geoposition, returned through the Geopositionable getter, and an integer parent type, both with
 * plain accessors.
 */
package axs.wsm.descriptor;

import axs.xatlas.types.Geoposition;

public class AssemblyPointDescriptor extends ChildDescriptor implements Geopositionable {
    private static final long serialVersionUID = 1L;

    private Geoposition geo;
    private int parentType;

    public AssemblyPointDescriptor() {
        super((short) 218);
    }

    @Override
    public Geoposition getGeo() {
        return geo;
    }

    public void setGeo(Geoposition geo) {
        this.geo = geo;
    }

    public int getParentType() {
        return parentType;
    }

    public void setParentType(int parentType) {
        this.parentType = parentType;
    }
}
