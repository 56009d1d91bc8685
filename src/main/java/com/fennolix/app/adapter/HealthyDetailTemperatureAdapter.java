package com.fennolix.app.adapter;

/**
 * 体温记录：每行记录时间与各项数值、单位（如 36.5℃），同血压记录
 */
public class HealthyDetailTemperatureAdapter extends HealthyDetailBloodPressureAdapter {
}
