/*
 * Lets the user choose which application entries go on the home page and in what order. initView
 * loads the entries, marks them as home (edit 1) or more (edit 2) and shows them in a draggable
 * four-column grid. Tapping an item's edit icon moves it between the two groups, with at most four
 * in the home group. onPause splits the adapter data again and saves the home entries and the full
 * list as JSON preferences, padding the home group with default entries when it has fewer than
 * four.
 */
package com.fennolix.app.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callback.ItemDragListener;
import app.ui.callback.MoreApplicationSpanSizeLookup;
import com.platform.app.ui.widgets.ItemSpaceDecoration;
import app.ui.ImageLoader;
import app.ui.PrefsUtil;
import app.ui.ToastUtil;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.fennolix.app.DbModel.Json2DrawableBean;
import com.fennolix.app.R;
import com.fennolix.app.adapter.MoreApplicationActAdapter;
import com.fennolix.app.base.FullActivity;

import java.util.ArrayList;
import java.util.List;

public class MoreApplicationActivity extends FullActivity {
    public List<Json2DrawableBean> homeList=new ArrayList<>();
    public List<Json2DrawableBean> moreList=new ArrayList<>();
    /**
     * Edit value given to type-0 entries while scanning. It starts at 1 for the home group and
     * switches to 2 once the type-2 entry is passed.
     */
    public int editMode=1;
    public MoreApplicationActAdapter adapter;

    /**
     * Static accessor for the adapter, which is null until initView has run.
     */
    public static MoreApplicationActAdapter getAdapter(MoreApplicationActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_application;
    }

    @Override
    public void initView() {
        List<Json2DrawableBean> drawableBeans = ImageLoader.getApplicationList();
        // Type-0 entries before the first type-2 entry get edit 1 and those after it get 2. For
        // example, the order [A, B, separator(type 2), C] gives A=1, B=1, C=2.
        for (Json2DrawableBean bean : drawableBeans) {
            if (bean.getItemType()==0){
                bean.setEdit(editMode);
            }else if (bean.getItemType()==2){
                editMode=2;
            }
        }
        ((TextView)findViewById(R.id.action_bar_tvTitle)).setText("更多应用");
        findViewById(R.id.action_bar_iv_back).setOnClickListener(v->{
            finish();
        });
        //item拖动事件监听
        ItemDragListener myDragListener = new ItemDragListener(this);

        RecyclerView rcv=findViewById(R.id.rcv);
        // Four spans per row. The span size of each item comes from the
        // MoreApplicationSpanSizeLookup set at the end of initView.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, 4);
        rcv.setLayoutManager(mGridLayoutManager);
        rcv.addItemDecoration(new ItemSpaceDecoration(0, 0, 36, 36));
        adapter = new MoreApplicationActAdapter(drawableBeans);

        BaseDraggableModule i=adapter.getDraggableModule();
        ItemTouchHelper items=i.getItemTouchHelper();
        //将拖拽助手绑定到RecyclerView，先解除旧列表上的绑定
        items.attachToRecyclerView(rcv);
        //开启拖拽
        i.setToggleViewId(R.id.tv_title_drag);
        i.setDragEnabled(true);
        //设置拖动事件
        i.setOnItemDragListener(myDragListener);
        rcv.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.iv_edit:
                    Json2DrawableBean bean = (Json2DrawableBean) adapter.getItem(position);
                    // Entries with edit 0 are fixed and ignore taps on the edit icon.
                    if (bean.getEdit()==0){
                        return;
                    }
                    List<Json2DrawableBean> data1 = (List<Json2DrawableBean>) adapter.getData();
                    if (bean.getEdit()==1){
                        // The count includes the tapped entry itself, which has edit 1, so it is
                        // at least 1 here.
                        int count=0;
                        for (int i1 = 0; i1 < data1.size(); i1++) {
                            if (data1.get(i1).getEdit()==1){
                                count++;
                            }
                        }
                        if (count>=1){
                            for (int i1 = 0; i1 < data1.size(); i1++) {
                                if (data1.get(i1).getText().equals(bean.getText())){
                                    // The tapped entry leaves the home group and moves to the end
                                    // of the list as a more entry (edit 2).
                                    bean.setEdit(2);
                                    data1.remove(bean);
                                    data1.add(data1.size(),bean);
                                }
                            }
                        }
                    }else if (bean.getEdit()==2){
                        int count=0;
                        for (int i1 = 0; i1 < data1.size(); i1++) {
                            if (data1.get(i1).getEdit()==1){
                                count++;
                            }
                        }
                        // The home group may hold at most four edit-1 entries. With three, the
                        // tapped entry becomes the fourth and is inserted at index 1, just after
                        // the list's first entry. With four, only the toast is shown.
                        if (count<4){
                            for (int i1 = 0; i1 < data1.size(); i1++) {
                                if (data1.get(i1).getText().equals(bean.getText())){
                                    bean.setEdit(1);
                                    data1.remove(bean);
                                    data1.add(1,bean);
                                }
                            }
                        }else{
                            ToastUtil.showToast("首页显示最多4个");
                        }
                    }
                    // Items have moved position, so the whole list is redrawn.
                    adapter.notifyDataSetChanged();
                    break;
            }
        });

        mGridLayoutManager.setSpanSizeLookup(new MoreApplicationSpanSizeLookup(this,drawableBeans));

    }
    @Override
    public void onPause() {

        super.onPause();
        // onPause can run several times, so both lists are rebuilt from scratch on each call.
        homeList.clear();
        moreList.clear();
        if (adapter == null||adapter.getData()==null){
            return;
        }
        List<Json2DrawableBean> data = adapter.getData();


        // Collects the type-0 entries that come before the first type-2 entry, which is the home
        // group shown on this screen.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType()==0&&data.get(i).getItemType()!=1){
                homeList.add(data.get(i));
            }
            if (data.get(i).getItemType()==2){
                break;
            }
        }



        // With fewer than four home entries, the list is padded from three default entries.
        // Missing ones are inserted at the front until the size reaches four. For example, with
        // two home entries the first pass adds two tips, the size hits four and the loop stops.
        if (homeList.size()<4){
            List<Json2DrawableBean> tips=new ArrayList<>();
            tips.add(new Json2DrawableBean(null,"体检预约",0,0,1));
            tips.add(new Json2DrawableBean(null,"VIP服务",0,0,1));
            tips.add(new Json2DrawableBean(null,"健康评估",0,0,1));
            List<Json2DrawableBean> tips2=null;
            if (homeList.size()<4){
                outer:
                for (int i1 = 0; i1 < homeList.size(); i1++) {
                    for (int i = 0; i < tips.size(); i++) {
                        if (!homeList.contains(tips.get(i))){
                            homeList.add(0,tips.get(i));
                            if (homeList.size()>=4){
                                tips2=homeList;
                                break outer;
                            }
                        }
                    }
                }
            }

            // Saving happens only when padding brought the home group to four.
            if (tips2!=null){
                for (Json2DrawableBean json2DrawableBean : tips2) {
                    // Home entries are stored with edit 0. They are set back to 1 afterwards so
                    // the shared beans on screen keep their state.
                    json2DrawableBean.setEdit(0);
                }
                //首页应用本地保存
                PrefsUtil.savePreference("homeApplictionJson",JSON.toJSONString(tips2));
                //更多应用本地保存
                for (int j = 0; j < data.size(); j++) {
                    // Rebuilds the more list from the adapter data. A home entry whose text
                    // matches the fixed literal goes to the end, a type-1 home entry goes to the
                    // front, and other home entries go to index 1. Non-home entries keep their
                    // order at the end.
                    Json2DrawableBean bean = data.get(j);
                    if (tips2.contains(bean)){
                        if (bean.getText().equals("云尚互联")){
                            moreList.add(moreList.size(),bean);
                        }else if (bean.getItemType()==1){
                            moreList.add(0,bean);
                        }else {
                            moreList.add(1,bean);
                        }
                    }else {
                        moreList.add(bean);
                    }
                }
                PrefsUtil.savePreference("moreApplictionJson",JSON.toJSONString(moreList));
                for (Json2DrawableBean json2DrawableBean : tips2) {
                    json2DrawableBean.setEdit(1);
                }

            }


        }else {
            // With four or more home entries, no padding is needed. The home list is saved with
            // edit 0, and the full adapter data is saved unchanged as the more list.
            for (Json2DrawableBean json2DrawableBean : homeList) {
                json2DrawableBean.setEdit(0);
            }

            //首页应用本地保存
            PrefsUtil.savePreference("homeApplictionJson",JSON.toJSONString(homeList));
            //更多应用本地保存
            PrefsUtil.savePreference("moreApplictionJson",JSON.toJSONString(data));
            for (Json2DrawableBean json2DrawableBean : homeList) {
                json2DrawableBean.setEdit(1);
            }
        }

    }
}
