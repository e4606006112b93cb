/*
 * Switches the main screen between its two tabs. Type 0 selects the first tab, and any other type
 * selects the second. Each branch acts only when the firstTabSelected flag of the activity shows
 * the other tab is current, so a repeated tap on the active tab does nothing. A switch recolours
 * both labels, swaps both icons, calls UiHelper.onTabChanged and updates the flag. When no
 * saved-state bundle was supplied, it also replaces the contents of main_container with the
 * fragment for that tab.
 */
package app.actions;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.helpers.UiHelper;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.explore.ui.DetailFragment;
import app.explore.ui.HomeFragment;

import brarovel.ai.aiart.Activity.MainActivity;
import brarovel.ai.aiart.R;

public final class ModeToggleListener implements View.OnClickListener {
    public final int type;
    public final MainActivity activity;
    public final Bundle bundle;

    public ModeToggleListener(MainActivity mainActivity, Bundle bundle, int type) {
        this.type = type;
        this.activity = mainActivity;
        this.bundle = bundle;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                MainActivity mainActivity2 = this.activity;
                // Example: with firstTabSelected false, meaning the second tab is showing, a type
                // 0 tap runs this block and leaves the flag true, so a second type 0 tap skips it.
                if (!mainActivity2.firstTabSelected) {
                    mainActivity2.firstTabLabel.setTextColor(mainActivity2.getColor(R.color.accent));
                    mainActivity2.secondTabLabel.setTextColor(mainActivity2.getColor(R.color.text_unselected));
                    mainActivity2.firstTabIcon.setImageResource(R.drawable.tab_create_on);
                    mainActivity2.secondTabIcon.setImageResource(R.drawable.tab_explore_off);
                    UiHelper.onTabChanged(mainActivity2);
                    mainActivity2.firstTabSelected = true;
                    // Only swap the fragment when not restoring a saved state
                    if (this.bundle == null) {
                        FrameLayout frameLayout = (FrameLayout) mainActivity2.findViewById(R.id.main_container);
                        DetailFragment detailFragment = new DetailFragment();
                        FragmentManager supportFragmentManager2 = mainActivity2.getSupportFragmentManager();
                        supportFragmentManager2.getClass();
                        FragmentTransaction transaction2 = supportFragmentManager2.beginTransaction();
                        transaction2.replace(R.id.main_container, detailFragment, null);
                        // replace removes whatever fragment main_container holds and adds the new
                        // one; commit schedules the change instead of applying it at once, so the
                        // container updates after this click returns.
                        transaction2.commit();
                    }
                }
                return;
            }
            default: {
                MainActivity mainActivity = this.activity;
                if (mainActivity.firstTabSelected) {
                    // This branch clears the flag before changing the views, while the first-tab
                    // branch sets it afterwards; in both, the flag is final before the fragment
                    // swap.
                    mainActivity.firstTabSelected = false;
                    mainActivity.firstTabLabel.setTextColor(mainActivity.getColor(R.color.text_unselected));
                    mainActivity.secondTabLabel.setTextColor(mainActivity.getColor(R.color.accent));
                    mainActivity.firstTabIcon.setImageResource(R.drawable.tab_create_off);
                    mainActivity.secondTabIcon.setImageResource(R.drawable.tab_explore_on);
                    UiHelper.onTabChanged(mainActivity);
                    if (this.bundle == null) {
                        FrameLayout frameLayout = (FrameLayout) mainActivity.findViewById(R.id.main_container);
                        HomeFragment homeFragment = new HomeFragment();
                        FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                        transaction.replace(R.id.main_container, homeFragment, null);
                        transaction.commit();
                    }
                }
                return;
            }
        }
    }
}
