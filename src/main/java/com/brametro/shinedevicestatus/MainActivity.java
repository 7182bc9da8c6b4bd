/*
 * Inflates the main layout and gives its pager an adapter that creates each page's fragment when
 * asked and titles it, so pages are only built as the pager needs them.
 */
package com.brametro.shinedevicestatus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Start screen: pages between the Connections and Software screens.
 */
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        // Uses the support fragment manager because the pages are support-library fragments.
        // FragmentPagerAdapter calls getItem only when that manager has no fragment for the page
        // yet.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only position 0 yields Connections. getCount limits positions to 0 and 1, so 1
                // yields Software.
                return position == 0 ? new Connections() : new Software();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles follow the same order as getItem, so the pager's labels match its pages.
                return position == 0 ? "Connections" : "Software";
            }
        });
    }
}
