/*
 * Abstract activity whose onCreate registers itself in ActivityStack and, on API 23 and later,
 * lays the window out behind a white status bar with dark icons. It then inflates getLayoutId()
 * and calls initView(), so views already exist when initView runs.
 */
package com.fennolix.app.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.lljjcoder.style.citypickerview.R;
import app.common.ActivityStack;

public abstract class StatusWhileActivity extends BaseActivity {

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStack.activities.add(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //文字颜色设置为黑色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //状态栏背景色设置为白色
                getWindow().setStatusBarColor(getResources().getColor(R.color.white));
            }
        }
        setContentView(getLayoutId());
        initView();
    }

    /**
     * Layout resource passed to setContentView during onCreate.
     */
    public abstract int getLayoutId();

    /**
     * Called once from onCreate, right after the layout has been inflated.
     */
    public abstract void initView();
}
