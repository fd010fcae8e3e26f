/*
 * Exposes a static facade that turns each public weather, grid, historical, lifestyle, scenic,
 * map, alarm, air, solar and search request into a call on one of nine lazily created presenter
 * singletons, returning results only through listener callbacks. Most request families come in
 * overloads that chain into one another: the short forms fill in Lang.CHINESE_SIMPLIFIED and
 * Unit.METRIC, the location forms send a null or empty location to the location-less form, and
 * every path that reaches a presenter first checks the Context. A null Context never throws; it is
 * reported through the listener's onError when a listener is given. Each presenter is built with
 * the first Context handed to its family and then reused by every later call in that family.
 */
package interfaces.heweather.com.interfacesmodule.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import interfaces.heweather.com.interfacesmodule.b.AirDataPresenter;
import interfaces.heweather.com.interfacesmodule.b.AlarmDataPresenter;
import interfaces.heweather.com.interfacesmodule.b.GridDataPresenter;
import interfaces.heweather.com.interfacesmodule.b.HistoricalDataPresenter;
import interfaces.heweather.com.interfacesmodule.b.MapDataPresenter;
import interfaces.heweather.com.interfacesmodule.b.ScenicDataPresenter;
import interfaces.heweather.com.interfacesmodule.b.SearchCityPresenter;
import interfaces.heweather.com.interfacesmodule.b.SolarDataPresenter;
import interfaces.heweather.com.interfacesmodule.b.WeatherDataPresenter;
import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.Unit;
import interfaces.heweather.com.interfacesmodule.bean.air.Air;
import interfaces.heweather.com.interfacesmodule.bean.air.forecast.AirForecast;
import interfaces.heweather.com.interfacesmodule.bean.air.hourly.AirHourly;
import interfaces.heweather.com.interfacesmodule.bean.air.now.AirNow;
import interfaces.heweather.com.interfacesmodule.bean.alarm.Alarm;
import interfaces.heweather.com.interfacesmodule.bean.alarm.AlarmAll;
import interfaces.heweather.com.interfacesmodule.bean.grid.forecast.GridForecast;
import interfaces.heweather.com.interfacesmodule.bean.grid.hourly.GridHourly;
import interfaces.heweather.com.interfacesmodule.bean.grid.now.GridNow;
import interfaces.heweather.com.interfacesmodule.bean.grid.rainminute.GridMinute;
import interfaces.heweather.com.interfacesmodule.bean.historical.Historical;
import interfaces.heweather.com.interfacesmodule.bean.search.Search;
import interfaces.heweather.com.interfacesmodule.bean.solar.SolarElevationAngle;
import interfaces.heweather.com.interfacesmodule.bean.solar.SolarSunriseSunset;
import interfaces.heweather.com.interfacesmodule.bean.weather.ScenicWeather;
import interfaces.heweather.com.interfacesmodule.bean.weather.Weather;
import interfaces.heweather.com.interfacesmodule.bean.weather.forecast.Forecast;
import interfaces.heweather.com.interfacesmodule.bean.weather.hourly.Hourly;
import interfaces.heweather.com.interfacesmodule.bean.weather.lifestyle.Lifestyle;
import interfaces.heweather.com.interfacesmodule.bean.weather.now.Now;

import java.io.File;
import java.util.List;

/**
 * Holds no instance state; every member is static, so all callers in the process share the same
 * presenter instances.
 */
public class HeWeather {

    /**
     * Shared by getWeather, getWeatherLifeStyle, getWeatherHourly, getWeatherForecast and
     * getWeatherNow. The annotation only silences Android lint's static-field-leak check for this
     * field. The field is volatile so that a presenter set by one thread is seen fully built by
     * the others.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile WeatherDataPresenter weatherDataPresenters = null;
    /**
     * Shared by the four grid families (now, forecast, hourly, minute); null until the first grid
     * request with a non-null Context.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile GridDataPresenter gridDataPresenters = null;
    /**
     * Used only by getWeatherHistorical; stays null until that method runs with a non-null
     * Context.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile HistoricalDataPresenter historicalDataPresenters = null;
    /**
     * Shared by the solar elevation and sunrise/sunset methods.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile SolarDataPresenter solarDataPresenters = null;
    /**
     * Used only by the getSearch overloads.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile SearchCityPresenter searchCityPresenters = null;
    /**
     * Used only by the getScenic overloads.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ScenicDataPresenter scenicDataPresenters = null;
    /**
     * Shared by both getMapCloudMap overloads, whether the result comes back as a Bitmap or as a
     * File.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MapDataPresenter mapDataPresenters = null;
    /**
     * Shared by getAlarm and getAlarmAll.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AlarmDataPresenter alarmDataPresenters = null;
    /**
     * Shared by getAirNow, getAirForecast, getAirHourly and getAir.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AirDataPresenter airDataPresenters = null;

    /**
     * @separator
     * @describe:天气相关
     */
    public interface OnResultWeatherDataListBeansListener {
        /**
         * Success callback for the getWeather overloads; the element type is fixed here, so
         * whatever presenter is given this listener must answer with List<Weather>.
         */
        void onSuccess(List<Weather> dataBeans);

        /**
         * Besides presenter failures, this also receives the Throwable created in this class when
         * the Context argument is null.
         */
        void onError(Throwable throwable);
    }

    /**
     * Returns the shared weather presenter, creating it on first use with the given Context. Later
     * calls receive the same instance, and their Context argument is then not used at all.
     */
    private static synchronized WeatherDataPresenter getWeatherDataImpl(Context context) {
        // Fast path: once the field is set, no construction happens and the existing presenter is
        // returned.
        if (weatherDataPresenters == null) {
            // The static synchronized method already holds the HeWeather.class monitor, so this
            // block re-enters that same lock rather than taking a second one.
            synchronized (HeWeather.class) {
                // Second check under the lock, so two racing first calls still construct only one
                // presenter.
                if (weatherDataPresenters == null) {
                    weatherDataPresenters = new WeatherDataPresenter(context);
                }
            }
        }
        // Callers must pass a non-null Context; every public caller in this class checks that
        // before getting here.
        return weatherDataPresenters;
    }

    /**
     * 获取天气数据
     *
     * @param context
     * @param location 地点
     */
    public static void getWeather(Context context, String location, OnResultWeatherDataListBeansListener onResultWeatherDataBeansListener) {

        // Null or empty location skips the five-argument overload and goes directly to the
        // location-less form with default language and unit. The outcome matches the other branch,
        // because the five-argument overload would redirect an empty location the same way.
        if (TextUtils.isEmpty(location)) {
            getWeather(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherDataBeansListener);
        } else {
            // Example: getWeather(ctx, "x", l) becomes getWeather(ctx, "x", CHINESE_SIMPLIFIED,
            // METRIC, l), which then calls the presenter with those values.
            getWeather(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherDataBeansListener);
        }

    }

    /**
     * 获取天气数据
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getWeather(Context context, String location, Lang lang, Unit unit, OnResultWeatherDataListBeansListener onResultWeatherDataBeansListener) {
        // The Context check comes before everything else, so a null Context never creates a
        // presenter, even when the location is valid.
        if (context != null) {
            // Null lang becomes Lang.CHINESE_SIMPLIFIED and null unit becomes Unit.METRIC, so the
            // presenter never receives null for either from this path.
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            // TextUtils.isEmpty is true for both null and "", so either one redirects to the
            // location-less overload. For example, getWeather(ctx, null, null, null, l) ends in
            // getWeather(CHINESE_SIMPLIFIED, METRIC, l) on the presenter.
            if (TextUtils.isEmpty(location)) {
                // That overload repeats the Context check and the defaulting; both are already
                // satisfied here, so repeating them changes nothing.
                getWeather(context, lang, unit, onResultWeatherDataBeansListener);
            } else {
                // Only a non-empty location reaches the presenter's location-taking call. What the
                // presenter does with the listener afterwards is up to the presenter.
                getWeatherDataImpl(context).getWeather(location, lang, unit, onResultWeatherDataBeansListener);
            }
        } else {
            // A null Context is reported here and not thrown, so callers that supply a listener
            // always hear back on this path.
            if (onResultWeatherDataBeansListener != null) {
                // With a null listener, a null Context is dropped silently: nothing is thrown and
                // nothing is reported.
                onResultWeatherDataBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }


    /**
     * 获取天气数据
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getWeather(Context context, Lang lang, Unit unit, OnResultWeatherDataListBeansListener onResultWeatherDataBeansListener) {
        // End point of every getWeather chain: all four overloads reach the presenter either here
        // or through the location branch of the five-argument form.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            // Forwards to the presenter's location-less request. Any location choice for this case
            // is made inside the presenter, not here.
            getWeatherDataImpl(context).getWeather(lang, unit, onResultWeatherDataBeansListener);
        } else {
            // Same silent drop as in the other overloads when the listener is null.
            if (onResultWeatherDataBeansListener != null) {
                onResultWeatherDataBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取天气数据
     *
     * @param context
     */
    public static void getWeather(Context context, OnResultWeatherDataListBeansListener onResultWeatherDataBeansListener) {
        // Shortest form: always uses simplified Chinese and metric units, and leaves the Context
        // check to the four-argument overload.
        getWeather(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherDataBeansListener);
    }


    /**********************************
     * GRID数据
     *********************************/


    public interface OnResultWeatherGirdNowBeanListener {
        /**
         * Grid listeners declare onError before onSuccess, unlike the weather listener;
         * implementers must still provide both methods.
         */
        void onError(Throwable throwable);

        /**
         * Receives one GridNow bean, not a list, unlike the non-grid weather callbacks.
         */
        void onSuccess(GridNow bean);
    }

    /**
     * Callback pair for the grid forecast family; its success result is a single GridForecast.
     */
    public interface OnResultWeatherGirdForecastBeanListener {
        void onError(Throwable throwable);

        void onSuccess(GridForecast bean);
    }

    /**
     * Callback pair for the grid hourly family; its success result is a single GridHourly.
     */
    public interface OnResultWeatherGirdHourlyBeanListener {
        void onError(Throwable throwable);

        void onSuccess(GridHourly bean);
    }

    /**
     * Callback pair for the getWeatherGirdMinute family; its success result is a single
     * GridMinute.
     */
    public interface OnResultWeatherGirdMinuteBeanListener {
        void onError(Throwable throwable);

        void onSuccess(GridMinute bean);
    }

    /**
     * Same lazy-singleton pattern as getWeatherDataImpl. The first non-null Context from any grid
     * request builds the presenter that all four grid families then reuse.
     */
    private static synchronized GridDataPresenter getGridDataImpl(Context context) {
        // Once set, the field is never reset anywhere in this class, so the presenter lives as
        // long as the class does.
        if (gridDataPresenters == null) {
            synchronized (HeWeather.class) {
                if (gridDataPresenters == null) {
                    gridDataPresenters = new GridDataPresenter(context);
                }
            }
        }
        return gridDataPresenters;
    }

    /**
     * 获取GRID天气实况
     *
     * @param context
     * @param location 地点
     */
    public static void getWeatherGridNow(Context context, String location, OnResultWeatherGirdNowBeanListener onResultWeatherGirdNowBeanListener) {

        // An empty location goes straight to the location-less grid-now form; otherwise the
        // defaults are filled in and the five-argument form is called.
        if (TextUtils.isEmpty(location)) {
            getWeatherGridNow(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherGirdNowBeanListener);
        } else {
            getWeatherGridNow(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherGirdNowBeanListener);
        }

    }

    /**
     * 获取GRID天气实况
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getWeatherGridNow(Context context, String location, Lang lang, Unit unit, OnResultWeatherGirdNowBeanListener onResultWeatherGirdNowBeanListener) {
        // A null Context here skips both the defaulting and the presenter creation and goes to the
        // error branch.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            // A second empty-location check is needed here because callers can reach this overload
            // directly with null or "".
            if (TextUtils.isEmpty(location)) {
                getWeatherGridNow(context, lang, unit, onResultWeatherGirdNowBeanListener);
            } else {
                // Only a non-empty location with a non-null Context reaches this presenter call.
                getGridDataImpl(context).getWeatherGridNow(location, lang, unit, onResultWeatherGirdNowBeanListener);
            }
        } else {
            // The error is sent only when a listener exists; otherwise nothing happens.
            if (onResultWeatherGirdNowBeanListener != null) {
                onResultWeatherGirdNowBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取GRID天气实况
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getWeatherGridNow(Context context, Lang lang, Unit unit, OnResultWeatherGirdNowBeanListener onResultWeatherGirdNowBeanListener) {
        // Terminal grid-now overload: it is reached from the three public routes and is the only
        // one that calls the presenter without a location.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            // The lang and unit passed here are non-null, because of the defaulting just above.
            getGridDataImpl(context).getWeatherGridNow(lang, unit, onResultWeatherGirdNowBeanListener);
        } else {
            if (onResultWeatherGirdNowBeanListener != null) {
                onResultWeatherGirdNowBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取GRID天气实况
     *
     * @param context
     */
    public static void getWeatherGridNow(Context context, OnResultWeatherGirdNowBeanListener onResultWeatherGirdNowBeanListener) {
        // Defaults are fixed to simplified Chinese and metric; the Context check happens in the
        // overload it calls.
        getWeatherGridNow(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherGirdNowBeanListener);
    }

    /**
     * 获取GRID天气预报
     *
     * @param context
     * @param location 地点
     */
    public static void getWeatherGridForecast(Context context, String location, OnResultWeatherGirdForecastBeanListener onResultWeatherGirdForecastBeanListener) {

        // Routes to the grid forecast overloads the same way as grid now, choosing by whether the
        // location is empty.
        if (TextUtils.isEmpty(location)) {
            getWeatherGridForecast(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherGirdForecastBeanListener);
        } else {
            getWeatherGridForecast(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherGirdForecastBeanListener);
        }

    }

    /**
     * 获取GRID天气预报
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getWeatherGridForecast(Context context, String location, Lang lang, Unit unit, OnResultWeatherGirdForecastBeanListener onResultWeatherGirdForecastBeanListener) {
        // Same order as the other five-argument forms: check the Context, default lang and unit,
        // then branch on the location.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            if (TextUtils.isEmpty(location)) {
                getWeatherGridForecast(context, lang, unit, onResultWeatherGirdForecastBeanListener);
            } else {
                // Example: getWeatherGridForecast(ctx, "x", null, null, l) reaches this point as
                // getWeatherGridForecast("x", CHINESE_SIMPLIFIED, METRIC, l) on the presenter.
                getGridDataImpl(context).getWeatherGridForecast(location, lang, unit, onResultWeatherGirdForecastBeanListener);
            }
        } else {
            if (onResultWeatherGirdForecastBeanListener != null) {
                onResultWeatherGirdForecastBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取GRID天气预报
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getWeatherGridForecast(Context context, Lang lang, Unit unit, OnResultWeatherGirdForecastBeanListener onResultWeatherGirdForecastBeanListener) {
        // Location-less grid forecast request; every empty-location path in this family ends here.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            getGridDataImpl(context).getWeatherGridForecast(lang, unit, onResultWeatherGirdForecastBeanListener);
        } else {
            if (onResultWeatherGirdForecastBeanListener != null) {
                onResultWeatherGirdForecastBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取GRID天气预报
     *
     * @param context
     */
    public static void getWeatherGridForecast(Context context, OnResultWeatherGirdForecastBeanListener onResultWeatherGirdForecastBeanListener) {
        // Two-argument shortcut that always sends the default language and unit.
        getWeatherGridForecast(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherGirdForecastBeanListener);
    }

    /**
     * 获取GRID天气逐小时预报
     *
     * @param context
     * @param location 地点
     */
    public static void getWeatherGridHourly(Context context, String location, OnResultWeatherGirdHourlyBeanListener onResultWeatherGirdHourlyBeanListener) {

        // Chooses between the location and location-less grid hourly overloads based on
        // TextUtils.isEmpty.
        if (TextUtils.isEmpty(location)) {
            getWeatherGridHourly(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherGirdHourlyBeanListener);
        } else {
            getWeatherGridHourly(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherGirdHourlyBeanListener);
        }

    }

    /**
     * 获取GRID天气逐小时预报
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getWeatherGridHourly(Context context, String location, Lang lang, Unit unit, OnResultWeatherGirdHourlyBeanListener onResultWeatherGirdHourlyBeanListener) {
        // Checks the Context first, so a null Context never creates the grid presenter, even when
        // the location is valid.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            if (TextUtils.isEmpty(location)) {
                getWeatherGridHourly(context, lang, unit, onResultWeatherGirdHourlyBeanListener);
            } else {
                // Non-empty location with non-null lang and unit is forwarded unchanged to the
                // shared grid presenter.
                getGridDataImpl(context).getWeatherGridHourly(location, lang, unit, onResultWeatherGirdHourlyBeanListener);
            }
        } else {
            if (onResultWeatherGirdHourlyBeanListener != null) {
                onResultWeatherGirdHourlyBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取GRID天气逐小时预报
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getWeatherGridHourly(Context context, Lang lang, Unit unit, OnResultWeatherGirdHourlyBeanListener onResultWeatherGirdHourlyBeanListener) {
        // Terminal location-less grid hourly overload, with the same null-Context reporting as its
        // siblings.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            getGridDataImpl(context).getWeatherGridHourly(lang, unit, onResultWeatherGirdHourlyBeanListener);
        } else {
            if (onResultWeatherGirdHourlyBeanListener != null) {
                onResultWeatherGirdHourlyBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取GRID天气逐小时预报
     *
     * @param context
     */
    public static void getWeatherGridHourly(Context context, OnResultWeatherGirdHourlyBeanListener onResultWeatherGirdHourlyBeanListener) {
        // Always uses Lang.CHINESE_SIMPLIFIED and Unit.METRIC.
        getWeatherGridHourly(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherGirdHourlyBeanListener);
    }

    /**
     * 获取GRID天气分钟级降水
     *
     * @param context
     * @param location 地点
     */
    public static void getWeatherGirdMinute(Context context, String location, OnResultWeatherGirdMinuteBeanListener onResultWeatherGirdMinuteBeanListener) {

        // Entry point of the minute family, spelled getWeatherGirdMinute. It keeps the same
        // empty-location routing as the other grid families.
        if (TextUtils.isEmpty(location)) {
            getWeatherGirdMinute(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherGirdMinuteBeanListener);
        } else {
            getWeatherGirdMinute(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherGirdMinuteBeanListener);
        }

    }

    /**
     * 获取GRID天气分钟级降水
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getWeatherGirdMinute(Context context, String location, Lang lang, Unit unit, OnResultWeatherGirdMinuteBeanListener onResultWeatherGirdMinuteBeanListener) {
        // The five-argument minute form follows the same check, default and branch sequence as the
        // other grid requests.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            if (TextUtils.isEmpty(location)) {
                getWeatherGirdMinute(context, lang, unit, onResultWeatherGirdMinuteBeanListener);
            } else {
                // The public method name reads Gird but the presenter method is
                // getWeatherGridMinute; both refer to this same minute request.
                getGridDataImpl(context).getWeatherGridMinute(location, lang, unit, onResultWeatherGirdMinuteBeanListener);
            }
        } else {
            if (onResultWeatherGirdMinuteBeanListener != null) {
                onResultWeatherGirdMinuteBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取GRID天气分钟级降水
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getWeatherGirdMinute(Context context, Lang lang, Unit unit, OnResultWeatherGirdMinuteBeanListener onResultWeatherGirdMinuteBeanListener) {
        // Location-less minute request. It reaches the presenter's getWeatherGridMinute overload
        // that takes no location.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            getGridDataImpl(context).getWeatherGridMinute(lang, unit, onResultWeatherGirdMinuteBeanListener);
        } else {
            if (onResultWeatherGirdMinuteBeanListener != null) {
                onResultWeatherGirdMinuteBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取GRID天气分钟级降水
     *
     * @param context
     */
    public static void getWeatherGirdMinute(Context context, OnResultWeatherGirdMinuteBeanListener onResultWeatherGirdMinuteBeanListener) {
        // Shortcut with fixed defaults; the Context check happens in the four-argument overload.
        getWeatherGirdMinute(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherGirdMinuteBeanListener);
    }

    /**********************************
     * 历史天气
     *********************************/
    public interface OnResultWeatherHistoricalBeanListener {
        /**
         * Error callback for historical requests; it also receives the null-Context Throwable
         * created below.
         */
        void onError(Throwable throwable);

        void onSuccess(Historical bean);
    }


    /**
     * Lazily builds the historical presenter once, with the first non-null Context; later Contexts
     * are not used.
     */
    private static synchronized HistoricalDataPresenter getHistoricalDataImpl(Context context) {
        if (historicalDataPresenters == null) {
            synchronized (HeWeather.class) {
                if (historicalDataPresenters == null) {
                    historicalDataPresenters = new HistoricalDataPresenter(context);
                }
            }
        }
        return historicalDataPresenters;
    }

    /**
     * 获取历史天气
     *
     * @param context
     * @param location 地点
     * @param date     日期
     */
    public static void getWeatherHistorical(Context context, String location, String date, OnResultWeatherHistoricalBeanListener onResultWeatherHistoricalBeanListener) {
        // Historical requests have a single overload: there is no lang or unit defaulting, and no
        // special handling for an empty location.
        if (context != null) {

            // Location and date are passed exactly as given, including null or empty values, so
            // any validation of them happens in the presenter.
            getHistoricalDataImpl(context).getWeatherHistorical(location, date, onResultWeatherHistoricalBeanListener);
        } else {
            // With a null Context and no listener, the call does nothing.
            if (onResultWeatherHistoricalBeanListener != null) {
                onResultWeatherHistoricalBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**********************************
     * 生活指数
     *********************************/
    public interface OnResultWeatherLifeStyleBeanListener {
        /**
         * Lifestyle requests use this listener but go through the shared weather presenter, not a
         * separate one.
         */
        void onError(Throwable throwable);

        void onSuccess(List<Lifestyle> dataBeans);
    }

    /**
     * 获取生活指数
     *
     * @param context
     * @param location 地点
     */
    public static void getWeatherLifeStyle(Context context, String location, OnResultWeatherLifeStyleBeanListener onResultWeatherLifeStyleBeanListener) {

        // Null or empty location goes to the location-less lifestyle overload; otherwise it goes
        // to the five-argument form with defaults.
        if (TextUtils.isEmpty(location)) {
            getWeatherLifeStyle(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherLifeStyleBeanListener);
        } else {
            getWeatherLifeStyle(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherLifeStyleBeanListener);
        }

    }

    /**
     * 获取生活指数
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getWeatherLifeStyle(Context context, String location, Lang lang, Unit unit, OnResultWeatherLifeStyleBeanListener onResultWeatherLifeStyleBeanListener) {
        // Same Context check and lang/unit defaulting as getWeather, so a lifestyle call can be
        // the first one to create the weather presenter.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            if (TextUtils.isEmpty(location)) {
                getWeatherLifeStyle(context, lang, unit, onResultWeatherLifeStyleBeanListener);
            } else {
                // Reuses the weather presenter singleton; its lifestyle method receives the
                // location, the non-null lang and unit, and this listener.
                getWeatherDataImpl(context).getWeatherLifeStyle(location, lang, unit, onResultWeatherLifeStyleBeanListener);
            }
        } else {
            if (onResultWeatherLifeStyleBeanListener != null) {
                onResultWeatherLifeStyleBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取生活指数
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getWeatherLifeStyle(Context context, Lang lang, Unit unit, OnResultWeatherLifeStyleBeanListener onResultWeatherLifeStyleBeanListener) {
        // Location-less lifestyle request, reached both directly and from the empty-location
        // branches above.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            getWeatherDataImpl(context).getWeatherLifeStyle(lang, unit, onResultWeatherLifeStyleBeanListener);
        } else {
            if (onResultWeatherLifeStyleBeanListener != null) {
                onResultWeatherLifeStyleBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取生活指数
     *
     * @param context
     */
    public static void getWeatherLifeStyle(Context context, OnResultWeatherLifeStyleBeanListener onResultWeatherLifeStyleBeanListener) {
        // Fixed default language and unit, with no Context check of its own.
        getWeatherLifeStyle(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherLifeStyleBeanListener);
    }

    /**********************************
     * 逐小时天气
     *********************************/
    public interface OnResultWeatherHourlyBeanListener {
        /**
         * Hourly weather results arrive as a list of Hourly beans through this callback.
         */
        void onError(Throwable throwable);

        void onSuccess(List<Hourly> dataBeans);
    }

    /**
     * 获取逐小时天气
     *
     * @param context
     * @param location 地点
     */
    public static void getWeatherHourly(Context context, String location, OnResultWeatherHourlyBeanListener onResultWeatherHourlyBeanListener) {

        // Empty-location routing matches the getWeather family.
        if (TextUtils.isEmpty(location)) {
            getWeatherHourly(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherHourlyBeanListener);
        } else {
            getWeatherHourly(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherHourlyBeanListener);
        }

    }

    /**
     * 获取逐小时天气
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getWeatherHourly(Context context, String location, Lang lang, Unit unit, OnResultWeatherHourlyBeanListener onResultWeatherHourlyBeanListener) {
        // The Context check comes first; a null lang or unit is then filled in before the location
        // is inspected.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            if (TextUtils.isEmpty(location)) {
                getWeatherHourly(context, lang, unit, onResultWeatherHourlyBeanListener);
            } else {
                // Uses the shared weather presenter, so hourly, forecast, now, lifestyle and
                // getWeather requests all use one instance.
                getWeatherDataImpl(context).getWeatherHourly(location, lang, unit, onResultWeatherHourlyBeanListener);
            }
        } else {
            if (onResultWeatherHourlyBeanListener != null) {
                onResultWeatherHourlyBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取逐小时天气
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getWeatherHourly(Context context, Lang lang, Unit unit, OnResultWeatherHourlyBeanListener onResultWeatherHourlyBeanListener) {
        // Terminal hourly overload for the case with no location.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            getWeatherDataImpl(context).getWeatherHourly(lang, unit, onResultWeatherHourlyBeanListener);
        } else {
            if (onResultWeatherHourlyBeanListener != null) {
                onResultWeatherHourlyBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取逐小时天气
     *
     * @param context
     */
    public static void getWeatherHourly(Context context, OnResultWeatherHourlyBeanListener onResultWeatherHourlyBeanListener) {
        // Shortcut that supplies Lang.CHINESE_SIMPLIFIED and Unit.METRIC.
        getWeatherHourly(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherHourlyBeanListener);
    }


    /**********************************
     * 天气预报
     *********************************/
    public interface OnResultWeatherForecastBeanListener {
        /**
         * Forecast results arrive as a list of Forecast beans.
         */
        void onError(Throwable throwable);

        void onSuccess(List<Forecast> dataBeans);
    }

    /**
     * 获取天气预报
     *
     * @param context
     * @param location 地点
     */
    public static void getWeatherForecast(Context context, String location, OnResultWeatherForecastBeanListener onResultWeatherForecastBeanListener) {

        // Empty or null location goes to the location-less forecast form; otherwise defaults are
        // filled in and the five-argument form is called.
        if (TextUtils.isEmpty(location)) {
            getWeatherForecast(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherForecastBeanListener);
        } else {
            getWeatherForecast(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherForecastBeanListener);
        }

    }

    /**
     * 获取天气预报
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getWeatherForecast(Context context, String location, Lang lang, Unit unit, OnResultWeatherForecastBeanListener onResultWeatherForecastBeanListener) {
        // Defaulting happens only after the Context is known to be non-null.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            if (TextUtils.isEmpty(location)) {
                getWeatherForecast(context, lang, unit, onResultWeatherForecastBeanListener);
            } else {
                // Forwarded to the shared weather presenter together with the caller's listener.
                getWeatherDataImpl(context).getWeatherForecast(location, lang, unit, onResultWeatherForecastBeanListener);
            }
        } else {
            if (onResultWeatherForecastBeanListener != null) {
                onResultWeatherForecastBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取天气预报
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getWeatherForecast(Context context, Lang lang, Unit unit, OnResultWeatherForecastBeanListener onResultWeatherForecastBeanListener) {
        // Location-less forecast request; a null lang or unit becomes the default here.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            getWeatherDataImpl(context).getWeatherForecast(lang, unit, onResultWeatherForecastBeanListener);
        } else {
            if (onResultWeatherForecastBeanListener != null) {
                onResultWeatherForecastBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取天气预报
     *
     * @param context
     */
    public static void getWeatherForecast(Context context, OnResultWeatherForecastBeanListener onResultWeatherForecastBeanListener) {
        // Always the default language and unit; the Context check is delegated to the
        // four-argument overload.
        getWeatherForecast(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherForecastBeanListener);
    }

    /**********************************
     * 天气实况
     *********************************/
    public interface OnResultWeatherNowBeanListener {
        /**
         * Current-conditions results arrive as a list of Now beans.
         */
        void onError(Throwable throwable);

        void onSuccess(List<Now> dataBeans);
    }

    /**
     * 获取天气实况
     *
     * @param context
     * @param location 地点
     */
    public static void getWeatherNow(Context context, String location, OnResultWeatherNowBeanListener onResultWeatherNowBeanListener) {

        // Same empty-location branching as the other weather families.
        if (TextUtils.isEmpty(location)) {
            getWeatherNow(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherNowBeanListener);
        } else {
            getWeatherNow(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherNowBeanListener);
        }

    }

    /**
     * 获取天气实况
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getWeatherNow(Context context, String location, Lang lang, Unit unit, OnResultWeatherNowBeanListener onResultWeatherNowBeanListener) {
        // Checks the Context, fills in defaults, then chooses the presenter call based on the
        // location.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            if (TextUtils.isEmpty(location)) {
                getWeatherNow(context, lang, unit, onResultWeatherNowBeanListener);
            } else {
                // Reaches the shared weather presenter's now request with a non-empty location.
                getWeatherDataImpl(context).getWeatherNow(location, lang, unit, onResultWeatherNowBeanListener);
            }
        } else {
            if (onResultWeatherNowBeanListener != null) {
                onResultWeatherNowBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取天气实况
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getWeatherNow(Context context, Lang lang, Unit unit, OnResultWeatherNowBeanListener onResultWeatherNowBeanListener) {
        // Terminal location-less now request, sharing the weather presenter.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            getWeatherDataImpl(context).getWeatherNow(lang, unit, onResultWeatherNowBeanListener);
        } else {
            if (onResultWeatherNowBeanListener != null) {
                onResultWeatherNowBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取天气实况
     *
     * @param context
     */
    public static void getWeatherNow(Context context, OnResultWeatherNowBeanListener onResultWeatherNowBeanListener) {
        // Fixed defaults; the Context check happens in the four-argument overload.
        getWeatherNow(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultWeatherNowBeanListener);
    }

    /**********************************
     * 景点天气
     *********************************/
    public interface OnResultScenicBeansListener {
        /**
         * Scenic results are a single ScenicWeather object, not a list.
         */
        void onError(Throwable throwable);

        void onSuccess(ScenicWeather scenicWeather);
    }

    /**
     * Lazily creates the scenic presenter with the first non-null Context; it follows the same
     * pattern as the other getters.
     */
    private static synchronized ScenicDataPresenter getScenicDataPresenters(Context context) {
        if (scenicDataPresenters == null) {
            synchronized (HeWeather.class) {
                if (scenicDataPresenters == null) {
                    scenicDataPresenters = new ScenicDataPresenter(context);
                }
            }
        }
        return scenicDataPresenters;
    }

    /**
     * 景点天气
     *
     * @param context
     * @param location 地点
     */
    public static void getScenic(Context context, String location, OnResultScenicBeansListener onResultScenicBeansListener) {
        // Unlike the other families, this form does not check for an empty location; the location
        // is passed along unchanged with the default language and unit.
        getScenic(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultScenicBeansListener);
    }

    /**
     * 景点天气
     *
     * @param context
     * @param location 地点
     */
    public static void getScenic(Context context, String location, Lang lang, Unit unit, OnResultScenicBeansListener onResultScenicBeansListener) {
        // Even a null or empty location reaches the presenter here, because this family has no
        // location-less overload.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            // The presenter receives a non-null lang and unit, and the location exactly as the
            // caller gave it.
            getScenicDataPresenters(context).getScenic(location, lang, unit, onResultScenicBeansListener);
        } else {
            if (onResultScenicBeansListener != null) {
                onResultScenicBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**********************************
     * 地图
     *********************************/
    public interface OnResultBitmapListener {
        /**
         * Listener for the cloud-map form that delivers its result as a Bitmap.
         */
        void onError(Throwable throwable);

        void onSuccess(Bitmap bitmap);
    }

    /**
     * Listener for the cloud-map form that takes a location and scope and delivers a File.
     */
    public interface OnResultFileListener {
        void onError(Throwable throwable);

        void onSuccess(File file);
    }

    /**
     * Lazily builds the map presenter shared by both cloud-map forms.
     */
    private static synchronized MapDataPresenter getMapDataPresenters(Context context) {
        if (mapDataPresenters == null) {
            synchronized (HeWeather.class) {
                if (mapDataPresenters == null) {
                    mapDataPresenters = new MapDataPresenter(context);
                }
            }
        }
        return mapDataPresenters;
    }

    /**
     * 获取实时云图地图
     *
     * @param context
     */
    public static void getMapCloudMap(Context context, OnResultBitmapListener onResultBitmapListener) {
        // Takes no location, lang or unit; only the Context is checked before the presenter is
        // called.
        if (context != null) {
            // The bitmap request goes to the presenter's overload that takes only the listener.
            getMapDataPresenters(context).getMapCloudMap(onResultBitmapListener);
        } else {
            if (onResultBitmapListener != null) {
                onResultBitmapListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取实时云图地图
     *
     * @param context
     * @param location
     * @param scope
     */
    public static void getMapCloudMap(Context context, String location, String scope, OnResultFileListener onResultFileListener) {
        // A separate overload, selected by the OnResultFileListener parameter type rather than by
        // the number of arguments alone.
        if (context != null) {
            // Location and scope are forwarded unchanged, with no empty-value checks in this
            // class.
            getMapDataPresenters(context).getMapCloudMap(location, scope, onResultFileListener);
        } else {
            if (onResultFileListener != null) {
                onResultFileListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**********************************
     * 灾害预警
     *********************************/
    public interface OnResultAlarmAllBeansListener {
        /**
         * Callback for getAlarmAll, which yields a single AlarmAll object.
         */
        void onError(Throwable throwable);

        void onSuccess(AlarmAll alarmAll);
    }

    /**
     * Callback for the getAlarm overloads, which yield a list of Alarm beans.
     */
    public interface OnResultAlarmBeansListener {
        void onError(Throwable throwable);

        void onSuccess(List<Alarm> alarms);
    }

    /**
     * Lazily creates the alarm presenter that both getAlarm and getAlarmAll reuse.
     */
    private static synchronized AlarmDataPresenter getAlarmDataPresenters(Context context) {
        if (alarmDataPresenters == null) {
            synchronized (HeWeather.class) {
                if (alarmDataPresenters == null) {
                    alarmDataPresenters = new AlarmDataPresenter(context);
                }
            }
        }
        return alarmDataPresenters;
    }

    /**
     * 获取灾害预警
     *
     * @param context
     * @param location
     */
    public static void getAlarm(Context context, String location, OnResultAlarmBeansListener onResultAlarmBeansListener) {
        // This three-argument form does not check the Context itself; both branches reach
        // overloads that do.
        if (TextUtils.isEmpty(location)) {
            getAlarm(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultAlarmBeansListener);
        } else {
            getAlarm(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultAlarmBeansListener);
        }
    }

    /**
     * 获取灾害预警
     *
     * @param context
     * @param location
     * @param lang
     * @param unit
     */
    public static void getAlarm(Context context, String location, Lang lang, Unit unit, OnResultAlarmBeansListener onResultAlarmBeansListener) {
        // Same check, default and branch sequence as the weather families, applied to alarms.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            if (TextUtils.isEmpty(location)) {
                getAlarm(context, lang, unit, onResultAlarmBeansListener);
            } else {
                // Only a non-empty location reaches this presenter call; an empty one goes to the
                // four-argument overload.
                getAlarmDataPresenters(context).getAlarm(location, lang, unit, onResultAlarmBeansListener);
            }
        } else {
            if (onResultAlarmBeansListener != null) {
                onResultAlarmBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取灾害预警
     *
     * @param context
     * @param lang
     * @param unit
     */
    public static void getAlarm(Context context, Lang lang, Unit unit, OnResultAlarmBeansListener onResultAlarmBeansListener) {
        // Location-less alarm request with defaulted lang and unit.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            getAlarmDataPresenters(context).getAlarm(lang, unit, onResultAlarmBeansListener);
        } else {
            if (onResultAlarmBeansListener != null) {
                onResultAlarmBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取灾害预警，预警类型
     *
     * @param context
     */
    public static void getAlarmAll(Context context, OnResultAlarmAllBeansListener onResultAlarmAllBeansListener) {
        // Needs only a Context; no location, language or unit is involved.
        if (context != null) {
            // Uses the same alarm presenter as getAlarm, so whichever of the two runs first
            // creates it.
            getAlarmDataPresenters(context).getAlarmAll(onResultAlarmAllBeansListener);
        } else {
            if (onResultAlarmAllBeansListener != null) {
                onResultAlarmAllBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**********************************
     * 空气质量
     *********************************/
    public interface OnResultAirBeanListener {
        /**
         * Callback for getAir, which yields a list of Air beans.
         */
        void onError(Throwable throwable);

        void onSuccess(List<Air> airs);
    }

    /**
     * Callback for getAirHourly.
     */
    public interface OnResultAirHourlyBeansListener {
        void onError(Throwable throwable);

        void onSuccess(List<AirHourly> airHourlies);
    }

    /**
     * Callback for getAirForecast.
     */
    public interface OnResultAirForecastBeansListener {
        void onError(Throwable throwable);

        void onSuccess(List<AirForecast> airForecasts);
    }

    /**
     * Callback for getAirNow.
     */
    public interface OnResultAirNowBeansListener {
        void onError(Throwable throwable);

        void onSuccess(List<AirNow> airNows);
    }

    /**
     * Lazily creates the single air presenter shared by the four air families.
     */
    private static synchronized AirDataPresenter getAirDataPresenters(Context context) {
        if (airDataPresenters == null) {
            synchronized (HeWeather.class) {
                if (airDataPresenters == null) {
                    airDataPresenters = new AirDataPresenter(context);
                }
            }
        }
        return airDataPresenters;
    }

    /**
     * 获取空气质量实况
     *
     * @param context
     * @param location 地点
     */
    public static void getAirNow(Context context, String location, OnResultAirNowBeansListener onResultAirNowBeansListener) {
        // Air now routing: an empty location goes to the location-less form, otherwise defaults
        // are filled in and the five-argument form is called.
        if (TextUtils.isEmpty(location)) {
            getAirNow(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultAirNowBeansListener);
        } else {
            getAirNow(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultAirNowBeansListener);
        }
    }

    /**
     * 获取空气质量实况
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getAirNow(Context context, String location, Lang lang, Unit unit, OnResultAirNowBeansListener onResultAirNowBeansListener) {
        // A null Context short-circuits before the air presenter can be created.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            if (TextUtils.isEmpty(location)) {
                getAirNow(context, lang, unit, onResultAirNowBeansListener);
            } else {
                // Forwards a non-empty location with non-null lang and unit.
                getAirDataPresenters(context).getAirNow(location, lang, unit, onResultAirNowBeansListener);
            }
        } else {
            if (onResultAirNowBeansListener != null) {
                onResultAirNowBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取空气质量实况
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getAirNow(Context context, Lang lang, Unit unit, OnResultAirNowBeansListener onResultAirNowBeansListener) {
        // Terminal location-less air-now request.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            getAirDataPresenters(context).getAirNow(lang, unit, onResultAirNowBeansListener);
        } else {
            if (onResultAirNowBeansListener != null) {
                onResultAirNowBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取空气质量预报
     *
     * @param context
     * @param location 地点
     */
    public static void getAirForecast(Context context, String location, OnResultAirForecastBeansListener onResultAirForecastBeansListener) {
        // Same empty-location split for air forecasts.
        if (TextUtils.isEmpty(location)) {
            getAirForecast(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultAirForecastBeansListener);
        } else {
            getAirForecast(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultAirForecastBeansListener);
        }
    }

    /**
     * 获取空气质量预报
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getAirForecast(Context context, String location, Lang lang, Unit unit, OnResultAirForecastBeansListener onResultAirForecastBeansListener) {
        // Applies the defaults, then chooses between the location and location-less presenter
        // calls.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            if (TextUtils.isEmpty(location)) {
                getAirForecast(context, lang, unit, onResultAirForecastBeansListener);
            } else {
                // Example: getAirForecast(ctx, "x", null, null, l) ends here as
                // getAirForecast("x", CHINESE_SIMPLIFIED, METRIC, l).
                getAirDataPresenters(context).getAirForecast(location, lang, unit, onResultAirForecastBeansListener);
            }
        } else {
            if (onResultAirForecastBeansListener != null) {
                onResultAirForecastBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取空气质量预报
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getAirForecast(Context context, Lang lang, Unit unit, OnResultAirForecastBeansListener onResultAirForecastBeansListener) {
        // Location-less air forecast request.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            getAirDataPresenters(context).getAirForecast(lang, unit, onResultAirForecastBeansListener);
        } else {
            if (onResultAirForecastBeansListener != null) {
                onResultAirForecastBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取空气质量逐小时预报
     *
     * @param context
     * @param location 地点
     */
    public static void getAirHourly(Context context, String location, OnResultAirHourlyBeansListener onResultAirHourlyBeansListener) {
        // Same empty-location split for hourly air data.
        if (TextUtils.isEmpty(location)) {
            getAirHourly(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultAirHourlyBeansListener);
        } else {
            getAirHourly(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultAirHourlyBeansListener);
        }
    }

    /**
     * 获取空气质量逐小时预报
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getAirHourly(Context context, String location, Lang lang, Unit unit, OnResultAirHourlyBeansListener onResultAirHourlyBeansListener) {
        // Checks the Context, applies the defaults, then branches on the location.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            if (TextUtils.isEmpty(location)) {
                getAirHourly(context, lang, unit, onResultAirHourlyBeansListener);
            } else {
                // The presenter receives the location together with the defaulted lang and unit.
                getAirDataPresenters(context).getAirHourly(location, lang, unit, onResultAirHourlyBeansListener);
            }
        } else {
            if (onResultAirHourlyBeansListener != null) {
                onResultAirHourlyBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取空气质量逐小时预报
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getAirHourly(Context context, Lang lang, Unit unit, OnResultAirHourlyBeansListener onResultAirHourlyBeansListener) {
        // Location-less hourly air request.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            getAirDataPresenters(context).getAirHourly(lang, unit, onResultAirHourlyBeansListener);
        } else {
            if (onResultAirHourlyBeansListener != null) {
                onResultAirHourlyBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取空气质量数据
     *
     * @param context
     * @param location 地点
     */
    public static void getAir(Context context, String location, OnResultAirBeanListener onResultAirBeanListener) {
        // Same empty-location split for combined air data.
        if (TextUtils.isEmpty(location)) {
            getAir(context, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultAirBeanListener);
        } else {
            getAir(context, location, Lang.CHINESE_SIMPLIFIED, Unit.METRIC, onResultAirBeanListener);
        }
    }

    /**
     * 获取空气质量数据
     *
     * @param context
     * @param location 地点
     * @param lang     多语言
     * @param unit     单位
     */
    public static void getAir(Context context, String location, Lang lang, Unit unit, OnResultAirBeanListener onResultAirBeanListener) {
        // Checks the Context, applies the defaults, then branches on the location, as in the other
        // air families.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            if (TextUtils.isEmpty(location)) {
                getAir(context, lang, unit, onResultAirBeanListener);
            } else {
                // Non-empty location forwarded to the presenter's getAir.
                getAirDataPresenters(context).getAir(location, lang, unit, onResultAirBeanListener);
            }
        } else {
            if (onResultAirBeanListener != null) {
                onResultAirBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取空气质量数据
     *
     * @param context
     * @param lang    多语言
     * @param unit    单位
     */
    public static void getAir(Context context, Lang lang, Unit unit, OnResultAirBeanListener onResultAirBeanListener) {
        // Location-less combined air request.
        if (context != null) {
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;
            unit = unit == null ? Unit.METRIC : unit;

            getAirDataPresenters(context).getAir(lang, unit, onResultAirBeanListener);
        } else {
            if (onResultAirBeanListener != null) {
                onResultAirBeanListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**********************************
     * 太阳相关
     *********************************/
    public interface OnResultSolarElevationAngleBeansListener {
        /**
         * Elevation results are a single SolarElevationAngle object.
         */
        void onError(Throwable throwable);

        void onSuccess(SolarElevationAngle solarElevationAngle);
    }


    /**
     * Sunrise and sunset results are a list of SolarSunriseSunset beans.
     */
    public interface OnResultSolarSunriseSunsetBeansListener {
        void onError(Throwable throwable);

        void onSuccess(List<SolarSunriseSunset> solarSunriseSunset);
    }


    /**
     * Lazily creates the solar presenter shared by the elevation and sunrise/sunset methods.
     */
    private static synchronized SolarDataPresenter getSolarDataPresenters(Context context) {
        if (solarDataPresenters == null) {
            synchronized (HeWeather.class) {
                if (solarDataPresenters == null) {
                    solarDataPresenters = new SolarDataPresenter(context);
                }
            }
        }
        return solarDataPresenters;
    }

    /**
     * 获取太阳高度角
     *
     * @param context
     * @param location
     * @param option
     * @param date
     * @param time
     */
    public static void getSolarElevationAngle(Context context, String location, String date, String time, String option, OnResultSolarElevationAngleBeansListener onResultSolarElevationAngleBeansListener) {
        // No defaulting for the solar elevation request: location, date, time and option are all
        // passed as given, even when null.
        if (context != null) {
            // Arguments are forwarded in the method signature's order: location, date, time,
            // option.
            getSolarDataPresenters(context).getSolarElevationAngle(location, date, time, option, onResultSolarElevationAngleBeansListener);
        } else {
            if (onResultSolarElevationAngleBeansListener != null) {
                onResultSolarElevationAngleBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取太阳高度角
     *
     * @param context
     * @param location
     * @param date
     * @param time
     * @param option
     * @param latitude
     * @param longitude
     */
    public static void getSolarElevationAngle(Context context, String location, String date, String time, String option, String latitude, String longitude, OnResultSolarElevationAngleBeansListener onResultSolarElevationAngleBeansListener) {
        // Adds latitude and longitude as strings; like the shorter form, it only checks the
        // Context.
        if (context != null) {
            // All seven values are forwarded unchanged, in signature order.
            getSolarDataPresenters(context).getSolarElevationAngle(location, date, time, option, latitude, longitude, onResultSolarElevationAngleBeansListener);
        } else {
            if (onResultSolarElevationAngleBeansListener != null) {
                onResultSolarElevationAngleBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取日出日落
     *
     * @param context
     * @param location
     */
    public static void getSolarSunriseSunset(Context context, String location, OnResultSolarSunriseSunsetBeansListener onResultSolarSunriseSunsetBeansListener) {
        // Checks the Context here and again in the overload it calls, so a null Context reports
        // exactly one error from this branch.
        if (context != null) {
            // Fills in Lang.CHINESE_SIMPLIFIED. This family has no unit parameter.
            getSolarSunriseSunset(context, location, Lang.CHINESE_SIMPLIFIED, onResultSolarSunriseSunsetBeansListener);
        } else {
            if (onResultSolarSunriseSunsetBeansListener != null) {
                onResultSolarSunriseSunsetBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取日出日落
     *
     * @param context
     * @param location
     * @param lang
     */
    public static void getSolarSunriseSunset(Context context, String location, Lang lang, OnResultSolarSunriseSunsetBeansListener onResultSolarSunriseSunsetBeansListener) {
        // The only defaulting here is for lang; a null or empty location is passed through
        // unchanged.
        if (context != null) {
            // A null lang becomes Lang.CHINESE_SIMPLIFIED before the presenter is reached.
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;

            // The presenter receives the location, the non-null lang and the listener.
            getSolarDataPresenters(context).getSolarSunriseSunset(location, lang, onResultSolarSunriseSunsetBeansListener);
        } else {
            if (onResultSolarSunriseSunsetBeansListener != null) {
                onResultSolarSunriseSunsetBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**********************************
     * 搜索相关
     *********************************/

    public interface OnResultSearchBeansListener {
        /**
         * Search results arrive as a single Search object.
         */
        void onError(Throwable throwable);

        void onSuccess(Search search);
    }

    /**
     * Lazily creates the search presenter with the first non-null Context; all four getSearch
     * overloads share it.
     */
    private static synchronized SearchCityPresenter getSearchCityPresenters(Context context) {
        if (searchCityPresenters == null) {
            synchronized (HeWeather.class) {
                if (searchCityPresenters == null) {
                    searchCityPresenters = new SearchCityPresenter(context);
                }
            }
        }
        return searchCityPresenters;
    }

    /**
     * 获取城市信息GPS地点名字
     *
     * @param context
     * @param location
     * @param adm
     * @param number
     * @param lang
     */
    public static void getSearch(Context context, String location, String adm, int number, Lang lang, OnResultSearchBeansListener onResultSearchBeansListener) {
        // Full search form: location, adm and number are forwarded unchanged, and only lang is
        // defaulted.
        if (context != null) {
            // A null lang becomes Lang.CHINESE_SIMPLIFIED; number is an int, so it cannot be null.
            lang = lang == null ? Lang.CHINESE_SIMPLIFIED : lang;

            // Argument order for the presenter here is location, adm, number, lang.
            getSearchCityPresenters(context).getSearch(location, adm, number, lang, onResultSearchBeansListener);
        } else {
            if (onResultSearchBeansListener != null) {
                onResultSearchBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取城市信息GPS地点名字
     *
     * @param context
     * @param location
     * @param number
     */
    public static void getSearch(Context context, String location, int number, OnResultSearchBeansListener onResultSearchBeansListener) {
        // This shorter form calls a different presenter overload instead of delegating to the
        // six-argument getSearch.
        if (context != null) {
            // The presenter overload used here takes the language first, then location and number;
            // no adm value is passed.
            getSearchCityPresenters(context).getSearch(Lang.CHINESE_SIMPLIFIED, location, number, onResultSearchBeansListener);
        } else {
            if (onResultSearchBeansListener != null) {
                onResultSearchBeansListener.onError(new Throwable(" Context can not be null "));
            }
        }
    }

    /**
     * 获取城市信息GPS地点名字
     *
     * @param context
     * @param number
     */
    public static void getSearch(Context context, int number, OnResultSearchBeansListener onResultSearchBeansListener) {
        // Supplies an empty location string and the caller's number; the empty string reaches the
        // presenter unchanged.
        getSearch(context, "", number, onResultSearchBeansListener);
    }

    /**
     * 获取城市信息GPS地点名字
     *
     * @param context
     */
    public static void getSearch(Context context, OnResultSearchBeansListener onResultSearchBeansListener) {
        // Passes 10 as the number, then continues through the no-location form above.
        getSearch(context, 10, onResultSearchBeansListener);
    }
}
