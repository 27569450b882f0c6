/*
 * Declares the schedule operations of a controller's service: setting one or several schedules,
 * removing by token, and listing the tokens.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.ws.schedule.Schedule;
import axs.interfaces.OnvifService;

import java.util.List;

/**
 * The schedule service of an ONVIF controller.
 */
public interface ScheduleSetterService extends OnvifService {

    void setSchedule(Schedule schedule);

    void setSchedule(List<Schedule> schedule);

    /**
     * The schedule synchronizer uses this as its remove step and logs the returned list as the
     * tokens removed.
     */
    List<String> checkAndRemoveSchedule(List<String> tokens);

    void removeSchedule(String token);

    void removeSchedule(List<String> tokens);

    List<String> getAllScheduleTokens(int blockSize);
}
