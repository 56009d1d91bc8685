/*
 * Turns the three wheel indices from the options picker into province, city and county strings
 * stored on the owning AddressEditDialog. It then writes them, joined by single spaces, into the
 * owner's area text view. Data is read through the owner's static accessors: provinces is a flat
 * list, cities is nested per province, and areas is nested per province and then per city.
 */
package app.dialog;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.fennolix.app.model.JsonBean;

import java.util.ArrayList;

/**
 * 地址选择监听器
 */
public class AddressPickerListener implements OnOptionsSelectListener {
    public final AddressEditDialog owner;

    public AddressPickerListener(AddressEditDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        AddressEditDialog.setProvince(owner, AddressEditDialog.getProvinces(owner).size() > 0 ?
                ((JsonBean) AddressEditDialog.getProvinces(owner).get(options1)).getPickerViewText() : "");
        // Each level falls back to an empty string when its list is empty. For example, options1 =
        // 2, option2 = 0, options3 = 1 reads the city from cities[2][0] and the county from
        // areas[2][0][1].
        AddressEditDialog.setCity(owner, AddressEditDialog.getCities(owner).size() > 0
                && ((ArrayList) AddressEditDialog.getCities(owner).get(options1)).size() > 0 ?
                (String) ((ArrayList) AddressEditDialog.getCities(owner).get(options1)).get(option2) : "");
        AddressEditDialog.setCounty(owner, AddressEditDialog.getCities(owner).size() > 0
                && ((ArrayList) AddressEditDialog.getAreas(owner).get(options1)).size() > 0
                && ((ArrayList) ((ArrayList) AddressEditDialog.getAreas(owner).get(options1)).get(option2)).size() > 0 ?
                (String) ((ArrayList) ((ArrayList) AddressEditDialog.getAreas(owner).get(options1)).get(option2))
                        .get(options3) : "");

        // The text is province, space, city, space, county, so an empty level leaves two adjacent
        // spaces.
        StringBuilder texter = new StringBuilder()
                .append(AddressEditDialog.getProvince(owner))
                .append(" ").append(AddressEditDialog.getCity(owner))
                .append(" ").append(AddressEditDialog.getCounty(owner));
        AddressEditDialog.getAreaText(owner).setText(texter);
    }
}
