/*
 * Shows a two-pane device catalogue: a vertical category list on the left and a two-column grid on
 * the right. Both lists are filled with fixed data in initView. Tapping a category marks only that
 * one as selected and replaces the grid with a single device chosen by the category name. Tapping
 * a grid item shows its name in a toast. The first category starts selected, and the grid at
 * launch shows the same device a tap on that category would produce.
 */
package com.fennolix.app.activity;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolix.app.R;
import com.fennolix.app.adapter.MyEquipmentActLeftAdapter;
import com.fennolix.app.adapter.MyEquipmentActRightAdapter;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.CategoryListBean;
import com.fennolix.app.model.EquipmentsListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的设备列表
 */
public class EquipmentListActivity extends FullActivity {

    /**
     * The left list's click listener writes into rightAdapter, which initView assigns before the
     * screen can be tapped.
     */
    public MyEquipmentActLeftAdapter leftAdapter;
    public MyEquipmentActRightAdapter rightAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_equipment;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.toolbarTitle)).setText("我的设备");
        findViewById(R.id.img_back).setOnClickListener(v -> finish());
        RecyclerView leftRv = findViewById(R.id.leftRv);
        leftRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        leftAdapter = new MyEquipmentActLeftAdapter();
        leftRv.setAdapter(leftAdapter);
        // Sets the select flag on every category, true only at the tapped position; e.g. tapping
        // index 2 (体温计) clears 手环 and marks 体温计.
        leftAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<CategoryListBean> data = (List<CategoryListBean>) adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelect(i == position);
                if (i == position) {
                    CategoryListBean item = (CategoryListBean) adapter.getItem(position);
                    List<EquipmentsListBean.RowsBean> rowsBeans = new ArrayList<>();
                    EquipmentsListBean.RowsBean rowsBean = new EquipmentsListBean.RowsBean();
                    // A name that matches no case still adds a RowsBean, with none of its setters
                    // called.
                    switch (item.getName()) {
                        case "手环": {
                            rowsBean.setName("云尚手环");
                            rowsBean.setDescription("检测运动、心率等");
                            rowsBean.setRes(R.mipmap.icon_sb_sh);
                            break;
                        }
                        case "体重秤": {
                            rowsBean.setName("云尚体重秤");
                            rowsBean.setDescription("检测体重");
                            rowsBean.setRes(R.mipmap.icon_sr_tzc);
                            break;
                        }
                        case "体温计": {
                            rowsBean.setName("云尚体温计");
                            rowsBean.setDescription("检测体温");
                            rowsBean.setRes(R.mipmap.icon_sr_tw);
                            break;
                        }
                        case "血糖仪": {
                            rowsBean.setName("云尚血糖仪");
                            rowsBean.setDescription("检测血糖");
                            rowsBean.setRes(R.mipmap.icon_sr_xt);
                            break;
                        }
                        case "血压仪": {
                            rowsBean.setName("云尚血压仪");
                            rowsBean.setDescription("检测血压");
                            rowsBean.setRes(R.mipmap.icon_sb_xy);
                            break;
                        }
                        case "尿检仪": {
                            rowsBean.setName("云尚尿检仪");
                            rowsBean.setDescription("检测尿液某些化学成分");
                            rowsBean.setRes(R.mipmap.icon_sj_nj);
                            break;
                        }
                    }
                    rowsBeans.add(rowsBean);
                    // Replaces the whole grid with this one-item list.
                    rightAdapter.setNewData(rowsBeans);
                    // Refreshes the left list so the changed selection flags are redrawn.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        RecyclerView rightRv = findViewById(R.id.rightRv);
        // The grid has two columns.
        rightRv.setLayoutManager(new GridLayoutManager(this, 2));
        rightAdapter = new MyEquipmentActRightAdapter();
        rightRv.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener((adapter, view, position) -> {
            EquipmentsListBean.RowsBean rowsBean = (EquipmentsListBean.RowsBean) adapter.getItem(position);
            Toast.makeText(this, rowsBean.getName(), Toast.LENGTH_SHORT).show();
        });
        // The two-argument constructor marks 手环 as the starting selection; the others use the
        // one-argument form.
        List<CategoryListBean> categoryListBeans = new ArrayList<>();
        categoryListBeans.add(new CategoryListBean("手环", true));
        categoryListBeans.add(new CategoryListBean("体重秤"));
        categoryListBeans.add(new CategoryListBean("体温计"));
        categoryListBeans.add(new CategoryListBean("血糖仪"));
        categoryListBeans.add(new CategoryListBean("血压仪"));
        categoryListBeans.add(new CategoryListBean("尿检仪"));
        leftAdapter.setNewData(categoryListBeans);
        // Built the same way as the 手环 case, so the grid matches the preselected category.
        List<EquipmentsListBean.RowsBean> rowsBeans = new ArrayList<>();
        EquipmentsListBean.RowsBean rowsBean = new EquipmentsListBean.RowsBean();
        rowsBean.setName("云尚手环");
        rowsBean.setDescription("检测运动、心率等");
        rowsBean.setRes(R.mipmap.icon_sb_sh);
        rowsBeans.add(rowsBean);
        rightAdapter.setNewData(rowsBeans);
    }
}
