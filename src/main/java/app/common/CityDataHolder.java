/*
 * Static slot that shares one list of custom city data.
 */
package app.common;

import com.lljjcoder.bean.CustomCityData;

import java.util.List;

public class CityDataHolder {
    public static List<CustomCityData> cities;
}
