package axs.xpoint.j.comps.custom;

import axs.xilo.XiloController;

/**
 * Attendance session of the Xpoint: started by the X key, finished when the user is done.
 */
public class Attendance {

    private final XiloController controller;

    public Attendance(XiloController controller) {
        this.controller = controller;
    }

    /** The X key was pressed: the next badge starts the controls of the attendance. */
    public synchronized void setSessionStarted() {
        // The two flags always change together; the lock keeps a start and a finish from
        // interleaving.
        controller.setActiveAttendance(true);
        controller.setXbuttonPushed(true);
    }

    public synchronized void setSessionFinished() {
        controller.setActiveAttendance(false);
        controller.setXbuttonPushed(false);
    }
}
