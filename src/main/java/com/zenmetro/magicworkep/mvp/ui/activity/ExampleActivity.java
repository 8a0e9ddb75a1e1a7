/*
 * Shows a fixed example-picture screen. onCreate sets the layout and installs the layout's toolbar
 * as the action bar with a fixed title and no up arrow. If that toolbar is a DefaultToolbar, its
 * navigation listener finishes the activity.
 */
package com.zenmetro.magicworkep.mvp.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenmetro.magicworkep.R;
import com.zenmetro.magicworkep.mvp.ui.widget.DefaultToolbar;

/**
 * 示例查看图片activity
 */
@Route(path = "/common/example")
public class ExampleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_example);

        // The toolbar id comes from the picture library's R class, so the cast and the title
        // depend on the layout's toolbar carrying that id.
        setSupportActionBar((Toolbar) findViewById(com.luck.picture.lib.R.id.toolbar));
        getSupportActionBar().setTitle("示例图片");
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Only a DefaultToolbar gets the finishing listener. A plain Toolbar gets no back action
        // here, and the up arrow is disabled above.
        if (findViewById(com.luck.picture.lib.R.id.toolbar) instanceof DefaultToolbar) {
            ((DefaultToolbar) findViewById(com.luck.picture.lib.R.id.toolbar)).setNavigationListener(v -> finish());
        }
    }
}
