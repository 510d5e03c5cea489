/*
 * Three linked wheels choose a province, city and area from CityData. The constructor loads the
 * province list and the first province's city list. onFinishInflate then inflates city_picker,
 * fills each wheel with the first entry selected, and installs listeners. Settling a province
 * reloads the city and area wheels; settling a city reloads the area wheel. The cities field
 * tracks the list currently on the city wheel.
 */
package com.dorbero.yungoutime.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorbero.yungoutime.R;
import com.dorbero.yungoutime.utils.CityData;

import java.util.ArrayList;

/**
 * 地区选择器控件
 */
public class AreaPicker extends LinearLayout {
    CityData areaData;
    WheelView provinceWheel;
    WheelView cityWheel;
    WheelView areaWheel;
    int provinceIndex = -1;
    int cityIndex = -1;

    ArrayList<String> provinces = new ArrayList<String>();
    ArrayList<String> cities = new ArrayList<String>();
    private ArrayList<String> areas = new ArrayList<String>();

    public AreaPicker(Context context) {
        this(context, null);
    }

    public AreaPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Data loads before inflation so onFinishInflate can fill the wheels; an empty province
        // list would make provinces.get(0) throw.
        getAreaInfo();
    }

    private void getAreaInfo() {
        areaData = new CityData(getContext());
        provinces = areaData.getProvinces();
        cities = areaData.getDistricts(provinces.get(0));
    }

    /**
     * The wheels are assigned only in onFinishInflate, so these getters need the picker to have
     * been inflated from XML first.
     */
    public String getArea() {
        return areaWheel.getSelectedText();
    }

    public String getCity() {
        return cityWheel.getSelectedText();
    }

    public String getProvince() {
        return provinceWheel.getSelectedText();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LayoutInflater.from(getContext()).inflate(R.layout.city_picker, this);
        provinceWheel = findViewById(R.id.province);
        provinceWheel.setData(provinces);
        provinceWheel.setDefault(0);
        String province = provinces.get(0);
        ArrayList<String> districts = areaData.getDistricts(province);
        cityWheel = findViewById(R.id.city);
        areaWheel = findViewById(R.id.area);
        cityWheel.setData(districts);
        cityWheel.setDefault(0);

        // cities still holds the first province's list from getAreaInfo, the same list now shown
        // on the city wheel.
        String district = cities.get(0);
        ArrayList<String> areas = areaData.getCities(district);
        // getCities may return null; in that case the area wheel is given no data.
        if (areas != null) {
            areaWheel.setData(areas);
            areaWheel.setDefault(0);
        }
        provinceWheel.setOnSelectListener(new WheelView.OnSelectListener() {
            @Override
            public void endSelect(int id, String text) {
                // A new province resets the city wheel to its first entry, and the area wheel to
                // that city's areas.
                ArrayList<String> districts = areaData.getDistricts(text);
                cityWheel.setData(districts);
                cityWheel.setDefault(0);
                // Keeping cities current means cities.get(0) below names the city the wheel was
                // just reset to.
                cities = districts;
                ArrayList<String> areas = areaData.getCities(cities.get(0));
                if (areas != null) areaWheel.setData(areas);
            }

            @Override
            public void selecting(int id, String text) {
            }
        });

        cityWheel.setOnSelectListener(new WheelView.OnSelectListener() {

            @Override
            public void endSelect(int id, String text) {
                // Areas come from getCities, keyed by the city text; a null result leaves the area
                // wheel as it was.
                ArrayList<String> districts = areaData.getCities(text);
                if (districts != null) {
                    areaWheel.setData(districts);
                    areaWheel.setDefault(0);
                }
            }

            @Override
            public void selecting(int id, String text) {

            }
        });


    }
}
