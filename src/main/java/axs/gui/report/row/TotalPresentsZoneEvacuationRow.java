/*
 * Holds one row of an evacuation report: a zone name plus eight headcounts. Four categories
 * (internals, externals, visitors and vehicles) are each counted once for the internal part of the
 * zone and once for the external part. It is a plain mutable bean, filled through setters and read
 * through getters, and no logic links the counts to each other.
 */
package axs.gui.report.row;

public class TotalPresentsZoneEvacuationRow {
    private String zoneName;

    /**
     * Counts are boxed Integers, so a counter that is never set stays null rather than zero, and
     * readers must allow for that.
     */
    private Integer internalsIntZone;
    private Integer externalsIntZone;
    private Integer visitorsIntZone;
    private Integer vehiclesIntZone;

    /**
     * This second group mirrors the first, for the external part of the zone.
     */
    private Integer internalsExtZone;
    private Integer externalsExtZone;
    private Integer visitorsExtZone;
    private Integer vehiclesExtZone;


    /**
     * Returns the same field as getZoneName, so both property names expose the zone name.
     */
    public String getName() {
        return zoneName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public Integer getInternalsIntZone() {
        return internalsIntZone;
    }

    public void setInternalsIntZone(Integer internalsIntZone) {
        this.internalsIntZone = internalsIntZone;
    }

    public Integer getExternalsIntZone() {
        return externalsIntZone;
    }

    public void setExternalsIntZone(Integer externalsIntZone) {
        this.externalsIntZone = externalsIntZone;
    }

    public Integer getVisitorsIntZone() {
        return visitorsIntZone;
    }

    public void setVisitorsIntZone(Integer visitorsIntZone) {
        this.visitorsIntZone = visitorsIntZone;
    }

    public Integer getVehiclesIntZone() {
        return vehiclesIntZone;
    }

    public void setVehiclesIntZone(Integer vehiclesIntZone) {
        this.vehiclesIntZone = vehiclesIntZone;
    }

    public Integer getInternalsExtZone() {
        return internalsExtZone;
    }

    public void setInternalsExtZone(Integer internalsExtZone) {
        this.internalsExtZone = internalsExtZone;
    }

    public Integer getExternalsExtZone() {
        return externalsExtZone;
    }

    public void setExternalsExtZone(Integer externalsExtZone) {
        this.externalsExtZone = externalsExtZone;
    }

    public Integer getVisitorsExtZone() {
        return visitorsExtZone;
    }

    public void setVisitorsExtZone(Integer visitorsExtZone) {
        this.visitorsExtZone = visitorsExtZone;
    }

    public Integer getVehiclesExtZone() {
        return vehiclesExtZone;
    }

    public void setVehiclesExtZone(Integer vehiclesExtZone) {
        this.vehiclesExtZone = vehiclesExtZone;
    }
}
