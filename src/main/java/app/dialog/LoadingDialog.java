/*
 * Shows a progress layout that neither the back key nor an outside touch can close, so whoever
 * shows it must call dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/**
 * 加载对话框
 */
public class LoadingDialog extends Dialog {

    //构建方法
    public LoadingDialog(Context context) {
        super(context, 2131820783);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427580);
        //设置不可取消和点击外部不可取消
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
    }

}
