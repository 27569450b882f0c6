/*
 * Binds the schedule table to the JSON table synchronizer; set and remove both go to the device's
 * schedule service, which is looked up on each call rather than held.
 */
package axs.field.bridge.onvif.syncronizer;

import axs.field.bridge.onvif.OnvifCDevice;
import axs.field.bridge.onvif.ScheduleSetterService;
import axs.field.bridge.onvif.tables.OnvifScheduleTable;
import axs.field.bridge.onvif.ws.schedule.Schedule;

import java.util.List;

/**
 * Sends the schedules (from the time models) to the device.
 */
public class OnvifScheduleTableSyncronizer extends OnvifJsonTableSyncronizer<Schedule> {

	public OnvifScheduleTableSyncronizer(OnvifCDevice device) {
		super(device, new OnvifScheduleTable(device), Schedule.class);
	}

	private ScheduleSetterService service() {
		// The cast relies on the service registered under ScheduleSetterService implementing that
		// interface.
		return (ScheduleSetterService) device.getService(ScheduleSetterService.class);
	}

	@Override
	protected void set(List<Schedule> objects) {
		service().setSchedule(objects);
	}

	@Override
	protected List<String> remove(List<String> tokens) {
		// The base class logs this result as the tokens removed.
		return service().checkAndRemoveSchedule(tokens);
	}
}
