/*
 * Handles the choice made in the customer-service image-source dialog. Index 0 opens a content
 * chooser for images, and any other index launches the camera to write a photo to a new file. Both
 * paths check permissions first through ImageLoader. Each path that shows a toast, whether for a
 * missing permission or a caught exception, also calls cancelFileChooser on the activity.
 */
package app.ui.callback;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ui.ImageLoader;

import com.fennolix.app.activity.CustomerServiceActivity;

import java.io.File;

/**
 * 客服聊天界面 - 选择图片来源（相册/相机）对话框点击事件
 */
public class CustomerServicePhotoClickListener implements DialogInterface.OnClickListener{

    public final CustomerServiceActivity activity;

    public CustomerServicePhotoClickListener(CustomerServiceActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which){
            // 打开图片选择
            case 0:
                // 先检查 读取存储 权限
                if (ImageLoader.needsPermissionCheck() && !ImageLoader.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)){
                    Toast.makeText(activity, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                    CustomerServiceActivity.cancelFileChooser(activity);
                    activity.requestStoragePermissions();
                    break;
                }
                // 打开窗口
                try {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    // The chooser intent is stored on the activity and read back for launching.
                    // Request code 0 lets the activity's result handling tell this launch apart
                    // from the camera's code 2.
                    CustomerServiceActivity.setCameraIntent(activity, Intent.createChooser(intent, null));
                    activity.startActivityForResult(CustomerServiceActivity.getCameraIntent(activity), 0);
                } catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(activity, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                    CustomerServiceActivity.cancelFileChooser(activity);
                }
                break;
            // 启动相机组件
            default:
                // Camera capture needs both write-storage and camera permission. They are checked
                // in that order, and the first one missing stops the branch with its own message.
                if (ImageLoader.needsPermissionCheck()){
                    if (!ImageLoader.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        Toast.makeText(activity, "请去\"设置\"中开启本应用的图片媒体访问权限", Toast.LENGTH_SHORT).show();
                        CustomerServiceActivity.cancelFileChooser(activity);
                        activity.requestStoragePermissions();
                        break;
                    }
                    if (!ImageLoader.hasPermission(activity, Manifest.permission.CAMERA)){
                        Toast.makeText(activity, "请去\"设置\"中开启本应用的相机权限", Toast.LENGTH_SHORT).show();
                        CustomerServiceActivity.cancelFileChooser(activity);
                        activity.requestStoragePermissions();
                        break;
                    }
                }
                try {
                    // The photo file sits in the external storage root, named from
                    // SystemClock.currentThreadTimeMillis() plus ".jpg".
                    File file = new File(Environment.getExternalStorageDirectory().getPath() + "/" + SystemClock.currentThreadTimeMillis() + ".jpg");
                    CustomerServiceActivity.setCameraUri(activity, Uri.fromFile(file));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        CustomerServiceActivity.setCameraUri(activity, FileProvider.getUriForFile(activity, "com.fennolix.app.fileprovider", file));
                    }
                    Intent intent = new Intent();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT tells the camera app to write the image to the stored URI.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, CustomerServiceActivity.getCameraUri(activity));
                    if (activity != null) {
                        activity.startActivityForResult(intent, 2);
                    }
                } catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(activity, "请去\"设置\"中开启本应用的相机和图片媒体访问权限", Toast.LENGTH_SHORT).show();
                    CustomerServiceActivity.cancelFileChooser(activity);
                }
                break;
        }
    }
}
