/*
 * ViewPager transformer that sets each page's vertical scale. Both middle formulas multiply by
 * zero, so position 0.5 gives 0.5*0+1 = 1.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer{

    @Override
    public void transformPage(View page, float position) {
        if(position>=1||position<=-1){
            page.setScaleY(1);
        } else if(position<0){
            page.setScaleY((position+1)*0+1);
        } else {
            page.setScaleY((1-position)*0+1);
        }
    }
}
