/*
 * Shows invite cards in a ViewPager, each with an ad image, the user's invite code and a QR code
 * for an invite link, and opens a share dialog for the current card. initView builds the link from
 * ImageLoader.baseUrl and the user's uid, then calls setupViewPager. setupViewPager creates the
 * adapter and calls populateCards, which draws one QR bitmap with the launcher icon at its centre
 * and inflates one card per ad. The same bitmap is set on every card.
 */
package com.fennolix.app.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import app.ui.callback.PageChangeListener;
import app.adapter.ViewListPagerAdapter;
import com.fennolix.app.dialog.ShareDialog;
import app.ui.ScalePageTransformer;
import app.ui.ImageLoader;

import com.fennolix.app.MyApp;
import com.fennolix.app.R;
import com.fennolix.app.base.FullActivity;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class InviteFriendsActivity extends FullActivity implements View.OnClickListener {
    public ViewPager viewPager;
    public ViewListPagerAdapter adapter;
    public List<View> pageViews = new ArrayList<>();
    /**
     * Index of the card that onClick shares. Nothing in this class changes it from 0;
     * PageChangeListener is given this activity.
     */
    public int currentPage = 0;
    public String inviteUrl;

    /**
     * Encodes content with QRCodeWriter and paints each module with the fill colour where the
     * matrix is set and the background colour elsewhere. Returns null for empty content, a
     * negative size or a WriterException. Hints are added only when non-empty, so a null language,
     * correction or margin leaves the library default in place.
     */
    public Bitmap createQrCode(String content, int widthPix, int heightPix, String language, String Correction, String magin, int mColorfill, int mColorBackgroud) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        if (widthPix < 0 || heightPix < 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            //UTF-8支持中文
            if (!TextUtils.isEmpty(language)) {
                hints.put(EncodeHintType.CHARACTER_SET, language);
            }
            //容错级别 L 7% 低      M 15% 中      Q 25% 标准        H 30% 高
            if (!TextUtils.isEmpty(Correction)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, Correction);
            }
            //二维码旁边的留白
            if (!TextUtils.isEmpty(magin)) {
                hints.put(EncodeHintType.MARGIN, magin);
            }
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints);
            // Row-major pixel buffer: the module at x 3, y 2 of a 104-wide code lands at index
            // 2*104+3 = 211.
            int[] pixels = new int[widthPix * heightPix];
            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * widthPix + x] = mColorfill;
                    } else {
                        pixels[y * widthPix + x] = mColorBackgroud;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void populateCards() {
        //生成二维码
        Bitmap qrCodeBit = createQrCode(inviteUrl, 104, 104, "UTF-8", "H", "1", Color.BLACK, Color.WHITE);

        Bitmap bitmap2;
        //获取需要添加的第二个位图
        bitmap2 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        if (qrCodeBit != null && bitmap2 != null) {

            int bmp1Width = qrCodeBit.getWidth();
            int bmp1Height = qrCodeBit.getHeight();
            int bmp2Width = bitmap2.getWidth();
            int bmp2Height = bitmap2.getHeight();

            // A zero-sized QR drops the code entirely. A zero-sized icon keeps the plain QR, since
            // neither branch changes it.
            if (bmp1Width == 0 || bmp1Height == 0) {
                qrCodeBit = null;
            } else if (bmp2Width != 0 && bmp2Height != 0) {
                // Scales the icon to a third of the QR width: a 144 px icon gives 104/3/144 ≈
                // 0.24, about 35 px wide.
                float scaleSize = bmp1Width * 1.0f / 3 / bmp2Width;

                Bitmap bitmap = Bitmap.createBitmap(bmp1Width, bmp1Height, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawBitmap(qrCodeBit, 0, 0, null);

                    //缩放图片
                    canvas.scale(scaleSize, scaleSize, bmp1Width / 2, bmp1Height / 2);
                    // The icon is drawn centred at (104-144)/2 = -20, so its centre lies on the
                    // scale pivot (52, 52) and stays centred after scaling.
                    canvas.drawBitmap(bitmap2, (bmp1Width - bmp2Width) / 2, (bmp1Height - bmp2Height) / 2, null);
                    canvas.save();
                    canvas.restore();
                    qrCodeBit = bitmap;
                } catch (Exception e) {
                    // Any drawing failure sets the code to null, and that null is then passed to
                    // every card.
                    qrCodeBit = null;
                    e.getStackTrace();
                }
            }
        }

        // One card is built per ad string, three here, in this order.
        ArrayList<String> ads = new ArrayList<>();
        ads.add(this.getString(R.string.ad1));
        ads.add(this.getString(R.string.ad2));
        ads.add(this.getString(R.string.ad3));

        for (String ad : ads) {
            View page = LayoutInflater.from(this).inflate(R.layout.invite_code_card, null);
            ImageLoader.load(this, ad, (ImageView) page.findViewById(R.id.invite_card_ad));
            ImageView qrcode = page.findViewById(R.id.invite_card_qrcode);
            TextView inviteCodeText = page.findViewById(R.id.invite_card_invite_code);
            inviteCodeText.setText(MyApp.currentUser.getUid());
            ImageLoader.setBitmap(this, qrCodeBit, qrcode);

            pageViews.add(page);
        }

        // Tells the already-set adapter that pageViews has grown, so the cards added above are
        // picked up.
        adapter.notifyDataSetChanged();
    }

    public void setupViewPager() {
        adapter = new ViewListPagerAdapter(pageViews);

        viewPager.setAdapter(adapter);
        viewPager.setPageMargin(ImageLoader.dpToPx(this, 15.0F));
        // Keeps up to three pages alive on each side, so all three cards stay inflated while
        // paging.
        viewPager.setOffscreenPageLimit(3);

        // Must follow the adapter creation above, because populateCards calls
        // adapter.notifyDataSetChanged.
        populateCards();

        viewPager.setPageTransformer(true, new ScalePageTransformer());
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void initView() {
        findViewById(R.id.head_back).setOnClickListener(this);
        findViewById(R.id.invite_friends_share_share_button).setOnClickListener(this);

        viewPager = findViewById(R.id.invite_code_view_pager);

        // For example, uid "42" gives baseUrl + "?invitationCode=42". The uid is appended as is,
        // without URL encoding.
        inviteUrl = ImageLoader.baseUrl + "?invitationCode=" + MyApp.currentUser.getUid();

        setupViewPager();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_back:
                finish();
                break;
            case R.id.invite_friends_share_share_button:
                // Shares the card at currentPage. After show(), the dialog is given that card's
                // view and the invite link as its text.
                View item = pageViews.get(currentPage);

                ShareDialog dialog = new ShareDialog(this);
                dialog.show();

                dialog.setShareView(item);

                dialog.setShareText(inviteUrl);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_friends;
    }
}
