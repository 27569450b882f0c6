/*
 * Filter that holds a mismatched scope flag and two int ids, each with a plain getter and setter
 * and no checks. It overrides no type codes, so those come from Filter.
 */
package axs.wsm.data.query;

public class XTerminalFilter extends Filter
{
	private static final long serialVersionUID = -760558898624951469L;

	private boolean mismatchedEpScope;
	/**
	 * Both ids stay 0 until set.
	 */
	private int epId;
	private int epAncestorId;
	
	public boolean isMismatchedEpScope()
	{
		return mismatchedEpScope;
	}
	
	public void setMismatchedEpScope(boolean mismatchedEpScope)
	{
		this.mismatchedEpScope = mismatchedEpScope;
	}
	
	public int getEpId()
	{
		return epId;
	}
	
	public void setEpId(int epId)
	{
		this.epId = epId;
	}
	
	public int getEpAncestorId()
	{
		return epAncestorId;
	}
	
	public void setEpAncestorId(int epAncestorId)
	{
		this.epAncestorId = epAncestorId;
	}
}
