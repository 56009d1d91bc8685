/*
 * Receives a bitmap from a Glide load at original size and compresses it to JPEG at quality 60
 * into a uniquely named file in a directory under external storage. It then registers the file
 * with MediaStore and broadcasts a media scan. Only when that whole sequence completes is
 * savedPath set. The file is then passed to ClassroomActivity.insertImage, and the resulting Uri
 * is sent to the activity's handler as message 0. The holder supplies the activity used as Context
 * for each of these calls.
 */
package app.ui.callback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.fennolix.app.activity.ClassroomActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class BitmapSaveTarget extends SimpleTarget {
    /**
     * Source of the activity used as Context, as the argument to insertImage and as the owner of
     * the handler.
     */
    public final SchoolImageSelectListener holder;

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        FileOutputStream os = null;
        File file = null;
        Context context = holder.activity;
        StringBuilder sb = new StringBuilder();
        // Path is external storage root, separator, "com.healthy", separator, "data", separator;
        // the trailing separator lets the file name be appended directly below.
        sb.append( Environment.getExternalStorageDirectory().toString() ).append( File.separator ).append( "com.healthy" ).append( File.separator ).append( "data" ).append( File.separator );
        String storePath = sb.toString();
        File appDir = new File( storePath );
        // The result of mkdirs is not checked; if the directory is still missing, createNewFile or
        // the stream open throws and the outer catch leaves savedPath null.
        if ( !appDir.isDirectory() ) {
            appDir.mkdirs();
        }
        // A random UUID name keeps each save from overwriting an earlier one.
        String fileName = storePath + UUID.randomUUID().toString() + ".jpg";
        file = new File( fileName );
        // stays null unless the image was written and published
        String savedPath = null;

        try {
            if ( !file.exists() ) {
                file.createNewFile();
            }
            os = new FileOutputStream( file );
            // A null bitmap skips the whole write, so savedPath stays null and the method returns
            // at the check below.
            if ( null != bitmap && null != fileName ) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();

                bitmap.compress( Bitmap.CompressFormat.JPEG, 60, baos );  //这里压缩，并把压缩数据存到baos中

                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream( file );
//这里将二进制码写入到指定的文件夹中，效果就是生成了图片
                    fos.write( baos.toByteArray() );    //将baos流中的数据写入文件输出流即可
                    fos.flush();
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Rethrowing sends control to the outer catch, which closes os and skips the
                    // savedPath assignment.
                    throw e;
                } finally {
                    if ( fos != null ) {
                        try {
                            fos.close();
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                os.flush();
                try {
                    // A FileNotFoundException from insertImage is only logged; the scan broadcast
                    // and savedPath assignment still run.
                    MediaStore.Images.Media.insertImage( context.getContentResolver(), file.getAbsolutePath(), file.getName(), null );
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent( Intent.ACTION_MEDIA_SCANNER_SCAN_FILE );//最后通知图库更新;
                Uri uri = Uri.fromFile( file );
                intent.setData( uri );
                context.sendBroadcast( intent );
                savedPath = file.getAbsolutePath();
            }
        } catch (Exception e) {
            if ( os != null ) {
                try {
                    os.close();
                    os = null;
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        } finally {
            if ( os != null ) {
                try {
                    os.close();
                    os = null;
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        // Any failure above leaves savedPath null, and nothing is sent to the activity.
        if ( savedPath == null ) {
            return;
        }
        File file0 = new File( savedPath );
        Uri uri = ClassroomActivity.insertImage(holder.activity, file0);
        Log.e( "tag", "-=-=-=" + uri );
        // The message is sent only if the file still exists at this point.
        if ( file0.exists() ) {
            Message msg = Message.obtain();
            msg.what = 0;
            msg.obj = uri;
            ClassroomActivity.getHandler(holder.activity).sendMessage( msg );
        }
    }

    public BitmapSaveTarget(SchoolImageSelectListener classroomImageHolder) {

        // SIZE_ORIGINAL makes Glide deliver the source dimensions rather than a bitmap resized to
        // a view.
        super( Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL );
        this.holder = classroomImageHolder;
    }
}
