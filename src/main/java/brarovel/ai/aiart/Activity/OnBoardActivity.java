package brarovel.ai.aiart.Activity;

import android.os.Bundle;
import android.view.View;

import app.actions.OnBoardClickListener;

import base.BaseActivity;

import brarovel.ai.aiart.R;
import brarovel.ai.aiart.Utils.PrefManager;

/**
 * Two welcome pages shown once before the main screen: Next shows the second page, Start marks the
 * welcome as shown and opens MainActivity (OnBoardClickListener 0 and 1).
 */
public class OnBoardActivity extends BaseActivity {
    public View firstPage, secondPage;
    public PrefManager prefManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_on_board);
        // This is a separate PrefManager from the one kept in MyApplication.
        this.prefManager = new PrefManager(this);
        this.firstPage = findViewById(R.id.firstPage);
        this.secondPage = findViewById(R.id.secondPage);
        // The same listener class serves both buttons: 0 shows the next page, 1 starts the app.
        findViewById(R.id.nextButton).setOnClickListener(new OnBoardClickListener(this, 0));
        findViewById(R.id.startButton).setOnClickListener(new OnBoardClickListener(this, 1));
    }
}
