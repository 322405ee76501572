package com.talmevan.shayinhe.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.baidu.location.BDLocation;

import org.greenrobot.eventbus.EventBus;

// 定位：GPS 与网络定位，每次定位结果通过 EventBus 发出
public class FetcLocationUtil implements LocationListener {
    @SuppressLint("StaticFieldLeak")
    private static FetcLocationUtil instance;
    private final Context context;
    private final LocationManager locationManager;
    private Location latest;

    private FetcLocationUtil(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized FetcLocationUtil getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new FetcLocationUtil(context.getApplicationContext());
        }
        return instance;
    }

    @SuppressLint("MissingPermission")
    public void getLocation() {
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, this);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, this);
    }

    // 最新的定位，没有则取最后已知的位置，都没有（或没有权限）返回 null
    @SuppressLint("MissingPermission")
    public BDLocation showLocation() {
        Location location = latest;
        try {
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if (location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            // 没有定位权限，没有定位
        }
        if (location == null) {
            return null;
        }
        BDLocation bdLocation = new BDLocation();
        bdLocation.setLatitude(location.getLatitude());
        bdLocation.setLongitude(location.getLongitude());
        return bdLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        latest = location;
        EventBus.getDefault().post(location);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
