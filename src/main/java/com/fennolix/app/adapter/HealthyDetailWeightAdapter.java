package com.fennolix.app.adapter;

/**
 * 体重记录：每行记录时间与各项数值、单位，同血压记录
 */
public class HealthyDetailWeightAdapter extends HealthyDetailBloodPressureAdapter {
}
