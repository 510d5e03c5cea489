/*
 * Parses the city JSON asset once, in the constructor, into a province list and two name-keyed
 * maps, and answers every lookup from those maps. readAsset, which BankData also uses, reads a
 * whole asset as UTF-8 text and turns any IOException into an unchecked IllegalStateException, so
 * a missing or unreadable asset stops construction.
 */
package com.dorbero.yungoutime.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Provinces, their cities and the cities' districts, read from assets/city.json:
 * [{"name": province, "city": [{"name": city, "area": [district, ...]}, ...]}, ...].
 * getDistricts(province) gives a province's cities and getCities(city) a city's districts, the
 * names AreaPicker uses; both give null for an unknown name.
 */
public class CityData {
    private final ArrayList<String> provinces = new ArrayList<String>();
    /**
     * Province name to its city names, in file order.
     */
    private final Map<String, ArrayList<String>> provinceCities = new HashMap<String, ArrayList<String>>();
    private final Map<String, ArrayList<String>> cityAreas = new HashMap<String, ArrayList<String>>();

    public CityData(Context context) {
        JSONArray provinceArray = JSON.parseArray(readAsset(context, "city.json"));
        for (int i = 0; i < provinceArray.size(); i++) {
            JSONObject province = provinceArray.getJSONObject(i);
            String provinceName = province.getString("name");
            ArrayList<String> cities = new ArrayList<String>();
            JSONArray cityArray = province.getJSONArray("city");
            for (int j = 0; j < cityArray.size(); j++) {
                JSONObject city = cityArray.getJSONObject(j);
                String cityName = city.getString("name");
                cities.add(cityName);
                // Keyed by city name alone, so when two provinces list a city of the same name,
                // the later province's districts replace the earlier ones.
                cityAreas.put(cityName, new ArrayList<String>(city.getJSONArray("area").toJavaList(String.class)));
            }
            provinces.add(provinceName);
            // A repeated province name appears twice in provinces, but the map keeps only the
            // later city list.
            provinceCities.put(provinceName, cities);
        }
    }

    static String readAsset(Context context, String name) {
        try {
            InputStream in = context.getAssets().open(name);
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                // Bytes are collected before decoding, so a multi-byte character split across two
                // 4 KB reads still decodes correctly.
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return out.toString("UTF-8");
            } finally {
                // Closed in finally so the stream is released even when a read fails.
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read asset " + name, e);
        }
    }

    public ArrayList<String> getProvinces() {
        return provinces;
    }

    public ArrayList<String> getDistricts(String province) {
        return provinceCities.get(province);
    }

    public ArrayList<String> getCities(String city) {
        return cityAreas.get(city);
    }
}
