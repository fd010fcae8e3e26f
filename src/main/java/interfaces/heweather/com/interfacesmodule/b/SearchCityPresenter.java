package interfaces.heweather.com.interfacesmodule.b;

import android.content.Context;

import interfaces.heweather.com.interfacesmodule.bean.Lang;
import interfaces.heweather.com.interfacesmodule.bean.search.Search;
import interfaces.heweather.com.interfacesmodule.view.HeWeather;

/**
 * Searches places by name, narrowed by administrative area, at most number of them. An empty location
 * asks for the caller's own place.
 */
public class SearchCityPresenter extends BasePresenter {

    public SearchCityPresenter(Context context) {
        super(context);
    }

    /**
     * number is always sent, even 0, because its decimal text is never empty. A null or empty adm
     * is left out.
     */
    public void getSearch(String location, String adm, int number, Lang lang, HeWeather.OnResultSearchBeansListener listener) {
        get("/search", Search.class, listener::onSuccess, listener::onError,
                "location", location, "adm", adm, "number", String.valueOf(number), "lang", lang.getCode());
    }

    /**
     * Takes lang first and location second, the reverse of the form above, and sends no adm.
     */
    public void getSearch(Lang lang, String location, int number, HeWeather.OnResultSearchBeansListener listener) {
        getSearch(location, null, number, lang, listener);
    }
}
