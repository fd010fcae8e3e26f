package interfaces.heweather.com.interfacesmodule.bean;

/**
 * The language of the texts in a reply; each value holds the code that a request sends.
 */
public enum Lang {
    /**
     * The code is what the lang parameter carries, such as "en".
     */
    CHINESE_SIMPLIFIED("zh"),
    ENGLISH("en");

    private final String code;

    Lang(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
