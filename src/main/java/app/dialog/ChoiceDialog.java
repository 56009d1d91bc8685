/*
 * A bottom-sheet grid of three icon items. A tap compares the item's text against fixed entries to
 * pick an index of 0, 1 or 2 for the constructor's callback, then closes the dialog; the cancel
 * control only closes it. Window gravity, animation and a full-width, wrap-height layout are
 * applied after setContentView, so the sheet spans the screen width at the bottom.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ThumbnailChoiceHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.adapter.ShareDialogAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// 选择对话框，将所选项的索引回调给调用方
public class ChoiceDialog extends Dialog {
    public Context context;
    public ItemCallback callback;

    public ChoiceDialog(Context context, ItemCallback callback) {
        super(context, 2131821249);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427490);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131821243);
        // The attributes are read, changed and written back with setAttributes so that the window
        // applies the new width and height.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        RecyclerView recyclerView = findViewById(2131231432);
        View cancelView = findViewById(2131231431);

        cancelView.setOnClickListener((view) -> dismiss());
        // 一行四列
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

        // Each entry pairs a label with a drawable resource that ShareDialogAdapter shows in one
        // cell. List order sets the grid position.
        Json2DrawableBean[] array = new Json2DrawableBean[]{
                new Json2DrawableBean("", 2131165817),
                new Json2DrawableBean("", 2131165816),
                new Json2DrawableBean("", 2131165815)
        };
        List<Json2DrawableBean> arrayList = new ArrayList<>(Arrays.asList(array));
        BaseQuickAdapter baseQuickAdapter = new ShareDialogAdapter(arrayList);
        recyclerView.setAdapter(baseQuickAdapter);

        // Text is matched by hash first and then by equals. The callback is cast to
        // ThumbnailChoiceHandler, so any other ItemCallback type throws ClassCastException when a
        // match occurs. Dismissal runs whether or not an entry matched.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            String item = ((Json2DrawableBean) adapter.getItem(position)).getText();
            int hashCode = item.hashCode();
            if (hashCode == 779763 && item.equals("")) {
                ((ThumbnailChoiceHandler) callback).handleChoice(0);
            } else if (hashCode == 26037480 && item.equals("")) {
                ((ThumbnailChoiceHandler) callback).handleChoice(1);
            } else if (hashCode == 700578544 && item.equals("")) {
                ((ThumbnailChoiceHandler) callback).handleChoice(2);
            }
            dismiss();
        });
    }

    /**
     * Receives the chosen index. Because of the cast in the click handler, an implementation
     * passed to this dialog must also be a ThumbnailChoiceHandler.
     */
    public interface ItemCallback {
        void handleChoice(int result);
    }
}
