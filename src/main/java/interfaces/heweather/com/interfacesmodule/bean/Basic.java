/*
 * Holds one place as Gson maps it from a reply, read only through getters.
 */
package interfaces.heweather.com.interfacesmodule.bean;

/**
 * A place: its id, name, administrative area, coordinates and time zone.
 */
public class Basic {
    private String id;
    private String name;
    private String adm;
    /**
     * lat and lon are primitives, so a value missing from the reply stays 0.0 rather than null.
     */
    private double lat;
    private double lon;
    private String tz;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAdm() {
        return adm;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getTz() {
        return tz;
    }
}
