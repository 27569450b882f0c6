/*
 * Persisted object wrapping a VcrControllableBean, reported to the store with table code 51 and
 * version 2.0.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.types.ObjectState;
import axs.object.beans.AxsBean;
import axs.object.beans.VcrControllableBean;

public class VcrControllable extends AxsObject
{
    // Serial Version UID
    private final static long serialVersionUID = -3707969484595185097l;

    public VcrControllable( )
    {
        this( null );
    }
    public VcrControllable( VcrControllableBean vcrControllableBean )
    {
        // A null bean is replaced by a fresh VcrControllableBean, and no initial state is passed.
        super( vcrControllableBean == null ? new VcrControllableBean() : vcrControllableBean, null );
    }


    // AxsBean Constructor
    public VcrControllable(AxsBean axsBean, ObjectState state  ) {
        super( axsBean, state );
    }

    public int getTableCode( )
    {
        return 51;
    }

    public String getVersion( )
    {
        return "2.0";
    }

}
