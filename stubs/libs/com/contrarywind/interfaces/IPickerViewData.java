/*
 * Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces, served by no registry
 * here): an item that gives the option picker its text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
