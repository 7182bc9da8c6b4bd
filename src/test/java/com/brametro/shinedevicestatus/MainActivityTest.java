/*
 * Robolectric tests that start the real activity after presetting shadowed Wi-Fi, mobile data, GPS
 * and Bluetooth state, or a build property. They then read the resulting status texts, page titles
 * and list rows. The state must be set while the activity is created but not yet started.
 */
package com.brametro.shinedevicestatus;

import static android.location.LocationManager.GPS_PROVIDER;
import static android.net.ConnectivityManager.TYPE_MOBILE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.WifiManager;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app, letting {@code device} set the activity's device state before the pages read it. */
    private static MainActivity start(Consumer<Activity> device) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        device.accept(controller.get());
        // The visible step attaches the window, so both pages' views can be found through the
        // activity.
        return controller.start().resume().visible().get();
    }

    /**
     * Sets all four radios at once, as the shared baseline that a test can then override.
     * Bluetooth goes through the process-wide default adapter rather than the activity.
     */
    private static void switchAll(Activity activity, boolean on) {
        activity.getSystemService(WifiManager.class).setWifiEnabled(on);
        // Marks mobile data as available in both cases. Only the state and the connected flag
        // follow on.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setNetworkInfo(TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                on ? DetailedState.CONNECTED : DetailedState.DISCONNECTED, TYPE_MOBILE, 0, true, on));
        shadowOf(activity.getSystemService(LocationManager.class)).setProviderEnabled(GPS_PROVIDER, on);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on);
    }

    private static String[] statuses(Activity activity) {
        // This order must match the expected arrays: Wi-Fi, data, GPS, Bluetooth.
        int[] ids = {R.id.wifi_status, R.id.data_status, R.id.gps_status, R.id.bluetooth_status};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = ((TextView) activity.findViewById(ids[i])).getText().toString();
        }
        return texts;
    }

    @Test
    public void startShowsBothScreens() {
        MainActivity activity = start(a -> switchAll(a, true));

        // ViewPager keeps the neighbouring page alive, so the Software list exists while page 0
        // shows. This lets one activity lookup reach both pages.
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals("Connections", pager.getAdapter().getPageTitle(0));
        assertEquals("Software", pager.getAdapter().getPageTitle(1));
        assertArrayEquals(new String[] {"Enabled", "Enabled", "Enabled", "Enabled"}, statuses(activity));
        assertEquals(14, ((ListView) activity.findViewById(android.R.id.list)).getCount());
    }

    @Test
    public void connectionsShowsEachSwitchedOffAsDisabled() {
        assertArrayEquals(new String[] {"Disabled", "Disabled", "Disabled", "Disabled"}, statuses(start(a -> switchAll(a, false))));
    }

    @Test
    public void connectionsShowsNoBluetoothAdapterAndNoMobileNetworkAsDisabled() {
        // Starts from everything on, so that only the two overridden sources can explain the
        // Disabled results.
        MainActivity activity = start(a -> {
            switchAll(a, true);
            // Removes the mobile network entirely rather than disconnecting it, so data must read
            // Disabled with no network info.
            shadowOf(a.getSystemService(ConnectivityManager.class)).setNetworkInfo(TYPE_MOBILE, null);
            // Makes BluetoothAdapter.getDefaultAdapter return null, so the Bluetooth status must
            // handle a missing adapter.
            ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        });

        assertArrayEquals(new String[] {"Enabled", "Disabled", "Enabled", "Disabled"}, statuses(activity));
    }

    @Test
    public void softwareListsBuildPropertiesInOrder() {
        // Set before start because the list rows are read from Build when the page is built.
        ShadowBuild.setBrand("TestBrand");
        // The empty lambda leaves every device service at the runner's defaults.
        ListView list = (ListView) start(a -> { }).findViewById(android.R.id.list);

        // Checks positions 1 and 2 to fix the order of these rows. Position 0 is not checked.
        assertEquals("API Version: 35", list.getItemAtPosition(1));
        assertEquals("Brand: TestBrand", list.getItemAtPosition(2));
    }
}
