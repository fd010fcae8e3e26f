package interfaces.heweather.com.interfacesmodule.bean;

/**
 * What every result holds: the status of the reply, "ok" when it carries data.
 */
public class Result {
    /**
     * json checks this key before mapping, so a result handed to onSuccess holds "ok".
     */
    private String status;

    public String getStatus() {
        return status;
    }
}
