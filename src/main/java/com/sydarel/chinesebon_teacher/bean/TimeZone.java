/*
 * Describes one time zone by a locale key, English and local names, an id and a value, with plain
 * accessors and no JSON annotations.
 */
package com.sydarel.chinesebon_teacher.bean;

public class TimeZone {
    private String localeKey;
    private String zoneEnName;
    private String zoneName;
    /**
     * Both Integer fields start at 0, so a new TimeZone reports 0 rather than null. A later
     * setZoneId(null) or setZoneValue(null) still stores null.
     */
    private Integer zoneId = 0;
    private Integer zoneValue = 0;

    public String getLocaleKey() {
        return localeKey;
    }

    public String getZoneEnName() {
        return zoneEnName;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public Integer getZoneValue() {
        return zoneValue;
    }

    public void setLocaleKey(String localeKey) {
        this.localeKey = localeKey;
    }

    public void setZoneEnName(String zoneEnName) {
        this.zoneEnName = zoneEnName;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public void setZoneValue(Integer zoneValue) {
        this.zoneValue = zoneValue;
    }
}
