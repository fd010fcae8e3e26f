package interfaces.heweather.com.interfacesmodule.bean;

/**
 * A result for one place: the place and the local time its data was last updated.
 */
public class PlaceResult extends Result {
    private Basic basic;
    /**
     * Kept as the text the reply gives; it is never parsed.
     */
    private String update;

    public Basic getBasic() {
        return basic;
    }

    public String getUpdate() {
        return update;
    }
}
