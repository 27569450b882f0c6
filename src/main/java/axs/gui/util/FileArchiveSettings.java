/*
 * Exposes the file-archive options of the FILE_ARCHIVE_CFG configuration: a number of days after
 * which a file counts as obsolete, and a wait value. Both are read with checkProperty and written
 * with setProperty on the inherited configuration, with defaults of 7 and 200. The day count is
 * also offered converted to milliseconds.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class FileArchiveSettings
	extends ConfigurationSettings
	implements Serializable
{
	private static final long serialVersionUID = 5438938089118634145L;

	/**
	 * 60 × 60 × 24 × 1000 = 86,400,000, which still fits in an int.
	 */
	private static final int DAY_IN_MILLISEC = 60*60*24*1000;
	
	public static final String CFG_SETTINGS_NAME								= name("FILE_ARCHIVE_CFG");
	 
    public static final String TIME_FOR_WHICH_FILE_BECOMES_OBSOLETE 	= "time.for.which.file.becomes.obsolete";
    public static final String WAIT_BETWEEN_BEAN_COMMAND     			= "wait.between.trasfer.single.data.block";
    
    public static final int DEF_TIME_FOR_WHICH_FILE_BECOMES_OBSOLETE 	= 7;
    public static final int DEF_WAIT_BETWEEN_BEAN_COMMAND 				= 200;

	public FileArchiveSettings()
	{
		super("FILE_ARCHIVE_CFG");
	}
	
	public FileArchiveSettings(ConfigurationBean configurationBean)
	{
		this();	
		load(configurationBean);
	}

    /**
     * The cast to long comes before the multiply: at 25 days, 25 × 86,400,000 = 2,160,000,000
     * would pass the int maximum of 2,147,483,647, while the default 7 gives 604,800,000.
     */
    public long getTimeForWhichFileBecomesObsoleteInMilliSec()
	{
		return (long) getTimeForWhichFileBecomesObsolete() * DAY_IN_MILLISEC;
	}

	public int getTimeForWhichFileBecomesObsolete()
	{
		return getConfiguration().checkProperty(TIME_FOR_WHICH_FILE_BECOMES_OBSOLETE, DEF_TIME_FOR_WHICH_FILE_BECOMES_OBSOLETE);
	}
	
	/**
	 * Writes the day count under the same key that getTimeForWhichFileBecomesObsolete reads.
	 */
	public void setSocietyManageWithCombo(int timeForWhichFileBecomesObsolete)
	{
		getConfiguration().setProperty(TIME_FOR_WHICH_FILE_BECOMES_OBSOLETE, timeForWhichFileBecomesObsolete);
	}

    public int getWaitBetweenBeanCommand() {
        return getConfiguration().checkProperty(WAIT_BETWEEN_BEAN_COMMAND,DEF_WAIT_BETWEEN_BEAN_COMMAND);
    }
    
    public void setWaitBetweenBeanCommand(int value) {
    	getConfiguration().setProperty(WAIT_BETWEEN_BEAN_COMMAND, value);
    }
}
