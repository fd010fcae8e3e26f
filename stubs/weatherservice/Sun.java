/*
 * Part of the stand-in weather service: the sun's position, from the fractional-year series for the
 * declination and the equation of time (accurate to well under a degree).
 */
package weatherservice;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

final class Sun {
    /** The zenith angle of sunrise and sunset, with refraction and the sun's radius. */
    private static final double HORIZON = Math.toRadians(90.833);

    private Sun() {
    }

    /** {declination in radians, equation of time in minutes} at the given UTC day of year and hour. */
    private static double[] position(int dayOfYear, double utcHour) {
        double g = 2 * Math.PI / 365 * (dayOfYear - 1 + (utcHour - 12) / 24);
        double equationOfTime = 229.18 * (0.000075 + 0.001868 * Math.cos(g) - 0.032077 * Math.sin(g)
                - 0.014615 * Math.cos(2 * g) - 0.040849 * Math.sin(2 * g));
        double declination = 0.006918 - 0.399912 * Math.cos(g) + 0.070257 * Math.sin(g) - 0.006758 * Math.cos(2 * g)
                + 0.000907 * Math.sin(2 * g) - 0.002697 * Math.cos(3 * g) + 0.00148 * Math.sin(3 * g);
        return new double[]{declination, equationOfTime};
    }

    /** The sun's elevation above the horizon in degrees at a time and point. */
    static double elevation(ZonedDateTime time, double lat, double lon) {
        ZonedDateTime utc = time.withZoneSameInstant(ZoneOffset.UTC);
        double utcMinutes = utc.getHour() * 60 + utc.getMinute() + utc.getSecond() / 60.0;
        double[] sun = position(utc.getDayOfYear(), utcMinutes / 60);
        double hourAngle = Math.toRadians((utcMinutes + sun[1] + 4 * lon) / 4 - 180);
        double phi = Math.toRadians(lat);
        double cosZenith = Math.sin(phi) * Math.sin(sun[0]) + Math.cos(phi) * Math.cos(sun[0]) * Math.cos(hourAngle);
        return 90 - Math.toDegrees(Math.acos(cosZenith));
    }

    /** {sunrise, sunset} in the zone's local time on a date at a point. */
    static LocalTime[] sunriseSunset(LocalDate date, ZoneId zone, double lat, double lon) {
        double[] sun = position(date.getDayOfYear(), 12);
        double phi = Math.toRadians(lat);
        double hourAngle = Math.toDegrees(Math.acos(Math.cos(HORIZON) / (Math.cos(phi) * Math.cos(sun[0]))
                - Math.tan(phi) * Math.tan(sun[0])));
        ZonedDateTime midnight = date.atStartOfDay(ZoneOffset.UTC);
        return new LocalTime[]{
                local(midnight, 720 - 4 * (lon + hourAngle) - sun[1], zone),
                local(midnight, 720 - 4 * (lon - hourAngle) - sun[1], zone)};
    }

    private static LocalTime local(ZonedDateTime utcMidnight, double minutes, ZoneId zone) {
        return utcMidnight.plusSeconds(Math.round(minutes * 60)).withZoneSameInstant(zone).toLocalTime().withSecond(0);
    }
}
