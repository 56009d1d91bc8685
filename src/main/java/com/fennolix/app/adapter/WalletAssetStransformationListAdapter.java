package com.fennolix.app.adapter;

/**
 * 兑换记录：兑换为收入，回兑为支出；行与元气晶明细相同
 */
public class WalletAssetStransformationListAdapter extends WalletAssetsCrystalListAdapter {
}
