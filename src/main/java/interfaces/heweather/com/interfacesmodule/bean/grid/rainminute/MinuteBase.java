package interfaces.heweather.com.interfacesmodule.bean.grid.rainminute;

/**
 * The precipitation of one coming minute, in millimetres.
 */
public class MinuteBase {
    private String time;
    /**
     * Reads 0 when the reply leaves it out.
     */
    private double precip;

    public String getTime() {
        return time;
    }

    public double getPrecip() {
        return precip;
    }
}
