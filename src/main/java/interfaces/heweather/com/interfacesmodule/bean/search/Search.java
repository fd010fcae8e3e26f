/*
 * Holds the places that a search reply lists.
 */
package interfaces.heweather.com.interfacesmodule.bean.search;

import interfaces.heweather.com.interfacesmodule.bean.Basic;
import interfaces.heweather.com.interfacesmodule.bean.Result;

import java.util.List;

/**
 * The places that a search found.
 */
public class Search extends Result {
    /**
     * Filled by Gson from the reply's "basic" array.
     */
    private List<Basic> basic;

    public List<Basic> getBasic() {
        return basic;
    }
}
