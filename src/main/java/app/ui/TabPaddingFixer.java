/*
 * Runnable that resizes each tab of a TabLayout to the width of its text, with 10 dp margins on
 * both sides. It reaches each tab's TextView by reflection on a field named mTextView. If the tab
 * view class doesn't declare that field, the exception is printed and the remaining tabs stay
 * unchanged.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;

/**
 * 间距设置
 */
public final class TabPaddingFixer implements Runnable 	{

    public final TabLayout tabLayout;

    public TabPaddingFixer(TabLayout tabLayout)
    {
        this.tabLayout = tabLayout;
    }

    @Override
    public void run()
    {
        try 	{
            // The TabLayout's first child is cast to the LinearLayout strip that holds one view
            // per tab.
            LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
            int dp10 = ImageLoader.dp2px(tabLayout.getContext(), 10);
            int mTextViewWidth;
            Field mTextViewField;
            View mTabView;
            TextView mTextView;
            LinearLayout.LayoutParams params;
            for (int i = 0; i < mTabStrip.getChildCount(); i++)
            {
                mTabView = mTabStrip.getChildAt(i);

                //拿到tabView的mTextView字段
                mTextViewField = mTabView.getClass().getDeclaredField("mTextView");
                // getDeclaredField sees only fields declared on the tab view's own class;
                // setAccessible allows reading the private field.
                mTextViewField.setAccessible(true);

                mTextView = (TextView) mTextViewField.get(mTabView);

                // Clearing the padding makes the tab exactly as wide as its text.
                mTabView.setPadding(0, 0, 0, 0);
                //测量mTextView的宽度
                mTextViewWidth = mTextView.getWidth();

                // Before layout the width is still 0, so it is measured with 0 specs (UNSPECIFIED)
                // to get the text's natural width.
                if (mTextViewWidth == 0)
                {
                    mTextView.measure(0, 0);
                    mTextViewWidth = mTextView.getMeasuredWidth();
                }
                params = (LinearLayout.LayoutParams) mTabView.getLayoutParams();
                // For example, 120 px of text gives a 120 px tab with 30 px margins at density 3,
                // taking 180 px of the strip.
                params.width = mTextViewWidth;
                params.leftMargin = dp10;
                params.rightMargin = dp10;
                mTabView.setLayoutParams(params);
                mTabView.invalidate();
            }
        } catch (NoSuchFieldException e)
        {
            e.printStackTrace();
        } catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
    }

}
