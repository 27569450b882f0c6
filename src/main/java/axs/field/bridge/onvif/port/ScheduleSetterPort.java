/*
 * Declares the schedule calls a transport must provide on the vapix schedule types: setting and
 * removing lists, reading by token, and a paged listing.
 */
package axs.field.bridge.onvif.port;

import com.axis.vapix.ws.schedule.Schedule;
import com.axis.vapix.ws.schedule.ScheduleInfo;

import java.util.List;

import javax.xml.ws.Holder;

/**
 * Calls of the schedule service, whatever the transport (SOAP or JSON).
 */
public interface ScheduleSetterPort {

    List<String> setSchedule(List<Schedule> schedule);

    void removeSchedule(List<String> token);

    List<ScheduleInfo> getScheduleInfo(List<String> token);

    void getScheduleInfoList(Integer limit, String startReference, Holder<String> nextStartReference,
            Holder<List<ScheduleInfo>> scheduleInfo);
}
