/*
 * Shows the guide task list layout and does nothing else on creation.
 */
package brarovel.ai.aiart.Activity;

import android.os.Bundle;

import base.BaseActivity;

import brarovel.ai.aiart.R;

public class GuideActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide_task_list);
    }

}
