/*
 * Shows two images loaded from URLs taken from the launching intent, each in its own ImageView.
 * Tapping the image bound to old_image closes the screen.
 */
package com.fennolix.app.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

public class ImageActivity extends FullActivity{

    public String urlOne;
    public String urlTwo;
    public ImageView imageViewTwo;
    public ImageView imageViewOne;

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    public void initView() {
        urlOne = getIntent().getStringExtra("");
        urlTwo = getIntent().getStringExtra("");
        imageViewTwo = findViewById(R.id.old_image);
        imageViewOne = findViewById(R.id.new_image);
        findViewById(R.id.old_image).setOnClickListener(v->{
            finish();
        });
        loadImages();
    }

    /**
     * Disk caching is turned off, so each opening fetches both images again instead of reusing a
     * saved copy. urlOne is shown in new_image and urlTwo in old_image.
     */
    public void loadImages() {
        Glide.with(getBaseContext())
                .load(urlOne)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageViewOne);

        Glide.with(getBaseContext())
                .load(urlTwo)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageViewTwo);
    }

}
