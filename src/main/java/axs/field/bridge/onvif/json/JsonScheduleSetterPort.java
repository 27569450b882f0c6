/*
 * Maps schedule operations to named JSON commands through the base helpers. Setting schedules
 * returns tokens, removal discards the reply, lookups by token return typed ScheduleInfo items,
 * and the paged list reads the whole reply as a map.
 */
package axs.field.bridge.onvif.json;

import axs.field.bridge.onvif.port.ScheduleSetterPort;
import axs.interfaces.OnvifCDeviceInterface;

import com.axis.vapix.ws.schedule.Schedule;
import com.axis.vapix.ws.schedule.ScheduleInfo;

import java.util.List;
import java.util.Map;

import javax.xml.ws.Holder;

public class JsonScheduleSetterPort extends JsonOnvifService implements ScheduleSetterPort {
    
    public JsonScheduleSetterPort(OnvifCDeviceInterface device) {
        super(device);
    }    
    @Override
    public List<String> setSchedule(List<Schedule> schedule) {
        return getList("SetSchedule", parameter("Schedule",schedule), "Token", String.class);
    }
    @Override
    public void removeSchedule(List<String> token) {
        set("RemoveSchedule", parameter("Token", token));
    } 
    @Override
    public List<ScheduleInfo> getScheduleInfo(List<String> token) {
        return getList("GetScheduleInfo", parameter("Token", token), "ScheduleInfo", ScheduleInfo.class);
    }
    @Override
    public void getScheduleInfoList(Integer limit, String startReference, Holder<String> nextStartReference, Holder<List<ScheduleInfo>> scheduleInfo) {
        // A null limit with a non-null startReference leaves a leading comma, which is dropped.
        String fields = value("Limit", limit)
                          + cvalue("StartReference", startReference);
        // When a limit is set and startReference is null, cvalue adds nothing, so no comma appears
        // and nothing is stripped.
        if (fields.startsWith(",")) fields = fields.substring(1);
        String parameters = "{"
                          + fields
                          +"}";
        // The nextStartReference holder may be null, but the scheduleInfo holder must be non-null.
        Map map = (Map)get("GetScheduleInfoList", parameters, "", Object.class);
        if (nextStartReference != null) nextStartReference.value = (String) map.get("NextStartReference");
        scheduleInfo.value = fromMap(map, "ScheduleInfo", ScheduleInfo.class);
    }

    @Override
    protected String getVsDefaultValues() {
        // Used as the service path when no "<service name>.vs" property is set.
        return "vapix/schedule";
    }
}
