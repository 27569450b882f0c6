package axs.object.beans.x1;

/**
 * Operation of a scheduled siren entry of an X1 device.
 */
public enum SirenX1_Op {
	/**
	 * Order fixes ordinal() and compareTo; append new operations at the end to keep both.
	 */
	RELAY_ON,
	RELAY_OFF,
	RELAY_TIMED,
	GPRS_ON,
	GPRS_OFF,
	REBOOT,
	RESTART_WIFI
}
