package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The base of the app's activities (also named h.BaseActivity and app.base.BaseActivity in the tree).
 */
public class BaseActivity extends AppCompatActivity {
}
