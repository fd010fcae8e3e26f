package interfaces.heweather.com.interfacesmodule.bean.alarm;

/**
 * One weather alarm: who sent it, its title, level, type, start and text.
 */
public class AlarmBase {
    /**
     * Gson fills these by name. start is kept as text, as the reply gives it.
     */
    private String sender;
    private String title;
    private String level;
    private String type;
    private String start;
    private String text;

    public String getSender() {
        return sender;
    }

    public String getTitle() {
        return title;
    }

    public String getLevel() {
        return level;
    }

    public String getType() {
        return type;
    }

    public String getStart() {
        return start;
    }

    public String getText() {
        return text;
    }
}
