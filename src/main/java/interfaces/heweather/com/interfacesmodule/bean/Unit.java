package interfaces.heweather.com.interfacesmodule.bean;

/**
 * The units of the values in a reply; each value holds the code that a request sends.
 */
public enum Unit {
    /**
     * The code is what the unit parameter carries: "m" or "i".
     */
    METRIC("m"),
    IMPERIAL("i");

    private final String code;

    Unit(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
