package com.fennolix.app.health;

import android.app.Activity;

import app.dialog.VersionDialog;
import app.home.HomeFragment;
import app.ui.ImageLoader;

import com.fennolix.app.MainActivity;
import com.fennolix.app.R;
import com.fennolix.app.activity.EquipmentListActivity;
import com.fennolix.app.activity.FirendDetailActivity;
import com.fennolix.app.activity.FriendActivity;
import com.fennolix.app.activity.HealthAssessActivity;
import com.fennolix.app.activity.MoreApplicationActivity;
import com.fennolix.app.activity.MyEquipmentActivity;
import com.fennolix.app.activity.PhysicalExaminationAppointmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tiles and icons of the area. */
public class HomeTilesTest extends HealthHarness {

    private <T extends Activity> T tile(String text, Class<T> type) {
        MainActivity main = home();
        clickRow(((HomeFragment) main.fragments.get(0)).applicationGrid, text);
        return follow(main, type);
    }

    // 健康评估 lists the five assessment categories
    @Test
    public void healthAssessment() {
        HealthAssessActivity a = tile("健康评估", HealthAssessActivity.class);
        RecyclerView list = a.findViewById(R.id.health_assess);
        awaitText(list, "饮食习惯");
        assertEquals(5, list.getAdapter().getItemCount());
        row(list, "体检指标");
    }

    // 体检预约 shows four packages; booking one tells the feature is not open
    @Test
    public void examPackages() {
        PhysicalExaminationAppointmentActivity a = tile("体检预约", PhysicalExaminationAppointmentActivity.class);
        RecyclerView list = a.findViewById(R.id.rv);
        assertEquals(4, list.getAdapter().getItemCount());
        clickRow(list, "青禾体检A套餐 晨光医疗携手美年对身体健康数据多一份了解 298.00     已售0份");
        assertTrue(dialog() instanceof VersionDialog);
    }

    // Home › 设备 shows five devices; tapping one tells the feature is not open
    @Test
    public void myDevices() {
        MainActivity main = home();
        main.findViewById(R.id.img_device).performClick();
        MyEquipmentActivity a = follow(main, MyEquipmentActivity.class);
        RecyclerView list = a.findViewById(R.id.rcv_equipment);
        assertEquals(5, list.getAdapter().getItemCount());
        clickRow(list, "悦安血糖仪");
        assertTrue(dialog() instanceof VersionDialog);
    }

    // 云尚互联: choosing a category shows its device card; tapping the card names it
    @Test
    public void deviceCatalogue() {
        EquipmentListActivity a = tile("云尚互联", EquipmentListActivity.class);
        clickRow(a.findViewById(R.id.leftRv), "体重秤");
        RecyclerView right = a.findViewById(R.id.rightRv);
        clickRow(right, "云尚体重秤");
        assertEquals("云尚体重秤", toast());
    }

    // 更多应用: at most four home tiles; swapping VIP服务 for 健康评估 is saved and Home reloads its grid
    @Test
    public void chooseHomeApplications() {
        MainActivity main = home();
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        clickRow(home.applicationGrid, "更多应用");
        MoreApplicationActivity more = follow(main, MoreApplicationActivity.class);
        RecyclerView list = more.findViewById(R.id.rcv);
        row(list, "健康评估").findViewById(R.id.iv_edit).performClick();
        assertEquals("首页显示最多4个", toast());
        list.scrollToPosition(0);
        row(list, "VIP服务").findViewById(R.id.iv_edit).performClick();
        row(list, "健康评估").findViewById(R.id.iv_edit).performClick();
        lastController.pause();
        assertEquals("[健康评估, 面部检测, 体检预约, 云尚互联]", ImageLoader.getHomeApplications().stream()
                .map(b -> b.getText()).collect(Collectors.toList()).toString());
        shadowOf(main).receiveResult(lastIntent, Activity.RESULT_CANCELED, null);
        row(home.applicationGrid, "健康评估");
    }

    // Home › 亲友圈 has no friends yet; scan tells the feature is not open
    @Test
    public void friendsCircle() {
        MainActivity main = home();
        main.findViewById(R.id.img_friend).performClick();
        FriendActivity a = follow(main, FriendActivity.class);
        awaitText(a.findViewById(R.id.friend_recycler), "暂无好友");
        a.findViewById(R.id.scan_ll).performClick();
        assertTrue(dialog() instanceof VersionDialog);
    }

    // A friend's detail (no row leads there: the friend list is never filled) shows its values; delete closes it
    @Test
    public void friendDetail() {
        FirendDetailActivity a = Robolectric.buildActivity(FirendDetailActivity.class).setup().get();
        assertEquals("113/72", a.bloodPressureText.getText().toString());
        a.findViewById(R.id.delete).performClick();
        assertEquals("删除好友", toast());
        assertTrue(a.isFinishing());
    }
}
