/*
 * Shows one line of weather text for where the device last was. Creating the view checks the
 * coarse location permission, then either asks for the weather at once or launches the permission
 * request. That request's answer either asks for the weather or shows a refusal text. The weather
 * request takes the network provider's last known location and posts its latitude and longitude
 * through OkHttpRequest. It then fills the text from the answer's city, weather and temperature.
 */
package com.miterio.smart.home.fragment.home;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.miterio.smart.home.R;
import com.miterio.smart.home.fragment.base.BaseFragment;
import com.miterio.smart.home.http.HttpResultListener;
import com.miterio.smart.home.http.OkHttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * The weather where the device is, once the location permission is given.
 */
public class HomeWeatherFragment extends BaseFragment {

    private static final String PERMISSION = Manifest.permission.ACCESS_COARSE_LOCATION;

    private TextView weatherTv;
    /**
     * Registered as a field, so it exists before the fragment is created, as
     * registerForActivityResult requires. The callback writes to weatherTv, which onCreateView
     * sets.
     */
    private final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
                @Override
                public void onActivityResult(Boolean granted) {
                    if (granted) {
                        requestWeather();
                    } else {
                        weatherTv.setText(R.string.location_refused);
                    }
                }
            });

    public static HomeWeatherFragment newInstance() {
        return new HomeWeatherFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the TextView itself. It must be assigned before
        // initLocationPermission runs, because that may call requestWeather, which writes to it.
        weatherTv = (TextView) inflater.inflate(R.layout.fragment_home_weather, container, false);
        initLocationPermission();
        return weatherTv;
    }

    /**
     * Asks for the location permission, then shows the weather.
     */
    public void initLocationPermission() {
        if (ContextCompat.checkSelfPermission(mContext, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            requestWeather();
        } else {
            // Without the permission, the weather waits for the launcher's callback.
            permissionLauncher.launch(PERMISSION);
        }
    }

    private void requestWeather() {
        LocationManager manager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Only the last known fix is used and no new location is requested. With no cached network
        // fix, the screen shows the no-location text and no request is made.
        Location location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location == null) {
            weatherTv.setText(R.string.no_location);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("lat", location.getLatitude());
        params.put("lng", location.getLongitude());
        OkHttpRequest.requestPost("http://api.vendor.example:12201/app/weather/getWeather", params, new HttpResultListener() {
            @Override
            public void onSuccess(String result) {
                JSONObject weather = JSONObject.parseObject(result);
                // City, weather and temperature fill the weather string in that order. A refused
                // or failed call falls to the listener's default toast.
                weatherTv.setText(mContext.getString(R.string.weather, weather.getString("city"),
                        weather.getString("weather"), weather.getString("temperature")));
            }
        });
    }
}
