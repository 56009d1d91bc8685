/*
 * Shows a health-profile form whose rows are filled from two server requests made on every resume,
 * and whose pickers save each change back one field at a time. initView binds the views, fills the
 * option lists and attaches a picker to each row. A pick sets the row's text at once and then
 * calls saveField, which sends a single-entry map through CommonDao. The city row instead goes
 * through CityPickerView2 and CityPickerListener, and saveCityCurrent sends the city map.
 * fillProfile maps a profile bean back onto the rows by list position. The observers handed to
 * CommonDao receive this activity, and the public views, getters and dialog setters let them reach
 * its state.
 */
package com.fennolix.app.activity;

import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import app.ui.callback.ImproveInfoDateListener;
import app.ui.callback.ImproveInfoObserver;
import app.ui.callback.ImproveInfoDetailObserver;
import app.ui.callback.ImproveInfoFieldObserver;
import app.ui.callback.ImproveInfoSaveObserver;
import app.ui.callback.CityPickerListener;
import app.ui.widgets.CityPickerView2;
import app.common.CityDataHolder;

import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.fennolix.app.R;
import com.fennolix.app.api.http.CommonDao;
import com.fennolix.app.base.FullActivity;
import com.fennolix.app.model.UserProfileDetailsBean;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ImproveInfoActivity extends FullActivity {
    /**
     * City list for the residence picker, taken from CityDataHolder in initView; a null holder is
     * replaced by an empty list, so the click handler never sees null.
     */
    public List<CustomCityData> cityData;
    public TextView agreementText;
    public TextView genderText;
    public TextView birthdayText;
    public TextView nameText;
    public TextView phoneText;
    public TextView cityPlaceholder;
    public TextView cityText;
    public TextView heightText;
    public TextView bloodTypeText;
    public TextView weightText;
    public TextView marriageText;
    public TextView educationText;
    public TextView careerText;
    public TextView cityPickerHint;
    /**
     * Wheel visibility for the birthday TimePickerView: year, month and day are shown, and hour,
     * minute and second are hidden.
     */
    public boolean[] pickerFlags = new boolean[]{true, true, true, false, false, false};
    public ArrayList<String> marriageOptions = new ArrayList<>();
    public ArrayList<String> educationOptions = new ArrayList<>();
    public ArrayList<String> careerOptions = new ArrayList<>();
    public ArrayList<String> bloodTypeOptions = new ArrayList<>();
    /**
     * Heights in cm from 0 to 399. A picker index equals the height, so index 160 is 160 cm.
     */
    public ArrayList<Integer> heightOptions = new ArrayList<>();
    /**
     * Weights in kg from 10 to 199. A picker index is 10 less than the weight, so index 35 is 45
     * kg.
     */
    public ArrayList<Integer> weightOptions = new ArrayList<>();

    //供回调类访问
    public static Disposable setAlertDialog(ImproveInfoActivity activity, Disposable disposable) {
        activity.disposable = disposable;
        return disposable;
    }

    public void setProgressDialog(Disposable disposable) {
        this.disposable = disposable;
    }

    public void setPickerDialog(Disposable disposable) {
        this.disposable = disposable;
    }

    public TextView getAgreementText() {
        return agreementText;
    }

    public TextView getGenderText() {
        return genderText;
    }

    public TextView getBirthdayText() {
        return birthdayText;
    }

    public TextView getNameText() {
        return nameText;
    }

    public TextView getPhoneText() {
        return phoneText;
    }

    public TextView getCityText() {
        return cityText;
    }

    public TextView getCityPlaceholder() {
        return cityPlaceholder;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_improve_info;
    }

    @Override
    public void onResume() {
        super.onResume();
        // improveInfo and userDetail each get their own observer built around this activity; the
        // false flag is passed into ImproveInfoObserver.
        CommonDao.getInstance().improveInfo(this, new ImproveInfoObserver(this, this, false));
        CommonDao.getInstance().userDetail(this, new ImproveInfoDetailObserver(this, this));
    }

    /**
     * Binds the views and fills every option list before any click listener is attached, so a
     * picker always opens on filled lists. The lists are appended to, so each extra call adds
     * every option again.
     */
    @Override
    public void initView() {
        cityData = CityDataHolder.cities;
        if (cityData == null) {
            cityData = new ArrayList<>();
        }

        ((TextView) findViewById(R.id.head_title)).setText("健康档案");

        agreementText = findViewById(R.id.improve_info_agreement);
        genderText = findViewById(R.id.improve_info_gender_text);
        birthdayText = findViewById(R.id.improve_info_birthday_text);
        nameText = findViewById(R.id.improve_info_name_text);
        phoneText = findViewById(R.id.improve_info_phone_text);
        cityPlaceholder = findViewById(R.id.improve_info_current_city_text1);
        cityText = findViewById(R.id.improve_info_current_city_text);
        heightText = findViewById(R.id.improve_info_height_text);
        bloodTypeText = findViewById(R.id.improve_info_blood_type_text);
        weightText = findViewById(R.id.improve_info_weight_text);
        marriageText = findViewById(R.id.improve_info_marriage_status_text);
        educationText = findViewById(R.id.improve_info_education_text);
        careerText = findViewById(R.id.improve_info_career_text);
        TextView genderButton = findViewById(R.id.improve_info_gender);
        TextView phoneButton = findViewById(R.id.improve_info_phone);
        TextView nameButton = findViewById(R.id.improve_info_name);
        TextView curCityLabel = findViewById(R.id.improve_info_current_city_label);
        TextView heightLabel = findViewById(R.id.improve_info_height_label);
        TextView bloodTypeLabel = findViewById(R.id.improve_info_blood_type_label);
        TextView weightLabel = findViewById(R.id.improve_info_weight_label);

        cityPickerHint = findViewById(R.id.improve_info_city_picker_hint);

        for (int i = 0; i < 400; i++) {
            heightOptions.add(i);
        }

        for (int i = 10; i < 200; i++) {
            weightOptions.add(i);
        }

        // Each list's order is the stored code. Blood type, marriage, education and career are
        // saved and read back by position, so "A型" is 0 and "其他" is 4; reordering or inserting an
        // entry shifts every saved value.
        bloodTypeOptions.add("A型");
        bloodTypeOptions.add("B型");
        bloodTypeOptions.add("AB型");
        bloodTypeOptions.add("O型");
        bloodTypeOptions.add("其他");

        marriageOptions.add("未婚");
        marriageOptions.add("已婚");
        marriageOptions.add("丧偶");
        marriageOptions.add("离异");
        marriageOptions.add("其他");

        educationOptions.add("小学以下");
        educationOptions.add("初中");
        educationOptions.add("高中");
        educationOptions.add("中专及技校");
        educationOptions.add("大学本科/大专");
        educationOptions.add("研究生及以上");

        careerOptions.add("国家公务员");
        careerOptions.add("专业技术人员");
        careerOptions.add("职员");
        careerOptions.add("企业管理员");
        careerOptions.add("工人");
        careerOptions.add("农民");
        careerOptions.add("学生");
        careerOptions.add("现役军人");
        careerOptions.add("自由职业者");
        careerOptions.add("个体经营者");
        careerOptions.add("无业人员");
        careerOptions.add("退（离）休人员");
        careerOptions.add("其他");

        // Back only finishes the screen. Picker changes have already been sent one by one, so
        // there is nothing left to save on exit.
        findViewById(R.id.head_back).setOnClickListener(v -> finish());

        // Opens AgreementActivity with the int extra "type" set to 2, using the base context to
        // launch it.
        agreementText.setOnClickListener(v -> openActivityWithIntExtra(getBaseContext(), AgreementActivity.class, "type", 2));

        // 出生日期
        findViewById(R.id.improve_info_birthday).setOnClickListener(v -> {
            // A new listener and picker are built on each tap; ImproveInfoDateListener receives
            // the activity and handles the chosen date.
            ImproveInfoDateListener callback = new ImproveInfoDateListener(this);

            // Type 2 makes these the date-picker options used by TimePickerView; the option rows
            // below use 1 together with OptionsPickerView.
            PickerOptions options = new PickerOptions(2);
            options.context = this;
            options.timeSelectListener = callback;
            options.type = pickerFlags;
            // Attaching to the android.R.id.content frame shows the picker over this activity's
            // content.
            options.decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            new TimePickerView(options).show();
        });

        // 居住地
        findViewById(R.id.improve_info_current_city).setOnClickListener(v -> {
            // Once a city is shown, the row ignores taps. Residence can therefore be picked only
            // while the text is empty, for example on a profile with no city yet.
            if (!cityText.getText().toString().isEmpty()) {
                return;
            }

            // With no city data nothing opens and the hint keeps its current visibility. cityData
            // cannot be null here, because initView replaced a null with an empty list.
            if (cityData != null && !cityData.isEmpty()) {
                cityPickerHint.setVisibility(View.GONE);
                CityPickerView2 mPicker = new CityPickerView2(ImproveInfoActivity.this);

                // The config is built from cityData with province and city wheels (PRO_CITY), five
                // visible rows and no cyclic scrolling.
                CustomConfig customCityConfig = new CustomConfig.Builder()
                        .title("   ")//标题
                        .visibleItemsCount(5)//显示item的数量
                        .setCityData(cityData)//设置不同的城市数据
                        .provinceCyclic(false)//省份滚轮是否可以循环滚动
                        .cityCyclic(false)//城市滚轮是否可以循环滚动
                        .districtCyclic(false)//区县是否可以循环滚动
                        .setCityWheelType(CustomConfig.WheelType.PRO_CITY)//显示类型
                        .build();

                customCityConfig.setCancelTextColorStr("#666666");
                customCityConfig.setConfirmTextColorStr("#578DF6");
                customCityConfig.setLineColor("#BBBBBB");

                mPicker.setConfig(customCityConfig);

                mPicker.show();
                // The item-click listener is attached after show(). CityPickerListener receives
                // this activity, which holds saveCityCurrent for sending the chosen city.
                mPicker.setOnCustomCityPickerItemClickListener(new CityPickerListener(ImproveInfoActivity.this));
            }
        });

        // 身高
        findViewById(R.id.improve_info_height).setOnClickListener(v -> {
            OnOptionsSelectListener callback = (options1, options2, options3, v1) -> {
                // options1 indexes heightOptions. For index 170 the row shows "170cm", and
                // saveField sends the integer 170 under "height".
                heightText.setText(String.valueOf(heightOptions.get(options1)) + "cm");
                saveField("height", heightOptions.get(options1));
            };
            PickerOptions options = new PickerOptions(1);
            options.context = this;
            options.optionsSelectListener = callback;
            options.decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            final OptionsPickerView picker = new OptionsPickerView<>(options);
            picker.setPicker(heightOptions, null, null);
            // Opens on index 160, which is 160 cm because index equals height.
            picker.setSelectOptions(160);
            picker.show();
        });

        // 血型
        findViewById(R.id.improve_info_blood_type).setOnClickListener(v -> {
            OnOptionsSelectListener callback = (options1, options2, options3, v1) -> {
                bloodTypeText.setText(bloodTypeOptions.get(options1));
                // Blood type is saved as its list index, not its text: picking "AB型" sends 2.
                saveField("bloodType", options1);
            };
            PickerOptions options = new PickerOptions(1);
            options.context = this;
            options.optionsSelectListener = callback;
            options.decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            final OptionsPickerView picker = new OptionsPickerView<>(options);
            picker.setPicker(bloodTypeOptions, null, null);
            picker.show();
        });

        // 体重
        findViewById(R.id.improve_info_weight).setOnClickListener(v -> {
            OnOptionsSelectListener callback = (options1, options2, options3, v1) -> {
                weightText.setText(String.valueOf(weightOptions.get(options1)) + "kg");
                // Weight is saved as the value, not the index: index 50 shows "60kg" and sends 60.
                saveField("weight", weightOptions.get(options1));
            };
            PickerOptions options = new PickerOptions(1);
            options.context = this;
            options.optionsSelectListener = callback;
            options.decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            final OptionsPickerView picker = new OptionsPickerView<>(options);
            picker.setPicker(weightOptions, null, null);
            // Index 35 preselects 45 kg.
            picker.setSelectOptions(35);
            picker.show();
        });

        // 婚姻状况
        findViewById(R.id.improve_info_marriage_status).setOnClickListener(v -> {
            OnOptionsSelectListener callback = (options1, options2, options3, v1) -> {
                marriageText.setText(marriageOptions.get(options1));
                // Marriage status is stored by index, so "离异" sends 3.
                saveField("marriageStatus", options1);
            };
            PickerOptions options = new PickerOptions(1);
            options.context = this;
            options.optionsSelectListener = callback;
            options.decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            final OptionsPickerView picker = new OptionsPickerView<>(options);
            picker.setPicker(marriageOptions, null, null);
            picker.show();
        });

        // 学历
        findViewById(R.id.improve_info_education).setOnClickListener(v -> {
            OnOptionsSelectListener callback = (options1, options2, options3, v1) -> {
                educationText.setText(educationOptions.get(options1));
                saveField("education", options1);
            };
            PickerOptions options = new PickerOptions(1);
            options.context = this;
            options.optionsSelectListener = callback;
            options.decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            final OptionsPickerView picker = new OptionsPickerView<>(options);
            picker.setPicker(educationOptions, null, null);
            // Preselects index 1, "初中".
            picker.setSelectOptions(1);
            picker.show();
        });

        // 职业
        findViewById(R.id.improve_info_career).setOnClickListener(v -> {
            OnOptionsSelectListener callback = (options1, options2, options3, v1) -> {
                careerText.setText(careerOptions.get(options1));
                // Career is stored by index from 0 to 12, so "其他" sends 12.
                saveField("career", options1);
            };
            PickerOptions options = new PickerOptions(1);
            options.context = this;
            options.optionsSelectListener = callback;
            options.decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
            final OptionsPickerView picker = new OptionsPickerView<>(options);
            picker.setPicker(careerOptions, null, null);
            picker.show();
        });
    }

    /**
     * Copies a profile onto the rows; a null bean changes nothing. A height or weight of 0 or
     * less, or any negative index, blanks its row. Indices of 0 and above are looked up in the
     * matching option list, so bloodType 3 shows "O型".
     */
    public final void fillProfile(UserProfileDetailsBean bean, boolean isPosting) {
        if (bean != null) {
            // A non-empty city name hides the placeholder and shows the name, which also stops the
            // city row from opening its picker. A null or empty name shows the placeholder and
            // leaves cityText unchanged.
            if (bean.getCurrentCityName() != null && !bean.getCurrentCityName().isEmpty()) {
                cityPlaceholder.setVisibility(View.GONE);
                cityText.setText(bean.getCurrentCityName());
            } else {
                cityPlaceholder.setVisibility(View.VISIBLE);
            }

            heightText.setText(bean.getHeight() > 0 ? bean.getHeight() + "cm" : "");
            bloodTypeText.setText(bean.getBloodType() >= 0 ? bloodTypeOptions.get(bean.getBloodType()) : "");
            weightText.setText(bean.getWeight() > 0 ? bean.getWeight() + "kg" : "");
            marriageText.setText(bean.getMarriageStatus() >= 0 ? marriageOptions.get(bean.getMarriageStatus()) : "");
            educationText.setText(bean.getEducation() >= 0 ? educationOptions.get(bean.getEducation()) : "");
            careerText.setText(bean.getCareer() >= 0 ? careerOptions.get(bean.getCareer()) : "");
        }
    }

    /**
     * Sends one field per request, for example {"education": 4}, and ImproveInfoSaveObserver
     * handles the reply. Every caller has already set the row text before this runs.
     */
    public final void saveField(String name, Object value) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put(name, value);
        CommonDao.getInstance().updateImproveInfo(this, params, new ImproveInfoSaveObserver(this, this));
    }

    /**
     * The caller supplies the city map ready-made. cityName is passed to ImproveInfoFieldObserver,
     * not put into the request map.
     */
    public final void saveCityCurrent(ArrayMap map, String cityName) {
        CommonDao.getInstance().profileCityCurrent(this, map, new ImproveInfoFieldObserver(this, this, cityName));
    }
}
