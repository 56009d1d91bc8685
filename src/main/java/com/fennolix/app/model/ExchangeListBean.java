package com.fennolix.app.model;

/**
 * A page of exchange records, shaped like the asset change pages.
 */
public class ExchangeListBean extends AssetDetailBean {
}
