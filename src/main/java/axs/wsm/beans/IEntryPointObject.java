/*
 * Descriptor contract adding settable integer entry-point and scope identifiers.
 */
package axs.wsm.beans;

import axs.wsm.descriptor.BaseDescriptor;

public interface IEntryPointObject extends BaseDescriptor {
    public int getEntryPointId();

    public void setEntryPointId(int id);

    public int getScopeId();

    public void setScopeId(int id);
}
