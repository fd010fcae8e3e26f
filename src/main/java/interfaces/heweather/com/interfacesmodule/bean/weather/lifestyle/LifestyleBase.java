package interfaces.heweather.com.interfacesmodule.bean.weather.lifestyle;

/**
 * One life index: its type, level and advice.
 */
public class LifestyleBase {
    private String type;
    /**
     * The level is text, so compare it as a string.
     */
    private String level;
    private String text;

    public String getType() {
        return type;
    }

    public String getLevel() {
        return level;
    }

    public String getText() {
        return text;
    }
}
