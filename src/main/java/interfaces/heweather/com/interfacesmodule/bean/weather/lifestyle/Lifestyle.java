/*
 * Carries one place's life-index list on top of the PlaceResult base, exposed through a single
 * getter.
 */
package interfaces.heweather.com.interfacesmodule.bean.weather.lifestyle;

import interfaces.heweather.com.interfacesmodule.bean.PlaceResult;

import java.util.List;

/**
 * The life indices for a place.
 */
public class Lifestyle extends PlaceResult {
    private List<LifestyleBase> lifestyle;

    public List<LifestyleBase> getLifestyle() {
        return lifestyle;
    }
}
