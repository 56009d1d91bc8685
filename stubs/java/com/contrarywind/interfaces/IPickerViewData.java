package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's wheel item (com.contrarywind, not served by the registry):
 * an item that gives the text its picker row shows.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
