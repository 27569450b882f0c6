/*
 * Writes, lists and removes device schedules through a ScheduleSetterPort, converting local
 * Schedule objects to the vendor web-service type before sending them. The port is created on
 * first use, a JSON port when the device has a JSON connection and a WS port otherwise, and is
 * reused after that. Listing pages through schedule infos until the next start reference is null,
 * and returns an empty list if the device is finished before a block is requested.
 */
package axs.field.bridge.onvif;

import axs.field.bridge.onvif.json.JsonScheduleSetterPort;
import axs.field.bridge.onvif.port.ScheduleSetterPort;
import axs.field.bridge.onvif.ws.WsScheduleSetterPort;
import axs.field.bridge.onvif.ws.schedule.Schedule;
import axs.interfaces.OnvifCDeviceInterface;
import axs.util.ProxyDebugger;

import com.axis.vapix.ws.schedule.ScheduleInfo;

import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.Holder;

public class ScheduleSetter extends ProxyDebugger implements ScheduleSetterService {
    /**
     * Stays null until getPort creates it, so every method reaches it through getPort.
     */
    private ScheduleSetterPort port;
    private final   OnvifCDeviceInterface device;

    public ScheduleSetter(OnvifCDeviceInterface device) {
        super(device);
        this.device = device;
    }

    /**
     * A null schedule is ignored. Otherwise it is wrapped in a one-element list for the list
     * overload.
     */
    @Override
    public void setSchedule(Schedule schedule) {
        if(schedule==null)
            return;
        List<Schedule> list = new LinkedList<>();
        list.add(schedule);
        setSchedule(list);
    }

    /**
     * A null or empty list returns before conversion, so no port call is made.
     */
    @Override
    public void setSchedule(List<Schedule> schedule) {
        if(schedule==null || schedule.size()<=0)
            return;
        List<com.axis.vapix.ws.schedule.Schedule> list =
                OnvifDbUtils.toList(schedule, com.axis.vapix.ws.schedule.Schedule.class);
        getPort().setSchedule(list);
    }

    /**
     * Removes only the schedules the device reports as existing. All found means the given tokens
     * are removed and returned, some found means only the found tokens are, and none found means a
     * new empty list is returned with no removal call.
     */
    @Override
    public List<String> checkAndRemoveSchedule(List<String> tokens) {
        if(tokens!=null && tokens.size()>0) {
            List<ScheduleInfo> infos = getPort().getScheduleInfo(tokens);
            if(infos.size()>0) {
                if(infos.size()==tokens.size()) {
                    getPort().removeSchedule(tokens);
                    return tokens;
                }
                List<String> found = OnvifWsUtils.stringList();
                for(ScheduleInfo si : infos)
                    found.add(si.getToken());
                getPort().removeSchedule(found);
                return found;
            } else
                return OnvifWsUtils.stringList();
        } else
            return tokens;
    }

    /**
     * Builds a list from the token and relies on the list overload to skip an empty result.
     */
    @Override
    public void removeSchedule(String token) {
        removeSchedule(OnvifWsUtils.stringList(token));
    }

    @Override
    public void removeSchedule(List<String> tokens) {
        if(tokens==null || tokens.isEmpty())
            return;
        getPort().removeSchedule(tokens);
    }

    /**
     * Gathers every schedule token in blocks of blockSize, feeding each next start reference into
     * the following request. If the device becomes finished between blocks, tokens already
     * gathered are dropped.
     */
    @Override
    public List<String> getAllScheduleTokens(int blockSize) {
        List<String> result = OnvifWsUtils.stringList();
        String startReference = null;
        while(true) {
            if(device.isFinished()) {
                error("Aborting getAllScheduleTokens: finished!");
                return OnvifWsUtils.stringList();
            }
            Integer                                         limit = blockSize;
            Holder<String>                          nextStartRef  = new Holder<String>();
            Holder<List<ScheduleInfo>>              scheduleInfo  = new Holder<List<ScheduleInfo>>();
            getPort().getScheduleInfoList(limit, startReference, nextStartRef, scheduleInfo);
            for(ScheduleInfo ci : scheduleInfo.value)
                result.add(ci.getToken());
            if(nextStartRef.value==null)
                return result;
            else
                startReference = nextStartRef.value;
        }
    }

    @Override
    public String getServiceName() {
        return "ScheduleAxisService";
    }

    @Override
    public String[] getPlaceHolders() {
        return new String[] { "axsch", "sch" };
    }

    /**
     * The port type is decided on the first call only, from whether a JSON connection exists at
     * that moment.
     */
    private ScheduleSetterPort getPort() {
        if(port == null)
            port = device.getJsonConnection() == null ?
                   new WsScheduleSetterPort  (device, this) : new JsonScheduleSetterPort(device);
        return port;
    }
}
