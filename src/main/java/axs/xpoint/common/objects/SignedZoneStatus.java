package axs.xpoint.common.objects;

import axs.db.Zone;
import axs.interfaces.db.IObjectSign;
import axs.object.beans.IOXBean;
import axs.object.beans.ZoneBean;
import axs.object.status.Status;

import java.util.Collections;
import java.util.List;

/**
 * A zone of the input zone application with its sign (name shown), its live status and the
 * verified state of its inputs.
 */
public class SignedZoneStatus
{
	private final IObjectSign sign;
	private final ZoneBean zoneBean;
	private final IOXBean ioxBean;
	/**
	 * Volatile because status and inputs are replaced whole and read from other threads without a
	 * lock.
	 */
	private volatile Status status;
	private volatile List<ZoneInputSign> verifiedInputs = Collections.emptyList();

	/**
	 * @param ioxBean the secondary IOX of the zone, null when none.
	 */
	public SignedZoneStatus(Zone zone, IObjectSign sign, Status status, ZoneBean zoneBean, IOXBean ioxBean)
	{
		this.sign = sign;
		this.status = status;
		this.zoneBean = zoneBean;
		this.ioxBean = ioxBean;
	}

	public int getId()
	{
		// The id comes from the bean, so zoneBean must not be null.
		return zoneBean.getId();
	}

	public IObjectSign getSign()
	{
		return sign;
	}

	public ZoneBean getZoneBean()
	{
		return zoneBean;
	}

	public IOXBean getIOXBean()
	{
		return ioxBean;
	}

	public Status getStatus()
	{
		return status;
	}

	public void setStatus(Status status)
	{
		this.status = status;
	}

	public void setVerifiedInputs(List<ZoneInputSign> verifiedInputs)
	{
		// Null is stored as an empty list, so toString can always take its size.
		this.verifiedInputs = verifiedInputs == null ? Collections.<ZoneInputSign>emptyList() : verifiedInputs;
	}

	public String toString()
	{
		return "SignedZoneStatus[" + sign.getName() + "#" + getId() + "," + status + ",inputs=" + verifiedInputs.size() + "]";
	}
}
