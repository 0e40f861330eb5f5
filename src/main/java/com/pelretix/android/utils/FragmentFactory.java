/*
 * Maps a tab index to a newly created fragment, passing the activity into its constructor. Indexes
 * 1 to 5 each give a fresh instance on every call.
 */
package com.pelretix.android.utils;

import android.support.v4.app.Fragment;

import com.pelretix.android.activity.MainActivity;
import com.pelretix.android.ui.fragment.FifthFragment;
import com.pelretix.android.ui.fragment.FirstFragment;
import com.pelretix.android.ui.fragment.FourthFragment;
import com.pelretix.android.ui.fragment.SecondFragment;
import com.pelretix.android.ui.fragment.ThirdFragment;

public class FragmentFactory {

    public static Fragment getInstanceByIndex(int index, MainActivity context) {
        Fragment fragment = null;
        switch (index) {
            case 1:
                fragment = new FirstFragment(context);
                break;
            case 2:
                fragment = new SecondFragment(context);
                break;
            case 3:
                fragment = new ThirdFragment(context);
                break;
            case 4:
                fragment = new FourthFragment(context);
                break;
            case 5:
                fragment = new FifthFragment(context);
                break;
            // Any other index, for example 0 or 6, returns null, so callers must check the result.
            default:
                break;

        }
        return fragment;
    }

}
