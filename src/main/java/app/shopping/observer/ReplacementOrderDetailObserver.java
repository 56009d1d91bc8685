/*
 * Fills ReplacementOrderDetailActivity with one exchange record from the reply: receiver and
 * phone, address, product image, name, quantity, price, order number, time and the logistics line.
 * Status 1 with a logistics number shows carrier and number with a leading icon and copies the
 * number to the clipboard on tap; any other status shows the pending text with no icon. The
 * subscription is handed to the activity, and a failed reply or null data leaves every view
 * untouched.
 */
package app.shopping.observer;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import app.ui.ImageLoader;
import app.ui.ToastUtil;

import com.fennolix.app.activity.shopping.ReplacementOrderDetailActivity;
import com.fennolix.app.api.http.BaseObserver;
import com.fennolix.app.api.http.BaseResponse;
import com.fennolix.app.model.GiftOrderListBean;

import io.reactivex.disposables.Disposable;

// 兑换记录项详情 - 获取兑换记录项详情 Observer
public class ReplacementOrderDetailObserver extends BaseObserver {

    public final ReplacementOrderDetailActivity activity;

    public ReplacementOrderDetailObserver(ReplacementOrderDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        ReplacementOrderDetailActivity.setDisposable(activity, disposable);
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        super.onNext(response);
        if (response.isSuccess()) {
            GiftOrderListBean.ContentBean contentBean = (GiftOrderListBean.ContentBean) response.getData();
            if (contentBean != null) {
                // Addressee and mobile are joined into one line with two spaces between them.
                ReplacementOrderDetailActivity.getReceiverText(activity).setText(contentBean.getAddressee() + "  " + contentBean.getMobile());
                ReplacementOrderDetailActivity.getAddressDetailText(activity).setText(contentBean.getAddress());
                // An empty image string skips loading, so the image view keeps whatever it showed
                // before.
                if (!contentBean.getImage().isEmpty()) {
                    if (contentBean.getImage().startsWith("http")) {
                        ImageLoader.load(activity, contentBean.getImage(), ReplacementOrderDetailActivity.getProductImage(activity));
                    } else {
                        ImageLoader.load(activity, "http://" + contentBean.getImage(), ReplacementOrderDetailActivity.getProductImage(activity));
                    }
                }
                ReplacementOrderDetailActivity.getProductNameText(activity).setText(contentBean.getGiftName());
                ReplacementOrderDetailActivity.getQuantityText(activity).setText("数量：" + contentBean.getQuantity());
                // The unit text is appended directly after the price with no space.
                ReplacementOrderDetailActivity.getProductPriceText(activity).setText(contentBean.getPrice() + "灵芝碎片");
                ReplacementOrderDetailActivity.getOrderNoText(activity).setText(contentBean.getOrderNo());
                ReplacementOrderDetailActivity.getTimeText(activity).setText(contentBean.getOrderTime());
                //1已发货，其他为待发货
                if (contentBean.getStatus() == 1) {
                    // With status 1 but an empty logistics number nothing in this block runs, so
                    // the logistics text, its icon and its click listener stay as they were.
                    if (!contentBean.getLogisticsNo().isEmpty()) {
                        ReplacementOrderDetailActivity.getLogisticsText(activity).setText(contentBean.getLogisticsName() + " " + contentBean.getLogisticsNo());
                        // The drawable is loaded by its raw resource id and placed on the left
                        // side of the logistics text.
                        Drawable drawable = activity.getResources().getDrawable(2131165736);
                        ReplacementOrderDetailActivity.getLogisticsText(activity).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                        // The lambda captures this reply's contentBean, so a tap copies this
                        // record's logistics number to the primary clip as plain text and shows a
                        // toast; the empty check is repeated at tap time.
                        ReplacementOrderDetailActivity.getLogisticsText(activity).setOnClickListener(v -> {
                            if (!TextUtils.isEmpty(contentBean.getLogisticsNo())) {
                                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData mClipData = ClipData.newPlainText("simple text", contentBean.getLogisticsNo());
                                cmb.setPrimaryClip(mClipData);
                                ToastUtil.showToast("已复制到粘贴板");
                            }
                        });
                    }
                } else {
                    ReplacementOrderDetailActivity.getLogisticsText(activity).setText("待发货");
                    // All four compound drawables are set to null, so no icon from an earlier
                    // shipped state remains.
                    ReplacementOrderDetailActivity.getLogisticsText(activity).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
                // The address text view receives getAmount(); the address itself went to the
                // address-detail view above.
                ReplacementOrderDetailActivity.getAddressText(activity).setText(contentBean.getAmount());
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }
}
