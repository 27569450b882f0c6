package axs.xpoint.common.objects;

import axs.interfaces.db.IObjectSign;
import axs.interfaces.remote.InputStatusVerifyResult;

/**
 * An input of a zone with the result of its verification and its sign (name shown).
 */
public class ZoneInputSign
{
	private final int zoneId;
	private final InputStatusVerifyResult result;
	private final IObjectSign sign;

	public ZoneInputSign(int zoneId, InputStatusVerifyResult result, IObjectSign sign)
	{
		this.zoneId = zoneId;
		this.result = result;
		this.sign = sign;
	}

	/** Id of the input. */
	public int getId()
	{
		// Id and reason are read from the result, so result must not be null.
		return result.getId();
	}

	/** Why the input is not ready (0 when it is). */
	public int getReason()
	{
		return result.getReason();
	}

	public String toString()
	{
		// sign must not be null here.
		return "ZoneInputSign[zone=" + zoneId + ",input=" + getId() + ",reason=" + getReason() + ",name=" + sign.getName() + "]";
	}
}
