package axs.xpoint.common.control.internal;

/**
 * Results of the dump of the users by zone to a USB key.
 */
public interface UserZoneDumpConstant
{
	/** The file was written. */
	int RESULT_OK = 0;

	/** No USB key to write to: one must be inserted. */
	int RESULT_INSERT_USB = 1;
}
