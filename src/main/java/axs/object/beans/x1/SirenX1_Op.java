package axs.object.beans.x1;

// SKELETON
public enum SirenX1_Op {
	RELAY_ON, RELAY_OFF, RELAY_TIMED, GPRS_ON, GPRS_OFF, REBOOT, RESTART_WIFI
}
