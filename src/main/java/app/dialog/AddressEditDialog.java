/*
 * Edits a shipping address in a full-screen dialog and reports it as a JSON string through a
 * StringPairListener. loadAddressData builds the province, city and area lists from the
 * province.json asset and then messages the handler. The area picker opens only once those lists
 * are filled and dataLoaded is set. bindAddress fills or clears the form, and through
 * editingAddress it decides whether confirm reports a new address or an update. The static
 * accessors expose the region fields, lists and load state to code that holds the dialog, and
 * onStop drops pending handler messages.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.input.StringPairListener;
import app.ui.ToastUtil;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;

import com.alibaba.fastjson.JSON;
import com.fennolix.app.R;
import com.fennolix.app.model.JsonBean;
import com.fennolix.app.model.ShipiingAddressListBean;

import common.util.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class AddressEditDialog extends Dialog {

    /**
     * Built around this dialog. onCreate posts message 1 to it, and loadAddressData posts message
     * 2 once the lists are ready.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new RefreshHandler(this);

    public Context context;
    public Thread loadThread;
    /**
     * Checked by the area click guard and set through setDataLoaded.
     */
    public boolean dataLoaded = false;

    public EditText addresseeInput, mobileInput, addressInput;
    public CheckBox defaultCheckBox;
    public TextView areaText;

    public StringPairListener listener;
    /**
     * Parallel lists for the three-level picker: cities.get(i) holds the city names of
     * provinces.get(i), and areas.get(i).get(j) holds the areas of that province's j-th city.
     */
    public List<JsonBean> provinces = new ArrayList<>();
    public ArrayList<ArrayList<String>> cities = new ArrayList<>();
    public ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();

    public ShipiingAddressListBean editingAddress;
    /**
     * The region picked or bound; all three must be non-empty for confirm to accept the form.
     */
    public String province, city, county;

    public AddressEditDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog_address_edit);

        handler.sendEmptyMessage(1);
        // 样式调整
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        // Setting both dimensions to MATCH_PARENT makes the dialog fill the screen instead of
        // wrapping its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        w.setAttributes(lp);

        findViewById(R.id.addr_edit_close).setOnClickListener((v) -> {
            dismiss();
        });

        addresseeInput = findViewById(R.id.addr_edit_addressee);
        mobileInput = findViewById(R.id.addr_edit_mobile);
        areaText = findViewById(R.id.addr_edit_area);
        addressInput = findViewById(R.id.addr_edit_address);
        defaultCheckBox = findViewById(R.id.addr_edit_default);

        areaText.setOnClickListener((v) -> {
            // Until the flag is set and all three lists are non-empty, a toast says address data
            // is still loading and no picker opens.
            if (!dataLoaded || provinces.isEmpty() || cities.isEmpty() || areas.isEmpty()) {
                ToastUtil.showToast("正在加载地址数据...");
            } else {
                AddressPickerListener pickerListener = new AddressPickerListener(this);
                PickerOptions options = new PickerOptions(1);
                options.context = context;
                options.optionsSelectListener = pickerListener;
                // The picker is attached to this dialog's content view, so it appears inside the
                // dialog's window.
                options.decorView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);
                OptionsPickerView picker = new OptionsPickerView<>(options);
                // Each province index selects its city list, and each city index selects its area
                // list.
                picker.setPicker(provinces, cities, areas);
                picker.show();
            }
        });

        findViewById(R.id.addr_edit_confirm).setOnClickListener((v) -> {
            String addressee = StringUtils.getText(addresseeInput);
            String mobile = StringUtils.getText(mobileInput);
            String address = StringUtils.getText(addressInput);
            boolean defaultFlag = defaultCheckBox.isChecked();

            // Without a listener the tap does nothing: no validation, no toast, and the dialog
            // stays open.
            if (listener == null) {
                return;
            }

            // Every field is required. For example, a filled name and phone with no region picked
            // gets the address message, while an empty name or phone gets the addressee/mobile
            // message.
            if (addressee.isEmpty() || mobile.isEmpty() || province == null || province.isEmpty() || city == null || city.isEmpty() || county == null || county.isEmpty() || address.isEmpty()) {
                ToastUtil.showToast(addressee.isEmpty() || mobile.isEmpty() ? "请输入收货人或手机号" : "请输入地址信息");
            } else {
                Map<String, Object> prepared = new ArrayMap<>();
                // The checkbox is sent as 1 or 0, which matches the getDefaultFlag() == 1 test in
                // bindAddress.
                prepared.put("defaultFlag", defaultFlag ? 1 : 0);
                prepared.put("province", province);
                prepared.put("city", city);
                prepared.put("county", county);
                prepared.put("address", address);
                prepared.put("addressee", addressee);
                prepared.put("mobile", mobile);

                // A bound address makes this an update: its id is added and the JSON goes in the
                // second argument. A new address fills the first argument and leaves the second
                // null.
                if (editingAddress != null) {
                    prepared.put("", editingAddress.getId());
                    listener.onResult(null, JSON.toJSONString(prepared));
                } else {
                    listener.onResult(JSON.toJSONString(prepared), null);
                }
                // Only a valid submission dismisses; a failed check leaves the form open.
                dismiss();
            }
        });
    }

    public void setOnParamClickListener(StringPairListener listener) {
        this.listener = listener;
    }

    /**
     * Each static setter below stores the value on the given dialog and returns it.
     */
    public static String getProvince(AddressEditDialog dialog) {
        return dialog.province;
    }

    public static List<JsonBean> getProvinces(AddressEditDialog dialog) {
        return dialog.provinces;
    }

    public static String getCity(AddressEditDialog dialog) {
        return dialog.city;
    }

    public static ArrayList<ArrayList<String>> getCities(AddressEditDialog dialog) {
        return dialog.cities;
    }

    public static String getCounty(AddressEditDialog dialog) {
        return dialog.county;
    }

    public static ArrayList<ArrayList<ArrayList<String>>> getAreas(AddressEditDialog dialog) {
        return dialog.areas;
    }

    public static TextView getAreaText(AddressEditDialog dialog) {
        return dialog.areaText;
    }

    public static Thread getLoadThread(AddressEditDialog dialog) {
        return dialog.loadThread;
    }

    public static String setProvince(AddressEditDialog dialog, String province) {
        dialog.province = province;
        return province;
    }

    public static String setCity(AddressEditDialog dialog, String city) {
        dialog.city = city;
        return city;
    }

    public static String setCounty(AddressEditDialog dialog, String county) {
        dialog.county = county;
        return county;
    }

    public static Thread setLoadThread(AddressEditDialog dialog, Thread loadThread) {
        dialog.loadThread = loadThread;
        return loadThread;
    }

    public static boolean setDataLoaded(AddressEditDialog dialog, boolean dataLoaded) {
        dialog.dataLoaded = dataLoaded;
        return dataLoaded;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears every queued message and callback, such as the load-complete message, so none is
        // handled after the dialog stops.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    // 读取省市区数据并通知处理器
    public static void loadAddressData(AddressEditDialog target) {
        // Reads and parses on the calling thread; target.context must already be set, which the
        // constructor does.
        String content = target.readAssetText(target.context, "province.json");
        target.provinces = target.parseJsonBeans(content);
        // For each province this appends one list of city names and one list of area lists,
        // keeping index i aligned with provinces.
        for (int i = 0; i < target.provinces.size(); i++) {
            ArrayList<String> cityData = new ArrayList<>();
            ArrayList<ArrayList<String>> proviceArea = new ArrayList<>();
            for (int j = 0; j < target.provinces.get(i).getCityList().size(); j++) {
                cityData.add(target.provinces.get(i).getCityList().get(j).getName());
                ArrayList<String> area = new ArrayList<>();
                // Copies the areas into a new list instead of keeping the bean's own list.
                area.addAll(target.provinces.get(i).getCityList().get(j).getArea());
                proviceArea.add(area);
            }
            target.cities.add(cityData);
            target.areas.add(proviceArea);
        }
        // Sent only after both loops finish, so the lists are complete when this message is
        // posted.
        target.handler.sendEmptyMessage(2);
    }

    // 将JSON文件解析成JavaBean
    public ArrayList<JsonBean> parseJsonBeans(String jsonString) {
        ArrayList<JsonBean> data = new ArrayList<>();
        // Any failure, such as malformed JSON or a non-object element (optJSONObject then yields
        // null), stops parsing and returns the beans converted so far, possibly none.
        try {
            JSONArray array = new JSONArray(jsonString);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                String item = array.optJSONObject(i).toString();
                data.add(gson.fromJson(item, JsonBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data;
    }

    // 将Asset文件读取成文本
    public String readAssetText(Context context, String filename) {
        StringBuilder b = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            // Lines are joined without separators, which JSON tolerates. If reading fails, the
            // text read so far is returned, which is empty when the asset cannot be opened.
            BufferedReader br = new BufferedReader(new InputStreamReader(am.open(filename)));
            String l;
            while ((l = br.readLine()) != null) {
                b.append(l);
            }
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }
        return b.toString();
    }

    // 绑定地址信息
    public void bindAddress(ShipiingAddressListBean address) {
        // A null address resets the form for a new entry and clears editingAddress, so confirm
        // reports a new address.
        if (address == null) {
            editingAddress = null;
            // The view null checks allow a call before onCreate has found the views; the region
            // fields are set either way.
            if (addresseeInput != null) {
                addresseeInput.setText("");
            }
            if (mobileInput != null) {
                mobileInput.setText("");
            }
            province = null;
            city = null;
            county = null;
            if (areaText != null) {
                areaText.setText("");
            }
            if (addressInput != null) {
                addressInput.setText("");
            }
            if (defaultCheckBox != null) {
                defaultCheckBox.setChecked(false);
            }
        } else {
            editingAddress = address;
            if (addresseeInput != null) {
                addresseeInput.setText(address.getAddressee());
            }
            if (mobileInput != null) {
                mobileInput.setText(address.getMobile());
            }
            province = address.getProvince();
            city = address.getCity();
            county = address.getCounty();
            // Joins the names with spaces; for example, province P, city C and county D show as "P
            // C D".
            StringBuilder b = new StringBuilder();
            b.append(province).append(" ");
            b.append(city).append(" ").append(county);
            if (areaText != null) {
                areaText.setText(b);
            }
            if (addressInput != null) {
                addressInput.setText(address.getAddress());
            }
            if (defaultCheckBox != null) {
                // Only a flag of exactly 1 checks the box.
                defaultCheckBox.setChecked(address.getDefaultFlag() == 1);
            }
        }
    }

}
