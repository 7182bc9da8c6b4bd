/*
 * Lists the device's build and OS properties as one "Label: value" line each, in a simple list.
 * Everything is done in onCreateView: it inflates the layout, shows an ad, reads the static Build
 * fields, builds a string array and sets it as the list adapter. The values are fixed for the
 * device, so the list is rebuilt unchanged each time the view is created.
 */
package com.brametro.shinedevicestatus;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import com.purplebrain.adbuddiz.sdk.AdBuddiz;

public class Software extends ListFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // As a ListFragment with a custom layout, this layout must contain a ListView with the id
        // android.R.id.list.
        View view = inflater.inflate(R.layout.software, container, false);

        //////////////////////advertisement

        AdBuddiz.setPublisherKey("YOUR_ADBUDDIZ_PUBLISHER_KEY");
        AdBuddiz.cacheAds(getActivity());
        AdBuddiz.showAd(getActivity());

        ///////////////////////software informations

        int apiValue = Build.VERSION.SDK_INT;

        final String Brand = Build.BRAND;
        final String Device = Build.DEVICE;
        final String Manufacturer = Build.MANUFACTURER;
        final String Model = Build.MODEL;
        final String Fingerprint = Build.FINGERPRINT;
        final String ID = Build.ID;
        final String Host = Build.HOST;
        final String Board = Build.BOARD;
        final String Increment = Build.VERSION.INCREMENTAL;
        final String Release = Build.VERSION.RELEASE;
        final String Serial = Build.SERIAL;
        // getRadioVersion can return null when the baseband is unknown, and string concatenation
        // then shows "Baseband: null".
        final String Baseband = Build.getRadioVersion();
        final String Display = Build.DISPLAY;


        // The array order is the order shown on screen, for example "API Version: 23" as the
        // second row on an API 23 device.
        String[] software = {"Version.Release: "+Release, "API Version: "+apiValue,
                "Brand: "+Brand, "Manufacturer: "+Manufacturer, "Device: "+Device, "Model: "+Model, "Fingerprint: "+Fingerprint,
                "ID: "+ID, "Host: "+Host, "Board: "+Board, "Build Number: "+Increment, "Serial: "+Serial, "Baseband: "+Baseband, "Display: "+Display};
        // simple_list_item_1 puts each string into a single TextView row.
        ListAdapter softwareListAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, software);

        setListAdapter(softwareListAdapter);

        return view;

    }
}
