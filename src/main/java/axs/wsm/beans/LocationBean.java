/*
 * Extends the organizational-unit bean with a department id and an integer attribute, reports type
 * code 105, and returns the key names name and company from importKeys. toString appends both
 * fields after the superclass text.
 */
package axs.wsm.beans;

public class LocationBean extends OrganizationalUnitBean
{
    private static final long serialVersionUID = 7036330163559482898L;
    /**
     * importKeys returns this one shared array, so writing into it changes the keys for every
     * LocationBean.
     */
    private static final String[] keys = { "name", "company" };
    
    private int departmentId;
    private int attribute1;
    

    @Override
    public String[] importKeys()
    {
        return keys;
    }

    @Override
    public short getType()
    {
        return 105;
    }


    public int getDepartmentId()
    {
        return departmentId;
    }


    public void setDepartmentId( int departmentId )
    {
        this.departmentId = departmentId;
    }


    public void setAttribute1( int attribute1 )
    {
        this.attribute1 = attribute1;
    }


    public int getAttribute1()
    {
        return attribute1;
    }


    @Override
    public String toString()
    {
        return super.toString() + "[department="+getDepartmentId()+"][attribute1="+getAttribute1()+"]";
    }
}
