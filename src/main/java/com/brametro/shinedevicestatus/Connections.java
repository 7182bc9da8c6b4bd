/*
 * Shows whether Wi-Fi, mobile data, GPS and Bluetooth are on, each as "Enabled" or "Disabled" in
 * its own TextView. onCreateView only inflates the layout; onViewCreated then shows an ad and
 * fills the four statuses. The values are read once per view creation and are not refreshed while
 * the view stays on screen. Views are looked up through the host activity, so the fragment must be
 * attached when onViewCreated runs.
 */
package com.brametro.shinedevicestatus;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class Connections extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, which adds it to
        // container itself.
        return inflater.inflate(R.layout.connections, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        //advertisement
        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
        // Both calls run each time the view is created, before any status is filled in.
        AdBuddiz.cacheAds(getActivity());
        AdBuddiz.showAd(getActivity());

        ////////////////////////////////////////////WIFI/////////////////////////////////////////////

        TextView wifiStatus = (TextView) getActivity().findViewById(R.id.wifi_status);

        WifiManager wifiManager = (WifiManager) getActivity().getSystemService(Context.WIFI_SERVICE);

        // This reflects the Wi-Fi switch, not whether a network is actually joined.
        if (wifiManager.isWifiEnabled()){

            wifiStatus.setText("Enabled");
        }
        else{

            wifiStatus.setText("Disabled");
        }

        /////////////////////////////////////DATA CONNECTION/////////////////////////////////////

        ConnectivityManager connectivityManager;
        NetworkInfo networkInfo;
        boolean dataEnabled = false;


        connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);

        // A device with no mobile radio can return null here; null and "not connected" both leave
        // dataEnabled false.
        networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

        if (networkInfo != null && networkInfo.isConnected()){

            dataEnabled = true;
        }

        TextView data = (TextView) getActivity().findViewById(R.id.data_status);

        // "Enabled" therefore means a mobile connection is up right now, not merely that mobile
        // data is switched on.
        if (dataEnabled){

            data.setText("Enabled");
        }
        else {

            data.setText("Disabled");
        }

        /////////////////////////////////////////////GPS/////////////////////////////////////////////

        LocationManager locationManager;

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

        TextView gpsStatus = (TextView) getActivity().findViewById(R.id.gps_status);

        // Only the GPS provider is checked, so location from network sources alone still shows
        // "Disabled".
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){

            gpsStatus.setText("Enabled");
        }

        else{

            gpsStatus.setText("Disabled");
        }

        //Bluetooth

        TextView bluetoothStatus = (TextView) getActivity().findViewById(R.id.bluetooth_status);

        // null on devices without Bluetooth hardware
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // The null check comes first so devices without an adapter show "Disabled" instead of
        // throwing.
        if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()){

            bluetoothStatus.setText("Enabled");

        }
        else {

            bluetoothStatus.setText("Disabled");
        }

    }
}
